/*
 * Holds an item's context, root view and, when one was given, the typed view binding, so adapters
 * can reach child views through vBinding. The static factories build instances; the two-argument
 * form leaves vBinding null.
 */
package com.tordenix.ppym.base.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    private Context mContext;
    private View mConvertView;
    /**
     * Public and null unless the three-argument constructor or factory was used.
     */
    public VB vBinding;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        this.mConvertView = itemView;
    }

    public BaseViewHolder(Context context, View itemView, VB vBinding) {
        super(itemView);
        this.mContext = context;
        this.mConvertView = itemView;
        this.vBinding = vBinding;
    }

    public static <VB extends ViewBinding> BaseViewHolder<VB> createViewHolder(Context context, View itemView) {
        return new BaseViewHolder(context, itemView);
    }

    public static <VB extends ViewBinding> BaseViewHolder<VB> createViewHolder(Context context, View itemView,
                                                                               VB viewBinding) {
        return new BaseViewHolder(context, itemView, viewBinding);
    }

    /**
     * Returns the same view passed to the constructor as itemView.
     */
    public View getConvertView() {
        return this.mConvertView;
    }
}
