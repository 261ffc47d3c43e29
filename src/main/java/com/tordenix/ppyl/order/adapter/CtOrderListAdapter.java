/*
 * Binds one row per order in an order list. Each row shows the order's status label, the first
 * sub-order's product, the amounts, the order number, the creation time, and action buttons chosen
 * by status. Rows waiting for payment get a countdown when they are attached to the window. The
 * countdown is worked out from the order's payment deadline, stopped on detach, and stopped for
 * every still-attached row by destroy(), using the shared viewHolders list. Pay and
 * confirm-receipt actions need the optional fragment, and each success path publishes
 * ORDER_LIST_REFRESH on LiveBus so the list can reload.
 */
package com.tordenix.ppyl.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.order.R;
import com.tordenix.ppyl.order.databinding.AdapterCtOrderListItemBinding;
import com.tordenix.ppyl.order.entry.CtOrderInfo;
import com.tordenix.ppyl.order.entry.SubBizOrder;
import com.tordenix.ppyl.order.fragment.CtOrderListFragment;
import com.tordenix.ppyl.order.request.OrderApi;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.routeapi.order.OrderRouterApi;
import com.tordenix.ppym.services.serviceapi.QiyuService;
import com.tordenix.ppym.services.serviceapi.TradeService;
import com.tordenix.ppym.services.thirdpartyapi.PayService;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.widgets.CountDownView;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CtOrderListAdapter extends RecyclerViewAdapter<AdapterCtOrderListItemBinding, CtOrderInfo> {

    /**
     * 全部：ALL
     *
     * 待支付：WAIT_BUYER_PAY
     *
     * 待发货：WAIT_SELLER_SEND_GOODS
     *
     * 待收货：WAIT_BUYER_CONFIRM_GOODS
     *
     * 交易成功：TRADE_FINISHED
     *
     * 交易关闭：TRADE_CLOSED
     */

    private static final List<Map<String, Object>> cpsOrderStatusList = ParseUtil.parseJsonStrToMapList("[\n" +
            "  {\n" +
            "    \"key\": \"ALL\",\n" +
            "    \"value\": \"全部\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"key\": \"WAIT_BUYER_PAY\",\n" +
            "    \"value\": \"待支付\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"key\": \"WAIT_SELLER_SEND_GOODS\",\n" +
            "    \"value\": \"待发货\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"key\": \"WAIT_BUYER_CONFIRM_GOODS\",\n" +
            "    \"value\": \"待收货\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"key\": \"TRADE_FINISHED\",\n" +
            "    \"value\": \"交易成功\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"key\": \"TRADE_CLOSED\",\n" +
            "    \"value\": \"交易关闭\"\n" +
            "  }\n" +
            "]");

    /**
     * Parses the payment deadline string, which must look like year-month-day hour:minute:second.
     * A string in any other form throws ParseException, which onViewAttachedToWindow catches, so
     * the countdown stays hidden.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Holds the rows currently attached to the window: added on attach, removed on detach.
     * destroy() walks it to stop any countdown still running.
     */
    private final List<RecyclerView.ViewHolder> viewHolders = new ArrayList<>();
    /**
     * May be null when the one-argument constructor is used. pay() and confirmReceipt() need it
     * for the activity and the confirm dialog.
     */
    private final CtOrderListFragment ctFragment;

    public CtOrderListAdapter(Context context, CtOrderListFragment ctFragment) {
        super(context);
        this.ctFragment = ctFragment;
    }

    /**
     * Without a fragment, rows still bind, but the pay button only shows an error toast and the
     * confirm-receipt button does nothing.
     */
    public CtOrderListAdapter(Context context) {
        this(context, null);
    }

    /**
     * The same view type is returned for every position, so all rows share one layout and recycle
     * into each other.
     */
    @Override
    public int getItemViewType(int position) {
        return 101;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterCtOrderListItemBinding binding, int position) {
        // A null item leaves the row exactly as the recycled view had it.
        CtOrderInfo info = getData(position);
        if (null == info) {
            return;
        }

        ViewUtil.setText(binding.status, getStatus(info.getStatus()));

        // This stays null when there are no sub-orders. setupButton then falls back to an empty
        // goods id and scm type.
        SubBizOrder order = null;
        List<SubBizOrder> orderList = info.getSubBizOrders();
        if (null != orderList && orderList.size() > 0) {
            // Only the first sub-order is shown, even when the order holds several.
            order = orderList.get(0);
            // 绑定商品信息
            Glide.with(holder.itemView)
                    .load(order.getItemImageUrl())
                    .into(binding.ivCommodity);
            ViewUtil.setText(binding.tvTitle, order.getItemTitle());
            ViewUtil.setText(binding.tvGuige, order.getSkuPropertiesName());
            ViewUtil.setAmount(binding.tvOriginPrice, order.getGoodsPrice());
            ViewUtil.setNumber(binding.tvCount, "x", order.getNum(), "");
            boolean isRefund = "REFUND_ING".equals(order.getRefundFlag());
        }

        // 商品总额
        ViewUtil.setAmount(binding.tvTotalAmount, info.getMarketAmount());
        // 订单号
        ViewUtil.setText(binding.tvOrderNo, R.string.order_no, info.getOrderId());
        // The listener is set again on each bind so that a recycled row copies the current order's
        // id, not a previous one.
        binding.tvCopy.setOnClickListener(v -> {
            ClipUtil.clip(context, info.getOrderId());
            ToastUtil.show(context, "已复制到剪贴板");
        });
        // 创建时间
        ViewUtil.setText(binding.tvDate, info.getCreateTime());
        // 付款金额
        ViewUtil.setText(binding.tvPayAmount, info.getPayAmount());

        // This must run on every bind, because setupButton sets each button's visibility in both
        // directions and so clears state left on a recycled row.
        setupButton(binding, info, order);

        binding.itemContainer.setOnClickListener(view -> {
            SpRouter.getService(OrderRouterApi.class).startOrderDetail(info.getOrderId());
        });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerViewHolder holder) {
        // Attach, not bind, drives the countdown, so the timer restarts from the real remaining
        // time each time a row scrolls back into view.
        super.onViewAttachedToWindow(holder);
        viewHolders.add(holder);
        LinearLayout ll = holder.itemView.findViewById(R.id.ll_pay_countdown);
        // The container is hidden first so a recycled row from an earlier pending order never
        // shows a stale timer.
        ll.setVisibility(View.GONE);
        int position = holder.getAdapterPosition();
        CtOrderInfo ptOrderInfo = null;
        // This guards against a position beyond the current item count, for example after the data
        // shrank while the view was still attached.
        if (getItemCount() > position) {
            ptOrderInfo = getData(holder.getAdapterPosition());
        }
        if (null == ptOrderInfo) {
            return;
        }
        // Only orders waiting for payment get a countdown; every other status keeps the container
        // hidden.
        if (!"WAIT_BUYER_PAY".equals(ptOrderInfo.getStatus())) {
            return;
        }
        CountDownView countDownView = holder.itemView.findViewById(R.id.pay_countdown);
        if (countDownView == null) {
            return;
        }
        // Remaining time in milliseconds, clamped at zero. For example, a deadline 90 seconds
        // ahead gives 90,000. A past deadline gives 0, and a parse failure leaves 0; both cases
        // hide the container.
        long cutTime = 0;
        try {
            cutTime = this.sdf.parse(ptOrderInfo.getWaitPayment()).getTime() - System.currentTimeMillis();
            if (cutTime < 0) {
                cutTime = 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (cutTime <= 0) {
            ll.setVisibility(View.GONE);
            return;
        }
        ll.setVisibility(View.VISIBLE);
        // Integer division drops the remainder, so 90,999 ms becomes 90 seconds.
        countDownView.setTimeStamp(cutTime / 1000);
        countDownView.startCountDown();
        // When the countdown reaches its end it is destroyed; the container's visibility is not
        // changed here.
        countDownView.setOnCountDownListener(() -> {
            if (null != countDownView) {
                countDownView.destroy();
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerViewHolder holder) {
        // The holder is removed from viewHolders and its countdown destroyed, so a row scrolled
        // off screen does not keep ticking.
        super.onViewDetachedFromWindow(holder);
        viewHolders.remove(holder);
        CountDownView countDownView = holder.itemView.findViewById(R.id.pay_countdown);
        if (countDownView != null) {
            countDownView.destroy();
        }
    }

    /**
     * Linear scan over the six key/value entries. It returns the Chinese label of the matching
     * key, or an empty string when nothing matches, including when statusKey is null.
     */
    private String getStatus(String statusKey) {
        for (Map<String, Object> map : cpsOrderStatusList) {
            if (map.get("key").toString().equals(statusKey)) {
                return map.get("value").toString();
            }
        }
        return "";
    }

    /**
     * Chooses which action buttons a row shows and what they do, from the order status, the order
     * source and the first sub-order.
     */
    private void setupButton(AdapterCtOrderListItemBinding binding, CtOrderInfo orderInfo, SubBizOrder subBizOrder) {

        String status = orderInfo.getStatus();

        // 在线客服
        if ("WAIT_SELLER_SEND_GOODS".equals(status)) {
            binding.tvService.setVisibility(View.VISIBLE);
            binding.tvService.setOnClickListener(view -> Spa.getService(QiyuService.class).openService(context, "在线客服"));
        } else {
            binding.tvService.setVisibility(View.GONE);
        }

        // Every status except waiting-for-payment gets a buy-again button routed by order source.
        // Group booking opens the PT page with the payment order number. Self orders open the
        // NORMAL page with the scm type. Blind-box orders only show a toast. Any other source
        // hides the button.
        if (!"WAIT_BUYER_PAY".equals(status)) {
            binding.tvPay.setVisibility(View.GONE);
            binding.tvPtAgain.setVisibility(View.VISIBLE);
            // Captured by the click lambdas below; empty when the order has no sub-order.
            final String goodsId = subBizOrder != null ? subBizOrder.getGoodsId() : "";
            if ("GROUP_BOOKING".equals(orderInfo.getOrderFrom())) {
                binding.tvPtAgain.setOnClickListener(view -> {
                    SpRouter.getService(CommodityRouterApi.class).startYlCommodityDetailByPageType("PT", goodsId, orderInfo.getPaymentOrderNo());
                });
            } else if ("SELF_ORDER".equals(orderInfo.getOrderFrom())) {
                binding.tvPtAgain.setOnClickListener(view -> {
                    SpRouter.getService(CommodityRouterApi.class).startYlCommodityDetailByPageType("NORMAL", goodsId, null != subBizOrder ? subBizOrder.getScmType() : "");
                });
            } else if ("BLIND_BOX_ORDER".equals(orderInfo.getOrderFrom())) {
                binding.tvPtAgain.setOnClickListener(view -> {
                    ToastUtil.show(context, "请前往盲盒专区挑选购买");
                });
            } else {
                binding.tvPtAgain.setVisibility(View.GONE);
            }
        } else {
            // A pending order shows only the pay button, never buy-again.
            binding.tvPtAgain.setVisibility(View.GONE);
            binding.tvPay.setVisibility(View.VISIBLE);
            binding.tvPay.setOnClickListener(view -> {
                pay(orderInfo.getOrderId(), orderInfo.getPayAmount());
            });
        }

        // The logistics and confirm-receipt buttons appear only while the buyer is waiting to
        // receive the goods.
        if ("WAIT_BUYER_CONFIRM_GOODS".equals(status)) {
            // 查看物流
            binding.tvShowLogistics.setVisibility(View.VISIBLE);
            binding.tvShowLogistics.setOnClickListener(view -> {
                SpRouter.getService(OrderRouterApi.class).startLogisticsInfo(orderInfo.getOrderId());
            });
            // 确认收货
            binding.tvConfirmReceipt.setVisibility(View.VISIBLE);
            binding.tvConfirmReceipt.setOnClickListener(view -> {
                confirmReceipt(orderInfo, subBizOrder);
            });
        } else {
            // 查看物流
            binding.tvShowLogistics.setVisibility(View.GONE);
            // 确认收货
            binding.tvConfirmReceipt.setVisibility(View.GONE);
        }

    }

    /**
     * Refuses to pay and shows an error toast when the fragment, its activity or the order id is
     * missing. Otherwise it starts payment for a one-element order id list tagged SELF_ORDER_PAY.
     * On success it toasts and publishes a list refresh; on error it toasts the message; on cancel
     * it does nothing.
     */
    private void pay(String orderId, String payAmount) {
        if (null == ctFragment || null == ctFragment.getActivity() || TextUtils.isEmpty(orderId)) {
            ToastUtil.show(context, "订单异常");
            return;
        }
        Spa.getService(TradeService.class).pay(ctFragment.getActivity(), Collections.singletonList(orderId), payAmount, "SELF_ORDER_PAY", null, null, new PayService.PayListener() {
            @Override
            public void onPaySuccess() {
                ToastUtil.show(context, "支付成功");
                LiveBus.publish(BusConstant.ORDER_LIST_REFRESH, "");
            }

            @Override
            public void onPayError(int code, String message) {
                ToastUtil.show(context, message);
            }

            @Override
            public void onPayCancel() {

            }
        });
    }

    /**
     * Needs the fragment to show the confirm dialog; without one the tap is ignored. The negative
     * button only dismisses. The positive button dismisses, then sends the request with a progress
     * UI. On success it opens the receipt-success web page and publishes a list refresh.
     */
    private void confirmReceipt(CtOrderInfo orderInfo, SubBizOrder subBizOrder) {
        if (null == ctFragment) {
            return;
        }
        // The request body carries only the order id. It is built before the dialog and captured
        // by the positive-button lambda.
        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("orderId", orderInfo.getOrderId());
        ctFragment.showConfirm("确认已经成功收到货", "取消", "确认收货", (dialog, which) -> {
            dialog.dismiss();
        }, (dialog, which) -> {
            dialog.dismiss();
            RequestHelper.obtain(OrderApi.class)
                    .confirmReceipt(bodyParams)
                    .options()
                    .withProgressUI()
                    .callback(new DefaultRequestCallback<Response<ErrorInfo>>() {
                        @Override
                        public void onSuccess(Response<ErrorInfo> response) {

                            String goodsId = null == subBizOrder ? "" : subBizOrder.getGoodsId();
                            String param1 = "";
                            String pageType = "NORMAL";
                            // Mirrors the buy-again routing. Group booking uses PT and the payment
                            // order number; every other source uses NORMAL and the scm type.
                            if ("GROUP_BOOKING".equals(orderInfo.getOrderFrom())) {
                                pageType = "PT";
                                param1 = orderInfo.getPaymentOrderNo();
                            } else {
                                param1 = null == subBizOrder ? "" : subBizOrder.getScmType();
                            }
                            // Fills the route's placeholders. For a group-booking order with goods
                            // id g1 and payment number p1, {pageType}, {goodsId} and {param1}
                            // become PT, g1 and p1.
                            SpRouter.getService(H5RouterApi.class)
                                    .startWeb(H5PageRoutes.YL_RECEIPT_SUC
                                            .replace("{pageType}", pageType)
                                            .replace("{goodsId}", goodsId)
                                            .replace("{param1}", param1));
                            LiveBus.publish(BusConstant.ORDER_LIST_REFRESH, "");
                        }
                    });
        });
    }

    /**
     * Call this when the list is torn down: it stops the countdown of every row still attached.
     * The viewHolders list itself is left unchanged.
     */
    public void destroy() {
        for (RecyclerView.ViewHolder holder : viewHolders) {
            CountDownView countDownView = holder.itemView.findViewById(R.id.pay_countdown);
            if (countDownView != null) {
                countDownView.destroy();
            }
        }
    }

}
