/*
 * Pager adapter for the five main tabs; each tab's fragment is resolved by route path through the
 * service pool, and the array order is the tab order.
 */
package com.tordenix.ppyl.main.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import chao.android.tools.servicepool.Spa;

public class MainFragmentAdapter extends FragmentPagerAdapter {

    // 首页  分类  生活 聊天  我的
    static final String[] tabFragments = {
            "/main/home/fragment",
            "/main/category/fragment",
            "/main/life/fragment",
            "/main/conversation/fragment",
            "/main/mine/fragment"
    };

    public MainFragmentAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The lookup result is cast to Fragment, so every route must be registered to a Fragment,
        // and position must be 0 to 4.
        return (Fragment) Spa.getService(tabFragments[position]);
    }

    @Override
    public int getCount() {
        return tabFragments.length;
    }

    public int getTabIndex(String tabName) {
        for (int i = 0; i < tabFragments.length; i++) {
            if (tabFragments[i].equals(tabName)) {
                return i;
            }
        }
        // Unknown names map to index 0, the home tab.
        return 0;
    }

}
