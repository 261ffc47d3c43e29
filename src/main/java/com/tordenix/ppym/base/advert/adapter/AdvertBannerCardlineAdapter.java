/*
 * Binds a component that pairs an image carousel with a strip of image cards. Each bind builds a
 * new banner adapter from the banner elements and shows or hides the card strip depending on
 * whether there are card elements. It also tints the strip with the component background color and
 * resizes both parts when their heights are positive. Banner taps navigate to the element's route
 * URL. getImageCardByIndex gives callers access to a card view after a bind.
 */
package com.tordenix.ppym.base.advert.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.base.advert.entry.AdvertElement;
import com.tordenix.ppym.base.advert.entry.BannerCardLineNComponent;
import com.tordenix.ppym.base.advert.ui.ImageCardView;
import com.tordenix.ppym.base.databinding.AdapterBannerCardlineBinding;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.utils.UIUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

/**
 * Desc: 轮播图 + 卡片流样式广告组件
 */
public class AdvertBannerCardlineAdapter
        extends RecyclerViewSingleAdapter<AdapterBannerCardlineBinding, BannerCardLineNComponent>
        implements IAdvertAdapter, OnBannerListener {

    private RequestView requestView;

    public AdvertBannerCardlineAdapter(RequestView requestView, BannerCardLineNComponent component) {
        super(requestView.getContext(), component);
        this.requestView = requestView;
    }

    @Override
    protected void onBindViewHolder(
            RecyclerViewHolder holder, AdapterBannerCardlineBinding viewBinding, int position) {

        // 轮播图
        Banner banner = viewBinding.banner;
        // Unlike AdvertBannerAdapter, this chain runs on every bind: each time it replaces the
        // banner adapter and calls addBannerLifecycleObserver again.
        banner.setIntercept(false)
                .addBannerLifecycleObserver(requestView.getLifecycleOwner())
                .setAdapter(new ImageBannerAdapter((Activity) requestView.getContext(), data.getBannerElements()))
                .setOnBannerListener(this);

        // 卡片流
        if (data.getCardLineElements() == null || data.getCardLineElements().size() == 0) {
            // A null or empty card list hides the strip entirely, though the height adjustment
            // below still runs when a card line height is given.
            viewBinding.bubblesContainer.setVisibility(View.GONE);
        }else {
            viewBinding.bubblesContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getBgColor())) {
                // The color is applied as a background tint, so the strip keeps its drawable
                // shape. A malformed color string throws from Color.parseColor.
                viewBinding.bubblesContainer.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(data.getBgColor())));
            }
            // Fixed size arguments are passed to ImageCardView, independent of the component's own
            // dimensions.
            viewBinding.imageCardView.setImages(data.getCardLineElements(), 375, 81);
        }

        // 组件高度调整
        if (data.getBannerHeight() > 0) {
            // Heights are given in dp. A zero or negative height keeps the height from the layout.
            // The cast requires a LinearLayout parent.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.banner.getLayoutParams();
            layoutParams.height = UIUtil.dp2px(data.getBannerHeight());
            viewBinding.banner.setLayoutParams(layoutParams);
        }
        if (data.getCardLineHeight() > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.bubblesContainer.getLayoutParams();
            layoutParams.height = UIUtil.dp2px(data.getCardLineHeight());
            viewBinding.bubblesContainer.setLayoutParams(layoutParams);
        }


    }

    @Override
    public int getItemViewType(int position) {
        if (data != null) {
            return data.getComponentTypeId();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void OnBannerClick(Object data, int position) {

        // The parameter named data shadows the component field. It is cast straight to
        // AdvertElement with no null check.
        Spa.getService(RouteService.class)
                .navigation((Activity) context, ((AdvertElement) data).getRouteUrl());
    }

    /**
     * An empty body, so background color requests have no effect on this component.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {

    }

    public View getImageCardByIndex(int index) {

        // Returns null before the first bind and when the strip has no children.
        if (viewBinding == null || viewBinding.bubblesContainer.getChildCount() <= 0) {
            return null;
        }

        // Only the strip's first child is inspected, and it must be an ImageCardView. An index at
        // or beyond its child count yields null.
        View view = viewBinding.bubblesContainer.getChildAt(0);
        if (view instanceof ImageCardView) {
            ImageCardView card = (ImageCardView) view;
            if (card.getChildCount() > index) {
                return card.getChildAt(index);
            }
        }
        return null;
    }
}
