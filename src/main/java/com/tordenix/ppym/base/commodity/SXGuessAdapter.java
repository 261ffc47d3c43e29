/*
 * Displays a two-column grid of recommended goods on a detail page, with ad tiles mixed in among
 * the goods. Callers pass goods plus ads to setDataAndAdList or appendDataAndAdList, and
 * insertAdToItemList splices the ads in at fixed offsets. The list goes to CommonAdapter's
 * setDataList or appendList. Every position reports the same view type, so one binding layout
 * holds both kinds of tile. onBindViewHolder picks a bind path by each entry's runtime type, and
 * each path hides the other's container. Clicking a goods tile opens its detail page through
 * CommodityRouterApi; clicking an ad tile navigates to the ad's link.
 */
package com.tordenix.ppym.base.commodity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.adapter.BaseViewHolder;
import com.tordenix.ppym.base.adapter.CommonAdapter;
import com.tordenix.ppym.base.commodity.entry.AdInfo;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.commodity.entry.CouponInfo;
import com.tordenix.ppym.base.databinding.AdapterGuessCommodityBinding;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 商详页 猜你喜欢
 * </pre>
 */
public class SXGuessAdapter extends CommonAdapter<BaseCommodityItemEntry, AdapterGuessCommodityBinding> {

    /**
     * Both constructors build a new grid helper through layoutHelper(); data may be null, as the
     * second constructor shows.
     */
    public SXGuessAdapter(Context context, @Nullable List<BaseCommodityItemEntry> data) {
        super(context, data, layoutHelper());
    }

    public SXGuessAdapter(Context context) {
        super(context, null, layoutHelper());
    }

    @Override
    protected Class<AdapterGuessCommodityBinding> viewBindingClass() {
        return AdapterGuessCommodityBinding.class;
    }

    @NonNull
    @Override
    public BaseViewHolder<AdapterGuessCommodityBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder<AdapterGuessCommodityBinding> holder = super.onCreateViewHolder(parent, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<AdapterGuessCommodityBinding> holder, int position) {
        // When there is no bean for the position, binding stops early and the holder keeps
        // whatever it showed before.
        BaseCommodityItemEntry mData = getBeanByPosition(position);
        if (mData == null) {
            return;
        }
        // Ads are stored in the same list as goods (AdInfo is used as a BaseCommodityItemEntry),
        // so the runtime type decides which bind path runs.
        if (mData instanceof AdInfo) {
            setupAdView(holder.itemView, holder.vBinding, (AdInfo) mData);
        } else {
            setupItemView(holder.itemView, holder.vBinding, mData);
        }
    }

    private void setupItemView(View itemView, AdapterGuessCommodityBinding vBinding, BaseCommodityItemEntry mData) {
        // The holder may have shown an ad last time, so the ad image is hidden and the goods
        // container shown again before filling it.
        vBinding.ivAd.setVisibility(View.GONE);
        vBinding.itemContainer.setVisibility(View.VISIBLE);
        Glide.with(itemView).load(mData.getMainPicUrl()).into(vBinding.image);

        // A label image appears only when a label URL is present; otherwise it is hidden so a
        // recycled label does not stay on screen.
        if (!TextUtils.isEmpty(mData.getLabelUrl())) {
            vBinding.ivLabel.setVisibility(View.VISIBLE);
            Glide.with(itemView).load(mData.getLabelUrl()).into(vBinding.ivLabel);
        } else {
            vBinding.ivLabel.setVisibility(View.GONE);
        }

        ViewUtil.setText(vBinding.title, mData.getItemTitle());

        CommodityViewUtil.setPlatformLogoByShopType(vBinding.shopIcon, mData.getShopType());
        ViewUtil.setText(vBinding.shopName, mData.getShopName());
        ViewUtil.setAmount(vBinding.tvEndPrice, mData.getItemEndPrice());
        ViewUtil.setText(vBinding.tvSales, mData.getItemSale());

        CouponInfo coupon = mData.getCoupon();
        // The coupon layout is used only when a coupon exists, its parsed price is above zero and
        // its status equals 1; in any other case the coupon block and struck-out original price
        // are hidden and only a plain price prefix is shown.
        if (coupon == null || ParseUtil.parseFloat(coupon.getCouponPrice()) <= 0 || coupon.getStatus() != 1) {
            vBinding.couponContainer.setVisibility(View.GONE);
            vBinding.tvOriginPrice.setVisibility(View.GONE);
            ViewUtil.setText(vBinding.endPriceText, "¥");
        } else {
            ViewUtil.setText(vBinding.endPriceText, "券后 ¥");
            vBinding.tvOriginPrice.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(vBinding.tvOriginPrice,  "¥", mData.getItemPrice());
            vBinding.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            vBinding.couponContainer.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(vBinding.tvCoupon, "¥", coupon.getCouponPrice());
        }
        // The commission line is hidden when the commission is empty or parses to zero or less,
        // e.g. "0.00".
        if (TextUtils.isEmpty(mData.getCommission()) || ParseUtil.parseFloat(mData.getCommission()) <= 0){
            vBinding.tvSave.setVisibility(View.GONE);
        } else {
            vBinding.tvSave.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(vBinding.tvSave, "最高赚 ¥", mData.getCommission());
        }

        // The click opens the goods detail by item id and platform; the listener is reset on every
        // bind, so recycled views never keep a stale target.
        itemView.setOnClickListener(v ->
                SpRouter.getService(CommodityRouterApi.class).startCommodityDetail( mData.getItemId(), mData.getPlatform()));
    }

    private void setupAdView(View itemView, AdapterGuessCommodityBinding vBinding, AdInfo mData) {
        vBinding.ivAd.setVisibility(View.VISIBLE);
        vBinding.itemContainer.setVisibility(View.GONE);
        Glide.with(itemView).load(mData.getPicUrl()).into(vBinding.ivAd);
        // The cast to Activity means this adapter must be built with an Activity context, or an ad
        // click throws ClassCastException.
        itemView.setOnClickListener((v) -> Spa.getService(RouteService.class).navigation((Activity) mContext, mData.getLink()));
    }

    /**
     * Replaces the whole list with the goods plus spliced-in ads.
     */
    public void setDataAndAdList(List<BaseCommodityItemEntry> dataList, List<AdInfo> adInfoList) {
        List<BaseCommodityItemEntry> tmpList = insertAdToItemList(dataList, adInfoList);
        setDataList(tmpList);
    }

    /**
     * Ad slots are worked out within this batch alone, so offsets count from the start of the new
     * page, not from the whole list.
     */
    public void appendDataAndAdList(List<BaseCommodityItemEntry> dataList, List<AdInfo> adInfoList) {
        List<BaseCommodityItemEntry> tmpList = insertAdToItemList(dataList, adInfoList);
        appendList(tmpList);
    }

    private List<BaseCommodityItemEntry> insertAdToItemList(List<BaseCommodityItemEntry> dataList, List<AdInfo> adInfoList) {
        List<BaseCommodityItemEntry> tmpList;
        // The input list is copied so that inserting ads never changes the caller's list; null
        // input becomes an empty list, and then no ad fits.
        if (dataList != null) {
            tmpList = new ArrayList<>(dataList);
        } else {
            tmpList = new ArrayList<>();
        }

        if (adInfoList != null && adInfoList.size() > 0) {
            //广告依次插在原列表下标2、6、8、12...的商品之前,插入下标需加上已插入的广告数
            int position = 2;
            int interval = 0;
            for (AdInfo adInfo : adInfoList) {
                // An ad is inserted only in front of an existing entry, never appended at the end;
                // the first ad that does not fit stops the loop, and the rest are dropped.
                if (tmpList.size() <= (position + interval)) {
                    break;
                }
                tmpList.add(position + interval, adInfo);
                // Worked trace: the first ad goes to 2 (even), so position becomes 6; the next
                // goes to 6+1=7 (odd), so position becomes 8; then 8+2=10 (even, becomes 12); then
                // 12+3=15, and so on.
                if (((position + interval) % 2) == 0) {
                    position += 4;
                } else {
                    position += 2;
                }
                interval++;
            }
        }
        return tmpList;
    }

    /**
     * Two columns with 10dp gaps and outer margins; with auto-expand off, a lone item in the last
     * row keeps single-column width.
     */
    private static LayoutHelper layoutHelper() {
        // 网格布局 2列
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        int padding = UIUtil.dp2px(10);
        gridLayoutHelper.setHGap(padding);
        gridLayoutHelper.setVGap(padding);
        gridLayoutHelper.setMargin(padding, padding, padding, padding);
        gridLayoutHelper.setAutoExpand(false);
        return gridLayoutHelper;
    }

    /**
     * One constant type for every position, ads included, so all tiles share a holder type and
     * rely on the visibility toggles above.
     */
    @Override
    public int getItemViewType(int position) {
        return 208;
    }
}
