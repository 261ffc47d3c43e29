/*
 * Shows the preview text passed as the "content" router argument; close only dismisses, while
 * confirm sets RESULT_OK on the hosting activity and then dismisses.
 */
package com.tordenix.ppyl.commodity.cps.share;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDialog;

import com.tordenix.ppyl.commodity.databinding.DialogPreviewShareTempletBinding;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;

import java.util.Objects;

public class SharePreviewTempletDialog extends BaseDialog<DialogPreviewShareTempletBinding> {
    @Override
    protected Class<DialogPreviewShareTempletBinding> viewBindingClass() {
        return DialogPreviewShareTempletBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogPreviewShareTempletBinding viewBinding){
        String content = routerViewService.getRouterString("content");
        viewBinding.tvTemplet.setText(content);

        viewBinding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        viewBinding.tvConfirm.setOnClickListener(view -> {
            Intent intent = new Intent();
            // requireNonNull throws if the dialog is no longer attached to an activity when
            // confirm is tapped.
            Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, intent);
            dismiss();
        });
    }
}
