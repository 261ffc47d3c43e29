/*
 * Base fragment for chat screens with the same IM session handling as the activity base, plus
 * simple back-stack navigation. The TUIKit listener is attached in onResume and detached in
 * onPause. On signature expiry handleLogout clears IM state and offers a re-login, whose success
 * callback runs the overridable loginAgain hook. forward hides this fragment and adds the new one,
 * or replaces it, in the given container, adding the transaction to the back stack; backward pops
 * it.
 */
package com.tordenix.ppyl.chat.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.im.TencentIMService;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;

public abstract class IMBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> {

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
    private void handleLogout(String message) {
        Spa.getService(TencentIMService.class).cleanAfterLogout();
        tipsViewService.showConfirm(message, "取消", "重新登录", (dialogInterface, i) -> dialogInterface.dismiss(), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            String userId = String.valueOf(Spa.getService(UserService.class).getUserId());
            Spa.getService(TencentIMService.class).login(userId, this,
                    success -> loginAgain());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        TUIKit.addIMEventListener(mIMEventListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        TUIKit.removeIMEventListener(mIMEventListener);
    }

    public void forward(Fragment fragment, boolean hide) {
        // Uses this fragment's own id as the container, so the new fragment goes where this one
        // sits, with an unnamed back-stack entry.
        forward(getId(), fragment, null, hide);
    }

    public void forward(int organizer, Fragment fragment, String tag, boolean hide) {
        if (getFragmentManager() == null) return;
        FragmentTransaction fts = getFragmentManager().beginTransaction();
        // Hiding keeps this fragment alive under the new one, so backward shows it again; replace
        // removes it from the container instead.
        if (hide) {
            fts.hide(this);
            fts.add(organizer, fragment);
        } else {
            fts.replace(organizer, fragment);
        }
        fts.addToBackStack(tag);
        fts.commitAllowingStateLoss();
    }

    public void backward() {
        if (getFragmentManager() == null) return;
        getFragmentManager().popBackStack();
    }

    protected void loginAgain(){}
}
