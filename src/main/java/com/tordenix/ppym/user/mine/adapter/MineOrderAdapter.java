/*
 * Binds the single orders row: five entries open the order list with a status filter or the refund
 * page, and badges show how many ongoing orders each status has. Each OngoingOrderInfo status is
 * turned into a view id name at runtime. A status shows a badge only when the layout has a
 * matching id.
 */
package com.tordenix.ppym.user.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.base.advert.Advert;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.routeapi.order.OrderRouterApi;
import com.tordenix.ppym.user.databinding.UserOrderLayoutBinding;
import com.tordenix.ppym.user.mine.model.response.OngoingOrderInfo;
import com.tordenix.ppym.widgets.BadgeText;

import java.util.List;

public class MineOrderAdapter extends RecyclerViewSingleAdapter<UserOrderLayoutBinding, List<OngoingOrderInfo>> {
    public MineOrderAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, final UserOrderLayoutBinding binding, int position) {
        if (data == null) return;
        // Every order-list entry passes "4" as its first argument and differs only in the status
        // filter; after-sales opens the web refund list.
        binding.tvAllOrders.setOnClickListener(v -> SpRouter.getService(OrderRouterApi.class).startOrder("4"));
        binding.tvPaying.setOnClickListener(v -> SpRouter.getService(OrderRouterApi.class).startOrder("4", "WAIT_BUYER_PAY", ""));
        binding.tvToShip.setOnClickListener(v -> SpRouter.getService(OrderRouterApi.class).startOrder("4", "WAIT_SELLER_SEND_GOODS", ""));
        binding.tvShipping.setOnClickListener(v -> SpRouter.getService(OrderRouterApi.class).startOrder("4", "WAIT_BUYER_CONFIRM_GOODS", ""));
        binding.tvAfterSales.setOnClickListener(v -> SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.YL_REFUND_LIST));

        for (int i = 0; i < data.size(); i++) {
            final OngoingOrderInfo ongoingOrderInfo = data.get(i);
            // A status of "WAIT_BUYER_PAY" gives "tv_wait_buyer_pay_num"; a null or empty status
            // gives "tv__num".
            String orderStatus = "tv_" + (TextUtils.isEmpty(ongoingOrderInfo.getStatus()) ? "" : ongoingOrderInfo.getStatus()).toLowerCase() + "_num";
            // getIdentifier returns 0 when no id of that name exists, so statuses without a badge
            // view are skipped.
            int temp = context.getResources().getIdentifier(orderStatus, "id", context.getPackageName());
            if (temp != 0) {
                BadgeText badgeText = holder.itemView.findViewById(temp);
                // A count of zero or less hides the badge but keeps its space; counts above 99
                // show as "99+".
                badgeText.setVisibility(ongoingOrderInfo.getCount() <= 0 ? View.INVISIBLE : View.VISIBLE);
                badgeText.setText(ongoingOrderInfo.getCount() > 99 ? "99+" : String.valueOf(ongoingOrderInfo.getCount()));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Masking with 31 already keeps the hash part in 0..31, so the type lies between twice the
        // Advert count and that plus 31.
        return Advert.values().length * 2 + Math.abs(getClass().hashCode() & 31);
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the list size; when the list is null the bind returns before
        // wiring any clicks.
        return 1;
    }
}
