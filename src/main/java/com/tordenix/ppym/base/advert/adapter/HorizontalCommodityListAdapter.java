/*
 * Binds a horizontal list of commodity rows, each showing the main picture, an optional label
 * image, the title and the end price. Every row's tap opens the fast-buy screen through
 * CommodityRouterApi, whichever item it shows.
 */
package com.tordenix.ppym.base.advert.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.adapter.BaseViewHolder;
import com.tordenix.ppym.base.adapter.CommonAdapter;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.databinding.AdapterHorizontalCommodityBinding;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;

import java.util.List;

public class HorizontalCommodityListAdapter extends
        CommonAdapter<BaseCommodityItemEntry, AdapterHorizontalCommodityBinding> {

    public HorizontalCommodityListAdapter(Context context, List<BaseCommodityItemEntry> itemList) {
        super(context, itemList, new LinearLayoutHelper());
    }

    @Override
    protected Class<AdapterHorizontalCommodityBinding> viewBindingClass() {
        return AdapterHorizontalCommodityBinding.class;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<AdapterHorizontalCommodityBinding> viewHolder, int position) {
        if (null == data || data.size() == 0) {
            return;
        }

        BaseCommodityItemEntry entry = data.get(position);
        Glide.with(viewHolder.itemView).load(entry.getMainPicUrl()).into(viewHolder.vBinding.image);
        // When the label URL is empty, the label is hidden with GONE. Both branches are needed
        // because a recycled row would otherwise keep the previous item's label.
        if (!TextUtils.isEmpty(entry.getLabelUrl())) {
            viewHolder.vBinding.ivLabel.setVisibility(View.VISIBLE);
            Glide.with(viewHolder.itemView).load(entry.getLabelUrl()).into(viewHolder.vBinding.ivLabel);
        } else {
            viewHolder.vBinding.ivLabel.setVisibility(View.GONE);
        }
        viewHolder.vBinding.title.setText(entry.getItemTitle());
        // The price is the yen sign and a space followed by the entry's end price as returned, for
        // example "¥ 19.9".
        viewHolder.vBinding.endPrice.setText("¥ " + entry.getItemEndPrice());

        viewHolder.vBinding.getRoot().setOnClickListener(v -> SpRouter.getService(CommodityRouterApi.class).startFastBuy());
    }
}
