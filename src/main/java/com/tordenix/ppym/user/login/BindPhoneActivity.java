/*
 * Binds a phone number in two steps: the user enters the number, an SMS code is requested, and
 * that code is then submitted as an SMS_CODE login using the temp_token router string. A stack of
 * step labels records the current step and drives which views are visible and what the back and
 * proceed buttons do. A 60-second CountDownTimer controls when resending is allowed. After login
 * succeeds, a user who already has an inviter is logged in and the login flow is finished;
 * otherwise the invitation-code screen opens with the returned temporary token.
 */
package com.tordenix.ppym.user.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.network.RequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ErrResponse;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.UserActivityForgetPasswordBinding;
import com.tordenix.ppym.user.login.model.request.LoginParam;
import com.tordenix.ppym.user.login.model.request.SmsParam;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;

import java.util.Stack;

/**
 * 绑定手机号页面
 */
@Service(path = "/login/bindPhone")
public class  BindPhoneActivity extends PpymActivity<UserActivityForgetPasswordBinding> implements IService {

    /**
     * 线性步骤
     */
    private static final String[] STEPS = { "输入手机号", "输入验证码" };

    /**
     * Resend lockout of 60 000 ms, counted down in SECOND steps.
     */
    private static final int COUNTDOWN_TIME = 60 * 1000;

    private static final int SECOND = 1000;

    /**
     * The top of the stack is the current step. After onCreate the bottom is always STEPS[0], and
     * the stack holds at most two entries because a push happens only when the top is STEPS[0].
     */
    private Stack<String> steps = new Stack<>();

    private CountDownTimer countDownTimer;

    private ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF6116"));

    /**
     * Set when the timer starts after a successful send and cleared in onFinish; it decides
     * whether resend or the countdown tip is shown.
     */
    private boolean isTicking;

    @Override
    protected Class<UserActivityForgetPasswordBinding> viewBindingClass() {
        return UserActivityForgetPasswordBinding.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts on the phone-number step.
        steps.push(STEPS[ 0 ]);

        // onTick example: millisUntilFinished 59 400 gives "59s", and only those three characters
        // get the coloured span ahead of the resend text.
        countDownTimer = new CountDownTimer(COUNTDOWN_TIME, SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                String countDownText = String.valueOf(millisUntilFinished / SECOND).concat("s");
                SpannableString text = new SpannableString(countDownText + "后可重新发送");
                text.setSpan(colorSpan, 0, countDownText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                viewBinding.tvResendTip.setText(text);
            }

            @Override
            public void onFinish() {
                isTicking = false;
                viewBinding.tvResendTip.setVisibility(View.INVISIBLE);
                // Resend is only revealed if the user is still on the code step; after going back
                // to the phone step it stays hidden.
                if (!steps.empty() && STEPS[ 1 ].equals(steps.peek())) {
                    viewBinding.tvResend.setVisibility(View.VISIBLE);
                }
            }
        };

        viewBinding.ivBack.setOnClickListener(v -> handleClickBack());
        viewBinding.tvAction.setOnClickListener(v -> handleClickProceed());
        viewBinding.tvResend.setOnClickListener(v -> sendSmsCode());
        // The chosen country code comes back through onActivityResult.
        viewBinding.tvAreaCode.setOnClickListener(v -> SpRouter.getService(LoginRouterApi.class).startCountryCodeForResult(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 86 with RESULT_OK and non-null data updates the area code, taken from
        // the "code" extra.
        if (requestCode == 86 && resultCode == RESULT_OK && data != null) {
            String code = data.getStringExtra("code");
            viewBinding.tvAreaCode.setText(code);
        }
    }

    /**
     * 发送验证码
     */
    private void sendSmsCode() {
        // The phone is sent as typed, and the area code goes through LoginHelper's formatting.
        SmsParam smsParam = new SmsParam(LoginHelper.getFormattedCountryCode(viewBinding.tvAreaCode),
                String.valueOf(viewBinding.etPhone.getText()));
        smsParam.setSendType(1);
        RequestHelper
                .obtain(LoginRequestApi.class)
                .sendSms(routerViewService.getRouterString("temp_token"), smsParam)
                .options()
                .withProgressUI()
                .callback(this, new RequestCallback<ErrResponse<SmsParam, ErrorInfo>>() {
                    @Override
                    public void onSuccess(ErrResponse<SmsParam, ErrorInfo> data) {
                        /*
                         * 开始倒计时
                         * 切换写入验证码界面
                         */
                        tipsViewService.hideProgressDialog();
                        if (countDownTimer != null) {
                            // start() restarts from the full 60 s, so a resend resets the lockout.
                            countDownTimer.start();
                            isTicking = true;
                        }
                        viewBinding.tvResend.setVisibility(View.INVISIBLE);
                        viewBinding.tvResendTip.setVisibility(View.VISIBLE);

                        // Advances only from the phone step; a resend while already on the code
                        // step leaves the stack unchanged.
                        if (!steps.empty() && STEPS[ 0 ].equals(steps.peek())) {
                            // 输入验证码
                            steps.push(STEPS[ 1 ]);
                            switchViewByStep(steps.peek());
                        }
                    }

                    @Override
                    public void onFailed(ErrResponse<SmsParam, ErrorInfo> data) {
                        // Without error info the failure is silent here.
                        if (data.getErrorInfo() != null) {
                            tipsViewService.showToast(data.getErrorInfo().getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t, String msg) {
                        super.onError(t, msg);
                    }
                });
    }

    /**
     * 绑定手机号
     */
    private void bindPhone() {
        LoginParam loginParam = new LoginParam();
        // Binding goes through the login endpoint with the SMS code credential, authorised by the
        // temp_token router string.
        loginParam.setLoginType("SMS_CODE");
        LoginParam.SmsCodeLoginRequestBean requestBean = new LoginParam.SmsCodeLoginRequestBean();
        requestBean.setCountryCode(LoginHelper.getFormattedCountryCode(viewBinding.tvAreaCode));
        requestBean.setMobile(String.valueOf(viewBinding.etPhone.getText()));
        requestBean.setSmsCode(String.valueOf(viewBinding.etCode.getText()));
        loginParam.setSmsCodeLoginRequest(requestBean);

        RequestHelper
                .obtain(LoginRequestApi.class)
                .login(routerViewService.getRouterString("temp_token"), loginParam)
                .options()
                .withProgressUI()
                .callback(this, new RequestCallback<ErrResponse<User, ErrorInfo>>() {
                    @Override
                    public void onSuccess(ErrResponse<User, ErrorInfo> data) {
                        // 已绑定邀请人则直接登录，否则用临时token进入填写邀请码页面
                        User.LoginVOBean loginVO = data.getEntry().getLoginVO();
                        // A bound inviter means a full login; otherwise the user continues with
                        // the temp token returned in this response, not the one passed in.
                        if (loginVO.isBindInviter()) {
                            LoginHelper.loginIn(BindPhoneActivity.this, data.getEntry());
                            SpRouter.getService(LoginRouterApi.class).startLoginForFinish(true);
                        } else {
                            Spa.getService(LoginRouterApi.class)
                                    .startInvitationCode(BindPhoneActivity.this, loginVO.getTempToken());
                        }
                        // Closes this screen in both branches.
                        finish();
                    }

                    @Override
                    public void onFailed(ErrResponse<User, ErrorInfo> data) {
                        if (data.getErrorInfo() != null) {
                            tipsViewService.showToast(data.getErrorInfo().getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t, String msg) {
                        super.onError(t, msg);
                    }
                });
    }

    /**
     * 处理返回按钮点击事件
     */
    private void handleClickBack() {
        // Guards pop() against an empty stack.
        if (steps.empty()) {
            return;
        }
        String pop = steps.pop();
        // The stack empties only when the phone step was popped, so back on the first step closes
        // the screen.
        if (steps.empty()) {
            finish();
        } else {
            // Leaving the code step cancels a running timer; cancel() does not call onFinish.
            if (STEPS[ 1 ].equals(pop) && isTicking) {
                countDownTimer.cancel();
            }
            switchViewByStep(steps.peek());
        }
    }

    /**
     * 处理点击下一步按钮点击事件
     */
    private void handleClickProceed() {
        // The stack is never empty here, because onCreate pushes the first step and popping it
        // finishes the activity. The phone number needs at least 6 characters and the code at
        // least 2 before a request is made.
        if (STEPS[ 0 ].equals(steps.peek())) {
            // 输入手机号界面
            if (viewBinding.etPhone.getText().length() < 6) {
                tipsViewService.showToast(getString(R.string.please_input_valid_phone));
            } else {
                /*
                 * 验证成功，发送验证码接口请求
                 * 切换到写入验证码界面
                 */
                sendSmsCode();
            }
        } else if (STEPS[ 1 ].equals(steps.peek())) {
            // 输入验证码界面
            if (viewBinding.etCode.getText().length() < 2) {
                tipsViewService.showToast(getString(R.string.sms_code_format_incorrect));
            } else {
                // 绑定手机号
                bindPhone();
            }
        }
    }

    /**
     * 根据步骤切换View显示
     *
     * @param step 步骤
     */
    private void switchViewByStep(String step) {
        // Both views swap visibility with INVISIBLE rather than GONE, so the layout keeps its size
        // between steps.
        if (STEPS[ 0 ].equals(step)) {
            // 写入手机号
            viewBinding.tvTitle.setText(R.string.please_input_phone);
            viewBinding.tvSubtitle.setVisibility(View.INVISIBLE);
            viewBinding.tvAreaCode.setVisibility(View.VISIBLE);
            viewBinding.etPhone.setVisibility(View.VISIBLE);
            viewBinding.etCode.setVisibility(View.INVISIBLE);
            viewBinding.etPass.setVisibility(View.INVISIBLE);
            viewBinding.tvResend.setVisibility(View.INVISIBLE);
            viewBinding.tvResendTip.setVisibility(View.INVISIBLE);
        } else if (STEPS[ 1 ].equals(step)) {
            // 写入验证码
            viewBinding.tvTitle.setText(R.string.please_input_sms_code);
            viewBinding.tvSubtitle.setVisibility(View.VISIBLE);
            viewBinding.tvSubtitle.setText(getSpannablePhoneText());
            viewBinding.tvAreaCode.setVisibility(View.INVISIBLE);
            viewBinding.etPhone.setVisibility(View.INVISIBLE);
            viewBinding.etCode.setVisibility(View.VISIBLE);
            viewBinding.etPass.setVisibility(View.INVISIBLE);
            // On return to the code step, either resend or the countdown tip shows, depending on
            // isTicking.
            viewBinding.tvResend.setVisibility(isTicking ? View.INVISIBLE : View.VISIBLE);
            viewBinding.tvResendTip.setVisibility(isTicking ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 获取发送验证码的文案
     *
     * @return SpannableString
     */
    private SpannableString getSpannablePhoneText() {
        // Masks the middle digits: "13812345678" becomes "138****5678". The proceed check
        // guarantees at least 6 characters, so both substrings stay in range; with "123456" the
        // kept parts overlap and give "123****3456".
        String phone = String.valueOf(viewBinding.etPhone.getText());
        String phoneText = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        String smsCodeSentToPhone = getString(R.string.sms_code_sent_to_phone_text, phoneText);
        SpannableString spannableString = new SpannableString(smsCodeSentToPhone);
        // The span covers the first occurrence of the masked number within the formatted message.
        int start = smsCodeSentToPhone.indexOf(phoneText);
        spannableString.setSpan(colorSpan,
                start,
                start + phoneText.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void setupView(UserActivityForgetPasswordBinding viewBinding) {

    }

}
