/*
 * Shows at most one row in a vlayout DelegateAdapter, built from a single data object of type DT.
 * Subclasses name the view binding class, and onCreateViewHolder inflates it through the
 * ViewBindingDelegateService obtained from Spa. The root view and binding are wrapped in a
 * BaseViewHolder. The row count is 1 while data is non-null and 0 otherwise, so setData(null)
 * hides the row. A SingleLayoutHelper is used unless the caller passes another MarginLayoutHelper.
 */
package com.tordenix.ppym.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.tordenix.ppym.services.delegateapi.ViewBindingDelegateService;

public abstract class BaseSingleItemAdapter<DT, VB extends ViewBinding> extends DelegateAdapter.Adapter<BaseViewHolder<VB>> {
    private final ViewBindingDelegateService viewBindingDelegateService = Spa.getService(ViewBindingDelegateService.class);
    private MarginLayoutHelper mLayoutHelper;
    protected Context mContext;
    /**
     * Overwritten by every onCreateViewHolder call, so it holds the most recently inflated binding
     * only.
     */
    protected VB viewBinding;
    protected DT data;

    public BaseSingleItemAdapter(Context mContext, DT data) {
        this.mContext = mContext;
        this.data = data;
        this.mLayoutHelper = new SingleLayoutHelper();
    }

    public BaseSingleItemAdapter(Context mContext, DT data, MarginLayoutHelper layoutHelper) {
        this.mContext = mContext;
        this.data = data;
        this.mLayoutHelper = layoutHelper;
    }

    public DT getData() {
        return this.data;
    }

    public void setData(DT data) {
        this.data = data;
        // A full refresh is used because the count can flip between 0 and 1, for example when data
        // goes from null to a value.
        this.notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<VB> onCreateViewHolder(ViewGroup parent, int viewType) {
        viewBinding = inflate(viewBindingClass(), parent);
        View convertView = viewBinding.getRoot();
        return BaseViewHolder.createViewHolder(mContext, convertView, viewBinding);
    }

    @Override
    public int getItemCount() {
        // A null object renders nothing, and any non-null object renders exactly one row.
        return data == null ? 0 : 1;
    }

    @Override
    public MarginLayoutHelper onCreateLayoutHelper() {
        // The same helper instance is handed to vlayout and returned by getLayoutHelper, so
        // margins set on it apply to this row.
        return mLayoutHelper;
    }

    public LayoutHelper getLayoutHelper() {
        return mLayoutHelper;
    }

    protected abstract Class<VB> viewBindingClass();

    protected <T extends ViewBinding> T inflate(Class<T> viewBindingClass, ViewGroup parent) {
        // Passes the parent with false so the view is inflated for the parent's layout params
        // without being attached; the RecyclerView adds item views itself.
        return viewBindingDelegateService.inflate(LayoutInflater.from(mContext), parent, false,viewBindingClass);
    }
}
