/*
 * Binds the buying-today list rows from DeserveItemBean data. Each row loads a rounded image,
 * builds its title from the shop type and item title, and fills the label block with the
 * commission plus the coupon price and status when a coupon is present. It also shows a
 * struck-through original price beside the end price and sales. No click handler is attached here.
 */
package com.tordenix.ppyl.commodity.cps.adapter;

import android.content.Context;
import android.graphics.Paint;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppyl.commodity.cps.CpsUtils;
import com.tordenix.ppyl.commodity.cps.bean.DeserveItemBean;
import com.tordenix.ppyl.commodity.databinding.CommodityItemLayoutBinding;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.utils.UIUtil;

public class BuyingTodayAdapter extends RecyclerViewAdapter<CommodityItemLayoutBinding, DeserveItemBean> {

    public BuyingTodayAdapter(Context context) {
        super(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, CommodityItemLayoutBinding binding, int position) {
        //获取数据
        DeserveItemBean data = getData(position);

        // The bean at position is used without a null check, so the data must hold a non-null
        // entry for every counted index.
        Glide.with(context).load(data.getMainPicUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtil.dp2px(10))))
                .into(binding.buyingTodayItemTitleIv);

        binding.buyingTodayItemTitle.setText(CpsUtils.getTitle(context, data.getShopType(), data.getItemTitle()));

        // Without a coupon only the commission is passed to the label; with one, its price and
        // status are passed too.
        if (data.getCoupon() == null) {
            binding.buyingTodayItemInclude.setData(data.getCommission());
        } else {
            binding.buyingTodayItemInclude.setData(data.getCommission(), data.getCoupon().getCouponPrice(), data.getCoupon().getStatus());
        }
        //原来价格
        binding.buyingTodayItemPriceTv.getPaint().setAntiAlias(true);
        //设置中划线
        binding.buyingTodayItemPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Only the original price gets the yuan sign; the end price and sales text are set as
        // received.
        binding.buyingTodayItemPriceTv.setText("¥" + data.getItemPrice());

        //卷后金额
        binding.buyingTodayItemEndPriceTv.setText(data.getItemEndPrice());
        binding.buyingTodayItemSalesTv.setText(data.getItemSale());
    }
}
