/*
 * Shows an order summary dialog built from router arguments and reports the user's choice to the
 * host activity as its result. Close sets RESULT_CANCELED, confirm sets RESULT_OK, and both then
 * dismiss. The price, count and total are only displayed, never edited.
 */
package com.tordenix.ppyl.commodity.blindbox.dialogs;

import android.app.Activity;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.tordenix.ppyl.commodity.databinding.DialogBlindBoxConfirmOrderBinding;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;

public class BlindBoxConfirmOrderDialog extends BaseDialog<DialogBlindBoxConfirmOrderBinding> {

    @Override
    protected Class<DialogBlindBoxConfirmOrderBinding> viewBindingClass() {
        return DialogBlindBoxConfirmOrderBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogBlindBoxConfirmOrderBinding viewBinding) {
        viewBinding.ivClose.setOnClickListener(v -> {
            getActivity().setResult(Activity.RESULT_CANCELED);
            dismiss();
        });
        viewBinding.tvConfirm.setOnClickListener(v -> {
            getActivity().setResult(Activity.RESULT_OK);
            dismiss();
        });

        String catName = routerViewService.getRouterString("catName");
        String orderPrice = routerViewService.getRouterString("orderPrice");
        // Falls back to 0 when the router gives no num.
        int num = routerViewService.getRouterInt("num", 0);
        String totalAmount = routerViewService.getRouterString("totalAmount");

        // The title is the router catName followed by a fixed suffix, with empty strings as outer
        // prefix and suffix.
        ViewUtil.setText(viewBinding.tvTitle, "", catName, "系列盲盒", "");
        ViewUtil.setAmount(viewBinding.tvOrderAmount, "¥", orderPrice);
        ViewUtil.setNumber(viewBinding.tvNum, "x", num, "");
        // totalAmount is shown as given; it is not recomputed here from orderPrice and num.
        ViewUtil.setAmount(viewBinding.tvTotalAmount, totalAmount);
    }

    @Override
    public int relativeLayoutRule() {
        return RelativeLayout.ALIGN_PARENT_BOTTOM;
    }

}
