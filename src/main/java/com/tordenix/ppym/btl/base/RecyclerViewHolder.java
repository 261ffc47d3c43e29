/*
 * View holder that only wraps the item view; adapters reach its content through ViewBinding.
 */
package com.tordenix.ppym.btl.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表Item Holder
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
