/*
 * Runs the screen for buying a custom invitation code, free or paid as chosen by the router extra
 * "type". setupView sets up the input field and buttons, then calls getConfig. getConfig replaces
 * the default length bounds and fills in the prices. The buy button needs a loaded config and a
 * checked agreement, then calls checkCustomizedRecord, which may ask the user to confirm before
 * createOrder. A free order finishes at once, while a paid one goes through TradeService.pay. If
 * the server flags a premium code, getHotCodeConfig hands the code and its config as JSON to the
 * premium-code screen.
 */
package com.tordenix.ppym.user.invitationcode;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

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
import com.tordenix.ppym.services.routeapi.trade.TradeRouterApi;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.services.serviceapi.TradeService;
import com.tordenix.ppym.services.thirdpartyapi.PayService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.UpperCaseTransform;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.ActivityCustomizeInvitationCodeBinding;
import com.tordenix.ppym.user.invitationcode.model.request.CustomPrams;
import com.tordenix.ppym.user.invitationcode.model.response.CreateOrderInfo;
import com.tordenix.ppym.user.invitationcode.model.response.HotCodeConfig;
import com.tordenix.ppym.user.invitationcode.model.response.NormalCodeConfig;
import com.tordenix.ppym.utils.LiveBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通邀请码
 */

@Service(path = "/user/customizeInvitationCode")
public class NormalCodeActivity extends PpymActivity<ActivityCustomizeInvitationCodeBinding> implements IService {

    /**
     * These bounds (4 to 6) drive the hint and the typing cap until getConfig replaces them with
     * server values.
     */
    private static final int DEFAULT_MIN_LENGTH = 4;
    private static final int DEFAULT_MAX_LENGTH = 6;

    /**
     * Set to true only in getConfig's success path with a non-null entry. While false, the buy
     * button shows a toast and stops, so an empty config response blocks ordering.
     */
    private boolean isGetConfigSuccess;
    /**
     * Read on each text change, so a new minimum from the server only affects the button state on
     * the next edit.
     */
    private int minLength = DEFAULT_MIN_LENGTH;
    /**
     * The price string from the config, passed unchanged to TradeService.pay for paid orders.
     */
    private String payAmount;
    private int customizeType; //区别是否是1.免费新用户购买,其他都是付费购买

    @Override
    protected Class<ActivityCustomizeInvitationCodeBinding> viewBindingClass() {
        return ActivityCustomizeInvitationCodeBinding.class;
    }

    @Override
    public void setupView(ActivityCustomizeInvitationCodeBinding vb) {
        // This must be read before getConfig runs at the end of setupView, because getConfig sends
        // whether this value is 1.
        customizeType = routerViewService.getRouterInt("type");
        // 标题
        vb.title.setLeftClickListener(view -> finish());
        // 关闭提示
        vb.ivClose.setOnClickListener(view -> vb.rlTip.setVisibility(View.GONE));
        // 输入框
        vb.etCode.setTransformationMethod(new UpperCaseTransform());
        // The hint shows 4 and 6 until the config arrives. The LengthFilter stops typing past 6
        // characters.
        vb.etCode.setHint(getString(R.string.invite_code_input_hint, DEFAULT_MIN_LENGTH, DEFAULT_MAX_LENGTH));
        vb.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(DEFAULT_MAX_LENGTH)});
        vb.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text size is 13dp when the field is empty and 15dp once it has text. With
                // minLength 4, "AB3" leaves the button disabled and "AB3D" enables it.
                vb.etCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, s.length() > 0 ? 15 : 13);
                //满足最小输入要求才可以点击按钮
                vb.tvBuyNow.setEnabled(s.length() >= minLength);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 规则
        vb.tvRule.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startInvitationCodeRule());
        // 提交
        vb.tvBuyNow.setOnClickListener(v -> {
            // The config check comes before the agreement check, so a missing config is reported
            // even when the box is ticked.
            if (!isGetConfigSuccess) {
                tipsViewService.showToast("获取页面数据失败");
                return;
            }
            if (vb.cbAgreement.isChecked()) {

                checkCustomizedRecord(); //订单弹框处理，然后再创建订单

            } else {
                tipsViewService.showToast("请阅读并同意拼拼优米邀请码规则");
            }
        });
        getConfig();
    }

    /**
     * On success, fills the original, discount and pay price labels, then replaces payAmount,
     * minLength, the hint and the max-length filter. A null response or entry leaves everything at
     * its defaults.
     */
    private void getConfig() {
        RequestHelper.obtain(UserApi.class)
                .getNormalCodeConfig(1 == customizeType) //1是免费
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<NormalCodeConfig>>() {
                    @Override
                    public void onSuccess(Response<NormalCodeConfig> response) {
                        if (response == null || response.getEntry() == null) {
                            return;
                        }
                        NormalCodeConfig data = response.getEntry();
                        isGetConfigSuccess = true;
                        viewBinding.tvOriginalPrice.setText(getString(R.string.rmb_prefixed_text, data.getOriginPrice()));
                        viewBinding.tvDiscount.setText(getString(R.string.rmb_prefixed_discount_text, data.getFlashSale()));
                        viewBinding.tvPayNum.setText(getString(R.string.rmb_prefixed_text, data.getPayPrice()));
                        payAmount = data.getPayPrice();
                        minLength = data.getMiniLength();
                        viewBinding.etCode.setHint(getString(R.string.invite_code_input_hint, minLength, data.getMaxLength()));
                        // setFilters replaces the whole filter array, so the earlier cap of 6 no
                        // longer applies and only the server maximum limits input.
                        viewBinding.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(data.getMaxLength())});
                    }
                });
    }

    /**
     * 检测是否存在有效的付费的免费或者普通的邀请码
     */
    private void checkCustomizedRecord() {
        // Every outcome leads to createOrder except the user choosing the first dialog button. A
        // true entry asks for confirmation first. A false response, a failure or an error orders
        // directly, so a failed check never blocks the purchase.
        RequestHelper.obtain(UserApi.class)
                .hasCustomizedBefore()
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<Boolean>>() {
                    @Override
                    public void onSuccess(Response<Boolean> response) {
                        if (response != null && response.getEntry()) {
                            tipsViewService.showConfirm("本次购买会使之前购买的邀请码失效，是否继续?", "再想想看", "继续购买",
                                    (dialog, which) -> {
                                        //"再想想看"
                                        dialog.dismiss();
                                    }, (dialog, which) -> {
                                        //"继续购买" 创建订单
                                        dialog.dismiss();
                                        createOrder();
                                    });
                        } else {
                            //无记录 创建订单
                            createOrder();
                        }
                    }

                    @Override
                    public void onFailed(Response<Boolean> response) {
                        // The base class handles the failure first, then the order goes ahead
                        // anyway.
                        super.onFailed(response);
                        createOrder();
                    }

                    @Override
                    public void onError(Throwable e, String errMsg) {
                        super.onError(e, errMsg);
                        createOrder();
                    }
                });
    }

    /**
     * 创建订单
     */
    private void createOrder() {
        // Code type is fixed at 1 here. The text is uppercased before sending because a
        // TransformationMethod changes only the displayed text, not the stored text.
        CustomPrams prams = new CustomPrams();
        prams.setCodeType(1);
        prams.setInviteCode(String.valueOf(viewBinding.etCode.getText()).toUpperCase());
        prams.setIsFree(1 == customizeType); // 是否新用户免费定制 1:是免费
        RequestHelper.obtain(UserApi.class)
                .createOrder(prams)
                .options().withProgressUI()
                .callback(this, new RequestCallback<ErrResponse<CreateOrderInfo, ErrorInfo>>() {

                    @Override
                    public void onSuccess(ErrResponse<CreateOrderInfo, ErrorInfo> response) {
                        // The free path needs no payment: it opens pay-success with an empty
                        // argument, publishes true on CUSTOM_INVITE_CODE_RESULT and finishes,
                        // without reading the response entry.
                        if (prams.isIsFree()) {//1:是免费
                            SpRouter.getService(TradeRouterApi.class).startPaySuccess("");
                            LiveBus.publish(BusConstant.CUSTOM_INVITE_CODE_RESULT, true);
                            finish();
                        } else {
                            if (response == null || response.getEntry() == null) {
                                return;
                            }
                            // The paid path pays for a one-item list holding the order's bizNo.
                            // nextRouter builds the order-detail route with flag true. The lambda
                            // passed to pay opens the same route with flag false.
                            List<String> orderIdList = new ArrayList<>();
                            CreateOrderInfo result = response.getEntry();
                            orderIdList.add(result.getBizNo());
                            String nextRouter = InviteOrderDetailActivity.assembleRoutePath(result.getBizNo(), true);
                            Spa.getService(TradeService.class).pay(NormalCodeActivity.this,
                                    orderIdList,
                                    payAmount,
                                    result.getBusinessType(),
                                    "",
                                    nextRouter,
                                    (dialog) -> Spa.getService(RouteService.class).navigation(
                                            NormalCodeActivity.this, InviteOrderDetailActivity.assembleRoutePath(result.getBizNo(), false)),
                                    new PayService.PayListener() {
                                        @Override
                                        public void onPaySuccess() {
                                            // This publishes the same event as the free path, so
                                            // listeners see both outcomes the same way. A cancel
                                            // does nothing and leaves the screen open.
                                            LiveBus.publish(BusConstant.CUSTOM_INVITE_CODE_RESULT, true);
                                            finish();
                                        }

                                        @Override
                                        public void onPayError(int errCode, String errMsg) {
                                            tipsViewService.showToast(errMsg);
                                        }

                                        @Override
                                        public void onPayCancel() {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFailed(ErrResponse<CreateOrderInfo, ErrorInfo> response) {
                        // "responseCode":"10030029"//定制的邀请码是靓号
                        // "responseCode":"10030033"//存在待支付邀请码订单
                        ErrorInfo info = response.getErrorInfo();
                        // With no error info, nothing is shown to the user.
                        if (info == null) return;
                        String errorCode = info.getResponseCode();
                        if ("10030029".equals(errorCode)) {
                            String inviteCode = prams.getInviteCode();
                            // The dialog shows the entered code in large text. "立即抢购" passes the
                            // dialog to getHotCodeConfig, which dismisses it only after that
                            // request succeeds.
                            tipsViewService.showConfirm("该邀请码是靓号，可直接购买使用", 15, "#494949",
                                    inviteCode, 25, "#333333", 0,
                                    "再想想看", "立即抢购", (d, w) -> d.dismiss(),
                                    (d, w) -> {
                                        //查看 靓号配置信息
                                        getHotCodeConfig(inviteCode, d);
                                    });
                        } else if ("10030033".equals(errorCode)) {
                            // The cancel label is empty and its listener null, so only "查看订单"
                            // acts. It passes the error message text to startInviteCodeOrderDetail
                            // and closes this screen.
                            tipsViewService.showConfirm("存在待支付邀请码订单", 0,
                                    null, "为保障您的权益请先支付或\n取消原订单",
                                    0, null, 8,
                                    "", "查看订单",  null,
                                    (d, w) -> {
                                        SpRouter.getService(UserRouterApi.class).startInviteCodeOrderDetail(info.getMessage());
                                        finish();
                                    });
                        } else {
                            //其他情况
                            tipsViewService.showToast(info.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询靓号的配置信息
     */
    private void getHotCodeConfig(String inviteCode, DialogInterface dialog) {
        // On success, the dialog is dismissed even if the entry is empty. A non-empty entry is
        // serialized with Gson and sent with the code to the premium-code screen, and this screen
        // then finishes.
        RequestHelper.obtain(UserApi.class)
                .getHotCodeConfig(inviteCode)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<HotCodeConfig>>() {
                    @Override
                    public void onSuccess(Response<HotCodeConfig> response) {
                        dialog.dismiss();
                        if (response == null || response.getEntry() == null) {
                            tipsViewService.showToast("数据返回为空");
                            return;
                        }
                        SpRouter.getService(UserRouterApi.class).startCustomizeHotCode(inviteCode, new Gson().toJson(response.getEntry()));
                        finish();
                    }
                });
    }
}
