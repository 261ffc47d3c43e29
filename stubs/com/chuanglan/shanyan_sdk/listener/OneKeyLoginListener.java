// Stand-in for the ShanYan one-click login SDK (com.chuanglan.shanyan_sdk; not served by any registry here; sign-in is not rebuilt):
// the listener for the user's action on the auth page.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
