/*
 * Image view used as a tab; it shows a picture Glide loads from a URL and wraps its width at a
 * fixed 22 dp height.
 */
package com.tordenix.ppym.base.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.utils.UIUtil;

public class ImageTabItem extends AppCompatImageView {
    /**
     * This constructor skips init, so no image is loaded and no layout params are set.
     */
    public ImageTabItem(Context context) {
        super(context);
    }

    public ImageTabItem(Context context, String url) {
        super(context);
        init(url);
    }

    private void init(String url) {
        Glide.with(this).load(url).into(this);
        this.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int height = UIUtil.dp2px(22);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
        this.setLayoutParams(new ViewGroup.LayoutParams(-2, height));
    }
}
