/*
 * Feeds a ViewPager2 with one order-list page per tab. Tabs arrive as a list of maps, each holding
 * a "key" and a "value". getItemCount follows the size of that list. createFragment builds a
 * CtOrderListFragment from the tab's key at the given position. setTabs only stores the list and
 * does not notify the adapter.
 */
package com.tordenix.ppyl.order.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tordenix.ppyl.order.fragment.CtOrderListFragment;

import java.util.List;
import java.util.Map;

public class OrderListFragmentAdapter extends FragmentStateAdapter {

    private final String orderType;
    private List<Map<String,Object>> tabs;

    public OrderListFragmentAdapter(@NonNull FragmentActivity fragmentActivity, String orderType) {
        super(fragmentActivity);
        this.orderType = orderType;
    }

    public void setTabs(List<Map<String,Object>> tabs){
        this.tabs = tabs;
    }

    /**
     * Returns "" when tabs is unset or the position is at or past its size. Each tab map must hold
     * a "key" entry, or toString fails.
     */
    public String getKeyByPosition(int position){
        if(tabs!=null&&tabs.size()>position){
            return tabs.get(position).get("key").toString();
        }
        return "";
    }

    /**
     * Same bounds rule as getKeyByPosition. It reads the "value" entry instead, which serves as
     * the tab's label text.
     */
    public String getValueByPosition(int position){
        if(tabs!=null&&tabs.size()>position){
            return tabs.get(position).get("value").toString();
        }
        return "";
    }



    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return CtOrderListFragment.newInstance(getKeyByPosition(position));
    }

    @Override
    public int getItemCount() {
        // Zero pages until setTabs supplies a list.
        if(tabs == null){
            return 0;
        }
        return tabs.size();
    }
}
