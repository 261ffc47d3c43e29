/*
 * Lets the user either continue to payment or cancel an order, and reports the choice to the
 * hosting activity. The header image is loaded with Glide from a URL that OssService builds. Both
 * buttons set RESULT_OK on the activity and then dismiss the dialog. Only the boolean extra
 * "isCancel" tells the two apart, so the caller must read that extra rather than the result code.
 */
package com.tordenix.ppyl.order.dialogs;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.order.databinding.DialogCancelOrderBinding;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.services.serviceapi.OssService;

import java.util.Objects;

public class CancelOrderDialog extends BaseDialog<DialogCancelOrderBinding> {
    @Override
    protected Class<DialogCancelOrderBinding> viewBindingClass() {
        return DialogCancelOrderBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogCancelOrderBinding binding) {
        Glide.with(binding.getRoot())
                .load(Spa.getService(OssService.class).getYlOssUrl("bg_cancel_order_header.png"))
                .into(binding.ivHeader);
        binding.tvPay.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("isCancel", false);
            // requireNonNull throws NullPointerException if the dialog is no longer attached to an
            // activity when the click arrives, so the result is never set in that case.
            Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, intent);
            dismiss();
        });
        binding.tvCancel.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("isCancel", true);
            // Same flow as the pay button; only the extra's value differs (true here, false
            // there).
            Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, intent);
            dismiss();
        });
    }
}
