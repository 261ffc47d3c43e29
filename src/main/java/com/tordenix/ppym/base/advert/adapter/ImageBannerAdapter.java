/*
 * Banner adapter that shows each AdvertElement as an image in the banner_image layout, loading its
 * image URL with Glide.
 */
package com.tordenix.ppym.base.advert.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.R;
import com.tordenix.ppym.base.advert.entry.AdvertElement;
import com.tordenix.ppym.base.advert.ui.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageBannerAdapter<T extends AdvertElement> extends BannerAdapter<T, RecyclerView.ViewHolder> {

    private final Activity activity;
    public ImageBannerAdapter(Activity activity, List<T> data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each holder inflates banner_image under the given parent.
        return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, T data, int position, int size) {
        ImageHolder imageHolder = (ImageHolder) holder;
        // Stops before loading when the activity is destroyed, because Glide refuses to start a
        // load for a destroyed activity. The holder then keeps whatever image it already had.
        if (activity.isDestroyed()) {
            return;
        }
        //图片加载自己实现
        Glide.with(holder.itemView)
                .load(data.getImageUrl())
                .into(imageHolder.imageView);
    }
}
