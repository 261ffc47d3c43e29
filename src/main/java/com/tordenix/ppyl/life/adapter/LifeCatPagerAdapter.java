/*
 * Feeds a ViewPager with one LifeCatFragment per category, each built from its category id and the
 * shared query, and uses the category names as page titles.
 */
package com.tordenix.ppyl.life.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tordenix.ppyl.life.entry.Category;
import com.tordenix.ppyl.life.entry.LifeShopQuery;
import com.tordenix.ppyl.life.fragment.LifeCatFragment;

import java.util.ArrayList;
import java.util.List;

public class LifeCatPagerAdapter extends FragmentStatePagerAdapter {

    private List<Category> categories = new ArrayList<>();
    private final LifeShopQuery query;

    public LifeCatPagerAdapter(FragmentManager fm, List<Category> categories, LifeShopQuery query) {
        // With this behavior only the visible page's fragment is resumed, and the other pages go
        // no further than started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.query = query;
        // The caller's list is copied into this adapter's own list, so later changes to the
        // caller's list do not change the page count.
        this.categories.clear();
        this.categories.addAll(categories);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each request, and the state adapter saves and restores the
        // state of pages that are removed.
        return LifeCatFragment.newInstance(categories.get(position).getCatId(), query);
    }

    @Override
    public int getCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getCatName();
    }
}
