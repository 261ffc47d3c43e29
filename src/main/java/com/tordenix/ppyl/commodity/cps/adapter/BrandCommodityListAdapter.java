/*
 * Binds the commodities in a brand's preview strip and shows at most three of them. Each row gets
 * an image, commission, title and end price, shows a coupon label only when a coupon price exists,
 * and opens the commodity details when tapped.
 */
package com.tordenix.ppyl.commodity.cps.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.databinding.AdapterBrandCommodityItemBinding;
import com.tordenix.ppym.base.commodity.entry.CommodityListItemEntry;
import com.tordenix.ppym.base.commodity.entry.CouponInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;

public class BrandCommodityListAdapter extends RecyclerViewAdapter<AdapterBrandCommodityItemBinding, CommodityListItemEntry> {
    public BrandCommodityListAdapter(Context context) {
        super(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterBrandCommodityItemBinding binding, int position) {
        CommodityListItemEntry bean = getData(position);

        if (bean == null) {
            return;
        }

        Glide.with(holder.itemView).load(bean.getMainPicUrl()).into(binding.ivMain);
        ViewUtil.setAmount(binding.tvCommission, "返 ¥", bean.getCommission());
        ViewUtil.setText(binding.tvTitle, bean.getItemTitle());
        ViewUtil.setAmount(binding.tvEndPrice, bean.getItemEndPrice());

        CouponInfo coupon = bean.getCoupon();

        // Visibility is set in both branches because recycled views keep the previous row's state;
        // a coupon with an empty price counts as no coupon.
        if (coupon == null || TextUtils.isEmpty(coupon.getCouponPrice())) {
            binding.tvCoupon.setVisibility(View.GONE);
        } else {
            binding.tvCoupon.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(binding.tvCoupon, "券 ¥", coupon.getCouponPrice());
        }

        // The tap opens details using the item id and platform captured from this row's bean.
        holder.itemView.setOnClickListener(v -> SpRouter.getService(CpsRouterApi.class).startCpsCommodityDetails(bean.getItemId(), bean.getPlatform()));
    }

    @Override
    public int getItemCount() {
        int size = super.getItemCount();

        // Caps the count at three whatever the data holds: five items report 3, and two items
        // report 2.
        return size > 3 ? 3 : size;
    }
}
