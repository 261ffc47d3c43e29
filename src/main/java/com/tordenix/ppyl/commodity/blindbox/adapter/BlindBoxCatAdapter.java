/*
 * Shows categories as a two-column grid of icon-and-name cells inside a vlayout list, and tapping
 * a cell asks the commodity router service to open that category. onBindViewHolder fills each cell
 * from the CategoryEntry at its position, and onCreateLayoutHelper supplies the grid and its
 * spacing.
 */
package com.tordenix.ppyl.commodity.blindbox.adapter;

import android.content.Context;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.bean.CategoryEntry;
import com.tordenix.ppyl.commodity.databinding.AdapterBlindBoxCatBinding;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.UIUtil;

/**
 * @description: 分类抽盒
 */
public class BlindBoxCatAdapter extends RecyclerViewAdapter<AdapterBlindBoxCatBinding, CategoryEntry> {
    public BlindBoxCatAdapter(Context context){
        super(context);
    }
    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterBlindBoxCatBinding binding, int position) {
        CategoryEntry entry=getData(position);
        // When the data lookup returns null, the row is left as it was, with no image, text or
        // click listener set.
        if(entry==null)return;
        Glide.with(binding.getRoot()).load(entry.getIconUrl()).into(binding.ivCat);
        ViewUtil.setText(binding.tvCatName,entry.getCatName());
        // The router service is looked up when the tap happens, not at bind time, and it receives
        // the whole entry.
        binding.getRoot().setOnClickListener(v->SpRouter.getService(CommodityRouterApi.class).startBlindBoxCat(entry));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper layoutHelper=new GridLayoutHelper(2);
        layoutHelper.setVGap(UIUtil.dp2px(15));
        layoutHelper.setHGap(UIUtil.dp2px(14));
        // With auto-expand off, a short last row keeps the column width. Five categories give
        // three rows, with the fifth cell alone in the left column.
        layoutHelper.setAutoExpand(false);
        return layoutHelper;
    }
}
