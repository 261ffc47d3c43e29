/*
 * RecyclerView.ViewHolder whose public constructor only passes the item view on.
 */
package com.tordenix.ppym.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View view) {
        super(view);
    }
}
