/*
 * Binds commodity entries into cards for a horizontal strip, showing image, commission, title and
 * end price. Tapping a card opens the commodity detail route with that item's id and platform.
 * getItemCount caps the strip at three cards, so any further entries in the data list are kept but
 * never bound.
 */
package com.tordenix.ppyl.commodity.cps.jd.adapter;

import android.content.Context;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.databinding.AdapterJdBrandCommodityListBinding;
import com.tordenix.ppym.base.commodity.entry.CommodityListItemEntry;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;

public class JDBrandCommodityListAdapter extends RecyclerViewAdapter<AdapterJdBrandCommodityListBinding, CommodityListItemEntry> {

    public JDBrandCommodityListAdapter(Context context) {
        super(context);
    }

    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterJdBrandCommodityListBinding binding, int position) {
        // A position with no entry returns before any binding, so a recycled view keeps whatever
        // image, text and click listener it had from its previous entry.
        CommodityListItemEntry entry = getData(position);
        if (entry == null)
            return;
        Glide.with(holder.itemView)
                .load(entry.getMainPicUrl())
                .into(binding.ivMain);
        ViewUtil.setAmount(binding.tvCommission, "返 ¥", entry.getCommission());
        ViewUtil.setText(binding.tvTitle, entry.getItemTitle());
        ViewUtil.setAmount(binding.tvEndPrice, entry.getItemEndPrice());
        ViewUtil.setText(binding.tvRmb, "¥");
        // The lambda captures this bind's entry, and the listener is replaced on every bind, so a
        // tap always routes to the item now shown.
        holder.itemView.setOnClickListener((v) -> {
            SpRouter.getService(CpsRouterApi.class).startCpsCommodityDetails(entry.getItemId(), entry.getPlatform());
        });
    }

    @Override
    public int getItemCount() {
        int cnt = super.getItemCount();
        // Caps the count at three. For example, 5 entries give 3, and 2 entries give 2.
        return cnt > 3 ? 3 : cnt;
    }
}
