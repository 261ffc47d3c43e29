/*
 * Lays out one horizontal row of advert images. Each image is scaled from a 375-unit reference
 * width to the real screen width, loaded with Glide and routed through RouteService when tapped.
 * The list overload wraps its arguments in a CardLineNComponent and hands off to the component
 * overload, which rebuilds the row on each call.
 */
package com.tordenix.ppym.base.advert.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.advert.entry.AdvertElement;
import com.tordenix.ppym.base.advert.entry.CardLineNComponent;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

public class ImageCardView extends LinearLayout {
    private static final int SCREEN_WIDTH_REFERENCE = 375;  //参考屏幕宽度
    /**
     * Read once when the class is initialised, so every instance uses the screen width of that
     * moment.
     */
    private static final int SCREEN_WIDTH = UIUtil.getScreenWidth();  //实际屏幕宽度

    public ImageCardView(Context context) {
        this(context, null);
    }

    public ImageCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ImageCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
    }

    public void setImages(List<AdvertElement> elements, int width, int height) {
        CardLineNComponent component = new CardLineNComponent();
        // elements must be non-null, since its size is read here; the row gets one column per
        // element.
        component.setLineCount(elements.size());
        component.setElements(elements);
        component.setWidth(width);
        component.setHeight(height);
        setImages(component);
    }

    public void setImages(CardLineNComponent component) {
        // A null or empty component returns before removeAllViews, so any images already shown
        // stay in place.
        if (component == null || component.size() == 0) {
            return;
        }

        removeAllViews();
        for (int i = 0; i < component.size(); i++) {
            final AdvertElement element = component.get(i);  //拼接图片广告填充
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            addView(imageView);
            // addView runs first because it gives the child default LinearLayout params, which
            // makes this cast and the edits below possible.
            LayoutParams params = (LayoutParams) imageView.getLayoutParams();
            //图片大小 尺寸*(实际屏幕宽度/（N拼屏幕宽度）)
            try {
                // getWidth is the whole row's width in reference units, split evenly among the
                // images. With width 375 and three images on a 1080 px screen, each image gets
                // 375*1080/(3*375) = 360 px; a height of 120 gives 120*1080/375 = 345 px after
                // integer truncation.
                params.width = component.getWidth() * SCREEN_WIDTH
                        / (component.size() * SCREEN_WIDTH_REFERENCE);
                params.height = component.getHeight() * SCREEN_WIDTH / SCREEN_WIDTH_REFERENCE;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            imageView.setLayoutParams(params);
            Glide.with(this).load(element.getImageUrl()).into(imageView);
            // The context must be an Activity, since it is cast when the image is tapped.
            imageView.setOnClickListener((v) ->
                    Spa.getService(RouteService.class).navigation((Activity) getContext(), element.getRouteUrl()));
        }
    }

}
