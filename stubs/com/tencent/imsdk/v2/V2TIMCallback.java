// Stand-in for Tencent's IM SDK (not served by any registry here): the result callback of an IM call without a value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
