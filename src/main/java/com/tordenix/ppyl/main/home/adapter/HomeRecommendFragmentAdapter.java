/*
 * Turns a list of category beans into the pages of a view pager, one page per category. setData
 * stores the list and calls notifyDataSetChanged. The pager then calls getCount, getItem and
 * getPageTitle, which all index that same list. A category with a non-empty route URL becomes a
 * web fragment; any other becomes a commodity fragment keyed by its category id.
 */
package com.tordenix.ppyl.main.home.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tordenix.ppyl.main.home.HomeCommodityFragment;
import com.tordenix.ppyl.main.home.HomeWebFragment;
import com.tordenix.ppyl.main.home.entry.HomeCategoryBean;

import java.util.List;

public class HomeRecommendFragmentAdapter extends FragmentStatePagerAdapter {

    private List<HomeCategoryBean>data;

    public HomeRecommendFragmentAdapter(FragmentManager fm) {
        // Only the page on screen is resumed; the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setData(List<HomeCategoryBean> data){
        // A null list is ignored, so the previous pages remain.
        if (data == null)return;
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        HomeCategoryBean bean = data.get(position);
        if (!TextUtils.isEmpty(bean.getRouteUrl())){
            return HomeWebFragment.newInstance(bean.getRouteUrl());
        }
        return HomeCommodityFragment.newInstance(data.get(position).getCatId());
    }

    @Override
    public int getCount() {
        // Before the first setData call the pager shows zero pages.
        return data == null ? 0 : data.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (data == null){
            return super.getPageTitle(position);
        }
        return data.get(position).getCatName();
    }
}
