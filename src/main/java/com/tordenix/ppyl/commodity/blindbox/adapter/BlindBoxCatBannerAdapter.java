/*
 * Feeds a banner carousel with commodity items and shows only each item's main picture.
 * onCreateHolder inflates the banner page layout into a VHolder, and onBindView loads the picture
 * URL into that holder's cached image view with Glide.
 */
package com.tordenix.ppyl.commodity.blindbox.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BlindBoxCatBannerAdapter extends BannerAdapter<BaseCommodityItemEntry, RecyclerView.ViewHolder> {
    public BlindBoxCatBannerAdapter(List<BaseCommodityItemEntry> data) {
        super(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new VHolder(BannerUtils.getView(parent,R.layout.adapter_blind_box_cat_banner));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BaseCommodityItemEntry data, int position, int size) {
        // The cast holds because onCreateHolder only ever creates VHolder instances.
        VHolder vHolder= (VHolder) holder;
        Glide.with(vHolder.itemView).load(data.getMainPicUrl()).into(vHolder.iv);
    }

    private static final class VHolder extends RecyclerView.ViewHolder{
        private final ImageView iv;
        public VHolder(View v) {
            super(v);
            // The image view is looked up once here, so binding needs no findViewById call.
            iv=v.findViewById(R.id.iv_main);
        }
    }
}
