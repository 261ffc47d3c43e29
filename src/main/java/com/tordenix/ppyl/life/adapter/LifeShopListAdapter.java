/*
 * Binds nearby shops into load-more list rows showing image, name, rating, category and region,
 * coupon and rebate amounts, and distance. A shop with deal groups gets a nested vertical list
 * through ShopDealGroupListAdapter, which shows at most three deals. A shop without deals hides
 * that list and its divider.
 */
package com.tordenix.ppyl.life.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tordenix.ppyl.life.databinding.AdapterLifeShopListBinding;
import com.tordenix.ppyl.life.entry.ShopInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.LoadMoreAdapter;
import com.tordenix.ppym.utils.ParseUtil;

/**
 * @Description 附近店铺.
 */
public class LifeShopListAdapter extends LoadMoreAdapter<AdapterLifeShopListBinding, ShopInfo> {


    @Override
    protected void convert(ShopInfo shopInfo, AdapterLifeShopListBinding viewBinding, int position) {
        Glide.with(viewBinding.getRoot()).load(shopInfo.getDefaultPic()).into(viewBinding.ivMain);
        ViewUtil.setText(viewBinding.tvTitle, shopInfo.getShopName());
        // The rating bar and the score text both come from shopPower; the bar uses the value
        // parsed to a float.
        viewBinding.ratingBar.setRating(ParseUtil.parseFloat(shopInfo.getShopPower()));
        ViewUtil.setText(viewBinding.tvScore,"", shopInfo.getShopPower(), "分", "");
        // Category and region are joined with a single space.
        ViewUtil.setText(viewBinding.tvLabel, shopInfo.getCateName() + " " + shopInfo.getRegionName());
        ViewUtil.setAmount(viewBinding.tvCoupon, "券 ",shopInfo.getDiscountPrice());
        ViewUtil.setAmount(viewBinding.tvRebate, "¥", shopInfo.getCommission());
        ViewUtil.setText(viewBinding.tvDistance, shopInfo.getDistanceToShow());

        // A null or empty deal list hides the section, so a recycled row never keeps another
        // shop's deals.
        if (shopInfo.getMtTcDealGroupList() == null || shopInfo.getMtTcDealGroupList().size() == 0) {
            viewBinding.couponRecycler.setVisibility(View.GONE);
            viewBinding.divider.setVisibility(View.GONE);
        } else {
            viewBinding.couponRecycler.setVisibility(View.VISIBLE);
            viewBinding.divider.setVisibility(View.VISIBLE);

            // A new layout manager and adapter are set on each bind, so the nested list always
            // reflects the current shop.
            viewBinding.couponRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            ShopDealGroupListAdapter dealInfoAdapter = new ShopDealGroupListAdapter(getContext());
            dealInfoAdapter.setDataList(shopInfo.getMtTcDealGroupList());
            viewBinding.couponRecycler.setAdapter(dealInfoAdapter);
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

}
