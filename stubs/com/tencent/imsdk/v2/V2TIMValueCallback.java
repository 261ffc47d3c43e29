// Stand-in for Tencent's IM SDK (not served by any registry here): the result callback of an IM call that answers with a value.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
