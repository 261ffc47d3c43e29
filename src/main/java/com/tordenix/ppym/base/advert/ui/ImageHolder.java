/*
 * Wraps a RecyclerView item view that must itself be an ImageView; any other view fails the cast
 * in the constructor.
 */
package com.tordenix.ppym.base.advert.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    //保证View处理为ImageView
    public ImageView imageView;

    public ImageHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
