/*
 * Shows a cover dialog whose open button dismisses it and then hands the router argument position
 * back to the host activity. It sets RESULT_OK with a "position" extra, so the caller gets back
 * the same value it passed in.
 */
package com.tordenix.ppyl.commodity.blindbox.dialogs;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDialog;

import com.tordenix.ppyl.commodity.databinding.DialogRedPacketCoverBinding;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;

public class RedPacketCoverDialog extends BaseDialog<DialogRedPacketCoverBinding> {

    @Override
    protected Class<DialogRedPacketCoverBinding> viewBindingClass() {
        return DialogRedPacketCoverBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogRedPacketCoverBinding viewBinding) {
        int position = routerViewService.getRouterInt("position");
        viewBinding.ivOpen.setOnClickListener(v -> {
            dismiss();
            // getActivity() can be null once the dialog is detached; in that case no result is
            // set.
            if (getActivity() != null) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                getActivity().setResult(Activity.RESULT_OK, intent);
            }
        });
    }

}
