/*
 * Lists withdrawal accounts, one row each, showing the icon, title and amount in yuan. Each row's
 * buttons start flows through SpRouter.getService(TradeRouterApi.class). The withdraw button's
 * look and enabled state depend on the account type, and it passes that type to startYlWithdraw.
 * The transfer button appears only for type 1 and passes the account amount to startTransfer.
 */
package com.tordenix.ppyl.trade.withdraw.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.trade.R;
import com.tordenix.ppyl.trade.databinding.AdapterWithdrawListBinding;
import com.tordenix.ppyl.trade.withdraw.entry.WithdrawAccount;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.trade.TradeRouterApi;

public class WithdrawListAdapter extends RecyclerViewAdapter<AdapterWithdrawListBinding, WithdrawAccount> {

    public WithdrawListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterWithdrawListBinding binding, int position) {
        WithdrawAccount account = getData(position);
        // A null entry leaves the row unbound, so it keeps whatever the recycled view last showed.
        if (account == null) {
            return;
        }
        Glide.with(holder.itemView).load(account.getIcon()).into(binding.icon);
        ViewUtil.setText(binding.title, account.getTitle());
        ViewUtil.setAmount(binding.amount, "¥", account.getAmount());

        // Types 100 and 101 get a grey, disabled button labelled as a balance migration in
        // progress; every other type gets an enabled withdraw button. Both branches set
        // background, text and enabled state because row views are reused.
        if (account.getAccountType() != 100 && account.getAccountType() != 101) {
            binding.withdrawBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_withdraw_list_btn));
            binding.withdrawBtn.setText("去提现");
            binding.withdrawBtn.setEnabled(true);
        } else {
            binding.withdrawBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_beee_r18));
            binding.withdrawBtn.setText("账户余额迁移中");
            binding.withdrawBtn.setEnabled(false);
        }

        binding.transferBtn.setVisibility(account.getAccountType() != 1 ? View.GONE : View.VISIBLE);
        // The listener is attached even when the button is GONE, which cannot be tapped.
        binding.transferBtn.setOnClickListener(v -> {
            SpRouter.getService(TradeRouterApi.class).startTransfer(account.getAmount());
        });

        // A disabled button does not fire clicks, so this only runs for types other than 100 and
        // 101.
        binding.withdrawBtn.setOnClickListener(v -> {
            SpRouter.getService(TradeRouterApi.class).startYlWithdraw(account.getAccountType());
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
