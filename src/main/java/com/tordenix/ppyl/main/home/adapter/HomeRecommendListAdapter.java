/*
 * Binds commodity entries into the rows of a vlayout list. Each row shows the main image, an
 * optional label image, a title with a group-size badge in front, and three prices. Tapping a row
 * opens the commodity detail screen. setDataList swaps a null list for an empty one before handing
 * it to the base adapter. onCreateLayoutHelper puts the rows in a single vertical column.
 */
package com.tordenix.ppyl.main.home.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.main.databinding.AdapterHomeRecommendBinding;
import com.tordenix.ppyl.main.home.ui.RoundBackgroundColorSpan;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendListAdapter extends RecyclerViewAdapter<AdapterHomeRecommendBinding, BaseCommodityItemEntry> {

    public HomeRecommendListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerViewHolder holder, @NonNull AdapterHomeRecommendBinding binding, int position) {
        BaseCommodityItemEntry data = getData(position);
        // Positions without an entry leave the recycled row as it was.
        if (data == null) {
            return;
        }
        Glide.with(holder.itemView).load(data.getMainPicUrl()).into(binding.image);
        // Rows are recycled, so the label must be hidden explicitly when there is no URL;
        // otherwise a previous item's label would remain.
        if (!TextUtils.isEmpty(data.getLabelUrl())) {
            binding.ivLabel.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView).load(data.getLabelUrl()).into(binding.ivLabel);
        } else {
            binding.ivLabel.setVisibility(View.GONE);
        }

        String itemTitle = data.getItemTitle();
        // The badge is the success count followed by "人团". For a count of 3 it reads "3人团", so the
        // span below covers characters 0 to 3 and the title starts after it.
        String altTitle = data.getSuccCount() + "人团";
        SpannableString spannableString = new SpannableString(altTitle + itemTitle);
        RoundBackgroundColorSpan span = new RoundBackgroundColorSpan();
        spannableString.setSpan(span, 0, altTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTitle.setText(spannableString);

        // Both origin-price views show the same item price.
        ViewUtil.setAmount(binding.tvOriginPrice1, "¥", data.getItemPrice());
        ViewUtil.setAmount(binding.tvOriginPrice2, "¥", data.getItemPrice());
        ViewUtil.setAmount(binding.tvCouponPrice, "¥", data.getDiscountPrice());
        ViewUtil.setAmount(binding.tvPtPrice, data.getPtPrice());
        // The listener captures this bind's entry, so a tap passes the id and platform of the item
        // most recently bound to the row.
        holder.itemView.setOnClickListener(v -> {
            SpRouter.getService(CommodityRouterApi.class).startCommodityDetail(String.valueOf(data.getId()), data.getPlatform());
        });
    }

    @Override
    public void setDataList(List<BaseCommodityItemEntry> dataList) {
        super.setDataList(dataList == null ? new ArrayList<>() : dataList);
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type.
        return 206;
    }
}
