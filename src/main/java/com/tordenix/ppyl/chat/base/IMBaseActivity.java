/*
 * Base activity for chat screens that handles Tencent IM session events while it is in the
 * foreground. The anonymous IMEventListener is added to TUIKit in onResume and removed in onPause,
 * so only a resumed activity gets the callbacks. When the user signature expires, handleLogout
 * clears IM state through the service pool and shows a confirm dialog whose second button logs in
 * again with the current user id. showError turns an IM error code and description into a message
 * through ErrorCodeUtil.
 */
package com.tordenix.ppyl.chat.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.chat.utils.ErrorCodeUtil;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.im.TencentIMService;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;

public abstract class IMBaseActivity<VB extends ViewBinding> extends PpymActivity<VB> {

    private IMEventListener mIMEventListener = new IMEventListener() {
        /**
         * 强制下线
         */
        @Override
        public void onForceOffline() {
            super.onForceOffline();
        }

        /**
         * 在线时票据过期
         */
        @Override
        public void onUserSigExpired() {
            super.onUserSigExpired();
            handleLogout("检测到您的会话状态已失效，请刷新一下试试");
        }
    };
    /**
     * IM state is cleared before the dialog appears, so it is reset even if the user picks the
     * cancel button.
     */
    private void handleLogout(String message) {
        Spa.getService(TencentIMService.class).cleanAfterLogout();
        tipsViewService.showConfirm(message, "取消", "重新登录", (dialogInterface, i) -> dialogInterface.dismiss(), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            // The user id from UserService is turned into a String with String.valueOf, because
            // login takes the id as a String.
            String userId = String.valueOf(Spa.getService(UserService.class).getUserId());
            Spa.getService(TencentIMService.class).login(userId, this,
                    success -> {
                    });
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TUIKit.addIMEventListener(mIMEventListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TUIKit.removeIMEventListener(mIMEventListener);
    }

    public void showError(int code,String desc){
        tipsViewService.showError(ErrorCodeUtil.getErrMsgByCode(code,desc));
    }

}
