/*
 * Receives WeChat SDK responses. A login response (type 1) becomes a Bundle published on LiveBus
 * under key 1. On success the Bundle carries the auth code, plus the state echoed back, stored as
 * "receiver". Every other response type goes to the Umeng callback handler, and the activity
 * finishes in every case.
 */
package com.tordenix.ppym.test.wxapi;

import android.os.Bundle;

import com.tordenix.ppym.utils.LiveBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    private static final String TAG = "WXEntryActivity";

    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享

    private final static int WX_AUTH_RESULT = 1;

    @Override
    public void onResp(BaseResp baseResp) {
        if (RETURN_MSG_TYPE_LOGIN == baseResp.getType()) {
            //微信登录
            if (baseResp.errCode == 0) {

                // The cast relies on a type-1 response being an auth response.
                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                String code = resp.code;
                Bundle bundle = new Bundle();
                bundle.putString("code", code);
                bundle.putString("receiver", resp.state);

                LiveBus.publish(WX_AUTH_RESULT, bundle);
            } else {
                // Subscribers tell a failure apart by the missing "code" key.
                Bundle bundle = new Bundle();
                LiveBus.publish(WX_AUTH_RESULT, bundle);
            }

        } else {
            //微信分享
            super.onResp(baseResp);
        }
        finish();
    }
}
