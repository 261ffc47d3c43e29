// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): the listener for IM session events. With no IM
// server behind the stand-in, a session is never forced offline and its signature never expires.
package com.tencent.qcloud.tim.uikit.base;

public abstract class IMEventListener {
    public void onForceOffline() {
    }

    public void onUserSigExpired() {
    }
}
