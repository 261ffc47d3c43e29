/*
 * Supplies a pager with five order-status tabs. Each page is a CpsOrderFragment built from that
 * tab's status code and the shop type given to the constructor; the first tab passes a null
 * status. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the
 * resumed state.
 */
package com.tordenix.ppyl.cpsorder.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tordenix.ppyl.cpsorder.fragment.CpsOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class CpsOrderPageAdapter extends FragmentPagerAdapter {
    /**
     * The order of this list sets the page positions. getItem, getCount and getPageTitle all index
     * into it, so positions 0 to 4 map to these five tabs.
     */
    private final List<TabTitleBean> tabTitleBeans = new ArrayList<>();
    private String webShopType;

    public CpsOrderPageAdapter(FragmentManager fm, String shopType) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        tabTitleBeans.add(new TabTitleBean("全部", null));
        tabTitleBeans.add(new TabTitleBean("已付款", "PAY"));
        tabTitleBeans.add(new TabTitleBean("已收货", "CONFIRM"));
        tabTitleBeans.add(new TabTitleBean("已结算", "SETTLE"));
        tabTitleBeans.add(new TabTitleBean("已失效", "INVALID"));
        this.webShopType=shopType;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment is attached for the position yet.
        // Each call therefore builds a fresh fragment for that tab's status.
        return CpsOrderFragment.newInstance(tabTitleBeans.get(position).webOrderStatus,webShopType);
    }

    @Override
    public int getCount() {
        return tabTitleBeans.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitleBeans.get(position).title;
    }

    /**
     * Pairs a tab title with the status code passed to that tab's fragment.
     */
    private static class TabTitleBean {
        private String title;
        private String webOrderStatus;

        public TabTitleBean(String title, String status) {
            this.title = title;
            this.webOrderStatus = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getWebOrderStatus() {
            return webOrderStatus;
        }

        public void setWebOrderStatus(String webOrderStatus) {
            this.webOrderStatus = webOrderStatus;
        }

    }

}
