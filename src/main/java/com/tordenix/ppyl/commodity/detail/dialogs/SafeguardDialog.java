/*
 * Shows a static notice anchored to the bottom of its parent layout, whose only behaviour is
 * closing when the confirm text is tapped.
 */
package com.tordenix.ppyl.commodity.detail.dialogs;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.tordenix.ppyl.commodity.databinding.DialogSafeguardBinding;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;

public class SafeguardDialog extends BaseDialog<DialogSafeguardBinding> {
    @Override
    protected @NonNull Class<DialogSafeguardBinding> viewBindingClass() {
        return DialogSafeguardBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, @NonNull DialogSafeguardBinding bd) {
        bd.tvSure.setOnClickListener(v -> dismiss());
    }

    /**
     * ALIGN_PARENT_BOTTOM places the dialog content at the bottom of the base dialog's relative
     * layout, like a bottom sheet.
     */
    @Override
    public int relativeLayoutRule() {
        return RelativeLayout.ALIGN_PARENT_BOTTOM;
    }
}
