/*
 * Adapter for a vlayout section with at most one row, shown only while its single data object is
 * non-null. Binding works as in the parent adapter, but the latest binding is stored in a field
 * and no click listener is attached.
 */
package com.tordenix.ppym.btl.base;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.tordenix.ppym.services.serviceapi.RouteService;

/**
 * 列表Adapter 基类
 *
 * @param <VB>   {@link ViewBinding}
 * @param <Data> 数据项
 */
public abstract class RecyclerViewSingleAdapter<VB extends ViewBinding, Data>
        extends RecyclerViewAdapter<VB, Data> {
    /**
     * 数据项
     */
    protected Data data;
    /**
     * 环境
     */
    protected Context context;

    /**
     * Latest binding from onBindViewHolder; null until the row is first bound.
     */
    protected VB viewBinding;

    protected final RouteService routeService = Spa.getService(RouteService.class);

    public RecyclerViewSingleAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public RecyclerViewSingleAdapter(Context context, Data data) {
        super(context);
        this.context = context;
        this.data = data;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Because this overrides the parent's bind, a listener set through setOnItemClickListener
        // is never attached here.
        VB viewBinding = viewBindingDelegateService.bind(holder.itemView, getViewBindingClass());
        this.viewBinding = viewBinding;
        onBindViewHolder(holder, viewBinding, position);
    }

    /**
     * 设置数据
     *
     * @param data
     */
    public void setData(Data data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 获取集合中的数据
     *
     * @return
     */
    @Override
    public Data getData(int position) {
        // Position is ignored; every index maps to the single data object.
        return data;
    }

    @Override
    public MarginLayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Null data hides the row: setData(null) drops the count from 1 to 0.
        if (data == null) {
            return 0;
        }
        return 1;
    }
}
