/*
 * Row holder whose whole item view is one image, kept as a typed field.
 */
package com.tordenix.ppyl.commodity.detail.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);

        // The root view must itself be an ImageView, or this cast throws.
        imageView = (ImageView) itemView;
    }
}
