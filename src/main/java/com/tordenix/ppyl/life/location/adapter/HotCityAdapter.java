/*
 * Renders hot cities as plain name cells, one CityListBean per cell, laid out by a vlayout grid
 * helper.
 */
package com.tordenix.ppyl.life.location.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.tordenix.ppyl.life.databinding.HotCityItemLayoutBinding;
import com.tordenix.ppyl.life.entry.CityListBean;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.utils.UIUtil;

public class HotCityAdapter extends RecyclerViewAdapter<HotCityItemLayoutBinding,CityListBean>{
    public HotCityAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder viewHolder, HotCityItemLayoutBinding vb, int pos) {
        CityListBean cityListBean=getData(pos);
        vb.hotCityTv.setText(cityListBean.getCityName());

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Three columns with an 8 dp gap converted to pixels. Auto-expand is off, so a last row
        // with fewer than three cities is not stretched; four cities give one full row plus a
        // single cell.
        GridLayoutHelper gridLayoutHelper=new GridLayoutHelper(3);
        gridLayoutHelper.setGap(UIUtil.dp2px(8));
        gridLayoutHelper.setAutoExpand(false);
        return gridLayoutHelper;
    }
}
