/*
 * Shows a fixed premium invite code received as a route argument and lets the user buy it. The
 * price config comes from a JSON route argument or, if that is empty, from the server. setConfig
 * stores the pay price in payAmount, which createOrder later hands to the trade service. A
 * purchase runs from the agreement check to checkCustomizedRecord, which may warn that an earlier
 * bought code will stop working, then createOrder, then payment. A successful payment publishes
 * CUSTOM_INVITE_CODE_RESULT and closes the screen; dismissing the payment dialog opens the order
 * detail.
 */
package com.tordenix.ppym.user.invitationcode;

import android.content.DialogInterface;
import android.text.TextUtils;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.gson.Gson;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ErrResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.services.serviceapi.TradeService;
import com.tordenix.ppym.services.thirdpartyapi.PayService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.ActivityCustomizeInvitationCodeBinding;
import com.tordenix.ppym.user.invitationcode.model.request.CustomPrams;
import com.tordenix.ppym.user.invitationcode.model.response.CreateOrderInfo;
import com.tordenix.ppym.user.invitationcode.model.response.HotCodeConfig;
import com.tordenix.ppym.utils.LiveBus;

import java.util.ArrayList;
import java.util.List;

@Service(path = "/user/customizeHotInvitationCode")
public class HotCodeActivity extends PpymActivity<ActivityCustomizeInvitationCodeBinding> implements IService {
    /**
     * Null until setConfig runs. If no config was ever applied, createOrder passes null to the
     * trade service.
     */
    private String payAmount;

    @Override
    protected Class<ActivityCustomizeInvitationCodeBinding> viewBindingClass() {
        return ActivityCustomizeInvitationCodeBinding.class;
    }

    @Override
    public void setupView(ActivityCustomizeInvitationCodeBinding binding) {
        binding.title.setLeftClickListener(v -> finish());
        binding.title.setTitle("靓号邀请码");
        binding.tvTip.setText("绝版限量,买断后可永久使用哦～");
        // The code field is read-only. Its text comes from the "invite_code" route argument and is
        // read back by createOrder as the code to buy.
        binding.etCode.setEnabled(false);
        binding.etCode.setText(routerViewService.getRouterString("invite_code"));
        binding.tvRule.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startInvitationCodeRule());
        binding.tvBuyNow.setOnClickListener(v -> {
            // Nothing is requested unless the agreement checkbox is ticked; otherwise a toast asks
            // the user to accept the rules.
            if (binding.cbAgreement.isChecked()) {
                checkCustomizedRecord();
            } else {
                tipsViewService.showToast("请阅读并同意拼拼优米邀请码规则");
            }
        });
        String configJson = routerViewService.getRouterString("invite_code_config");
        // A missing or empty JSON argument falls back to a server request keyed by the same
        // "invite_code" argument. Otherwise the JSON is parsed and applied directly.
        if (TextUtils.isEmpty(configJson)) {
            getConfig();
        } else {
            viewBinding.tvBuyNow.setEnabled(true);
            HotCodeConfig config = new Gson().fromJson(configJson, HotCodeConfig.class);
            setConfig(config);
        }
    }

    private void getConfig() {
        RequestHelper.obtain(UserApi.class).getHotCodeConfig(routerViewService.getRouterString("invite_code")).options().withProgressUI().callback(this, new DefaultRequestCallback<Response<HotCodeConfig>>() {
            @Override
            public void onSuccess(Response<HotCodeConfig> response) {
                // On an empty reply the buy button is not enabled here and payAmount stays unset.
                if (null == response || response.getEntry() == null) {
                    return;
                }
                viewBinding.tvBuyNow.setEnabled(true);
                HotCodeConfig config = response.getEntry();
                setConfig(config);
            }
        });
    }

    private void setConfig(HotCodeConfig config) {
        // Original price, discount and pay price are each formatted through RMB-prefixed string
        // resources.
        viewBinding.tvOriginalPrice.setText(getString(R.string.rmb_prefixed_text, config.getOriginPrice()));
        viewBinding.tvDiscount.setText(getString(R.string.rmb_prefixed_discount_text, config.getFlashSale()));
        viewBinding.tvPayNum.setText(getString(R.string.rmb_prefixed_text, config.getPayPrice()));
        payAmount = config.getPayPrice();
    }

    private void checkCustomizedRecord() {
        RequestHelper.obtain(UserApi.class).hasCustomizedBefore().options().withProgressUI().callback(this, new DefaultRequestCallback<Response<Boolean>>() {
            @Override
            public void onSuccess(Response<Boolean> response) {
                // A true entry means a code was customized before. The user is asked to confirm:
                // the first button only closes the dialog, and the second closes it and creates
                // the order.
                if (response != null && response.getEntry()) {
                    tipsViewService.showConfirm("本次购买会使之前购买的邀请码失效，是否继续?", "再想想看", "继续购买", (dialog, which) -> {
                        dialog.dismiss();
                    }, (dialog, which) -> {
                        dialog.dismiss();
                        createOrder();
                    });
                } else {
                    createOrder();
                }
            }

            @Override
            public void onFailed(Response<Boolean> response) {
                // A failed or errored check does not block the purchase. After the default
                // handling, the order is created anyway.
                super.onFailed(response);
                createOrder();
            }

            @Override
            public void onError(Throwable throwable, String errorMsg) {
                super.onError(throwable, errorMsg);
                createOrder();
            }
        });
    }

    private void createOrder() {
        CustomPrams params = new CustomPrams();
        // Code type 2 is always sent for this purchase, together with the code shown in the
        // read-only field.
        params.setCodeType(2);
        params.setInviteCode(String.valueOf(viewBinding.etCode.getText()));
        // A plain RequestCallback over ErrResponse is used so that onFailed receives the
        // structured ErrorInfo read below.
        RequestHelper.obtain(UserApi.class).createOrder(params).options().withProgressUI().callback(this, new RequestCallback<ErrResponse<CreateOrderInfo, ErrorInfo>>() {
            @Override
            public void onSuccess(ErrResponse<CreateOrderInfo, ErrorInfo> response) {
                if (response == null || response.getEntry() == null) {
                    return;
                }
                final List<String> ids = new ArrayList<>();
                final CreateOrderInfo orderInfo = response.getEntry();
                // The returned bizNo is the single order id paid for and the key for both
                // order-detail routes.
                ids.add(orderInfo.getBizNo());
                String orderDetailPath = InviteOrderDetailActivity.assembleRoutePath(orderInfo.getBizNo(), true);
                Spa.getService(TradeService.class).pay(HotCodeActivity.this, ids, payAmount, orderInfo.getBusinessType(), "",
                        orderDetailPath, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                Spa.getService(RouteService.class).navigation(HotCodeActivity.this, InviteOrderDetailActivity.assembleRoutePath(orderInfo.getBizNo(), false));
                            }
                        }, new PayService.PayListener() {
                            @Override
                            public void onPaySuccess() {
                                // Notifies CustomizeCodeFragment to reload its info, then closes
                                // this screen. Cancel and error do nothing here.
                                LiveBus.publish(BusConstant.CUSTOM_INVITE_CODE_RESULT, true);
                                finish();
                            }

                            @Override
                            public void onPayCancel() {

                            }

                            @Override
                            public void onPayError(int errorCode, String errorMessage) {

                            }
                        });
            }

            @Override
            public void onFailed(ErrResponse<CreateOrderInfo, ErrorInfo> response) {
                ErrorInfo errorInfo = response.getErrorInfo();
                // Without an ErrorInfo no message is shown at all.
                if (errorInfo == null) {
                    return;
                }
                // When the response code matches this value, a confirm dialog reports an unpaid
                // invite-code order. Its view-order button opens the order detail using the
                // error's message as the argument and closes this screen. Any other code shows the
                // server message as a toast.
                if ("10030033".equals(errorInfo.getResponseCode())) {
                    tipsViewService.showConfirm("存在待支付邀请码订单", 0, null, "为保障您的权益请先支付或\n取消原订单", 0, null,
                            8, "", "查看订单", null, (dialog, which) -> {
                                SpRouter.getService(UserRouterApi.class).startInviteCodeOrderDetail(errorInfo.getMessage());
                                finish();
                            });
                } else {
                    tipsViewService.showToast(errorInfo.getMessage());
                }
            }
        });
    }
}
