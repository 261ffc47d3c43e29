/*
 * Backs a vlayout delegate section with a list of DT items, one row per item. Each row gets its
 * own binding, inflated through the ViewBindingDelegateService from the class the subclass names.
 * The adapter keeps a private ArrayList: the constructors copy the caller's list into it,
 * setDataList replaces its contents, appendList adds to its end, and clearData empties it. The
 * layout helper stays null unless one is passed to the constructor.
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
import com.tordenix.ppym.services.delegateapi.ViewBindingDelegateService;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<DT, VB extends ViewBinding> extends DelegateAdapter.Adapter<BaseViewHolder<VB>> {
    private final ViewBindingDelegateService viewBindingDelegateService = Spa.getService(ViewBindingDelegateService.class);
    private LayoutHelper mLayoutHelper = null;
    protected Context mContext;
    protected List<DT> data;

    public CommonAdapter(Context context, List<DT> data) {
        this.mContext = context;
        // Copies the items, so later changes to the caller's list do not reach the adapter; a null
        // list gives an empty adapter.
        this.data = new ArrayList<>();
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public CommonAdapter(Context context, List<DT> data, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.data = new ArrayList<>();
        if (data != null) {
            this.data.addAll(data);
        }
        this.mLayoutHelper = layoutHelper;
    }

    public List<DT> getData() {
        return this.data;
    }

    public void setDataList(List<DT> data) {
        // A null list is ignored and keeps the current rows, while an empty list clears them.
        if (data == null) {
            return;
        }

        // data is protected, so a subclass may have set it to null; it is recreated before use.
        if (this.data == null) {
            this.data = new ArrayList<>();
        }

        this.data.clear();
        this.data.addAll(data);
        this.notifyDataSetChanged();
    }

    public void appendList(List<DT> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // Captured before adding, so it is the index of the first new row. With 3 rows and 2
        // appended, rows 3 and 4 are announced as inserted.
        int startPosition = this.data.size();
        this.data.addAll(data);
        if (startPosition==0){
            // With no previous rows, a full refresh is sent instead of a range insert.
            this.notifyDataSetChanged();
        }else {
            this.notifyItemRangeInserted(startPosition, data.size());
        }
    }

    protected DT getBeanByPosition(int position) {
        // An index at or past the end returns null instead of throwing.
        if (data != null && data.size() > position) {
            return data.get(position);
        }
        return null;
    }

    @Override
    public BaseViewHolder<VB> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike BaseSingleItemAdapter, the binding stays local because each holder owns its own
        // binding.
        VB viewBinding = inflate(viewBindingClass(), parent);
        View convertView = viewBinding.getRoot();
        return BaseViewHolder.createViewHolder(mContext, convertView, viewBinding);
    }

    protected abstract Class<VB> viewBindingClass();

    protected <T extends ViewBinding> T inflate(Class<T> viewBindingClass, ViewGroup parent) {
        return viewBindingDelegateService.inflate(LayoutInflater.from(mContext), parent, false, viewBindingClass);
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    public void clearData() {
        // Sends no change notification, so the caller must notify after clearing.
        data.clear();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns null when the two-argument constructor was used.
        return mLayoutHelper;
    }

    public LayoutHelper getLayoutHelper() {
        return mLayoutHelper;
    }
}
