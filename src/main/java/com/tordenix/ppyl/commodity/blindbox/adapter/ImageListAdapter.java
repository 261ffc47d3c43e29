/*
 * Stacks image URLs one per row, and Glide loads each string directly into its row.
 */
package com.tordenix.ppyl.commodity.blindbox.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.databinding.AdapterImageListBinding;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;

public class ImageListAdapter extends RecyclerViewAdapter<AdapterImageListBinding, String> {
    public ImageListAdapter(Context context){
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterImageListBinding binding, int position) {
        // The root view is the image target because Glide loads straight into getRoot(), and the
        // data string is passed to Glide unchanged.
        Glide.with(binding.getRoot()).load(getData(position)).into(binding.getRoot());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
