/*
 * Base class for load-more list adapters whose item views come from a ViewBinding type instead of
 * a layout id. When a view holder is created, it reads the binding class from the subclass's first
 * type argument and inflates it through a binding service fetched from the service pool. On each
 * bind it binds the item view to that class again and passes the item, the binding and the item's
 * position to the subclass's three-argument convert.
 */
package com.tordenix.ppym.btl.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import chao.android.tools.servicepool.Spa;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tordenix.ppym.services.delegateapi.ViewBindingDelegateService;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 列表 Adapter 加载更多 基类
 *
 * @param <VB>   {@link ViewBinding}
 * @param <Data> 数据项
 */
public abstract class LoadMoreAdapter<VB extends ViewBinding, Data> extends BaseQuickAdapter<Data, BaseViewHolder> implements LoadMoreModule {
    ViewBindingDelegateService viewBindingDelegateService = Spa.getService(ViewBindingDelegateService.class);

    public LoadMoreAdapter() {
        // Layout id 0 is passed because onCreateDefViewHolder builds item views from the binding
        // class, not from a layout resource.
        super(0);
    }

    /**
     * Works only when the runtime class directly extends this adapter with a concrete binding
     * class as its first type argument; otherwise it throws, or the cast to Class fails.
     */
    protected Class<VB> getViewBindingClass() {
        Type genType = getClass().getGenericSuperclass();
        if (genType == null)
            throw new IllegalStateException("generic not match.");

        if (!(genType instanceof ParameterizedType))
            throw new IllegalStateException("generic not match.");

        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        return (Class<VB>) params[0];
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(viewBindingDelegateService.inflate(LayoutInflater.from(getContext()), parent, false, getViewBindingClass()).getRoot());
    }

    @Override
    protected void convert(BaseViewHolder helper, Data item) {
        convert(item, viewBindingDelegateService.bind(helper.itemView, getViewBindingClass()), getItemPosition(item));
    }

    protected abstract void convert(Data item, VB viewBinding, int position);

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
