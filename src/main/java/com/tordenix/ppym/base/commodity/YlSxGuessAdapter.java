/*
 * Fills the recommendation grid on a group-buy detail page, mixing ad tiles with goods cards. Its
 * flow matches the other guess adapter: goods and ads are merged in insertAdToItemList, the result
 * is set or appended, and each bind dispatches on whether the entry is an AdInfo. The goods card
 * differs in what it shows: a group size with the suffix "人团", the sales volume, the group price,
 * the struck-out item price and a savings label. The click uses the numeric id instead of the item
 * id.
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
import com.tordenix.ppym.base.databinding.AdapterYlGuessCommodityBinding;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 拼购商详页 猜你喜欢
 * </pre>
 */
public class YlSxGuessAdapter extends CommonAdapter<BaseCommodityItemEntry, AdapterYlGuessCommodityBinding> {

    public YlSxGuessAdapter(Context context, @Nullable List<BaseCommodityItemEntry> data) {
        super(context, data, layoutHelper());
    }

    public YlSxGuessAdapter(Context context) {
        super(context, null, layoutHelper());
    }

    @Override
    protected Class<AdapterYlGuessCommodityBinding> viewBindingClass() {
        return AdapterYlGuessCommodityBinding.class;
    }

    @NonNull
    @Override
    public BaseViewHolder<AdapterYlGuessCommodityBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder<AdapterYlGuessCommodityBinding> holder = super.onCreateViewHolder(parent, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<AdapterYlGuessCommodityBinding> holder, int position) {
        // A null bean leaves the holder untouched.
        BaseCommodityItemEntry mData = getBeanByPosition(position);
        if (mData == null) {
            return;
        }
        // Goods and ads share one holder type, so the entry's class alone picks the bind path.
        if (mData instanceof AdInfo) {
            setupAdView(holder.itemView, holder.vBinding, (AdInfo) mData);
        } else {
            setupItemView(holder.itemView, holder.vBinding, mData);
        }
    }

    private void setupItemView(View itemView, AdapterYlGuessCommodityBinding vBinding, BaseCommodityItemEntry mData) {
        // Both containers are reset because a recycled holder may last have shown an ad.
        vBinding.ivAd.setVisibility(View.GONE);
        vBinding.itemContainer.setVisibility(View.VISIBLE);
        Glide.with(itemView).load(mData.getMainPicUrl()).into(vBinding.image);
        if (!TextUtils.isEmpty(mData.getLabelUrl())) {
            vBinding.ivLabel.setVisibility(View.VISIBLE);
            Glide.with(itemView).load(mData.getLabelUrl()).into(vBinding.ivLabel);
        } else {
            vBinding.ivLabel.setVisibility(View.GONE);
        }

        ViewUtil.setText(vBinding.title, mData.getItemTitle());
        // The group size is formatted with an empty prefix and the "人团" suffix.
        ViewUtil.setNumber(vBinding.tvGroupNum, "", mData.getSuccCount(), "人团");
        // Sales volume is hidden when it is empty, so a recycled tile never shows an old value.
        if (TextUtils.isEmpty(mData.getSalesVolume())) {
            vBinding.tvSales.setVisibility(View.GONE);
        } else {
            vBinding.tvSales.setVisibility(View.VISIBLE);
            ViewUtil.setText(vBinding.tvSales, mData.getSalesVolume());
        }

        // The shown price is the group price, with the regular item price struck out beside it.
        ViewUtil.setAmount(vBinding.tvEndPrice, mData.getPtPrice());
        ViewUtil.setAmount(vBinding.tvOriginPrice, "¥", mData.getItemPrice());
        vBinding.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The savings label only appears for a discount that parses above zero.
        if (ParseUtil.parseFloat(mData.getDiscountPrice()) <= 0) {
            vBinding.tvDiscountLabel.setVisibility(View.GONE);
        } else {
            vBinding.tvDiscountLabel.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(vBinding.tvDiscountLabel, "立省", mData.getDiscountPrice(), "元");
        }

        // The numeric id is turned into a string by concatenation before routing.
        itemView.setOnClickListener(v ->
                SpRouter.getService(CommodityRouterApi.class).startCommodityDetail(mData.getId() + "",  mData.getPlatform()));
    }

    private void setupAdView(View itemView, AdapterYlGuessCommodityBinding vBinding, AdInfo mData) {
        vBinding.ivAd.setVisibility(View.VISIBLE);
        vBinding.itemContainer.setVisibility(View.GONE);
        Glide.with(itemView).load(mData.getPicUrl()).into(vBinding.ivAd);
        // mContext is cast to Activity for navigation, so the adapter needs an Activity context.
        itemView.setOnClickListener((v) -> Spa.getService(RouteService.class).navigation((Activity) mContext, mData.getLink()));
    }

    /**
     * Sets the merged goods-and-ad list as the adapter's full data.
     */
    public void setDataAndAdList(List<BaseCommodityItemEntry> dataList, List<AdInfo> adInfoList) {
        List<BaseCommodityItemEntry> tmpList = insertAdToItemList(dataList, adInfoList);
        setDataList(tmpList);
    }

    /**
     * Merges only the new page before appending, so ad offsets restart at that page's start.
     */
    public void appendDataAndAdList(List<BaseCommodityItemEntry> dataList, List<AdInfo> adInfoList) {
        List<BaseCommodityItemEntry> tmpList = insertAdToItemList(dataList, adInfoList);
        appendList(tmpList);
    }

    private List<BaseCommodityItemEntry> insertAdToItemList(List<BaseCommodityItemEntry> dataList, List<AdInfo> adInfoList) {
        List<BaseCommodityItemEntry> tmpList;
        if (dataList != null) {
            // The caller's list is copied so that inserting ads leaves it unchanged.
            tmpList = new ArrayList<>(dataList);
        } else {
            tmpList = new ArrayList<>();
        }

        if (adInfoList != null && adInfoList.size() > 0) {
            //广告依次插在原列表下标2、6、8、12...的商品之前,插入下标需加上已插入的广告数
            int position = 2;
            int interval = 0;
            for (AdInfo adInfo : adInfoList) {
                // The ad must land before an existing entry; once the index reaches the list size,
                // later ads are skipped.
                if (tmpList.size() <= (position + interval)) {
                    break;
                }
                tmpList.add(position + interval, adInfo);
                // Each ad moves the next slot by 4 or 2 depending on whether the index it was
                // inserted at is even or odd, giving original indices 2, 6, 8, 12, 14 and so on;
                // for example, with 10 goods and 3 ads, the ads land at 2, 7 and 10.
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
     * Builds the two-column grid with equal 10dp gaps and margins.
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
     * A fixed type for all positions, so ads and goods are bound in the same holder layout.
     */
    @Override
    public int getItemViewType(int position) {
        return 208;
    }
}
