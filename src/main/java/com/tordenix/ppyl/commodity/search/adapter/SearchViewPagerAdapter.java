/*
 * Feeds the search result ViewPager2 with one page per tab map. The first page is the commodity
 * result fragment and every later page is the exhibition park fragment. The page count and each
 * tab's keyword both come from the list given to the constructor, and a null list yields no pages.
 */
package com.tordenix.ppyl.commodity.search.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tordenix.ppyl.commodity.search.SearchResultCommodityFragment;
import com.tordenix.ppyl.commodity.search.SearchResultExhibitionParkFragment;

import java.util.List;
import java.util.Map;

/**
 * 搜索结果页VP2适配器
 */
public class SearchViewPagerAdapter extends FragmentStateAdapter {

    private List<Map<String, Object>> tabList;

    public SearchViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Map<String, Object>> list) {
        super(fragmentActivity);
        this.tabList = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Only position 0 differs; positions 1, 2 and onward all get a new exhibition park
        // fragment.
        if (position == 0) {
            return new SearchResultCommodityFragment();
        } else {
            return new SearchResultExhibitionParkFragment();
        }
    }

    @Override
    public int getItemCount() {
        return tabList != null?tabList.size() : 0;
    }

    /**
     * 根据position获得tab的搜索关键字
     */
    public String getValueByPosition(int position) {
        // Reads the tab map's "value" entry as text. A null list or a position past the end gives
        // "".
        return tabList != null && tabList.size() > position ? tabList.get(position).get("value").toString() : "";
    }

}
