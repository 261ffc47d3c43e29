/*
 * Binds one CpsCommodityDetailsBean into the basic-info block of a product page: title, sales, the
 * struck-through original price, the final price, an optional commission row, a coupon panel and
 * an optional shop panel with three scores. The coupon panel has two states. An active coupon
 * shows a running CountDownView. An expired coupon shows a greyed panel, and the countdown's
 * finish listener switches to it in place through setCouponInvalid. The last bound CountDownView
 * is kept in a field so destroy() can stop it, and coupon taps are forwarded to an
 * OnCouponsItemListener that the owner sets.
 */
package com.tordenix.ppyl.commodity.cps.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.CpsUtils;
import com.tordenix.ppyl.commodity.cps.bean.CpsCommodityDetailsBean;
import com.tordenix.ppyl.commodity.databinding.CpsProductDetailBaseInfoBinding;
import com.tordenix.ppym.base.adapter.BaseSingleItemAdapter;
import com.tordenix.ppym.base.adapter.BaseViewHolder;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.widgets.CountDownView;

public class CpsCommodityBaseInfoAdapter extends BaseSingleItemAdapter<CpsCommodityDetailsBean, CpsProductDetailBaseInfoBinding> {
    private OnCouponsItemListener onCouponsItemListener;
    /**
     * This is the CountDownView from the latest bind. destroy() acts only on this one, so after a
     * rebind only the newest view is stopped.
     */
    private CountDownView countDownView;

    public CpsCommodityBaseInfoAdapter(Context context, CpsCommodityDetailsBean data) {
        super(context, data);
    }

    @Override
    protected Class<CpsProductDetailBaseInfoBinding> viewBindingClass() {
        return CpsProductDetailBaseInfoBinding.class;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<CpsProductDetailBaseInfoBinding> holder, int position) {
        CpsCommodityDetailsBean data = getData();
        // CpsUtils builds the title from the shop type and the item title, and is given 17dp
        // converted to pixels.
        holder.vBinding.commodityDetailsTitleTv.setText(CpsUtils.getTitle(mContext, data.getShopType(), data.getItemTitle(), UIUtil.dp2px(17)));
        countDownView = holder.vBinding.countDown;
        viewBinding.commodityDetailsSalesTv.setText(data.getItemSale());
        viewBinding.commodityDetailsEndPriceTv.getPaint().setAntiAlias(true);//抗锯齿
        viewBinding.commodityDetailsEndPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置文字中间的横线
        // The original price gets a ¥ prefix, while the final price below is shown exactly as
        // returned.
        holder.vBinding.commodityDetailsEndPriceTv.setText("¥" + data.getItemPrice());
        holder.vBinding.commodityDetailsPriceTv.setText(data.getItemEndPrice());
        // A null or empty commission hides the whole commission row instead of showing ¥ with no
        // amount.
        if (TextUtils.isEmpty(data.getCommission())) {
            holder.vBinding.commodityDetailsCommissionLl.setVisibility(View.GONE);
        } else {
            holder.vBinding.commodityDetailsCommissionLl.setVisibility(View.VISIBLE);
            holder.vBinding.commodityDetailsCommissionTv.setText("¥" + data.getCommission());
        }

        // A coupon counts as usable only when it exists, has a non-empty price other than the
        // literal "0", and has status 1 or 2. Any other status falls to the expired branch, even
        // when a price is known.
        if (data.getCoupon() != null &&
                !TextUtils.isEmpty(data.getCoupon().getCouponPrice()) &&
                !data.getCoupon().getCouponPrice().equals("0") &&
                (data.getCoupon().getStatus() == 1 || data.getCoupon().getStatus() == 2)) {//有优惠券
            holder.vBinding.commodityDetailsCouponsTv.setText(data.getCoupon().getCouponPrice());
            viewBinding.commodityDetailsTextLl.setVisibility(View.VISIBLE);
            holder.vBinding.commodityDetailsCouponsLl.setBackgroundResource(R.drawable.cps_commodity_bg);
            holder.vBinding.commodityDetailsDescriptionTv.setText("隐藏优惠券");
            // Status 1 means the timer runs to expiry and status 2 means it runs to the coupon's
            // start, so only the suffix after the timer differs.
            if (data.getCoupon().getStatus() == 1) {
                holder.vBinding.commodityDetailsTimeTv.setText(" 后过期");
            } else {
                holder.vBinding.commodityDetailsTimeTv.setText(" 后开始");
            }
            // The stored countdown is divided by 1000 before it reaches the view, so a stored
            // 90000 is passed as 90.
            holder.vBinding.countDown.setVisibility(View.VISIBLE);
            //设置倒计时
            holder.vBinding.countDown.setTimeStamp(data.getCoupon().getCountDown() / 1000);
            holder.vBinding.countDown.startCountDown();
            // When the timer ends, it is stopped and the panel switches to the expired look
            // without a rebind. The bean's countdown is then zeroed so a later bind does not
            // restart the old duration.
            holder.vBinding.countDown.setOnCountDownListener(() -> {
                destroy();
                setCouponInvalid(holder.vBinding);
                data.getCoupon().setCountDown(0);
            });

            // Taps do nothing until the owner sets a listener through setOnCouponsItemListener.
            holder.vBinding.commodityDetailsCouponsLl.setOnClickListener(view -> {
                if (null != onCouponsItemListener) {
                    onCouponsItemListener.onCouponsItem();
                }
            });
        } else {//没有优惠券
            // Even without a usable coupon, a known nonzero price is still shown on the greyed
            // panel; otherwise the amount reads 0.
            if (data.getCoupon() != null && !TextUtils.isEmpty(data.getCoupon().getCouponPrice()) && !data.getCoupon().getCouponPrice().equals("0")) {
                holder.vBinding.commodityDetailsCouponsTv.setText(data.getCoupon().getCouponPrice());
            } else {
                holder.vBinding.commodityDetailsCouponsTv.setText("0");
            }
            viewBinding.commodityDetailsTextLl.setVisibility(View.GONE);
            holder.vBinding.countDown.setVisibility(View.GONE);
            holder.vBinding.commodityDetailsCouponsLl.setBackgroundResource(R.drawable.cps_commodity_be_overdue_bg);
            holder.vBinding.commodityDetailsDescriptionTv.setText("优惠券已过期");
            holder.vBinding.commodityDetailsTimeTv.setText("购买无券商品仍有收益哦～");
        }

        // A missing shop hides the whole shop block, so no score rows or level icons are filled.
        if (data.getShop() != null) {
            viewBinding.commodityDetailsShopLl.setVisibility(View.VISIBLE);
            CpsCommodityDetailsBean.ShopBean shop = data.getShop();
            Glide.with(viewBinding.commodityDetailsShopIconIv).load(shop.getShopIcon()).into(viewBinding.commodityDetailsShopIconIv);
            viewBinding.commodityDetailsShopNameTv.setText(shop.getShopName());
            viewBinding.commodityDetailsBabyDetailsTv.setText("宝贝详情 " + shop.getDescScore());
            viewBinding.commodityDetailsSellerServicesTv.setText("卖家服务 " + shop.getServerScore());
            viewBinding.commodityDetailsLogisticsServicesTv.setText("物流服务 " + shop.getPostScore());
            setLevelImage(viewBinding.commodityDetailsBabyDetailsIv, shop.getDescLevel());
            setLevelImage(viewBinding.commodityDetailsSellerServicesIv, shop.getServerLevel());
            setLevelImage(viewBinding.commodityDetailsLogisticsServicesIv, shop.getPostLevel());
        } else {
            viewBinding.commodityDetailsShopLl.setVisibility(View.GONE);
        }
    }

    /**
     * Maps -1, 0 and 1 to the low, flat and high icons. Any other level leaves the ImageView's
     * current image in place, which on a reused view may come from an earlier bind.
     */
    private void setLevelImage(ImageView imageView, int level) {
        if (level == -1) {
            imageView.setImageResource(R.drawable.icon_cps_low);
        } else if (level == 0) {
            imageView.setImageResource(R.drawable.icon_cps_flat);
        } else if (level == 1) {
            imageView.setImageResource(R.drawable.icon_cps_high);
        }
    }

    /**
     * Gives a live panel the same expired look as the no-coupon branch of onBindViewHolder when
     * its timer runs out, but leaves the amount and the text row as they were.
     */
    private void setCouponInvalid(CpsProductDetailBaseInfoBinding binding) {
        binding.countDown.setVisibility(View.GONE);
        binding.commodityDetailsCouponsLl.setBackgroundResource(R.drawable.cps_commodity_be_overdue_bg);
        binding.commodityDetailsDescriptionTv.setText("优惠券已过期");
        binding.commodityDetailsTimeTv.setText("购买无券商品仍有收益哦～");
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this single block, distinct from the 201 returned by
        // CpsDelegateBannerAdapter.
        return 203;
    }

    /**
     * Does nothing before the first bind, while the field is still null.
     */
    public void destroy() {
        if (countDownView != null) {
            countDownView.destroy();
        }
    }

    public OnCouponsItemListener getOnCouponsItemListener() {
        return onCouponsItemListener;
    }

    public void setOnCouponsItemListener(OnCouponsItemListener onCouponsItemListener) {
        this.onCouponsItemListener = onCouponsItemListener;
    }

    public interface OnCouponsItemListener {
        void onCouponsItem();
    }
}
