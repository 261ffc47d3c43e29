/*
 * A drop-down category picker whose flow list is filled by setData. Tapping a category rebuilds
 * the adapter with that category selected, reports its id and name to the listener and dismisses
 * the window. getSelectedKey reads the key from the current adapter.
 */
package com.tordenix.ppyl.life.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tordenix.ppyl.life.OnSelectedListener;
import com.tordenix.ppyl.life.R;
import com.tordenix.ppyl.life.adapter.FilterFlowAdapter;
import com.tordenix.ppyl.life.databinding.LifeCatFilterPopBinding;
import com.tordenix.ppyl.life.entry.Category;

import java.util.List;

public class LifeCatFilterPop extends PopupWindow {

    /**
     * Null until setData runs, so the adapter built in the constructor receives a null list.
     */
    private List<Category> datas;

    private OnSelectedListener onSelectedListener;

    private final Context mContext;

    private final LifeCatFilterPopBinding vb;

    private FilterFlowAdapter<Category> filterAdapter;

    public LifeCatFilterPop(Context context) {
        super(context);

        this.mContext = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.popup_scale_style);

        vb = LifeCatFilterPopBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(vb.getRoot());
        init();
    }

    public String getSelectedKey() {
        return filterAdapter.getSelectedKey();
    }

    public void setData(List<Category> data) {
        datas = data;
        if (data != null && data.size() > 0) {
            // A non-empty list preselects its first category, so a first catId of 5 becomes key
            // "5"; a null or empty list gives an empty key.
            setFlowKey(data.get(0).getCatId()+ "");
        } else {
            setFlowKey("");
        }
    }

    private void init() {
        setFlowKey("");
        vb.flow.setOnItemClickListener((position, view) -> {
            Category filterItem = filterAdapter.getItem(position);

            // Key and name stay empty when the adapter has no item at that position, and the
            // listener still receives them.
            String key = "", name = "";
            if (filterItem != null) {
                key = filterItem.getCatId() + "" ;
                name = filterItem.getCatName();
            }

            setFlowKey(key);
            if (onSelectedListener != null)
                onSelectedListener.onSelected(key, name);
            dismiss();
        });
    }

    private void setFlowKey(String key) {
        vb.flow.removeAllViews();
        // The list from setData is passed in as is, and each call replaces the previous adapter.
        filterAdapter = new FilterFlowAdapter<>(mContext, key, datas);
        vb.flow.setAdapter(filterAdapter);
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

}
