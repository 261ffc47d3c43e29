/*
 * Binds city search results in a load-more list by writing each CityListBean's city name into the
 * row's text view.
 */
package com.tordenix.ppyl.life.location.adapter;

import com.tordenix.ppyl.life.databinding.SearchCityItemLayputBinding;
import com.tordenix.ppyl.life.entry.CityListBean;
import com.tordenix.ppym.btl.base.LoadMoreAdapter;

public class SearchCityAdapter extends LoadMoreAdapter<SearchCityItemLayputBinding, CityListBean> {
    @Override
    protected void convert(CityListBean cityListBean, SearchCityItemLayputBinding vb, int pos) {
        vb.cityTv.setText(cityListBean.getCityName());
    }
}
