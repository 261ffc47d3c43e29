/*
 * Shows a row of small round avatar images, one per URL. setList drops all previous children. For
 * each URL it then adds a 27dp box with a background drawable, holding a 25dp circle-cropped Glide
 * image.
 */
package com.tordenix.ppyl.commodity.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class CommodityPinUserView extends LinearLayout {

    private Context mContext;
    /**
     * Holds the last list passed to setList, kept as given; it starts as an empty list.
     */
    private List<String> list;

    public CommodityPinUserView(Context context) {
        super(context);
        init(context);
    }

    private CommodityPinUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        this.list = new ArrayList<>();
    }

    public void setList(List<String> list) {
        this.list = list;
        // Clearing first means each call rebuilds the row from scratch, so repeated calls do not
        // stack avatars.
        removeAllViews();
        // A null or empty list leaves the view with no children.
        if (list == null || list.size() == 0) return;
        int width = UIUtil.dp2px(27);
        int inner = UIUtil.dp2px(25);
        for (String url : list) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
            layoutParams.gravity = Gravity.CENTER;
            frameLayout.setLayoutParams(layoutParams);
            frameLayout.setBackgroundResource(R.drawable.shape_bwhite_r14);
            addView(frameLayout);
            ImageView imageView = new ImageView(mContext);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(inner, inner);
            imageView.setLayoutParams(params);
            // Glide.with(this) ties each load to this view's lifecycle; the image is cropped to a
            // circle before display.
            Glide.with(this)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
            frameLayout.addView(imageView);
        }

    }
}
