// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): the result callback of the kit's operations.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
