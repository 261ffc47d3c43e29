/*
 * Binds commodity rows. An entry whose item id is "-1" is drawn only as a divider, with all
 * content hidden. Any other entry gets its images, title, shop, end and struck-through original
 * prices, and sales count. It also gets a coupon block when the coupon is active and positive, and
 * a commission line when the commission is positive. Tapping opens the commodity detail. A null
 * list given to setDataList becomes an empty one. Every position reports the same view type, so
 * divider and content rows share recycled views.
 */
package com.tordenix.ppyl.commodity.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.databinding.AdapterCommodityListItemBinding;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.commodity.entry.CommodityListItemEntry;
import com.tordenix.ppym.base.commodity.entry.CouponInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.ParseUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("DataFlowIssue")
public class CommodityListAdapter extends RecyclerViewAdapter<AdapterCommodityListItemBinding, CommodityListItemEntry> {
    public CommodityListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterCommodityListItemBinding binding, int position) {
        CommodityListItemEntry bean = getData(position);
        if (bean == null) {
            return;
        }

        // The "-1" marker row shows the divider, hides every content view and returns before any
        // data is bound.
        if ("-1".equals(bean.getItemId())) {
            setDividerVisible(binding, View.VISIBLE);
            return;
        } else {
            // Content views must be turned back on here, because this view may last have been
            // bound as a divider row.
            setDividerVisible(binding, View.GONE);
        }

        Glide.with(holder.itemView)
                .load(bean.getMainPicUrl())
                .into(binding.image);
        // An empty label URL hides the label view, so a recycled label image does not linger.
        if (!TextUtils.isEmpty(bean.getLabelUrl())) {
            binding.ivLabel.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView)
                    .load(bean.getLabelUrl())
                    .into(binding.ivLabel);
        } else {
            binding.ivLabel.setVisibility(View.GONE);
        }
        ViewUtil.setText(binding.tvTitle, bean.getItemTitle());
        ViewUtil.setText(binding.tvShopName, bean.getShopName());
        CommodityViewUtil.setPlatformLogoByShopType(binding.ivShopIcon, bean.getShopType());

        ViewUtil.setAmount(binding.endPrice, bean.getItemEndPrice());
        // The original price is drawn with a strike-through next to the end price.
        binding.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ViewUtil.setAmount(binding.originPrice, "¥", bean.getItemPrice());
        ViewUtil.setText(binding.tvSalesNum, bean.getItemSale());

        CouponInfo coupon = bean.getCoupon();
        // The coupon shows only when it exists, its parsed price is above 0 and its status is 1.
        // Example: price "5" with status 1 shows "¥5" and the prefix "券后 ¥". Price "0", or status
        // 0, hides the block and the prefix becomes "¥".
        if (coupon != null && !(ParseUtil.parseFloat(coupon.getCouponPrice()) <= 0) && coupon.getStatus() == 1) {
            binding.couponContainer.setVisibility(View.VISIBLE);
            binding.couponRight.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(binding.tvCoupon, "¥", coupon.getCouponPrice());
            ViewUtil.setText(binding.endPriceText, "券后 ¥");
        } else {
            binding.couponContainer.setVisibility(View.GONE);
            binding.couponRight.setVisibility(View.GONE);
            ViewUtil.setText(binding.endPriceText, "¥");
        }

        // The commission line needs both a non-empty value and a parsed amount above 0. Otherwise
        // it is hidden.
        if (!TextUtils.isEmpty(bean.getCommission()) && !(ParseUtil.parseFloat(bean.getCommission()) <= 0)) {
            binding.tvSave.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(binding.tvSave, "最高赚 ¥", bean.getCommission());
        } else {
            binding.tvSave.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            SpRouter.getService(CommodityRouterApi.class)
                    .startCommodityDetail(bean.getItemId(), bean.getPlatform());
        });
    }

    /**
     * Switches a row between divider mode and content mode with one call, so both bind paths leave
     * every view in a known state.
     */
    private void setDividerVisible(AdapterCommodityListItemBinding binding, int visible) {
        binding.allCommodityDivider.setVisibility(visible);
        // item content is shown exactly when the divider is hidden
        int contentVisible = View.GONE;
        // Content rows get the rounded white background. Divider rows have their background
        // removed.
        if (visible == View.GONE) {
            contentVisible = View.VISIBLE;
            binding.getRoot().setBackgroundResource(R.drawable.shape_bwhite_r10);
        } else {
            binding.getRoot().setBackground(null);
        }
        binding.image.setVisibility(contentVisible);
        binding.ivLabel.setVisibility(contentVisible);
        binding.tvTitle.setVisibility(contentVisible);
        binding.ivShopIcon.setVisibility(contentVisible);
        binding.tvShopName.setVisibility(contentVisible);
        binding.couponContainer.setVisibility(contentVisible);
        binding.couponRight.setVisibility(contentVisible);
        binding.tvSave.setVisibility(contentVisible);
        binding.priceContainer.setVisibility(contentVisible);
        binding.tvSalesNum.setVisibility(contentVisible);
    }

    @Override
    public void setDataList(List<CommodityListItemEntry> entries) {
        // Null is replaced by an empty list, so the base adapter is always given a list.
        if (entries == null) {
            entries = new ArrayList<>();
        }
        super.setDataList(entries);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return 206;
    }
}
