/*
 * Feeds a view pager with two fixed tabs. Titles come from TAB_TITLES, and each page is a venue
 * fragment created with the matching entry of TYPES. Count, titles and types are all positional:
 * index 0 maps to type 1 and index 1 to type 2. The two lists must therefore stay the same length.
 */
package com.tordenix.ppyl.main.home.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tordenix.ppyl.main.home.HomeVenueFragment;
import com.tordenix.ppyl.main.home.entry.HomeCategoryBean;

import java.util.Arrays;
import java.util.List;

public class HomeVenueFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public static final List<String> SUB_TAB_TITLES = Arrays.asList(
            "即将下架", "低价抢购"
    );
    private List<HomeCategoryBean>data;
    private final List<String> TAB_TITLES = Arrays.asList("最后疯抢", "今日特卖");
    private final List<Integer> TYPES = Arrays.asList(1, 2);

    public HomeVenueFragmentPagerAdapter(FragmentManager fm) {
        // Only the page on screen is resumed; the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setData(List<HomeCategoryBean> data){
        if (data == null)return;
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return HomeVenueFragment.newInstance(TYPES.get(position));
    }

    @Override
    public int getCount() {
        return TAB_TITLES.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return TAB_TITLES.get(position);
    }
}
