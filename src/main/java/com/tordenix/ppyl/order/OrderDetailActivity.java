/*
 * Shows one order's details, fetched by the order id passed in as the "orderId" router argument,
 * and the actions open to the buyer at that order's status. setupView reads the id and starts the
 * request; its success callback hands the entry to setupOrderDetail, which fills the views and
 * delegates to setupTime and setupButton to pick which dates and buttons appear for the status
 * key. Paying, cancelling, confirming receipt and undoing a refund each end in refreshStatus,
 * which reloads this screen and broadcasts a list refresh. The fields orderId and payAmount are
 * shared between the load path and these actions.
 */
package com.tordenix.ppyl.order;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.order.databinding.ActivityOrderDetail2Binding;
import com.tordenix.ppyl.order.dialogs.CancelOrderDialog;
import com.tordenix.ppyl.order.entry.OrderDetailInfo;
import com.tordenix.ppyl.order.entry.SubBizOrder;
import com.tordenix.ppyl.order.request.OrderApi;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.routeapi.order.OrderRouterApi;
import com.tordenix.ppym.services.serviceapi.QiyuService;
import com.tordenix.ppym.services.serviceapi.TradeService;
import com.tordenix.ppym.services.thirdpartyapi.PayService;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.ParseUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with the service pool under "/order/detail"; the screen relies on the "orderId"
 * router argument being supplied when it is opened.
 */
@Service(path = "/order/detail")
public class OrderDetailActivity extends PpymActivity<ActivityOrderDetail2Binding> implements IService {
    /**
     * Parsed once per class load into a list of maps, each holding a "key" status code and a
     * "value" display label; getStatus scans it in order.
     */
    private static final List<Map<String, Object>> ctOrderStatusList = ParseUtil
            .parseJsonStrToMapList("[{\"key\":\"ALL\",\"value\":\"全部\"},{\"key\":\"WAIT_BUYER_PAY\",\"value\":\"待支付\"},{\"key\":\"WAIT_SELLER_SEND_GOODS\",\"value\":\"待发货\"},{\"key\":\"WAIT_BUYER_CONFIRM_GOODS\",\"value\":\"待收货\"},{\"key\":\"TRADE_FINISHED\",\"value\":\"交易成功\"},{\"key\":\"TRADE_CLOSED\",\"value\":\"交易关闭\"}]");
    /**
     * Read once in setupView and reused by pay and cancelOrder; if empty, both bail out before any
     * request.
     */
    private String orderId;
    /**
     * Stays null until a detail response arrives, so onActivityResult skips payment if the dialog
     * returns before the order has loaded.
     */
    private String payAmount;


    @Override
    protected Class<ActivityOrderDetail2Binding> viewBindingClass() {
        return ActivityOrderDetail2Binding.class;
    }

    @Override
    public void setupView(ActivityOrderDetail2Binding views) {
        orderId = routerViewService.getRouterString("orderId");
        //布局
        views.titleBar.setLeftClickListener(view -> onBackPressed());
        // Requires orderId to be set first, since the request is built from it.
        requestOrderDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 400 is the request code passed when the cancel dialog is shown in setupButton, so only
        // that dialog's result reaches here. A true "isCancel" extra cancels the order; any other
        // OK result pays with the amount saved by the last load.
        if (requestCode == 400 && resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("isCancel", false))
                cancelOrder();
            else if (!TextUtils.isEmpty(payAmount))
                pay(payAmount);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the payment countdown so it does not keep ticking after the screen is gone.
        viewBinding.payCountdown.destroy();
    }

    /**
     * Reloads this screen and publishes ORDER_LIST_REFRESH with an empty payload so any listener
     * on that key can refresh its own order list.
     */
    final void refreshStatus() {
        requestOrderDetail();
        LiveBus.publish(BusConstant.ORDER_LIST_REFRESH, "");
    }

    private void requestOrderDetail() {
        RequestHelper.obtain(OrderApi.class)
                .getOrderDetail(orderId)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<OrderDetailInfo>>() {
                    @Override
                    public void onSuccess(Response<OrderDetailInfo> response) {
                        // Only success reaches here; the entry may still be null, which
                        // setupOrderDetail ignores.
                        setupOrderDetail(response.getEntry());
                    }
                });
    }

    /**
     * Returns without touching the views when either the entry or its self order is null, so the
     * previous content stays on screen.
     */
    private void setupOrderDetail(OrderDetailInfo orderDetailInfo) {
        if (orderDetailInfo == null)
            return;
        OrderDetailInfo.SelfBizOrder selfBizOrder = orderDetailInfo.getSelfBizOrder();
        if (selfBizOrder == null)
            return;
        // Saved for the pay path in onActivityResult, which runs outside this method.
        payAmount = selfBizOrder.getPayAmount();
        String orderStatus = selfBizOrder.getStatus();
        viewBinding.ivStatus.setImageResource(getStatusRes(orderStatus));
        SubBizOrder sbo = null;
        int amount = 0;
        boolean refunding = false;
        boolean refunded = false;
        // Only the first sub order is shown; with none, the item views keep their old values, the
        // count stays 0 and both refund flags stay false.
        if (selfBizOrder.getSubBizOrders() != null && selfBizOrder.getSubBizOrders().size() > 0) {
            sbo = selfBizOrder.getSubBizOrders().get(0);
            Glide.with(this).load(sbo.getItemImageUrl()).into(viewBinding.ivCommodity);
            ViewUtil.setText(viewBinding.tvItemTitle, sbo.getItemTitle());
            ViewUtil.setText(viewBinding.tvGuige, sbo.getSkuPropertiesName());
            ViewUtil.setAmount(viewBinding.tvEndPrice, sbo.getGoodsPrice());
            ViewUtil.setAmount(viewBinding.tvOriginPrice, "¥", sbo.getMarketPrice());
            // Draws the market price struck through next to the goods price.
            viewBinding.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ViewUtil.setNumber(viewBinding.tvItemNum, "x", sbo.getNum(), "");
            amount = sbo.getNum();

            // Refund state comes from the first sub order only; either flag hides the refund
            // button in setupButton.
            refunding = "REFUND_ING".equals(sbo.getRefundFlag());
            refunded = "REFUND_SUCCESS".equals(sbo.getRefundFlag());
        }
        // An unknown status key yields an empty label, as getStatus returns "" when nothing
        // matches.
        String orderStatusStr = getStatus(selfBizOrder.getStatus());
        ViewUtil.setText(viewBinding.tvStatus, orderStatusStr);
        ViewUtil.setText(viewBinding.tvShop, selfBizOrder.getShopName());
        ViewUtil.setAmount(viewBinding.tvItemTotalPrice, "¥", selfBizOrder.getMarketAmount());
        ViewUtil.setText(viewBinding.tvPsfs, getPostType(selfBizOrder.getPostType(), selfBizOrder.getPostFee()));
        // Without a buyer memo both the label and the text are hidden.
        if (TextUtils.isEmpty(selfBizOrder.getBuyerMemo())) {
            viewBinding.tvRemarkText.setVisibility(View.GONE);
            viewBinding.tvRemark.setVisibility(View.GONE);
        } else
            viewBinding.tvRemark.setText(selfBizOrder.getBuyerMemo());
        // The total count is the first sub order's num, so a num of 3 shows as 3 items, and no sub
        // orders shows 0.
        ViewUtil.setNumber(viewBinding.tvTotalNum, "共", amount, "件");
        ViewUtil.setAmount(viewBinding.tvTotalPrice, selfBizOrder.getPayAmount());
        ViewUtil.setText(viewBinding.tvOrderId, "订单编号：", selfBizOrder.getOrderId(), "", "");
        ViewUtil.setText(viewBinding.tvCreateTime, "创建时间：", selfBizOrder.getCreateTime(), "", "");
        // The listener is replaced on every load, so it always copies the latest order id.
        viewBinding.tvCopyOrderId.setOnClickListener(view -> {
            ClipUtil.clip(this, selfBizOrder.getOrderId());
            tipsViewService.showToast("已复制到剪贴板");
        });

        setupTime(selfBizOrder);

        //根据状态展示按钮
        setupButton(selfBizOrder, sbo, refunding, refunded);

        //地址相关
        OrderDetailInfo.SelfOrderReceiver sor = orderDetailInfo.getSelfOrderReceiver();
        // This return comes after the status, dates and buttons are set, so a missing receiver
        // only leaves the address views unchanged.
        if (sor == null)
            return;
        ViewUtil.setText(viewBinding.tvUserName, sor.getReceiverName());
        ViewUtil.setText(viewBinding.tvMobile, sor.getReceiverMobile());
        ViewUtil.setText(viewBinding.tvAddress, sor.getReceiverAddress());

    }

    private void setupTime(OrderDetailInfo.SelfBizOrder selfBizOrder) {
        // All three date rows are hidden first because the views are reused on each reload, and
        // only the rows for the current status are switched back on.
        viewBinding.tvPayTime.setVisibility(View.GONE);
        viewBinding.tvDeliveryTime.setVisibility(View.GONE);
        viewBinding.tvFinishTime.setVisibility(View.GONE);
        String status = selfBizOrder.getStatus();
        if ("WAIT_SELLER_SEND_GOODS".equals(status)) {
            viewBinding.tvPayTime.setVisibility(View.VISIBLE);
            ViewUtil.setText(viewBinding.tvPayTime, "付款时间：", selfBizOrder.getPayTime(), "", "");
        } else if ("WAIT_BUYER_CONFIRM_GOODS".equals(status)) {
            viewBinding.tvPayTime.setVisibility(View.VISIBLE);
            ViewUtil.setText(viewBinding.tvPayTime, "付款时间：", selfBizOrder.getPayTime(), "", "");
            viewBinding.tvDeliveryTime.setVisibility(View.VISIBLE);
            ViewUtil.setText(viewBinding.tvDeliveryTime, "发货时间：", selfBizOrder.getConsignTime(), "", "");
        } else if ("TRADE_FINISHED".equals(status)) {
            viewBinding.tvPayTime.setVisibility(View.VISIBLE);
            viewBinding.tvDeliveryTime.setVisibility(View.VISIBLE);
            viewBinding.tvFinishTime.setVisibility(View.VISIBLE);
            ViewUtil.setText(viewBinding.tvPayTime, "付款时间：", selfBizOrder.getPayTime(), "", "");
            ViewUtil.setText(viewBinding.tvDeliveryTime, "发货时间：", selfBizOrder.getConsignTime(), "", "");
            ViewUtil.setText(viewBinding.tvFinishTime, "完结时间：", selfBizOrder.getEndTime(), "", "");
        } else if ("TRADE_CLOSED".equals(status)) {
            viewBinding.tvFinishTime.setVisibility(View.VISIBLE);
            ViewUtil.setText(viewBinding.tvFinishTime, "完结时间：", selfBizOrder.getEndTime(), "", "");
        }
    }

    // 根据状态设置按钮
    private void setupButton(OrderDetailInfo.SelfBizOrder selfBizOrder, SubBizOrder order, boolean refunding, boolean refunded) {
        // Net effect of the later checks: refundBtnShow ends true only for WAIT_SELLER_SEND_GOODS
        // and WAIT_BUYER_CONFIRM_GOODS, because every other status clears it in the first branch
        // and only WAIT_BUYER_CONFIRM_GOODS sets it again.
        boolean refundBtnShow = true;
        String orderStatus = selfBizOrder.getStatus();
        if ("WAIT_SELLER_SEND_GOODS".equals(orderStatus)) {
            viewBinding.tvUrge.setVisibility(View.VISIBLE);
            viewBinding.tvUrge.setOnClickListener(view -> Spa.getService(QiyuService.class).openService(OrderDetailActivity.this, "在线客服"));
        } else {
            refundBtnShow = false;
            viewBinding.tvUrge.setVisibility(View.GONE);
        }
        if ("WAIT_BUYER_PAY".equals(orderStatus)) {
            viewBinding.tvPtAgain.setVisibility(View.GONE);
            viewBinding.tvPay.setVisibility(View.VISIBLE);
            viewBinding.tvCancelOrder.setVisibility(View.VISIBLE);
            viewBinding.tvPay.setOnClickListener(view -> pay(selfBizOrder.getPayAmount()));
            // The cancel dialog's answer comes back through onActivityResult with request code
            // 400, not through a listener here.
            viewBinding.tvCancelOrder.setOnClickListener(view -> ActivityDialogHelper.show(this, CancelOrderDialog.class, new BundleBuilder().build(), 400));
            //计算倒计时
            if (selfBizOrder.getWaitPaymentTime() > 0) {
                viewBinding.llPayCountdown.setVisibility(View.VISIBLE);
                viewBinding.payCountdown.setTimeStamp(selfBizOrder.getWaitPaymentTime() / 1000);
                viewBinding.payCountdown.startCountDown();
                // When the countdown finishes, the view is destroyed, the same cleanup onDestroy
                // performs.
                viewBinding.payCountdown.setOnCountDownListener(viewBinding.payCountdown::destroy);
            } else {
                viewBinding.llPayCountdown.setVisibility(View.GONE);
            }
        } else {
            viewBinding.tvPay.setVisibility(View.GONE);
            viewBinding.tvCancelOrder.setVisibility(View.GONE);
            viewBinding.llPayCountdown.setVisibility(View.GONE);

            viewBinding.tvPtAgain.setVisibility(View.VISIBLE);
            viewBinding.llService.setVisibility(View.VISIBLE);
            viewBinding.llService.setOnClickListener(view -> Spa.getService(QiyuService.class).openService(OrderDetailActivity.this, "在线客服"));
            // goodsId stays "" when there is no sub order, and the buy-again targets below are
            // opened with that empty id.
            String goodsId = "";
            if (order != null) {
                goodsId = order.getGoodsId();
            }
            // The buy-again target depends on orderFrom: group orders pass "PT" and the payment
            // order number, self orders pass "NORMAL" and the sub order's scmType, blind box
            // orders only show a toast, and any other source hides the button.
            if ("GROUP_BOOKING".equals(selfBizOrder.getOrderFrom())) {
                String finalGoodsId = goodsId;
                viewBinding.tvPtAgain.setOnClickListener(view -> SpRouter.getService(CommodityRouterApi.class).startYlCommodityDetailByPageType("PT", finalGoodsId, selfBizOrder.getPaymentOrderNo()));
            } else if ("SELF_ORDER".equals(selfBizOrder.getOrderFrom())) {
                String finalGoodsId1 = goodsId;
                viewBinding.tvPtAgain.setOnClickListener(view -> SpRouter.getService(CommodityRouterApi.class).startYlCommodityDetailByPageType("NORMAL", finalGoodsId1, order != null ? order.getScmType() : ""));
            } else if ("BLIND_BOX_ORDER".equals(selfBizOrder.getOrderFrom())) {
                viewBinding.tvPtAgain.setOnClickListener(view -> tipsViewService.showToast("请前往盲盒专区挑选购买"));
            } else {
                viewBinding.tvPtAgain.setVisibility(View.GONE);
            }
        }
        // Confirm receipt appears only while the buyer has goods to confirm, and this branch turns
        // refund back on for that status.
        if ("WAIT_BUYER_CONFIRM_GOODS".equals(orderStatus)) {
            refundBtnShow = true;
            viewBinding.tvConfirmReceipt.setVisibility(View.VISIBLE);
            viewBinding.tvConfirmReceipt.setOnClickListener(view -> confirmReceipt(selfBizOrder, order));
        } else {
            viewBinding.tvConfirmReceipt.setVisibility(View.GONE);
        }
        // Logistics can be viewed once goods are shipped, so at WAIT_BUYER_CONFIRM_GOODS and
        // TRADE_FINISHED.
        if ("TRADE_FINISHED".equals(orderStatus) || "WAIT_BUYER_CONFIRM_GOODS".equals(orderStatus)) {
            viewBinding.tvShowLogistics.setVisibility(View.VISIBLE);
            viewBinding.tvShowLogistics.setOnClickListener(view -> SpRouter.getService(OrderRouterApi.class).startLogisticsInfo(selfBizOrder.getOrderId()));
        } else {
            viewBinding.tvShowLogistics.setVisibility(View.GONE);
        }
        String refundOrderId = "";
        if (order != null) {
            refundOrderId = order.getRefundId();
        }
        // The refund button needs an allowed status and a first sub order that is neither
        // refunding nor refunded; the text is set again on each reload.
        if (!refunding && !refunded && refundBtnShow) {
            viewBinding.tvRefund.setVisibility(View.VISIBLE);
            viewBinding.tvRefund.setText("申请退款");
            viewBinding.tvRefund.setOnClickListener(view -> applyRefund("GROUP_BOOKING".equals(selfBizOrder.getOrderFrom()), selfBizOrder.getOrderId()));
        } else {
            viewBinding.tvRefund.setVisibility(View.GONE);
        }
        String finalRefundOrderId = refundOrderId;
        // The refund id is taken from the first sub order and appended to the refund detail page
        // path; it is "" when there is no sub order.
        viewBinding.tvRefundStatus.setOnClickListener(view -> {
            SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.YL_REFUND_DETAIL + finalRefundOrderId);
        });
    }

    private void confirmReceipt(OrderDetailInfo.SelfBizOrder selfBizOrder, SubBizOrder subBizOrder) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", selfBizOrder.getOrderId());

        // The left button only dismisses; the right one dismisses and then sends the confirm
        // request for this order id.
        tipsViewService.showConfirm("确认已经成功收到货", "取消", "确认收货",
                (dialogInterface, i) -> dialogInterface.dismiss(), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    RequestHelper.obtain(OrderApi.class).confirmReceipt(params).options().withProgressUI().callback(new DefaultRequestCallback<Response<ErrorInfo>>() {
                        @Override
                        public void onSuccess(Response<ErrorInfo> response) {
                            // After confirmation the success page is filled from a template:
                            // pageType, goodsId and param1 are replaced, so a group order gives
                            // "PT" with the payment order number and other orders "NORMAL" with
                            // the sub order's scmType, or "" when there is no sub order.
                            String goodsId = "";
                            if (subBizOrder != null) {
                                goodsId = subBizOrder.getGoodsId();
                            }
                            String param = "";
                            String pageType = "NORMAL";
                            if ("GROUP_BOOKING".equals(selfBizOrder.getOrderFrom())) {
                                param = selfBizOrder.getPaymentOrderNo();
                                pageType = "PT";
                            } else if (subBizOrder != null) {
                                param = subBizOrder.getScmType();
                            }
                            SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.YL_RECEIPT_SUC.replace("{pageType}", pageType).replace("{goodsId}", goodsId).replace("{param1}", param));
                            // The success page is started before the reload, so this screen and
                            // the order list refresh behind it.
                            refreshStatus();
                        }
                    });
                });
    }

    /**
     * 拉起支付
     */
    private void pay(String amount) {
        // Guards against paying before an order id was read from the router.
        if (TextUtils.isEmpty(orderId)) {
            tipsViewService.showToast("订单异常");
            return;
        }
        // Pays just this one order under the "SELF_ORDER_PAY" type with the given amount; a
        // successful payment reloads so the status and buttons move past WAIT_BUYER_PAY.
        Spa.getService(TradeService.class).pay(this, Collections.singletonList(orderId), amount, "SELF_ORDER_PAY", null, null, new PayService.PayListener() {
            @Override
            public void onPaySuccess() {
                tipsViewService.showSuccess("支付成功");
                refreshStatus();
            }

            @Override
            public void onPayError(int code, String msg) {
                tipsViewService.showError(msg);
            }

            // A cancelled payment leaves the screen unchanged and shows no message.
            @Override
            public void onPayCancel() {

            }
        });
    }


    /**
     * Called only from onActivityResult after the cancel dialog confirms; success shows a message
     * and reloads, so the screen switches to the closed state.
     */
    private void cancelOrder() {
        if (TextUtils.isEmpty(orderId))
            return;
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        RequestHelper.obtain(OrderApi.class)
                .cancelOrder(params)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        tipsViewService.showSuccess("取消成功");
                        refreshStatus();
                    }
                });
    }

    /**
     * The refund form opens only if checkCanRefund succeeds; a failed check is left to
     * DefaultRequestCallback's error handling.
     */
    private void applyRefund(boolean isGroupBooking, String orderId) {
        RequestHelper.obtain(OrderApi.class)
                .checkCanRefund(orderId)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.YL_REFUND + orderId);
                    }
                });
    }

    /**
     * The id is sent under "refundId", so callers must pass a refund id, not an order id; success
     * reloads like the other actions.
     */
    private void cancelRefund(String orderId) {
        if (TextUtils.isEmpty(orderId))
            return;
        Map<String, Object> params = new HashMap<>();
        params.put("refundId", orderId);
        RequestHelper.obtain(OrderApi.class)
                .cancelRefundOrder(params)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        tipsViewService.showSuccess("撤销成功");
                        refreshStatus();
                    }
                });
    }

    /**
     * Linear scan of the status table; returns the first matching label, or "" for an unknown or
     * null key.
     */
    private String getStatus(String key) {
        for (Map<String, Object> m : ctOrderStatusList) {
            if (m.get("key").toString().equals(key))
                return m.get("value").toString();
        }
        return "";
    }

    /**
     * Defaults to the waiting icon, so every status other than finished or closed, including
     * unknown ones, uses it.
     */
    private int getStatusRes(String key) {
        int res = R.drawable.ic_order_detail_wait;
        if ("TRADE_FINISHED".equals(key)) {
            res = R.drawable.ic_order_detail_suc;
        } else if ("TRADE_CLOSED".equals(key))
            res = R.drawable.ic_order_detail_close;
        return res;
    }

    /**
     * Maps the post type to a label and appends the fee, so "EXPRESS" with "8" yields the label
     * followed by " ¥8"; an unknown type leaves the label empty and the text starts with " ¥".
     */
    private String getPostType(String postType, String postFee) {
        String postTypeStr = "";
        if ("EMS".equals(postType))
            postTypeStr = "EMS";
        if ("EXPRESS".equals(postType))
            postTypeStr = "快递";
        if ("POST".equals(postType))
            postTypeStr = "平邮";
        if ("SELLER_PAY".equals(postType))
            postTypeStr = "包邮";
        return postTypeStr + " ¥" + postFee;
    }
}
