/*
 * Shows a single "newbie exclusive" row that lists up to four commodities side by side. The
 * constructor requests the list with requestView as the request's view. On a non-null response it
 * stores the entry list and calls notifyDataSetChanged, and each bind rebuilds the row's child
 * views from that list. Tapping an item opens its commodity detail; tapping elsewhere on the row
 * navigates to the component's more-route URL.
 */
package com.tordenix.ppym.base.advert.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.R;
import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.base.advert.AdvertUtil;
import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.databinding.NewbieExclusiveItemBinding;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewNoDataAdapter;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.DeviceUtil;
import com.tordenix.ppym.widgets.TwoSizeTextView;

import java.util.List;

public class NewbieExclusiveAdapter extends RecyclerViewNoDataAdapter<NewbieExclusiveItemBinding> {

    /**
     * Also used as the container's weight sum, so each item takes a quarter of the width.
     */
    private static final int MAX_DISPLAY = 4;

    private final RequestView requestView;
    private final AdvertComponent advertComponent;
    private List<BaseCommodityItemEntry> commodityList;

    public NewbieExclusiveAdapter(RequestView requestView, AdvertComponent advertComponent) {
        super(requestView.getContext());
        this.requestView = requestView;
        this.advertComponent = advertComponent;
        getNewbieExclusiveCommodities();
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder recyclerViewHolder
            , NewbieExclusiveItemBinding viewBinding, int position) {
        // The row click is set before the list check, so the more-route works even while no items
        // are shown.
        viewBinding.getRoot().setOnClickListener(view -> routeService.
                navigation((Activity) context, advertComponent.getMoreRouteUrl()));

        if (commodityList != null && commodityList.size() > 0) {
            setCommodityView(viewBinding);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, even before the request returns; setCommodityView is skipped until the
        // list is non-empty.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (advertComponent != null) {
            return advertComponent.getComponentTypeId();
        }
        return super.getItemViewType(position);
    }

    @Override
    public MarginLayoutHelper onCreateLayoutHelper() {
        MarginLayoutHelper layoutHelper = super.onCreateLayoutHelper();
        AdvertUtil.setupComponentMargin(layoutHelper, advertComponent);
        return layoutHelper;
    }

    /**
     * 获取新人专享商品数据
     */
    private void getNewbieExclusiveCommodities() {
        RequestHelper.obtain(AdvertApi.class).getNewbieCommodityList().
                callback(requestView, new DefaultRequestCallback<ListResponse<BaseCommodityItemEntry>>() {
                    @Override
                    public void onSuccess(ListResponse<BaseCommodityItemEntry> response) {
                        if (response != null) {
                            commodityList = response.getEntry();
                            notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 设置给定商品，创建商品视图
     */
    private void setCommodityView(NewbieExclusiveItemBinding viewBinding) {
        // Clears the views from any earlier bind, so rebinding does not stack duplicates.
        viewBinding.llContainer.removeAllViews();

        int maxNum = MAX_DISPLAY;
        // 仅展示前4个商品
        if (commodityList.size() > maxNum) {
            // Trims the stored list itself down to four, so later binds, and anything sharing that
            // list, see at most four entries.
            commodityList.subList(maxNum, commodityList.size()).clear();
        }
        for (BaseCommodityItemEntry commodityItemEntry : commodityList) {
            View itemView = LayoutInflater.from(viewBinding.getRoot().getContext())
                    .inflate(R.layout.newbie_exclusive_commodity_item,
                            viewBinding.llContainer, false);
            ImageView ivCommodityCover = itemView.findViewById(R.id.iv_commodity);
            TwoSizeTextView tvPrice = itemView.findViewById(R.id.tv_price);
            tvPrice.setSecondText(commodityItemEntry.getPtPrice());
            Glide.with(itemView).load(commodityItemEntry.getMainPicUrl()).into(ivCommodityCover);
            viewBinding.llContainer.addView(itemView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            // Each item gets weight 1 against a sum of 4. With three items, each still takes a
            // quarter and the last quarter stays empty.
            params.weight = 1;
            viewBinding.llContainer.setWeightSum(MAX_DISPLAY);
            itemView.setLayoutParams(params);
            itemView.setOnClickListener(v -> {
                SpRouter.getService(CommodityRouterApi.class)
                        .startCommodityDetail(String.valueOf(commodityItemEntry.getId()), null);
            });
        }
    }

    /**
     * Returns one item's width: the measured container width minus twice its start padding and the
     * margin, divided by 4. For example, width 1080, padding 24 and margin 30 give (1080 - 48 -
     * 30) / 4 = 250 after integer division.
     */
    private int ensureGetItemWidth(NewbieExclusiveItemBinding viewBinding, int margin) {
        if (viewBinding.llContainer.getWidth() > 0) {
            return ((viewBinding.llContainer.getWidth() - (viewBinding.llContainer.getPaddingStart() * 2) - margin) / MAX_DISPLAY);
        }
        // Before the container is measured its width is 0, so the screen width minus 54dp is used
        // instead.
        Context context = viewBinding.getRoot().getContext();
        return ((DeviceUtil.getScreenWidth(context) - DeviceUtil.dp2px(context, 54f) - margin) / MAX_DISPLAY);
    }
}
