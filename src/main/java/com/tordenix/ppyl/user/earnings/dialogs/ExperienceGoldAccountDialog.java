/*
 * Glide loads the picture from the url that ossService.getYlOssUrl builds from a fixed file name,
 * and tapping it sends the claim request with progress UI. Only the success callback acts: it
 * shows a toast, starts the experience gold page through the router, then closes. If the claim
 * fails, the dialog stays open and the picture can be tapped again.
 */
package com.tordenix.ppyl.user.earnings.dialogs;

import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.router.SpRouter;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.DialogExperienceGoldAccountBinding;

/**
 * Offers the experience gold to a user who qualifies. Tapping the picture claims it; once the
 * server accepts, the experience gold page opens.
 */
public class ExperienceGoldAccountDialog extends BaseDialog<DialogExperienceGoldAccountBinding> {

    @Override
    protected Class<DialogExperienceGoldAccountBinding> viewBindingClass() {
        return DialogExperienceGoldAccountBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogExperienceGoldAccountBinding vb) {
        Glide.with(vb.image).load(ossService.getYlOssUrl("bg_experience_gold_account.png")).into(vb.image);
        vb.image.setOnClickListener(v -> receive());
    }

    private void receive() {
        RequestHelper.obtain(UserApi.class).getExperienceGold().options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        tipsViewService.showToast("体验金领取成功");
                        // The page is started before dismiss(), so the dialog closes only after
                        // the navigation request has been made.
                        SpRouter.getService(UserRouterApi.class).startExperienceGold();
                        dismiss();
                    }
                });
    }
}
