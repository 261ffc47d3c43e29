/*
 * Single-item adapter that draws a CardLineNComponent as a row of image cards. Binding applies the
 * shared advert attributes, then hands the whole component to the image card view; margins and the
 * view type come from the same component.
 */
package com.tordenix.ppym.base.advert.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.tordenix.ppym.base.adapter.BaseSingleItemAdapter;
import com.tordenix.ppym.base.adapter.BaseViewHolder;
import com.tordenix.ppym.base.advert.AdvertUtil;
import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.advert.entry.CardLineNComponent;
import com.tordenix.ppym.base.databinding.AdapterAdvertCardlineBinding;

public class ImageCardAdapter extends BaseSingleItemAdapter<CardLineNComponent, AdapterAdvertCardlineBinding> implements IAdvertAdapter {

    public ImageCardAdapter(Context context, CardLineNComponent cardLineNComponent) {
        super(context, cardLineNComponent);
    }

    @Override
    protected Class<AdapterAdvertCardlineBinding> viewBindingClass() {
        return AdapterAdvertCardlineBinding.class;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<AdapterAdvertCardlineBinding> holder, int position) {
        AdvertUtil.setupCommonAttrs(holder.vBinding, (AdvertComponent) data);
        holder.vBinding.imageCardView.setImages(data);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Does nothing while viewBinding is null, so a colour set before a view exists is not
        // kept.
        if (null != viewBinding) {
            viewBinding.getRoot().setBackgroundColor(color);
        }
    }

    @Override
    public MarginLayoutHelper onCreateLayoutHelper() {
        MarginLayoutHelper layoutHelper = super.onCreateLayoutHelper();
        // Adds the component's own margins to the helper built by the base class.
        AdvertUtil.setupComponentMargin(layoutHelper, (AdvertComponent) data);
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the component type id gives rows of different advert component types separate
        // view types. Without a component, the base class decides.
        if (data != null) {
            return data.getComponentTypeId();
        }
        return super.getItemViewType(position);
    }
}
