/*
 * Binds commodity cards that show the main image, an optional label image, a hot count, a title,
 * the end price and the struck-through original price. Tapping a card opens the normal commodity
 * detail page. The class extends CommonAdapter with a LinearLayoutHelper and inflates the
 * AdapterExhibitionCommodityBinding named by viewBindingClass.
 */
package com.tordenix.ppym.base.commodity;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.R;
import com.tordenix.ppym.base.adapter.BaseViewHolder;
import com.tordenix.ppym.base.adapter.CommonAdapter;
import com.tordenix.ppym.base.commodity.entry.CommodityListItemEntry;
import com.tordenix.ppym.base.databinding.AdapterExhibitionCommodityBinding;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;

import java.util.List;

public class ExhibitionCommodityListAdapter extends CommonAdapter<CommodityListItemEntry, AdapterExhibitionCommodityBinding> {

    public ExhibitionCommodityListAdapter(Context context, List<CommodityListItemEntry> data) {
        super(context, data, new LinearLayoutHelper());
    }

    @Override
    protected Class<AdapterExhibitionCommodityBinding> viewBindingClass() {
        return AdapterExhibitionCommodityBinding.class;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<AdapterExhibitionCommodityBinding> viewHolder, int position) {
        // A null or empty list binds nothing and leaves the recycled view as it was.
        if (data == null || data.size() == 0) {
            return;
        }
        CommodityListItemEntry data1 = data.get(position);
        Glide.with(viewHolder.itemView).load(data1.getMainPicUrl()).into(viewHolder.vBinding.image);

        // Visibility is set in both branches because holders are recycled; without the GONE
        // branch, a card with no label could keep showing a previous item's label.
        if (!TextUtils.isEmpty(data1.getLabelUrl())){
            viewHolder.vBinding.ivLabel.setVisibility(View.VISIBLE);
            Glide.with(viewHolder.itemView).load(data1.getLabelUrl()).into(viewHolder.vBinding.ivLabel);
        } else {
            viewHolder.vBinding.ivLabel.setVisibility(View.GONE);
        }
        ViewUtil.setNumber(viewHolder.vBinding.tvHot, data1.getHotNum());
        ViewUtil.setText(viewHolder.vBinding.title, data1.getItemTitle());
        ViewUtil.setAmount(viewHolder.vBinding.endPrice, data1.getItemEndPrice());

        viewHolder.vBinding.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        ViewUtil.setAmount(viewHolder.vBinding.originPrice, mContext.getString(R.string.rmb), data1.getItemPrice());

        //条目点击
        viewHolder.itemView.setOnClickListener(v -> {
            // Each bind replaces the listener, so a tapped card opens the entry it currently
            // shows, identified by item id and platform.
            SpRouter.getService(CommodityRouterApi.class)
                    .startYlCommodityDetailByPageType(Constant.COMMODITY_DETAIL_TYPE_NORMAL,data1.getItemId(), data1.getPlatform());
        });

    }
}
