/*
 * Binds commodity entries into a two-column grid, where each cell is either a product card or, for
 * AdInfo entries, a single ad image. Every position reports one view type, so cells are reused
 * across both kinds and each bind switches which half is visible. Ads are merged into the product
 * list by insertAdToItemList before the data is replaced or appended. Clicks open a commodity's
 * detail page or an ad's link.
 */
package com.tordenix.ppyl.commodity.cps.pddMall.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.cps.CpsUtils;
import com.tordenix.ppyl.commodity.databinding.CpsAdapterGuessCommodityBinding;
import com.tordenix.ppym.base.adapter.BaseViewHolder;
import com.tordenix.ppym.base.adapter.CommonAdapter;
import com.tordenix.ppym.base.commodity.entry.AdInfo;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class YlCpsSXGuessAdapter extends CommonAdapter<BaseCommodityItemEntry, CpsAdapterGuessCommodityBinding> {
    public YlCpsSXGuessAdapter(Context context, List<BaseCommodityItemEntry> areaEntriesList) {
        super(context, areaEntriesList, layoutHelper());
    }

    /**
     * Starts with no data; setDataList or appendList fill it later.
     */
    public YlCpsSXGuessAdapter(Context context) {
        super(context, null, layoutHelper());
    }

    @Override
    protected Class<CpsAdapterGuessCommodityBinding> viewBindingClass() {
        return CpsAdapterGuessCommodityBinding.class;
    }

    @Override
    public BaseViewHolder<CpsAdapterGuessCommodityBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<CpsAdapterGuessCommodityBinding> viewHolder, int i) {
        BaseCommodityItemEntry entry = getBeanByPosition(i);
        if (entry == null)
            return;
        if (entry instanceof AdInfo) {
            AdInfo adInfo = (AdInfo) entry;
            setupAdView(viewHolder.itemView, viewHolder.vBinding, adInfo);
        } else {
            setupItemView(viewHolder.itemView, viewHolder.vBinding, entry);
        }
    }

    private void setupItemView(View itemView, CpsAdapterGuessCommodityBinding viewBind, BaseCommodityItemEntry entry) {
        // Both setup methods set visibility both ways because a recycled cell may switch between
        // ad and product.
        viewBind.ivAd.setVisibility(View.GONE);
        viewBind.itemContainer.getRoot().setVisibility(View.VISIBLE);
        Glide.with(mContext).load(entry.getMainPicUrl()).into(viewBind.itemContainer.cpsTbHomeItemIv);
        viewBind.itemContainer.cpsTbHomeItemTitleNameTv.setText(CpsUtils.getTitle(mContext, entry.getShopType(), entry.getItemTitle()));
        // Without a coupon only the commission is passed; otherwise the coupon price and status go
        // along with it.
        if (entry.getCoupon() == null) {
            viewBind.itemContainer.couponsReappearanceInclude.setData(entry.getCommission());
        } else {
            viewBind.itemContainer.couponsReappearanceInclude.setData(entry.getCommission(), entry.getCoupon().getCouponPrice(), entry.getCoupon().getStatus());
        }
        viewBind.itemContainer.cpsTbHomePriceTv.getPaint().setAntiAlias(true);
        // Strikes through the original price, while the end price below is set without the flag.
        viewBind.itemContainer.cpsTbHomePriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        viewBind.itemContainer.cpsTbHomePriceTv.setText("¥" + entry.getItemPrice());
        viewBind.itemContainer.cpsTbHomeEndPriceTv.setText(entry.getItemEndPrice());
        viewBind.itemContainer.cpsTbHomeItemSaleTv.setText(entry.getItemSale());

        itemView.setOnClickListener(view -> {
            SpRouter.getService(CpsRouterApi.class).startCpsCommodityDetails(entry.getItemId(), entry.getPlatform());
        });
    }

    private void setupAdView(View itemView, CpsAdapterGuessCommodityBinding viewBind, AdInfo entry) {
        viewBind.ivAd.setVisibility(View.VISIBLE);
        viewBind.itemContainer.getRoot().setVisibility(View.GONE);

        Glide.with(itemView).load(entry.getPicUrl()).into(viewBind.ivAd);
        itemView.setOnClickListener(v -> {
            RouteService routeService = Spa.getService(RouteService.class);
            // The cast requires the adapter to be built with an Activity context.
            routeService.navigation((Activity) mContext, entry.getLink());
        });
    }

    /**
     * Replaces the list, while appendDataAndAdList appends; both merge ads the same way first.
     */
    public void setDataAndAdList(List<BaseCommodityItemEntry> data, List<AdInfo> adList) {
        List<BaseCommodityItemEntry> dataArray = insertAdToItemList(data, adList);
        setDataList(dataArray);
    }

    public void appendDataAndAdList(List<BaseCommodityItemEntry> data, List<AdInfo> adList) {
        List<BaseCommodityItemEntry> dataArray = insertAdToItemList(data, adList);
        appendList(dataArray);
    }

    /**
     * Copies data into a new list, leaving the caller's list unchanged, then inserts ads at
     * growing positions: the step is 4 after an even position and 2 after an odd one, plus one per
     * ad already inserted. With 10 items and 3 ads, the ads land at 2, 7 and 10. The first ad
     * whose position is not strictly inside the current list ends the loop, and any remaining ads
     * are dropped.
     */
    private List<BaseCommodityItemEntry> insertAdToItemList(List<BaseCommodityItemEntry> data, List<AdInfo> adList) {
        List<BaseCommodityItemEntry> dataArray;
        if (data != null) {
            dataArray = new ArrayList<>(data);
        } else {
            dataArray = new ArrayList<>();
        }
        if (adList != null && adList.size() > 0) {
            int j = 2;
            int i = 0;
            for (AdInfo ad : adList) {
                if (dataArray.size() > (j + i)) {
                    int insertPosition = j + i;
                    dataArray.add(insertPosition, ad);
                    if (insertPosition % 2 == 0) {
                        j += 4;
                    } else {
                        j += 2;
                    }
                    i++;
                } else {
                    break;
                }
            }
        }
        return dataArray;
    }

    private static LayoutHelper layoutHelper() {
        // The margins are 10dp on the left, right and bottom and none on top, with the same 10dp
        // between cells both ways; auto expand off keeps a lone cell in the last row at half
        // width.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
        int margin = UIUtil.dp2px(10);
        layoutHelper.setHGap(margin);
        layoutHelper.setVGap(margin);
        layoutHelper.setMargin(margin, 0, margin, margin);
        layoutHelper.setAutoExpand(false);
        return layoutHelper;
    }

    /**
     * One view type for every position puts ads and products in the same recycling pool, which is
     * why the bind methods reset visibility.
     */
    @Override
    public int getItemViewType(int position) {
        return 208;
    }
}
