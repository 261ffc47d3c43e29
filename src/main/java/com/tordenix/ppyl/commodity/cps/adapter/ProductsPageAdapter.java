/*
 * Maps each category to one ViewPager page holding a ProductsListFragment for that category id.
 * The category name is the tab title, and the page count equals the number of categories.
 */
package com.tordenix.ppyl.commodity.cps.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tordenix.ppyl.commodity.cps.bean.CategoriesBean;
import com.tordenix.ppyl.commodity.cps.tb.fragment.ProductsListFragment;

import java.util.ArrayList;
import java.util.List;

public class ProductsPageAdapter extends FragmentPagerAdapter {
    private List<CategoriesBean> categoriesBeans;

    public ProductsPageAdapter(@NonNull FragmentManager fm, List<CategoriesBean> categoriesBeans) {
        super(fm);
        this.categoriesBeans = new ArrayList<>();
        this.categoriesBeans.clear();
        // The categories are copied into a fresh list, so the pager ignores later changes to the
        // caller's list; a null list throws here.
        this.categoriesBeans.addAll(categoriesBeans);//初始化控件数据
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return ProductsListFragment.getInstance(categoriesBeans.get(position).getCatId());
    }

    @Override
    public int getCount() {
        return categoriesBeans.size();//返回页面数量
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return categoriesBeans.get(position).getCatName();
    }
}
