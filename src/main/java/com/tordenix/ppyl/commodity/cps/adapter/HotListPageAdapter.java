/*
 * Builds one HotListFragment page per title, passing the page index, with the count and titles
 * read from the list given to the constructor.
 */
package com.tordenix.ppyl.commodity.cps.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tordenix.ppyl.commodity.cps.tb.fragment.HotListFragment;

import java.util.List;

public class HotListPageAdapter extends FragmentPagerAdapter {

    List<String> titles;

    public HotListPageAdapter(@NonNull FragmentManager fm, List<String> titles) {
        super(fm);
        // The caller's list is kept, not copied, so changes to it change the page count and
        // titles.
        this.titles = titles;
    }

    @Override
    public @NonNull
    Fragment getItem(int position) {
        return HotListFragment.getInstance(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as changed whenever notifyDataSetChanged
        // is called.
        return POSITION_NONE;
    }
}
