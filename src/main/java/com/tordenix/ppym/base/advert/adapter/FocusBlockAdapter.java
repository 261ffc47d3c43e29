/*
 * Binds one focus-block advert row: four fixed images across the top and a swiping banner below,
 * each opening a route when tapped. Shared styling and margins come from AdvertUtil, which treats
 * the component as an AdvertComponent. The four images are read from the componentData field, and
 * the banner list comes from the inherited data. Image taps go through routeImage and banner taps
 * through OnBannerClick; both pass the element's route URL to RouteService, with the context cast
 * to Activity.
 */
package com.tordenix.ppym.base.advert.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.advert.AdvertUtil;
import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.advert.entry.AdvertElement;
import com.tordenix.ppym.base.advert.entry.FocusBlockComponent;
import com.tordenix.ppym.base.databinding.AdapterFocusBlockBinding;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

public class FocusBlockAdapter extends RecyclerViewSingleAdapter<AdapterFocusBlockBinding, FocusBlockComponent> implements IAdvertAdapter, OnBannerListener {
    /**
     * Created on the first bind and reused by later binds, so rebinding does not build a new
     * indicator each time.
     */
    private CircleIndicator indicator;
    private RequestView mContainer;
    private FocusBlockComponent componentData;

    public FocusBlockAdapter(RequestView container, FocusBlockComponent componentData) {
        super(container.getContext(), componentData);
        mContainer = container;
        this.componentData = componentData;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder recyclerViewHolder
            , AdapterFocusBlockBinding viewBinding, int position) {
        // Shared advert attributes are applied first. The four loads below then read focus images
        // 0 to 3 by index, so the list needs at least four entries or the bind throws
        // IndexOutOfBoundsException.
        AdvertUtil.setupCommonAttrs(viewBinding, (AdvertComponent) data);

        // 加载上半部分4张图片
        Glide.with(context)
                .load(componentData.getFocusImage().get(0).getImageUrl())
                .into(viewBinding.image1);

        Glide.with(context)
                .load(componentData.getFocusImage().get(1).getImageUrl())
                .into(viewBinding.image2);

        Glide.with(context)
                .load(componentData.getFocusImage().get(2).getImageUrl())
                .into(viewBinding.image3);

        Glide.with(context)
                .load(componentData.getFocusImage().get(3).getImageUrl())
                .into(viewBinding.image4);

        // Banner
        if (indicator == null) {
            indicator = new CircleIndicator(context);
        }
        // Ties the banner to the container's lifecycle owner and sends clicks on its items back to
        // this adapter's OnBannerClick. The banner adapter is given the container's context cast
        // to Activity, so that context must be an Activity or the cast throws ClassCastException.
        viewBinding.banner
                .setIndicator(indicator)
                .setIntercept(false)
                .addBannerLifecycleObserver(mContainer.getLifecycleOwner())
                .setAdapter(new ImageBannerAdapter((Activity) mContainer.getContext(), data.getFocusBanner()))
                .setOnBannerListener(this);

        // 以下为图片的点击事件
        viewBinding.image1.setOnClickListener(v -> routeImage(0));
        viewBinding.image2.setOnClickListener(v -> routeImage(1));
        viewBinding.image3.setOnClickListener(v -> routeImage(2));
        viewBinding.image4.setOnClickListener(v -> routeImage(3));
    }

    private void routeImage(int index) {
        // Looks up the tapped image by index at click time, so it uses whatever list componentData
        // holds at that moment.
        Spa.getService(RouteService.class).navigation((Activity) context, componentData.getFocusImage().get(index).getRouteUrl());
    }

    @Override
    public void setBackgroundColor(int color) {
        // Does nothing while viewBinding is null, so a colour set before a view exists is not
        // applied.
        if (null != viewBinding) {
            viewBinding.getRoot().setBackgroundColor(color);
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // The clicked banner item is cast to AdvertElement, which matches the element type the
        // banner adapter is built with.
        Spa.getService(RouteService.class).navigation((Activity) context
                , ((AdvertElement) data).getRouteUrl());
    }

    @Override
    public MarginLayoutHelper onCreateLayoutHelper() {
        MarginLayoutHelper layoutHelper = super.onCreateLayoutHelper();
        AdvertUtil.setupComponentMargin(layoutHelper, (AdvertComponent) data);
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        if (data != null) {
            return data.getComponentTypeId();
        }
        return super.getItemViewType(position);
    }
}
