/*
 * Shows one banner carousel component in a vlayout list. Each bind sizes the Banner from the
 * component's design width and height relative to standardWidth. The indicator, image adapter,
 * lifecycle observer and listeners are attached only once per banner view. Both binding and page
 * selection report the current element to an optional PageChangedListener. A tap on a page
 * navigates to that element's route URL through RouteService.
 */
package com.tordenix.ppym.base.advert.adapter;

import android.app.Activity;
import android.widget.FrameLayout;

import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.tordenix.ppym.base.advert.AdvertUtil;
import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.advert.entry.BannerElement;
import com.tordenix.ppym.base.databinding.AdapterAdvertBannerBinding;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.utils.UIUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

/**
 *  普通轮播图
 */
public class AdvertBannerAdapter
        extends RecyclerViewSingleAdapter<AdapterAdvertBannerBinding, AdvertComponent<BannerElement>>
        implements IAdvertAdapter, OnBannerListener, OnPageChangeListener {

    // 基准宽度由外部设置，如果不设置则默认屏幕宽度
    private int standardWidth = UIUtil.getScreenWidth();

    /**
     * Receives the element now on screen, both when the item binds and whenever the Banner reports
     * a newly selected page.
     */
    public interface PageChangedListener {
        void onBannerChanged(BannerElement element);
    }

    private PageChangedListener pageChangedListener;

    /**
     * Banner configured most recently; it is compared with the bound view to tell whether a fresh
     * view needs the one-time setup.
     */
    private Banner banner;

    private CircleIndicator indicator;

    private RequestView requestView;

    public AdvertBannerAdapter(RequestView requestView, AdvertComponent<BannerElement> data) {
        super(requestView.getContext(), data);
        this.requestView = requestView;
    }

    @Override
    protected void onBindViewHolder(
            RecyclerViewHolder holder, AdapterAdvertBannerBinding viewBinding, int position) {

        // With no data or no elements nothing is bound, so the banner keeps whatever it showed
        // before.
        if (data == null || data.size() == 0) {
            return;
        }

        // Computed before the field is overwritten, otherwise the comparison would always be
        // false.
        boolean newBanner = banner != viewBinding.banner;
        banner = viewBinding.banner;

        // 设置公共属性
        AdvertUtil.setupCommonAttrs(viewBinding, data);
        // Sizing runs on every bind, unlike the one-time setup below, so a changed standardWidth
        // takes effect on the next bind.
        setLayoutParams(banner, data);

        // 轮播控件，只初始化一次
        if (indicator == null || newBanner) {
            // The indicator doubles as an init flag. The banner's adapter, listeners and lifecycle
            // observer are attached once per banner view, so later binds keep the elements
            // captured here.
            indicator = new CircleIndicator(context);
            banner.setIndicator(indicator)
                    .setIntercept(false)
                    .addBannerLifecycleObserver(requestView.getLifecycleOwner())
                    .addOnPageChangeListener(this)
                    .setAdapter(new ImageBannerAdapter(
                            (Activity) requestView.getContext(), data.getElements()))
                    .setOnBannerListener(this);
        }

        // 通知当前轮播元素
        BannerElement element = data.getElements().get(position);
        // The element passed is the one at this adapter position, and nothing is reported while no
        // listener is set.
        if (pageChangedListener != null) {
            pageChangedListener.onBannerChanged(element);
        }
    }

    /**
     * Does nothing until a view has been bound.
     */
    public void stop() {
        if (viewBinding != null) {
            viewBinding.banner.stop();
        }
    }

    /**
     * 设置banner基准宽度
     * @param standardWidth int
     */
    public void setStandardWidth(int standardWidth) {
        // Read only inside setLayoutParams during binding, so a call only affects binds that
        // happen after it.
        this.standardWidth = standardWidth;
    }

    /**
     * 设置banner图尺寸
     * @param data BannerComponent
     */
    private void setLayoutParams(Banner banner, AdvertComponent<BannerElement> data) {
        // The height and the top and bottom margins are scaled by the same ratio as the width.
        // Example: design 375x150, top margin 10, standardWidth 1080 gives radio 0.347, width
        // 1080, height 432, top margin 28. A zero design width leaves width, height and both
        // margins at 0.
        float originalWidth = data.getWidth();
        float originalHeight = data.getHeight();
        float radio, width = originalWidth, height = 0,
                topMargin = 0,
                bottomMargin = 0;
        if (originalWidth != 0) {
            radio = originalWidth / standardWidth;
            width = standardWidth;
            height = originalHeight / radio;
            topMargin = data.getTopMargin() / radio;
            bottomMargin = data.getBottomMargin() / radio;
        }

        // The cast requires the banner's parent to be a FrameLayout, otherwise it throws
        // ClassCastException. The margins here are pixel values scaled by the ratio, with no dp
        // conversion.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        params.width = (int) width;
        params.height = (int) height;
        params.topMargin = (int) topMargin;
        params.bottomMargin = (int) bottomMargin;
        banner.setLayoutParams(params);
    }

    @Override
    public void OnBannerClick(Object item, int position) {
        // The item is the page object supplied by ImageBannerAdapter. A null item is ignored.
        BannerElement element = (BannerElement) item;
        if (element != null) {
            Spa.getService(RouteService.class)
                    .navigation((Activity) requestView.getContext(), element.getRouteUrl());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // 页面切换，通知当前轮播元素
        if (pageChangedListener != null) {
            // Uses the page index reported by the Banner to pick from the same elements list that
            // the image adapter was built from.
            BannerElement element = data.getElements().get(position);
            pageChangedListener.onBannerChanged(element);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 设置页面切换监听
     * @param listener  页面切换监听器
     */
    public void setPageChangedListener(PageChangedListener listener) {
        pageChangedListener = listener;
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        if (viewBinding != null) {
            viewBinding.getRoot().setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public MarginLayoutHelper onCreateLayoutHelper() {
        // Margins are applied to the helper from the base class each time a helper is requested.
        MarginLayoutHelper helper = super.onCreateLayoutHelper();
        AdvertUtil.setupComponentMargin(helper, data);
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the component's type id, so views are recycled only between
        // components of the same type.
        if (data != null) {
            return data.getComponentTypeId();
        }
        return super.getItemViewType(position);
    }
}
