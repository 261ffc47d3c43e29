/*
 * Turns a list of categories into ViewPager2 pages, one JdBrandFragment per category, built from
 * that category's catId. A null list gives zero pages, so no fragment is ever requested.
 */
package com.tordenix.ppyl.commodity.cps.jd.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tordenix.ppyl.commodity.bean.CategoryEntry;
import com.tordenix.ppyl.commodity.cps.jd.JdBrandFragment;

import java.util.List;

public class JdBrandFragmentAdapter extends FragmentStateAdapter {

    private final List<CategoryEntry> list;

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // ViewPager2 asks only for positions below getItemCount, so list is non-null and the index
        // is in range whenever this runs.
        return JdBrandFragment.newInstance(list.get(position).getCatId());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public JdBrandFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<CategoryEntry> list) {
        super(fragmentActivity);
        this.list = list;
    }
}
