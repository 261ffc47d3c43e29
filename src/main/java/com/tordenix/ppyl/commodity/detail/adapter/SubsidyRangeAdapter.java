/*
 * Binds subsidy tiers into one vlayout linear section, one row per tier. Each row shows an
 * order-count range built from the tier bounds, the base income passed at construction, and the
 * tier's own subsidy.
 */
package com.tordenix.ppyl.commodity.detail.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppyl.commodity.databinding.AdapterBybtRangeItemBinding;
import com.tordenix.ppym.base.commodity.entry.CommodityDetailEntry;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;

public class SubsidyRangeAdapter extends RecyclerViewAdapter<AdapterBybtRangeItemBinding, CommodityDetailEntry.SubsidyConf> {

    /**
     * The same base income is shown on every row; only the range and the subsidy vary by tier.
     */
    private final String commission;

    public SubsidyRangeAdapter(Context context, String commission) {
        super(context);
        this.commission = commission;
    }


    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterBybtRangeItemBinding viewBinding, int position) {
        CommodityDetailEntry.SubsidyConf entry = getData(position);
        if (entry == null) {
            return;
        }
        String range = "第" + entry.getStartNum();
        int endNum = entry.getEndNum();
        // An end of 0 marks an open-ended tier: start 11 with end 0 gives "第11+单", while start 1
        // with end 10 gives "第1～10单".
        if (endNum == 0) {
            range += "+单";
        } else {
            range += "～" + endNum + "单";
        }
        ViewUtil.setText(viewBinding.tvRange, range);
        ViewUtil.setAmount(viewBinding.tvCommission, "基础收入¥", commission);
        ViewUtil.setAmount(viewBinding.tvSubsidy, "补贴收入¥", entry.getSubsidy());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
