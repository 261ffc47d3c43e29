/*
 * Builds one pager page per FansTitle from a list the caller supplies. Each page is a
 * FansListPageFragment made from the title's fansType and activateType, and its tab shows the name
 * followed by the fan count.
 */
package com.tordenix.ppyl.user.fans.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tordenix.ppyl.user.fans.entry.FansTitle;
import com.tordenix.ppyl.user.fans.fragment.FansListPageFragment;

import java.util.List;

public class FansListPageAdapter extends FragmentPagerAdapter {

    /**
     * The list is held by reference, so the caller's later changes show up at the next
     * notifyDataSetChanged.
     */
    private final List<FansTitle> list;

    public FansListPageAdapter(FragmentManager fm, List<FansTitle> list) {
        super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        FansTitle title = list.get(position);
        return FansListPageFragment.newInstance(title.getFansType(), title.getActivateType());
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        FansTitle title = list.get(position);
        // The tab label is the name with the count appended straight after it and no separator
        // between them.
        return title.getName() + title.getFansNum();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE drops and rebuilds every page on notifyDataSetChanged, so new fan counts
        // or types take effect.
        return POSITION_NONE;
    }
}
