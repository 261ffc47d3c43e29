/*
 * Shows an ad prompt whose background image is loaded from the OSS url for a fixed file name. The
 * router flag isOpen is read when the view is built; the late button only closes, while the now
 * button sets RESULT_OK on the host activity with isOpen as an extra and then closes, leaving the
 * host to act on that result when it finishes.
 */
package com.tordenix.ppyl.commodity.detail.dialogs;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.databinding.DialogCtViewAdBinding;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.services.serviceapi.OssService;

import java.util.Objects;

public class CtViewAdDialog extends BaseDialog<DialogCtViewAdBinding> {
    private static final String BG_SUFFIX = "ct_view_ad_bg.png";

    @Override
    protected @NonNull Class<DialogCtViewAdBinding> viewBindingClass() {
        return DialogCtViewAdBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, @NonNull DialogCtViewAdBinding bd) {
        Glide.with(bd.getRoot())
             .load(Spa.getService(OssService.class).getOssUrl(BG_SUFFIX))
             .into(bd.bg);

        // Defaults to false when the router argument is absent.
        boolean isOpen = routerViewService.getRouterBoolean("isOpen", false);

        bd.btnLate.setOnClickListener(v -> {
            dismiss();
        });
        bd.btnNow.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("isOpen", isOpen);
            // requireNonNull throws if the dialog is no longer attached to an activity.
            Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, intent);
            dismiss();
        });
    }
}
