/*
 * Binds flash-sale goods as rows in a vlayout linear list. Each row has a picture, title, final
 * price, struck-through original price, sales count, commission or coupon label, and a stock
 * progress bar. setupRemind picks the row's state from the item's grab type: a reminder, a greyed
 * sold-out button, or an active buy button with the sold percentage. Every row reports the same
 * view type.
 */
package com.tordenix.ppyl.commodity.cps.adapter;

import android.graphics.Paint;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.CpsUtils;
import com.tordenix.ppyl.commodity.cps.bean.FastBuyGoodsBean;
import com.tordenix.ppyl.commodity.databinding.AdapterFastBuyListItemBinding;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.network.RequestView;

public class FastBuyCommodityListAdapter extends RecyclerViewAdapter<AdapterFastBuyListItemBinding, FastBuyGoodsBean> {

    private int hourType = 6;

    public FastBuyCommodityListAdapter(RequestView activityA) {
        super(activityA.getContext());
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterFastBuyListItemBinding binding, int position) {
        FastBuyGoodsBean bean = getData(position);
        // A missing item leaves the row showing whatever it was last bound to.
        if (bean == null)
            return;

        Glide.with(holder.itemView)
                .load(bean.getMainPicUrl())
                .into(binding.image);

        binding.tvTitle.setText(CpsUtils.getTitle(context, bean.getShopType(), bean.getItemTitle()));
        ViewUtil.setAmount(binding.endPrice, bean.getItemEndPrice());
        binding.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ViewUtil.setAmount(binding.originPrice, "¥", bean.getItemPrice());

        ViewUtil.setText(binding.tvSalesNum, bean.getItemSale());

        if (bean.getCoupon() == null) {
            binding.couponsReappearanceInclude.setData(bean.getCommission());
        } else {
            binding.couponsReappearanceInclude.setData(bean.getCommission(), bean.getCoupon().getCouponPrice(), bean.getCoupon().getStatus());
        }
        setupRemind(binding, bean);
    }

    private void setupRemind(AdapterFastBuyListItemBinding binding, FastBuyGoodsBean data) {
        // grabType: 1 显示提醒, 2 已抢光, 3 抢购中
        int grabType = data.getGrabType();
        // fastBuy is hidden at the start of every bind, so only grab types 2 and 3 show it, and a
        // recycled row never keeps the button from its previous item.
        binding.fastBuy.setVisibility(View.GONE);
        // The max goes first, or the progress would be clamped to the old max.
        binding.progress.setMax(data.getTotalCount());
        binding.progress.setProgress(data.getSoldCount());

        // Type 1 only makes the reminder visible and leaves the progress text as the view last
        // held it. A grab type other than 1, 2 or 3 only hides fastBuy, so remind and progressText
        // keep their state from the previous bind.
        if (grabType == 1) {
            binding.remind.setVisibility(View.VISIBLE);
        }
        else if (grabType == 2) {//抢光了
            binding.fastBuy.setVisibility(View.VISIBLE);
            binding.remind.setVisibility(View.GONE);
            binding.fastBuy.setBackgroundResource(R.drawable.gradient_c7c7c7_ababab_r10);
            binding.progressText.setText("售罄");
            binding.fastBuyText.setText("已抢光");

        } else if (grabType == 3) {//抢购中
            binding.fastBuy.setVisibility(View.VISIBLE);
            binding.remind.setVisibility(View.GONE);
            binding.fastBuy.setBackgroundResource(R.drawable.gradient_ff4c8a_ff344a_r10);
            binding.fastBuyText.setText("立即抢");
            if (data.getTotalCount() != 0) {
                // Integer math truncates the percentage: 7 sold of 9 gives 700 / 9 = 77, shown as
                // "77%". The zero check keeps a total of 0 from dividing by zero.
                binding.progressText.setText(data.getSoldCount() * 100 / data.getTotalCount() + "%");
            }else {
                binding.progressText.setText("无货");
            }
        }
    }

    public void setHourType(int hourType) {
        this.hourType = hourType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain vlayout linear layout, one row per item.
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same constant view type, so all rows share one kind of view
        // holder.
        return 206;
    }
}
