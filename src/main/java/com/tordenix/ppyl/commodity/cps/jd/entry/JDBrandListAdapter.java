/*
 * Binds one brand card per JDBrandItemInfo: logo, name, a banner image, slogan and a discount and
 * coupon description. Each card also holds a nested horizontal RecyclerView of the brand's items
 * through JDBrandCommodityListAdapter. Tapping the card opens the brand detail route with the
 * catId given at construction and the entry's id. One ItemDecoration instance is created lazily
 * and shared by all nested lists.
 */
package com.tordenix.ppyl.commodity.cps.jd.entry;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.cps.jd.adapter.JDBrandCommodityListAdapter;
import com.tordenix.ppyl.commodity.databinding.AdapterJdBrandBinding;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.flutterservice.FlutterRouterApi;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.utils.UIUtil;

public class JDBrandListAdapter extends RecyclerViewAdapter<AdapterJdBrandBinding, JDBrandItemInfo> {

    /**
     * Created by getItemDecoration and shared by every nested list. It is also the instance passed
     * to removeItemDecoration before the decoration is added again.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    /**
     * The same file name is resolved through OssService for every card, so all cards load one
     * banner image whatever the entry holds.
     */
    private static final String BANNER_SUFFIX = "ppym_jd_brand_banner.png";

    /**
     * Sent as a string with every card tap of this adapter.
     */
    private final int catId;

    public JDBrandListAdapter(Context context, int catId) {
        super(context);
        this.catId = catId;
    }

    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterJdBrandBinding binding, int position) {
        JDBrandItemInfo entry = getData(position);
        if (entry == null)
            return;

        Glide.with(holder.itemView).load(entry.getBrandLogo()).into(binding.ivBrand);
        ViewUtil.setText(binding.tvBrandName, entry.getBrandName());
        Glide.with(holder.itemView)
                .load(Spa.getService(OssService.class).getOssUrl(BANNER_SUFFIX))
                .into(binding.banner);
        ViewUtil.setText(binding.tvSlogan, entry.getSlogan());
        // For example, discount "8.5" and couponPrice "20" give 单品低至8.5折，最高立减20元.
        ViewUtil.setText(binding.tvBrandDes, "单品低至" + entry.getDiscount() + "折，最高立减" + entry.getCouponPrice() + "元");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        // A fresh child adapter is built on each bind, so items from a recycled row's previous
        // brand are not carried over.
        JDBrandCommodityListAdapter adapter = new JDBrandCommodityListAdapter(this.context);
        adapter.setDataList(entry.getItemList());
        binding.recycler.setAdapter(adapter);
        // Removing the shared instance before adding it keeps a rebound nested list from
        // collecting one more copy of the decoration each time.
        binding.recycler.removeItemDecoration(this.itemDecoration);
        binding.recycler.addItemDecoration(getItemDecoration());

        holder.itemView.setOnClickListener((v) -> {
            // Both ids become strings by concatenation with an empty string.
            SpRouter.getService(FlutterRouterApi.class).startJDBrandDetailV2(this.catId + "", entry.getId() + "");
        });
    }

    public RecyclerView.ItemDecoration getItemDecoration() {

        // Built only on the first call; every later call returns the same instance.
        if (itemDecoration == null) {
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // The layout position selects the first item of each strip. For example, with
                    // 3 items the left and right offsets are 10/10, 0/10 and 0/10 dp.
                    int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                    outRect.right = UIUtil.dp2px(10);
                    if (position == 0) {
                        // 对左边设置margin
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
