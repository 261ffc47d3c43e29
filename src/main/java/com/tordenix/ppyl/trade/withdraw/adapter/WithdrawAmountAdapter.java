/*
 * Shows a three-column grid of withdrawal amount choices and tracks which one is selected. Each
 * entry is either a whole number of yuan as text or the key "custom". setDataList preselects the
 * first entry when nothing is selected yet. Tapping a cell replaces the selection, redraws every
 * cell and passes the key to the listener. getAmount turns the selected key into an int for the
 * caller.
 */
package com.tordenix.ppyl.trade.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.tordenix.ppyl.trade.R;
import com.tordenix.ppyl.trade.databinding.AdapterWithdrawAmountItemBinding;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

public class WithdrawAmountAdapter extends RecyclerViewAdapter<AdapterWithdrawAmountItemBinding, String> {

    /**
     * Key of the highlighted cell. Once set, it survives later data reloads, so an earlier choice
     * is kept.
     */
    private String selectedKey;
    private OnAmountChangeListener onAmountChangeListener;

    public WithdrawAmountAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterWithdrawAmountItemBinding binding, int position) {
        TextView textView = binding.getRoot();

        final String key = getData(position);
        if ("custom".equals(key)) {
            textView.setText("自定义");
        } else {
            // Numeric keys get a yuan suffix, so "50" is shown as "50元".
            textView.setText(getData(position) + "元");
        }

        if (key.equals(selectedKey)) {
            textView.setBackgroundResource(R.drawable.shape_withdraw_amount_bg);
            textView.setTextColor(Color.parseColor("#F63972"));
        } else {
            textView.setBackgroundResource(R.drawable.shape_sccc_r5);
            textView.setTextColor(ContextCompat.getColor(context, R.color.title));
        }
        textView.setOnClickListener(v -> {
            selectedKey = key;
            // A full redraw is needed because the previously selected cell, at an unknown
            // position, must lose its highlight.
            notifyDataSetChanged();
            if (onAmountChangeListener != null) {
                onAmountChangeListener.onAmountChange(selectedKey);
            }
        });
    }

    public int getAmount() {
        // Returns 0 when nothing is selected; otherwise the key is parsed by ParseUtil.IntValueOf.
        if (TextUtils.isEmpty(selectedKey)) {
            return 0;
        }
        return ParseUtil.IntValueOf(selectedKey);
    }

    @Override
    public void setDataList(List<String> dataList) {
        super.setDataList(dataList);
        // Only the first list assigned picks a default. Later lists keep the earlier selection,
        // even if it is not among their entries.
        if (TextUtils.isEmpty(selectedKey)) {
            if (dataList != null && dataList.size() > 0) {
                selectedKey = getData(0);
            }
        }
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.onAmountChangeListener = onAmountChangeListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Three columns with 17dp horizontal and 12dp vertical gaps. Auto-expand is off so that a
        // short last row keeps normal-width cells instead of stretching.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setHGap(UIUtil.dp2px(17));
        gridLayoutHelper.setVGap(UIUtil.dp2px(12));
        gridLayoutHelper.setMarginRight(1);
        gridLayoutHelper.setAutoExpand(false);
        return gridLayoutHelper;
    }

    public interface OnAmountChangeListener {
        void onAmountChange(String key);
    }
}
