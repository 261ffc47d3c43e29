/*
 * Binds each favorited commodity row: picture, platform-styled title, current and struck-through
 * original price, coupon and commission badge, and sales count, with a swipe-revealed cancel
 * button. Each row's SlideLayout open state is written back onto its data item, so a recycled view
 * restores that row's own state. One SlideManager per adapter is given every row's closeAll and
 * onChange calls. Tapping cancel closes the slide and reports the bound position to
 * OnActionListener. Tapping the row either closes an open slide or opens the detail page through
 * CpsRouterApi.
 */
package com.tordenix.ppyl.commodity.adapter;

import android.content.Context;
import android.graphics.Paint;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.d.lib.slidelayout.SlideLayout;
import com.d.lib.slidelayout.SlideManager;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.CpsUtils;
import com.tordenix.ppyl.commodity.databinding.AdapterCommodityFavoritesListItemBinding;
import com.tordenix.ppym.base.commodity.entry.CommodityListItemEntry;
import com.tordenix.ppym.base.commodity.entry.CouponInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.utils.UIUtil;

public class MyFavoritesAdapter extends RecyclerViewAdapter<AdapterCommodityFavoritesListItemBinding, CommodityListItemEntry> {

    /**
     * May be null; it is checked before each cancel callback.
     */
    private OnActionListener onActionListener;
    /**
     * Created once per adapter and captured by every row's state listener, so all rows report to
     * the same manager.
     */
    private SlideManager slideManager;

    public MyFavoritesAdapter(Context context, OnActionListener onActionListener) {
        super(context);
        this.onActionListener = onActionListener;
        this.slideManager = new SlideManager();
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder viewHolder, AdapterCommodityFavoritesListItemBinding binding, int position) {

        final CommodityListItemEntry data = getData(position);
        // A missing item leaves the row without any binding and without listeners.
        if (data == null) {
            return;
        }

        Glide.with(viewHolder.itemView).load(data.getMainPicUrl()).into(binding.includeCommodity.ivItemImage);
        // CpsUtils builds the title from the shop type and raw title; the last argument is 14dp
        // converted to pixels for the current screen.
        CharSequence title = CpsUtils.getTitle(context, data.getShopType(), data.getItemTitle(), UIUtil.dp2px(14f));
        binding.includeCommodity.tvItemTitle.setText(title);
        binding.includeCommodity.tvNowPrice.setSecondText(data.getItemEndPrice());
        // setFlags replaces the paint's whole flag set with only the strike-through flag; it runs
        // on every bind, so recycled views keep the line.
        binding.includeCommodity.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ViewUtil.setAmount(binding.includeCommodity.tvOriginalPrice, context.getString(R.string.rmb), data.getItemPrice());
        CouponInfo couponInfo = data.getCoupon();
        // With no coupon, the view gets the literal string "null" as coupon price and status 0,
        // while commission is still passed.
        binding.includeCommodity.couponDiscountView.setData(data.getCommission(), couponInfo != null ? couponInfo.getCouponPrice() : "null", couponInfo != null ? couponInfo.getStatus() : 0);

        binding.includeCommodity.tvSalesNum.setText(data.getItemSale());

        // Restores the open state saved on this item, so a recycled view does not keep the
        // previous row's state.
        binding.slideLayout.setOpen(data.isOpen(), false);
        binding.slideLayout.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            @Override
            public boolean closeAll(SlideLayout view) {
                return slideManager.closeAll(view);
            }

            @Override
            public void onChange(SlideLayout layout, boolean open) {
                // Storing the state on the data item before notifying the manager keeps isOpen()
                // correct for the next bind of this row.
                data.setOpen(open);
                slideManager.onChange(layout, open);
            }
        });
        // Closes the slide first, then reports the position captured when this row was bound.
        binding.tvCancel.setOnClickListener(v -> {
            binding.slideLayout.close();
            if (onActionListener != null) {
                onActionListener.onClickCancel(position);
            }
        });
        // An open slide takes priority: the tap only closes it, and the detail page opens only
        // from a closed row.
        viewHolder.itemView.setOnClickListener(v -> {
            if (binding.slideLayout.isOpen()) {
                binding.slideLayout.close();
            } else {
                SpRouter.getService(CpsRouterApi.class).startCpsCommodityDetails(data.getItemId(),data.getPlatform());
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    /**
     * Implemented by the host to remove the favorite at the given adapter position.
     */
    public interface OnActionListener {
        void onClickCancel(int position);
    }
}
