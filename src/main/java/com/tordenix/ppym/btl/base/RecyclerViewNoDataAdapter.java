/*
 * Single-item adapter with Void data, so the item count stays zero unless a subclass overrides
 * getItemCount.
 */
package com.tordenix.ppym.btl.base;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

public abstract class RecyclerViewNoDataAdapter<VB extends ViewBinding>
        extends RecyclerViewSingleAdapter<VB, Void> {
    public RecyclerViewNoDataAdapter(Context context) {
        super(context);
    }
}
