/*
 * Feeds a ViewPager one PddRecommendFragment per category, passing the adapter's platform and each
 * entry's catId as a string, and uses the category name as the tab title.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the selected page, and that is the state in
 * which the fragment listens for refresh events.
 */
package com.tordenix.ppyl.commodity.cps.pddMall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tordenix.ppyl.commodity.bean.CategoryEntry;
import com.tordenix.ppyl.commodity.cps.pddMall.PddRecommendFragment;

import java.util.List;

public class PddRecommendFragmentAdapter extends FragmentStatePagerAdapter {
    private List<CategoryEntry> data;
    private final String platform;

    public PddRecommendFragmentAdapter(FragmentManager fm, String platform) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.platform = platform;
    }

    /**
     * A null list is ignored and the previous data kept; any other list replaces it and the pager
     * rebuilds.
     */
    public void setData(List<CategoryEntry> data) {
        if (data == null) {
            return;
        }
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Only called for positions below getCount, which is zero while data is null, so data is
        // set here.
        return PddRecommendFragment.newInstance(platform, String.valueOf(data.get(position).getCatId()));
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return data == null ? super.getPageTitle(position) : data.get(position).getCatName();
    }
}
