/*
 * Shows up to maxCount circular avatars from a list of image URLs, laid out by a vlayout
 * LinearLayoutHelper. Each avatar is a square avatarWidth dp wide inside a root 2dp larger. The
 * defaults are 5 avatars of 25dp.
 */
package com.tordenix.ppyl.commodity.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppyl.commodity.databinding.AdapterHeaderBinding;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.utils.UIUtil;

public class HeaderAdapter extends RecyclerViewAdapter<AdapterHeaderBinding, String> {

    private final int headSize;
    private final int maxCount;

    public HeaderAdapter(Context context) {
        this(context, 5);
    }

    public HeaderAdapter(Context context, int maxCount) {
        this(context, maxCount, 25);
    }

    public HeaderAdapter(Context context, int maxCount, int avatarWidth) {
        super(context);
        this.maxCount = maxCount;
        // Converted to pixels once here and reused by every bind.
        this.headSize = UIUtil.dp2px(avatarWidth);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterHeaderBinding vBinding, int position) {
        // The avatar's params are cast to FrameLayout params, so ivAvatar must sit directly in a
        // FrameLayout in the item layout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vBinding.ivAvatar.getLayoutParams();
        layoutParams.width = headSize;
        layoutParams.height = headSize;
        vBinding.ivAvatar.setLayoutParams(layoutParams);

        RecyclerView.LayoutParams rootLayoutParams = (RecyclerView.LayoutParams) vBinding.getRoot().getLayoutParams();
        // The root is 2dp larger than the avatar. Example: a 25dp avatar gives a 27dp root.
        rootLayoutParams.width = headSize + UIUtil.dp2px(2);
        rootLayoutParams.height = headSize + UIUtil.dp2px(2);
        vBinding.getRoot().setLayoutParams(rootLayoutParams);

        String url = getData(position);
        // A null or empty URL loads nothing, so the ImageView keeps whatever it already shows.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(vBinding.getRoot()).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(vBinding.ivAvatar);
        }
    }

    @Override
    public int getItemCount() {
        int superCount = super.getItemCount();
        // Caps the count: with 8 URLs and maxCount 5, only the first 5 are shown; with fewer URLs
        // than maxCount, all of them are shown.
        return superCount > maxCount ? maxCount : superCount;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

}
