/*
 * Shows the withdrawal fee notice and lets the user opt out of seeing it again. Tapping the
 * opt-out row flips noLonger and swaps the check icon. Confirming stores the opt-out under
 * "no_longer_withdraw_fee" in trade storage when it is set, marks the host activity's result as
 * RESULT_OK, then closes. Cancel only closes and leaves the result untouched.
 */
package com.tordenix.ppyl.trade.withdraw.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDialog;

import com.tordenix.ppyl.trade.R;
import com.tordenix.ppyl.trade.databinding.DialogWithdrawFeeBinding;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;

import java.util.Objects;

public class WithdrawFeeDialog extends BaseDialog<DialogWithdrawFeeBinding> {

    /**
     * Starts unchecked and lives only in memory until confirm.
     */
    private boolean noLonger = false;

    @Override
    protected Class<DialogWithdrawFeeBinding> viewBindingClass() {
        return DialogWithdrawFeeBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogWithdrawFeeBinding binding) {
        binding.tvContent.setText("商城收益提现&返利提现每一笔提现，将由支付机构收取2元手续费+6%的技术服务费");
        binding.tvCancel.setOnClickListener(view -> dismiss());
        binding.tvSure.setOnClickListener(view -> {
            if (noLonger) {
                // Only ever writes true, so confirming unchecked does not clear a flag already
                // stored.
                StorageHelper.getTradeStorage().putBoolean("no_longer_withdraw_fee", true);
            }
            // requireNonNull throws if the dialog has no host activity at this point.
            Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK);
            dismiss();
        });
        binding.noLonger.setOnClickListener(view -> {
            // The icon is chosen from the state before the flip, so unchecked becomes checked.
            if (noLonger) {
                binding.ivToggle.setImageResource(R.drawable.ic_unchecked);
            } else {
                binding.ivToggle.setImageResource(R.drawable.ic_withdraw_prompt_checked);
            }

            noLonger = !noLonger;
        });
    }
}
