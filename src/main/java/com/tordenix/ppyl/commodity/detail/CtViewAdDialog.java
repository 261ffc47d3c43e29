/*
 * Shows a prompt with a remote background image and two buttons. One button only closes the
 * dialog. The other sets an OK result on the host activity, carrying the "isOpen" flag it
 * received, and then closes.
 */
package com.tordenix.ppyl.commodity.detail;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.databinding.DialogCtViewAdBinding;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.services.serviceapi.OssService;

import java.util.Objects;

public class CtViewAdDialog extends BaseDialog<DialogCtViewAdBinding> {

    /**
     * File name that OssService turns into a full address at setup.
     */
    private static final String BG_SUFFIX = "ct_view_ad_bg.png";

    @Override
    protected Class<DialogCtViewAdBinding> viewBindingClass() {
        return DialogCtViewAdBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogCtViewAdBinding viewBinding) {
        Glide.with(viewBinding.getRoot()).load(Spa.getService(OssService.class).getOssUrl(BG_SUFFIX)).into(viewBinding.bg);
        // Read once at setup from the router parameters, defaulting to false, and captured by the
        // click listener so the result echoes the value the dialog was opened with.
        final boolean isOpenClipboard = routerViewService.getRouterBoolean("isOpen", false);
        viewBinding.btnLate.setOnClickListener(view -> dismiss());
        viewBinding.btnNow.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("isOpen", isOpenClipboard);
            // requireNonNull throws if the dialog is no longer attached to an activity when the
            // button is clicked.
            Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, intent);
            dismiss();
        });
    }

}
