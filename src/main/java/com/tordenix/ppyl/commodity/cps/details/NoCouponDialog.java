/*
 * A dialog with two actions that both close it; the second also stores a "no_coupon_dont_remind"
 * flag as true in the commodity storage.
 */
package com.tordenix.ppyl.commodity.cps.details;

import androidx.appcompat.app.AppCompatDialog;

import com.tordenix.ppyl.commodity.databinding.DialogNoCouponBinding;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;

public class NoCouponDialog extends BaseDialog<DialogNoCouponBinding> {


    @Override
    protected Class<DialogNoCouponBinding> viewBindingClass() {
        return DialogNoCouponBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogNoCouponBinding viewBinding) {

        viewBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
        });

        viewBinding.tvDontRemind.setOnClickListener(v -> {
            dismiss();
            // The flag is written after dismiss and nothing here resets it, so the choice persists
            // beyond this dialog.
            StorageHelper.getCommodityStorage().putBoolean("no_coupon_dont_remind", true);
        });
    }
}
