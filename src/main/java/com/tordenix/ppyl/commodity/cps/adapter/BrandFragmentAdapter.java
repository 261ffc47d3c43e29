/*
 * Supplies ViewPager2 with one BrandFragment per category, in list order.
 */
package com.tordenix.ppyl.commodity.cps.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tordenix.ppyl.commodity.cps.bean.CategoriesBean;
import com.tordenix.ppyl.commodity.cps.tb.fragment.BrandFragment;

import java.util.List;

public class BrandFragmentAdapter extends FragmentStateAdapter {
    private final List<CategoriesBean> list;

    public BrandFragmentAdapter(FragmentActivity fragmentActivity, List<CategoriesBean> list) {
        super(fragmentActivity);
        this.list = list;
    }

    @Override
    public Fragment createFragment(int position) {
        // Each page is created from its category's catId, so position must fall within the list.
        return BrandFragment.newInstance(list.get(position).getCatId());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero pages, so no fragment is requested.
        return list == null ? 0 : list.size();
    }
}
