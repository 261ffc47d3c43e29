/*
 * Renders withdrawal history rows from WithdrawRecordInfo. Each row shows the account logo and
 * label, creation time, amount, and a status text and color. Optional service charge, income tax
 * and error lines appear only when set. A serial number can be copied to the clipboard.
 * getStatusStr and getStatusColor map the same status codes and must be kept in step.
 */
package com.tordenix.ppyl.trade.withdraw.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.trade.R;
import com.tordenix.ppyl.trade.databinding.AdapterWithdrawRecordListBinding;
import com.tordenix.ppyl.trade.withdraw.entry.WithdrawRecordInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

public class WithdrawRecordAdapter extends RecyclerViewAdapter<AdapterWithdrawRecordListBinding, WithdrawRecordInfo> {

    public WithdrawRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterWithdrawRecordListBinding binding, int position) {
        WithdrawRecordInfo data = getData(position);
        if (data == null) {
            return;
        }
        Glide.with(holder.itemView).load(data.getLogo()).into(binding.ivAccount);
        // Cash type "1" shows the account number. Any other value, including null, shows the real
        // name.
        if ("1".equals(data.getCashType())) {
            ViewUtil.setText(binding.tvAccountNo, data.getAccountNo());
        } else {
            ViewUtil.setText(binding.tvAccountNo, data.getRealName());
        }
        ViewUtil.setText(binding.tvDate, data.getGmtCreated());
        ViewUtil.setText(binding.tvAmount, data.getCashAmount());

        int status = data.getStatus();
        binding.tvStatus.setText(getStatusStr(status));
        binding.tvStatus.setTextColor(getStatusColor(status));

        // Each optional line sets its visibility both ways, so a reused row never shows a stale
        // value from an earlier record.
        if (TextUtils.isEmpty(data.getWithDrawServiceCharge())) {
            binding.tvServiceCharge.setVisibility(View.GONE);
        } else {
            binding.tvServiceCharge.setVisibility(View.VISIBLE);
            binding.tvServiceCharge.setText(data.getWithDrawServiceCharge());
        }

        // The label carries a prefix, but the copy action takes the raw apply id without it.
        ViewUtil.setText(binding.tvApplyId, "流水号: ", data.getApplyId(), "", "");
        binding.tvCopyApplyId.setOnClickListener(view -> {
            ClipUtil.clip(context, data.getApplyId());
            ToastUtil.show(context, "已复制到剪贴板");
        });

        if (TextUtils.isEmpty(data.getIncomeTax())) {
            binding.tvIncomeFee.setVisibility(View.GONE);
        } else {
            binding.tvIncomeFee.setVisibility(View.VISIBLE);
            binding.tvIncomeFee.setText(data.getIncomeTax());
        }

        if (TextUtils.isEmpty(data.getErrorMsg())) {
            binding.tvDes.setVisibility(View.GONE);
        } else {
            binding.tvDes.setVisibility(View.VISIBLE);
            binding.tvDes.setText(data.getErrorMsg());
        }
    }

    private int getStatusColor(int status) {
        // Codes 0 and 1 use the title color and 3 uses orange red. Code 2 and any unknown code
        // fall back to the weak grey.
        int colorId = R.color.weak_text_ababab;
        if (status == 0) {
            colorId = R.color.title;
        } else if (status == 1) {
            colorId = R.color.title;
        } else if (status == 3) {
            colorId = R.color.orange_red;
        }
        return ContextCompat.getColor(context, colorId);
    }

    private String getStatusStr(int status) {
        // Maps 0 to under review, 1 to withdrawing, 2 to withdrawn and 3 to failed. Any other code
        // gives an empty label.
        return status == 0 ? "审核中" : status == 1 ? "提现中" : status == 2 ? "已提现" : status == 3 ? "提现失败" : "";
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
