/*
 * Shows a list of screening options, each with a name and a selected flag, in a single text view
 * per row. Selected items are tinted and put in the selected state; the others use a dark gray.
 */
package com.tordenix.ppyl.cpsorder.adapter;

import android.content.Context;
import android.graphics.Color;

import com.alibaba.android.vlayout.LayoutHelper;
import com.tordenix.ppyl.cpsorder.bean.ScreeningBean;
import com.tordenix.ppyl.order.databinding.AdapterScreenItemLayoutBinding;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;

public class ScreenAdapter extends RecyclerViewAdapter<AdapterScreenItemLayoutBinding, ScreeningBean> {

    public ScreenAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder helper, AdapterScreenItemLayoutBinding viewBinding, int position) {
        ScreeningBean screeningBean = getData(position);
        // Both the colour and the view's selected state are set on every bind, so a recycled row
        // shows the current flag rather than an older one.
        if (screeningBean.isSelect()) {
            viewBinding.screenTv.setTextColor(Color.parseColor("#FF6034"));
        } else {
            viewBinding.screenTv.setTextColor(Color.parseColor("#333333"));
        }
        viewBinding.screenTv.setSelected(screeningBean.isSelect());
        viewBinding.screenTv.setText(getData(position).getName());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }
}
