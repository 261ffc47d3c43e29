/*
 * Binds search-result commodity entries into cells of a two-column grid and supplies the vlayout
 * grid helper that arranges them. For each position it loads the main picture and an optional
 * label picture with Glide, then fills the title, popularity, final price and struck-through
 * original price. A discount tag appears only for values strictly between 0 and 10. A tap on a
 * cell routes to the commodity detail page.
 */
package com.tordenix.ppyl.commodity.search.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.databinding.AdapterSearchCommodityListBinding;
import com.tordenix.ppym.base.commodity.entry.CommodityListItemEntry;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.utils.UIUtil;

public class SearchCommodityListAdapter extends RecyclerViewAdapter<AdapterSearchCommodityListBinding, CommodityListItemEntry> {

    public SearchCommodityListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterSearchCommodityListBinding binding, int position) {
        CommodityListItemEntry data = getData(position);
        // A missing entry leaves the cell untouched, including any click listener it already had.
        if (data == null) return;
        Glide.with(holder.itemView)
                .load(data.getMainPicUrl())
                .into(binding.image);
        // The label view is hidden when a recycled cell's new entry has no label URL, so an old
        // picture does not linger.
        if (!TextUtils.isEmpty(data.getLabelUrl())) {
            binding.ivLabel.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView)
                    .load(data.getLabelUrl())
                    .into(binding.ivLabel);
        } else {
            binding.ivLabel.setVisibility(View.GONE);
        }
        ViewUtil.setText(binding.title, data.getItemTitle());

        ViewUtil.setNumber(binding.tvHot, data.getHotNum());
        ViewUtil.setAmount(binding.tvEndPrice, data.getItemEndPrice());
        ViewUtil.setAmount(binding.tvOriginPrice, "¥", data.getItemPrice());
        // Draws the original price with a line through it.
        binding.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A discount of "8.5" shows as 8.5 with the 折 suffix; 0, negative values and 10 or more
        // hide the tag.
        float discount = ParseUtil.parseFloat(data.getDiscount());
        if (discount <= 0 || discount >= 10) {
            binding.tvDiscountLabel.setVisibility(View.GONE);
        } else {
            ViewUtil.setAmount(binding.tvDiscountLabel, "", data.getDiscount(), "折");
        }
        // The lambda captures this position's entry, so a tap opens detail with page type
        // "NORMAL", that entry's item id and its platform.
        holder.itemView.setOnClickListener(v -> SpRouter.getService(CommodityRouterApi.class)
                .startYlCommodityDetailByPageType("NORMAL", data.getItemId(), data.getPlatform()));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns, with 10dp horizontal and vertical gaps and 10dp outer margins. Auto-expand
        // is off, so an odd last item keeps single-column width.
        GridLayoutHelper helper = new GridLayoutHelper(2);
        int margin = UIUtil.dp2px(10);
        helper.setHGap(margin);
        helper.setVGap(margin);
        helper.setMargin(margin, margin, margin, margin);
        helper.setAutoExpand(false);
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same fixed type, so all cells share one holder layout.
        return 204;
    }
}
