/*
 * Banner adapter that turns each BaseCommodityItemEntry into a page from the latest_release_item
 * layout, showing its title, price and main picture.
 */
package com.tordenix.ppym.base.advert.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.R;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class LatestReleaseItemAdapter extends BannerAdapter<BaseCommodityItemEntry, RecyclerView.ViewHolder> {

    private final Activity activity;
    public LatestReleaseItemAdapter(Activity activity, List<BaseCommodityItemEntry> data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new VHolder(BannerUtils.getView(parent, R.layout.latest_release_item));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BaseCommodityItemEntry data, int position, int size) {
        // Returns before touching any views when the activity is destroyed, so no Glide load is
        // started for it.
        if (activity.isDestroyed()) {
            return;
        }

        VHolder vHolder = (VHolder) holder;
        vHolder.tvTitle.setText(data.getItemTitle());
        // The price comes from getPtPrice and is shown by ViewUtil.setAmount after a "¥ " prefix,
        // the same format LatestReleaseAdapter uses.
        ViewUtil.setAmount(vHolder.tvPrice, "¥ ", data.getPtPrice());
        Glide.with(holder.itemView).load(data.getMainPicUrl()).into(vHolder.iv);
    }

    /**
     * Finds the title, image and price views once per holder, so each bind only sets their
     * content.
     */
    private static final class VHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;
        private final TextView tvPrice;
        private final ImageView iv;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.title);
            iv = itemView.findViewById(R.id.image);
            tvPrice = itemView.findViewById(R.id.end_price);
        }
    }
}
