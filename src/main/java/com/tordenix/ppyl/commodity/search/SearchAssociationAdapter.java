/*
 * Shows suggested search keywords as a vertical list and passes the tapped keyword to a registered
 * listener. onBindViewHolder reads the entry at the position, writes its key into the row and
 * attaches a click handler that forwards that key. The fixed view type and the linear layout
 * helper fit it into the base adapter's vlayout-based list.
 */
package com.tordenix.ppyl.commodity.search;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppyl.commodity.bean.StrEntry;
import com.tordenix.ppyl.commodity.databinding.AdapterSearchAssociationItemBinding;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;

public class SearchAssociationAdapter extends RecyclerViewAdapter<AdapterSearchAssociationItemBinding, StrEntry>{
    private OnItemClickListener onItemClickListener;

    public SearchAssociationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterSearchAssociationItemBinding binding, int position) {
        StrEntry strEntry = getData(position);
        if(strEntry == null){return;}

        ViewUtil.setText(binding.tvKey, strEntry.getKey());
        holder.itemView.setOnClickListener(v -> {
            // The listener is read when the click happens, not when the row is bound, so a
            // listener set after binding still receives clicks.
            if(onItemClickListener != null){
                onItemClickListener.onItemClick(strEntry.getKey());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String keyWord);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so all rows share one holder layout.
        return 205;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
