/*
 * Binds brand rows. Each row shows the logo, name and introduction above a horizontal strip of
 * that brand's commodities, and opens the brand detail when tapped. Every bind builds a fresh
 * layout manager and BrandCommodityListAdapter for the row's nested RecyclerView, while all rows
 * share one spacing decoration.
 */
package com.tordenix.ppyl.commodity.cps.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.cps.bean.BrandItemInfo;
import com.tordenix.ppyl.commodity.cps.bean.TbBrandItemInfo;
import com.tordenix.ppyl.commodity.databinding.AdapterBrandItemBinding;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.utils.UIUtil;

public class BrandListAdapter extends RecyclerViewAdapter<AdapterBrandItemBinding, TbBrandItemInfo> {
    /**
     * Created lazily by getItemDecoration and shared by every nested strip.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    public BrandListAdapter(Context context) {
        super(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterBrandItemBinding binding, int position) {
        BrandItemInfo bean = getData(position);

        if (bean == null) {
            return;
        }

        Glide.with(holder.itemView).load(bean.getBrandLogo()).into(binding.ivBrand);
        ViewUtil.setText(binding.tvBrandName, bean.getBrandName());
        ViewUtil.setText(binding.tvBrandDes, bean.getIntroduce());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler.setLayoutManager(layoutManager);
        // A new adapter on each bind ties the strip to this row's brand; that adapter shows at
        // most three items.
        BrandCommodityListAdapter adapter = new BrandCommodityListAdapter(context);
        adapter.setDataList(bean.getItemList());
        binding.recycler.setAdapter(adapter);
        // Removing the shared decoration before adding it keeps a recycled strip from collecting
        // another copy on each rebind.
        binding.recycler.removeItemDecoration(itemDecoration);
        binding.recycler.addItemDecoration(getItemDecoration());

        // The tap opens the brand detail by the brand's id.
        holder.itemView.setOnClickListener(v -> SpRouter.getService(CpsRouterApi.class).startBrandDetail(bean.getId()));
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        if (itemDecoration == null) {

            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                    //获取对应Item的position
                    int position = layoutParams.getViewLayoutPosition();
                    // Every item gets 10dp on its right, and only the first also gets 10dp on its
                    // left, so a strip of three has 10dp before the first item, between each pair
                    // and after the last.
                    outRect.right = UIUtil.dp2px(10);
                    //仅第一项左侧留出间距
                    if (position == 0) {
                        outRect.left = UIUtil.dp2px(10);
                    } else {
                        outRect.left = 0;
                    }
                }
            };
        }

        return itemDecoration;
    }
}
