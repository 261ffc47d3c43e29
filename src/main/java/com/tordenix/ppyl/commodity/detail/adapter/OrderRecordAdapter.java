/*
 * Banner adapter that renders each order record as a circular avatar and one line of text: the
 * nickname, a fixed phrase and the commission amount. Binding is skipped when the item's context
 * is not a live Activity.
 */
package com.tordenix.ppyl.commodity.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.bean.OrderRecordEntry;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

// 购买记录布局
public class OrderRecordAdapter extends BannerAdapter<OrderRecordEntry, RecyclerView.ViewHolder> {

    public OrderRecordAdapter(List<OrderRecordEntry> datas) {
        // The list is handed to BannerAdapter, which passes each entry to onBindView.
        super(datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(final ViewGroup parent, final int viewType) {
        return new VHolder(BannerUtils.getView(parent, R.layout.adapter_order_record_item));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, OrderRecordEntry data, int position, int size) {
        Context context = holder.itemView.getContext();
        // Binding is skipped when the context is not an Activity or the Activity is destroyed,
        // since Glide can fail when starting a load for a destroyed Activity.
        if (!(context instanceof Activity) || ((Activity) context).isDestroyed()) {
            return;
        }
        VHolder bHolder = (VHolder) holder;

        Glide.with(holder.itemView).load(data.getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(bHolder.ivAvatar);
        // The nickname and the fixed phrase form the prefix placed before the commission value and
        // the 元 suffix.
        ViewUtil.setText(bHolder.tvDesc, data.getNickName() + "刚刚分享商品赚了", data.getCommission(), "元", "0");
    }

    private static class VHolder extends RecyclerView.ViewHolder {

        private final ImageView ivAvatar;
        private final TextView tvDesc;

        public VHolder(@NonNull final View itemView) {
            super(itemView);
            // The item layout must contain iv_avatar and tv_desc, or these fields are null.
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvDesc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
