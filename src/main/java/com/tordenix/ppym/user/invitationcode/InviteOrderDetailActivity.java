/*
 * Shows one invitation code order and lets the user cancel it or pay for it while it is unpaid.
 * setupView reads order_id and autoPopPay from the router and calls getOrderDetail. On success,
 * setView stores the result in order and fills in prices, times and status; for status 0 (awaiting
 * payment) it also starts a countdown to expiry. needPopUpPay makes the next successful load open
 * payment once, and onNewIntent sets the same flag when the screen is reopened for another order.
 * Paying and cancelling publish on LiveBus, and both buttons read order, so they depend on a load
 * having succeeded first.
 */
package com.tordenix.ppym.user.invitationcode;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.serviceapi.TradeService;
import com.tordenix.ppym.services.thirdpartyapi.PayService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.ActivityOrderDetailBinding;
import com.tordenix.ppym.user.invitationcode.model.request.CloseParams;
import com.tordenix.ppym.user.invitationcode.model.response.InviteCodeOrder;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.widgets.bottomsheet.BottomSheetHelper;
import com.tordenix.ppym.widgets.bottomsheet.OnSelectListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Service(path = "/user/inviteOrderDetail")
public class InviteOrderDetailActivity extends PpymActivity<ActivityOrderDetailBinding> implements IService {
    /**
     * Value of autoPopPay that asks for payment to open as soon as the order is loaded.
     */
    private static final String AUTO_POP_PAY = "1";
    /**
     * codeType value that selects the hot-code icon.
     */
    private static final int CODE_TYPE_HOT = 4;
    /**
     * payType for which the pay channel line is shown on completed orders.
     */
    private static final int PAY_TYPE_CHARGE = 1;
    /**
     * Template with empty order_id and autoPopPay values, filled in by assembleRoutePath.
     */
    public static final String ROUTER_PATH = "ppym://router?group=user&method=inviteOrderDetail&order_id=&autoPopPay=";

    /**
     * Appends each value after its empty key. For example, ("A1", true) gives
     * ...&order_id=A1&autoPopPay=1. A null orderId makes concat throw NullPointerException.
     */
    public static String assembleRoutePath(String orderId,boolean autoPop){
        return ROUTER_PATH.replace("order_id=","order_id=".concat(orderId))
                .replace("autoPopPay=","autoPopPay=".concat(autoPop ? "1" : "0"));
    }

    /**
     * One-shot flag, set from the router or from onNewIntent and cleared by the next successful
     * load before it calls tryPay.
     */
    private boolean needPopUpPay;

    /**
     * Last loaded order; it stays null until getOrderDetail succeeds.
     */
    InviteCodeOrder order;
    /**
     * Formats createTime, which holds epoch milliseconds (the expiry calculation below uses it
     * that way).
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    @Override
    protected Class<ActivityOrderDetailBinding> viewBindingClass() {
        return ActivityOrderDetailBinding.class;
    }

    @Override
    public void setupView(ActivityOrderDetailBinding viewBinding) {
        viewBinding.title.setLeftClickListener(v -> finish());
        viewBinding.tvCancel.setOnClickListener(v -> {
            BottomSheetHelper.showBottomSelectView(InviteOrderDetailActivity.this,
                    CloseParams.REASONS_TEXT, "请选择取消订单原因",
                    "暂不取消", "确定取消", new OnSelectListener() {
                        @Override
                        public void onSelect(BottomSheetDialog dialog, int index) {
                            CloseParams param = new CloseParams();
                            param.setOrderId(order.getOrderId());
                            // The sheet's index picks the matching entry from REASONS_CODE, so
                            // REASONS_TEXT and REASONS_CODE have to stay in the same order.
                            param.setRemark(CloseParams.REASONS_CODE[index]);
                            cancelOrder(param, dialog);
                        }
                    });
        });
        viewBinding.tvPayNow.setOnClickListener(v -> tryPay(order.getOrderId()));
        String orderId = routerViewService.getRouterString("order_id");
        needPopUpPay = AUTO_POP_PAY.equals(routerViewService.getRouterString("autoPopPay"));
        getOrderDetail(orderId);
    }

    private void tryPay(String orderId) {
        List<String> orderIds = new ArrayList<>();
        orderIds.add(orderId);
        // The path handed to the payment flow points back at this order with autoPopPay=1. When it
        // is opened, onNewIntent either pays the loaded order again or reloads it with
        // needPopUpPay set.
        String ppymRouterPath = assembleRoutePath(orderId,true);
        Spa.getService(TradeService.class).pay(this, orderIds,
                order.getPayPrice(),
                order.getBusinessType(),
                "",
                ppymRouterPath,
                new PayService.PayListener() {
                    @Override
                    public void onPaySuccess() {
                        // getOrderDetail clears the flag before its own tryPay call, so a payment
                        // started from a load publishes the state-changed event.
                        if(needPopUpPay){
                            LiveBus.publish(BusConstant.CUSTOM_INVITE_CODE_RETRY_PAY_RESULT,true);
                        }else{
                            LiveBus.publish(BusConstant.INVITE_CODE_ORDER_DETAIL_STATE_CHANGED,true);
                        }
                        finish();
                    }

                    @Override
                    public void onPayError(int code, String msg) {}

                    @Override
                    public void onPayCancel() {}
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An empty order_id ends handling here; otherwise payment is reopened only when autoPopPay
        // is "1".
        String orderId = getIntent().getStringExtra("order_id");
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        if (AUTO_POP_PAY.equals(getIntent().getStringExtra("autoPopPay"))) {
            // If the same order is already loaded, pay at once. Otherwise load it and let the flag
            // start payment after the load.
            if (order != null && order.getOrderId().equals(orderId)) {
                tryPay(orderId);
            } else {
                needPopUpPay = true;
                getOrderDetail(orderId);
            }
        }
    }

    private void getOrderDetail(String orderId) {
        RequestHelper.obtain(UserApi.class).
                getInviteCodeOrderDetail(orderId)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<InviteCodeOrder>>() {
                    @Override
                    public void onSuccess(Response<InviteCodeOrder> response) {
                        // An empty response leaves both the screen and needPopUpPay unchanged.
                        if (response == null || response.getEntry() == null) {
                            return;
                        }
                        InviteCodeOrder order = response.getEntry();
                        setView(order);
                        if (needPopUpPay) {
                            // Cleared before paying, so later reloads, such as the one after
                            // cancelling, do not reopen payment.
                            needPopUpPay = false;
                            tryPay(orderId);
                        }
                    }
                });
    }

    private void setView(InviteCodeOrder order) {
        this.order = order;
        viewBinding.ivItem.setImageResource(CODE_TYPE_HOT == order.getCodeType() ?
                R.drawable.ic_hot_invite_code : R.drawable.ic_normal_invite_code);
        viewBinding.tvItemName.setText(getString(R.string.customized_invite_code, order.getInviteCode()));
        viewBinding.tvItemPrice.setText(getString(R.string.rmb_prefixed_text, order.getPayPrice()));

        // setFlags replaces all paint flags, so anti-aliasing is set again together with
        // strike-through.
        viewBinding.tvOriginalPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        viewBinding.tvOriginalPrice1.setText(getString(R.string.rmb_prefixed_text, order.getOriginPrice()));
        viewBinding.tvOriginalPrice2.setText(getString(R.string.rmb_prefixed_text, order.getOriginPrice()));
        viewBinding.tvDiscount.setText(getString(R.string.rmb_prefixed_discount_text, order.getFlashSale()));

        viewBinding.tvPayAmount.setSecondText(order.getPayPrice());
        viewBinding.tvActionPayPrice.setSecondText(order.getPayPrice());

        viewBinding.tvCopy.setOnClickListener((v) -> {
            ClipUtil.clip(this, order.getOrderId());
            tipsViewService.showToast(getString(R.string.copy_clip_suc));
        });
        viewBinding.tvOrderNo.setText(getString(R.string.order_num_text, order.getOrderId()));
        viewBinding.tvOrderCreateTime.setText(getString(R.string.order_create_time_text, format.format(order.getCreateTime())));
        viewBinding.tvOrderSettledTime.setText(getString(R.string.order_settled_time_text, order.getPayTime()));
        viewBinding.tvPayChannel.setText(getString(R.string.order_pay_channel_text, order.getPayModel()));
        // The pay channel is shown only for completed orders (status 1) that were paid with
        // PAY_TYPE_CHARGE.
        viewBinding.tvPayChannel.setVisibility(1 == order.getStatus() && PAY_TYPE_CHARGE == order.getPayType() ? View.VISIBLE : View.GONE);

        setStatusView(order.getStatus());
        // setView runs again after every reload, so any countdown from the previous load is
        // stopped before a new one can start.
        viewBinding.countdownView.stopCountDown();

        if (order.getStatus() == 0) {
            viewBinding.tvOrderSettledTime.setVisibility(View.GONE);
            // When the countdown ends, only the display switches to closed; the order is not
            // reloaded.
            viewBinding.countdownView.setOnCountDownListener(() -> {
                setStatusView(2);
            });
            // validTime is in minutes and the result is in seconds. For example, created at
            // 1,000,000 ms with 15 minutes valid gives a deadline of 1,900,000 ms; at now =
            // 1,300,000 that leaves 600 s.
            long differTime = (order.getCreateTime() + order.getValidTime() * 60 * 1000 - System.currentTimeMillis()) / 1000;
            // Zero or less means the order has already expired, so it is shown as closed without
            // starting the countdown.
            if (differTime > 0) {
                viewBinding.countdownView.setTimeStamp(differTime);
                viewBinding.countdownView.startCountDown();
            } else {
                setStatusView(2);
            }
        } else if (1 == order.getStatus()) {
            viewBinding.tvOrderSettledTime.setVisibility(View.VISIBLE);
            viewBinding.tvOrderSettledTime.setText(getString(R.string.order_settled_time_text, order.getPayTime()));
        } else if (2 == order.getStatus()) {
            viewBinding.tvOrderSettledTime.setVisibility(View.VISIBLE);
            viewBinding.tvOrderSettledTime.setText(getString(R.string.order_close_time_text, order.getCloseTime()));
        }
    }

    /**
     * Hides the action bar and countdown views first, then shows them only for status 0. Unknown
     * status values leave tvStatus unchanged.
     */
    private void setStatusView(int orderStatus) {
        viewBinding.actionBar.setVisibility(View.GONE);
        viewBinding.tvRemainingTime.setVisibility(View.GONE);
        viewBinding.countdownView.setVisibility(View.GONE);
        if (orderStatus == 0) {
            viewBinding.actionBar.setVisibility(View.VISIBLE);
            viewBinding.tvRemainingTime.setVisibility(View.VISIBLE);
            viewBinding.countdownView.setVisibility(View.VISIBLE);
            viewBinding.tvStatus.setText("等待支付");
        } else if (1 == orderStatus) {
            viewBinding.tvStatus.setText("交易完成");
        } else if (2 == orderStatus) {
            viewBinding.tvStatus.setText("交易关闭");
        }
    }


    /**
     * After the close succeeds, dismisses the sheet, publishes a state change with false, and
     * reloads the order so the screen shows the server's new status.
     */
    final void cancelOrder(CloseParams param, BottomSheetDialog dialog) {
        RequestHelper.obtain(UserApi.class)
                .closeOrder(param)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        dialog.dismiss();
                        LiveBus.publish(BusConstant.INVITE_CODE_ORDER_DETAIL_STATE_CHANGED,false);
                        getOrderDetail(param.getOrderId());
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Stops and releases the countdown before the activity is torn down.
        if (viewBinding.countdownView != null) {
            viewBinding.countdownView.stopCountDown();
            viewBinding.countdownView.destroy();
        }
        super.onDestroy();
    }
}
