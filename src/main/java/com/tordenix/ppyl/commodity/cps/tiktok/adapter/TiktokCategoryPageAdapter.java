/*
 * Supplies one TikTokGoodsFragment page per category to a ViewPager, passing each page its own
 * position along with the whole category list.
 */
package com.tordenix.ppyl.commodity.cps.tiktok.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tordenix.ppyl.commodity.bean.CategoryEntry;
import com.tordenix.ppyl.commodity.cps.tiktok.TikTokGoodsFragment;

import java.util.List;

public class TiktokCategoryPageAdapter extends FragmentPagerAdapter {

    private List<CategoryEntry> categoryModels;

    public TiktokCategoryPageAdapter(FragmentManager fm, List<CategoryEntry> categoryModels) {
        super(fm);
        this.categoryModels = categoryModels;
    }

    @Override
    public Fragment getItem(int position) {
        // Every page receives the full list plus its index, and selects its own category from
        // them.
        return TikTokGoodsFragment.newInstance(position, categoryModels);
    }

    @Override
    public int getCount() {
        // A null list gives no pages.
        return categoryModels == null ? 0 : categoryModels.size();
    }

    /**
     * Only swaps the list reference. The page count changes once notifyDataSetChanged is called on
     * this adapter.
     */
    public void setCategoryModels(List<CategoryEntry> categoryModels) {
        this.categoryModels = categoryModels;
    }
}
