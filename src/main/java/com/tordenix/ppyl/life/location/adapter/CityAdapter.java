/*
 * Binds rows of a city picker list, where each CityListBean shows either as an index header or as
 * a city name row, chosen per position in onBindViewHolder.
 */
package com.tordenix.ppyl.life.location.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.tordenix.ppyl.life.databinding.CityItemLayoutBinding;
import com.tordenix.ppyl.life.entry.CityListBean;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;

public class CityAdapter extends RecyclerViewAdapter<CityItemLayoutBinding, CityListBean>{
    public CityAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder viewHolder, CityItemLayoutBinding vb, int pos) {
        CityListBean cityListBean=getData(pos);
        // A bean with an empty city name is an index entry, so the name row hides and its initial
        // shows; a bean with initial "B" and no name renders as a "B" header. Both views are
        // toggled in each branch because recycled holders keep the previous row's visibility.
        if(TextUtils.isEmpty(cityListBean.getCityName())){
            vb.cityNameLl.setVisibility(View.GONE);
            vb.cityIndexesTv.setVisibility(View.VISIBLE);

            vb.cityIndexesTv.setText(cityListBean.getInitial());
        }else{
            vb.cityNameLl.setVisibility(View.VISIBLE);
            vb.cityIndexesTv.setVisibility(View.GONE);

            vb.cityNameTv.setText(cityListBean.getCityName());
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }



}
