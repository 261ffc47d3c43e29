// Stand-in for Alibaba Baichuan / AlibcTrade (not served by any registry here; trade and sign-in are not rebuilt):
// the Taobao login callback.
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {
    void onSuccess(String session, String nick);

    void onFailure(int code, String msg);
}
