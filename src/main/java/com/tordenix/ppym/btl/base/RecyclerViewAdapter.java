/*
 * Base adapter for vlayout delegate lists. It keeps a mutable data list, tells RecyclerView about
 * each edit, and builds every item view from a ViewBinding class read from the subclass's first
 * type argument. onCreateViewHolder inflates that binding through a binding service from the
 * service pool. onBindViewHolder binds the item view again, wires the optional click listener and
 * hands off to the subclass's three-argument onBindViewHolder. Edits that shift items also request
 * a range change, so later rows rebind and their click handlers pick up current positions.
 */
package com.tordenix.ppym.btl.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppym.services.delegateapi.ViewBindingDelegateService;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 列表Adapter 基类
 *
 * @param <VB>   {@link ViewBinding}
 * @param <Data> 数据项
 */
public abstract class RecyclerViewAdapter<VB extends ViewBinding, Data>
        extends DelegateAdapter.Adapter<RecyclerViewHolder> {
    /**
     * 数据列表
     */
    private List<Data> mDataList;
    /**
     * 环境
     */
    protected Context context;
    /**
     * Fetched from the service pool in both constructors; it inflates and binds views for the
     * reflected binding class.
     */
    ViewBindingDelegateService viewBindingDelegateService;
    private OnItemClickListener<Data> onItemClickListener;

    public RecyclerViewAdapter(Context context) {
        this.context = context;
        mDataList = new ArrayList<>();
        viewBindingDelegateService = Spa.getService(ViewBindingDelegateService.class);
    }

    /**
     * The given list is kept by reference, so edits through this adapter also change the caller's
     * list; a null list gives zero items until setDataList or appendData creates one.
     */
    public RecyclerViewAdapter(Context context, List<Data> dataList) {
        this.context = context;
        this.mDataList = dataList;
        viewBindingDelegateService = Spa.getService(ViewBindingDelegateService.class);
    }

    /**
     * 设置数据集
     */
    public void setDataList(List<Data> list) {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        // Copies the input before clearing, so passing the adapter's own list from getData()
        // refills it with its old contents instead of emptying it.
        List<Data> items = list == null ? null : new ArrayList<>(list);
        mDataList.clear();
        if (items != null) {
            mDataList.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param list
     */
    public void appendData(List<Data> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        // The inserted range starts at the old size: 5 existing items plus 3 new ones reports
        // positions 5 through 7.
        int position = mDataList.size();
        mDataList.addAll(list);
        notifyItemRangeInserted(position, list.size());
    }


    /**
     * 获取集合中的数据
     *
     * @param position 数据位置
     * @return
     */
    public Data getData(int position) {
        // Positions at or past the list size return null instead of throwing.
        if (mDataList != null && mDataList.size() > position) {
            return mDataList.get(position);
        }
        return null;
    }

    /**
     * 获取集合数据
     *
     * @return
     */
    public List<Data> getData() {
        return mDataList;
    }

    /**
     * 移除数据 删除一条数据
     *
     * @param position
     */
    public void removeItem(int position) {
        // The range change after removal rebinds later rows, whose click handlers captured their
        // old positions at bind time.
        if (mDataList != null && mDataList.size() > position) {
            mDataList.remove(position);
            //通知数据与界面重新绑定
            notifyItemRemoved(position);
            //通知集合有变化
            notifyItemRangeChanged(position, mDataList.size());
        }
    }

    /**
     * 添加数据
     *
     * @param position
     * @param data
     */
    public void insertItem(int position, Data data) {
        if (mDataList == null) {
            return;
        }
        // A position greater than the list size makes List.add throw IndexOutOfBoundsException.
        mDataList.add(position, data);
        //通知数据与界面重新绑定
        notifyItemInserted(position);
        //通知集合有变化
        notifyItemRangeChanged(position, mDataList.size());
    }

    /**
     * 移动数据
     *
     * @param fromPosition
     * @param toPosition
     */
    public void moveItem(int fromPosition, int toPosition) {
        if (mDataList == null || mDataList.size() <= fromPosition || mDataList.size() <= toPosition) {
            return;
        }

        if (fromPosition == toPosition) {
            return;
        }
        // min is the first row whose position changes; the rebind request after the move starts
        // there.
        int min = Math.min(fromPosition, toPosition);
        int max = Math.max(fromPosition, toPosition);
        Data data = mDataList.get(fromPosition);
        mDataList.remove(fromPosition);
        // Both branches insert at toPosition because the removal has already shifted indices:
        // moving index 1 to 3 in [a,b,c,d,e] gives [a,c,d,e], then [a,c,d,b,e], with b at index 3.
        if (fromPosition > toPosition) {
            mDataList.add(toPosition, data);
        } else {
            mDataList.add(toPosition, data);
        }

        //通知数据与界面重新绑定
        notifyItemMoved(fromPosition, toPosition);
        //通知集合有变化
        notifyItemRangeChanged(min, max);
    }

    @Override
    public int getItemCount() {
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same binding class, so viewType is unused.
        ViewBinding vb = viewBindingDelegateService.inflate(LayoutInflater.from(context), parent, false, getViewBindingClass());
        return new RecyclerViewHolder(vb.getRoot());
    }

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
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        // The binding is obtained from the item view on every bind, not kept in the holder.
        final VB viewBinding = viewBindingDelegateService.bind(holder.itemView, getViewBindingClass());
        if (onItemClickListener != null) {
            // The lambda captures the position at bind time and reads the item when clicked; a
            // listener set after binding takes effect only once rows rebind.
            holder.itemView.setOnClickListener(v -> {
                onItemClickListener.onItemClick(getData(position), position);
            });
        }
        onBindViewHolder(holder, viewBinding, position);
    }

    /**
     * 列表项绑定回调
     *
     * @param holder
     * @param viewBinding
     * @param position
     */
    protected abstract void onBindViewHolder(RecyclerViewHolder holder, VB viewBinding, int position);

    /**
     * 获取 Item Click 监听器
     *
     * @return {@link OnItemClickListener}
     */
    public OnItemClickListener<Data> getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * 设置 Item Click 监听器
     *
     * @param onItemClickListener {@link OnItemClickListener}
     */
    public void setOnItemClickListener(OnItemClickListener<Data> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * item click listener
     *
     * @param <Data> 数据项
     */
    public interface OnItemClickListener<Data> {
        /**
         * when item click call back.
         *
         * @param data     position data.
         * @param position position.
         */
        void onItemClick(Data data, int position);
    }
}
