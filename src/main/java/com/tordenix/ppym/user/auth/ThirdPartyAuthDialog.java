/*
 * Auth prompt dialog whose icon, title and text depend on the "type" router extra, which must be
 * one of the two literals ThirdPartyAuthHelperServiceImpl passes. The auth button starts
 * AlibcService auth for the first literal and PddService auth for anything else.
 */
package com.tordenix.ppym.user.auth;

import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;
import com.tordenix.ppym.services.thirdpartyapi.PddService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.UserDialogAuthBinding;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.widgets.toast.ToastUtil;

public class ThirdPartyAuthDialog extends BaseDialog<UserDialogAuthBinding> {
    @Override
    protected Class<UserDialogAuthBinding> viewBindingClass() {
        return UserDialogAuthBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, UserDialogAuthBinding v) {
        v.ivClose.setOnClickListener(view -> dismiss());
        String type = routerViewService.getRouterString("type");
        if ("淘宝".equals(type)) {
            v.ivTitle.setImageResource(R.drawable.user_tb_auth_title_icon);
            v.tvTitle.setText(getString(R.string.please_complete_tb_auth));
            v.tvContent.setText("淘宝授权后下单或分享商品\n可以获得收益哦");
        } else if ("拼多多".equals(type)) {
            v.ivTitle.setImageResource(R.drawable.user_pdd_auth_title_icon);
            v.tvTitle.setText(getString(R.string.please_complete_pdd_auth));
            v.tvContent.setText("应拼多多官方要求，获取返利前需先进行拼多多账号绑定备案，若不绑定备案将有可能影响您的返利。");
        }
        // Every event on the channel keyed by AlibcService's class hash closes the dialog,
        // whatever its payload. Passing the dialog as the owner ties the subscription to it.
        LiveBus.subscribeForMulti(AlibcService.class.hashCode(), this, Object.class,
                authed -> dismiss());
        v.tvAuth.setOnClickListener(view -> {
            // Auth needs a live activity, so a tap after the dialog has detached does nothing.
            if (getActivity() == null) {
                return;
            }
            if ("淘宝".equals(type)) {
                Spa.getService(AlibcService.class).doAuth(getActivity());
            } else {
                // The toast shows only when authed, but the dialog closes in both cases. When
                // authed is false, PddService may already have opened the auth web page.
                Spa.getService(PddService.class).doAuth(getActivity(), authed -> {
                    if (authed) {
                        if (getActivity() != null) {
                            ToastUtil.show(getActivity().getApplicationContext(), getString(R.string.pdd_authed));
                        }
                    }
                    dismiss();
                });
            }
        });
    }
}
