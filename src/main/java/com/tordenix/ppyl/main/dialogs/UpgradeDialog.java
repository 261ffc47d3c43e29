/*
 * Renders the dialog registered at "/dialog/upgradeDialog" from router extras: title, subtitle,
 * scrollable content, download URL and a force flag. The force flag makes the dialog
 * non-cancelable and hides the abandon button. A background image is fetched through Glide from
 * the URL that OssService builds, and is applied when it arrives. Clicks on submit and abandon are
 * routed to AppVersionService. setupDialogView must run before onClick, since it stores apkUrl and
 * registers this class as the listener.
 */
package com.tordenix.ppyl.main.dialogs;

import android.graphics.drawable.Drawable;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tordenix.ppyl.main.databinding.UpgradeDialogBinding;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.services.serviceapi.AppVersionService;
import com.tordenix.ppym.services.serviceapi.OssService;

@Service(path = "/dialog/upgradeDialog")
public class UpgradeDialog extends BaseDialog<UpgradeDialogBinding> implements View.OnClickListener, IService {

    /**
     * File name that OssService turns into the full background image URL.
     */
    private static final String BG_URL_SUFFIX = "bg_app_upgrade.png";
    /**
     * Set in setupDialogView and read in onClick, so a submit click passes whatever URL the router
     * supplied, possibly null.
     */
    private String apkUrl;

    @Override
    protected void initFragment() {
        super.initFragment();
    }

    @Override
    protected Class<UpgradeDialogBinding> viewBindingClass() {
        return UpgradeDialogBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, UpgradeDialogBinding viewBinding) {
        String title = routerViewService.getRouterString("title");
        String subtitle = routerViewService.getRouterString("subtitle");
        String content = routerViewService.getRouterString("content");
        apkUrl = routerViewService.getRouterString("apkUrl");
        // When the force flag is set, the cancel path is disabled and abandon is hidden, which
        // leaves submit as the only button.
        boolean isForce = routerViewService.getRouterBoolean("isForce");
        viewBinding.title.setText(title);
        viewBinding.subtitle.setText(subtitle);
        viewBinding.content.setText(content);
        // Without this movement method, long release notes in the content view could not be
        // scrolled.
        viewBinding.content.setMovementMethod(ScrollingMovementMethod.getInstance());
        viewBinding.submit.setOnClickListener(this);
        viewBinding.abandon.setOnClickListener(this);
        if (isForce) {
            setCancelable(false);
        }
        viewBinding.abandon.setVisibility(isForce ? View.GONE : View.VISIBLE);
        String ossUrl = Spa.getService(OssService.class).getOssUrl(BG_URL_SUFFIX);
        // submit() runs the load with no view target, so the listener is the only thing that
        // applies the image. If the load fails, the layout's own background stays.
        Glide.with(viewBinding.getRoot())
                .load(ossUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The ready callback may not run on the main thread, so the background is
                        // set through runOnUiThread. Returning false leaves Glide's own result
                        // handling in place.
                        runOnUiThread(() -> viewBinding.getRoot().setBackground(resource));
                        return false;
                    }
                })
                .submit();
    }

    @Override
    public void onClick(View v) {
        if (viewBinding.submit == v) {
            // Submit does not dismiss the dialog. This only works if the host activity is an
            // AppCompatActivity, because of the cast.
            Spa.getService(AppVersionService.class).showDownloadDialog((AppCompatActivity) getActivity(), apkUrl);
        } else if (viewBinding.abandon == v) {
            // Abandon hands off to pendingVersion before closing the dialog.
            Spa.getService(AppVersionService.class).pendingVersion();
            dismiss();
        }
    }
}
