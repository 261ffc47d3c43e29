/*
 * Lists distance options as text rows and tracks one selected option by its code, stored as a
 * string. Binding colors the matching row orange-red and remembers its TextView. A click updates
 * the key, tells the listener, and recolors the previous and new rows directly instead of
 * rebinding. The first list that is set makes its first option the default selection.
 */
package com.tordenix.ppyl.life.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppyl.life.R;
import com.tordenix.ppyl.life.databinding.AdapterDistanceBinding;
import com.tordenix.ppyl.life.entry.RegionInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;

import java.util.List;

/**
 * @Description 距离选择
 */
public class LifeDistanceFilterAdapter extends RecyclerViewAdapter<AdapterDistanceBinding, RegionInfo> {
    /**
     * Code of the selected option as a string; it stays null until a non-empty list is set or a
     * row is clicked.
     */
    private String selectedKey;

    public LifeDistanceFilterAdapter(Context context) {
        super(context);
    }

    /**
     * The row highlighted last, so a click can reset its color without a full refresh.
     */
    private TextView tvPreSelected;

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    private OnSelectedListener onSelectedListener;

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterDistanceBinding viewBinding, int position) {
        RegionInfo distance = getData(position);
        ViewUtil.setText(viewBinding.getRoot(), distance.getName());

        // Codes are compared as strings; for example, code 3000 matches "3000".
        if (selectedKey.equals(distance.getCode() + "")) {
            viewBinding.getRoot().setTextColor(ContextCompat.getColor(context, R.color.orange_red));
            tvPreSelected = viewBinding.getRoot();
        } else {
            viewBinding.getRoot().setTextColor(ContextCompat.getColor(context, R.color.title));
        }

        viewBinding.getRoot().setOnClickListener(v -> {
            // The position used here is the one captured when the row was bound.
            clickRoot(position, viewBinding.getRoot());
        });
    }

    private void clickRoot(int adapterPosition, TextView root) {
        RegionInfo region = getData(adapterPosition);
        selectedKey = region.getCode() + "";
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(adapterPosition, region.getName());
        }

        // The old row is reset before the new one is colored, so only one row stays highlighted,
        // even when the same row is clicked again.
        if (tvPreSelected != null) {
            tvPreSelected.setTextColor(ContextCompat.getColor(context, R.color.title));
        }

        tvPreSelected = root;
        tvPreSelected.setTextColor(ContextCompat.getColor(context, R.color.orange_red));
    }

    public String getSelectedKey() {
        return selectedKey;
    }

    @Override
    public void setDataList(List<RegionInfo> list) {
        // A default is picked only once; later lists keep the earlier selection.
        if (list != null && list.size() > 0 && selectedKey == null) {
            selectedKey = list.get(0).getCode() + "";
        }
        super.setDataList(list);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public interface OnSelectedListener {
        void onSelected(int position, String content);
    }
}
