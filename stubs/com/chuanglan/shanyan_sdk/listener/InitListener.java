// Stand-in for the ShanYan one-click login SDK (com.chuanglan.shanyan_sdk; not served by any registry here; sign-in is not rebuilt):
// the listener for the init result (the app passes a lambda).
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
