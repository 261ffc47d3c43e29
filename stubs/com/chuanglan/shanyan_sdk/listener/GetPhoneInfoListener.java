// Stand-in for the ShanYan one-click login SDK (com.chuanglan.shanyan_sdk; not served by any registry here; sign-in is not rebuilt):
// the listener for the phone-number prefetch result (the app passes a lambda).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
