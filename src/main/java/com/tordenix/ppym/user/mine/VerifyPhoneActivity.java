/*
 * Shows the signed-in user's phone number with four middle characters masked, sends an SMS code to
 * that number and checks the code the user types. setupView wires the views and builds a 60-second
 * CountDownTimer. sendSmsCode starts the timer only when the send request succeeds, and the shared
 * isTicking flag blocks more sends until onFinish clears it. validateSmsCode posts the typed code
 * with the stored countryCode and mobile. On success it returns the server's sign as the activity
 * result and, when a RouteBuilder was parked in RouteBuilderTempStorageService, replays that route
 * with the sign added.
 */
package com.tordenix.ppym.user.mine;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ErrResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.serviceapi.RouteBuilderTempStorageService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.ActivityVerifyPhoneBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.request.SmsParam;
import com.tordenix.ppym.user.login.model.response.SmsValidateResult;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;

@Service(path = "/mine/verifyPhone")
public class VerifyPhoneActivity extends PpymActivity<ActivityVerifyPhoneBinding> implements IService {

    /**
     * Full countdown length in milliseconds. With SECOND as the tick interval, the label counts
     * down from about 60s.
     */
    private static final int COUNTDOWN_TIME = 60 * 1000;
    private static final int SECOND = 1000;

    /**
     * mobile and countryCode are filled from LoginHelper.getUser() in setupView and stay null when
     * no user is signed in; in that case sendSmsCode stops at the empty-number toast.
     */
    private String mobile;
    private CountDownTimer countDownTimer;
    /**
     * True from a successful send until the timer finishes; the send button's click handler
     * ignores taps while it is set.
     */
    private boolean isTicking;
    private String countryCode;

    @Override
    protected Class<ActivityVerifyPhoneBinding> viewBindingClass() {
        return ActivityVerifyPhoneBinding.class;
    }

    @Override
    public void setupView(ActivityVerifyPhoneBinding viewBinding) {
        viewBinding.ivBack.setOnClickListener(v -> finish());
        User user = LoginHelper.getUser();
        if (user != null) {
            mobile = user.getMobile();
            viewBinding.tvPhone.setText(getPartlyEncryptedMobile(mobile));
            countryCode = user.getCountryCode();
        }
        viewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked on every edit, so the next-step button is enabled only while the field
                // holds at least two characters, and deleting back to one disables it again.
                viewBinding.tvNextStep.setEnabled(s.length() >= 2);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        viewBinding.tvSend.setOnClickListener(v -> {
            //正在倒计时中不支持点击
            if (!isTicking) {
                sendSmsCode(mobile);
            }
        });

        viewBinding.tvNextStep.setOnClickListener(v -> validateSmsCode());

        // Made once and reused on every tick, because each tick builds a fresh SpannableString and
        // applies this span to it.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.weak_text_ababab));

        countDownTimer = new CountDownTimer(COUNTDOWN_TIME, SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59400 ms remaining shows as "59s".
                String time = String.valueOf(millisUntilFinished / SECOND) + "s";
                SpannableString spannableString = new SpannableString(time + "后可重新发送");
                // Colors only the six characters of the fixed suffix after the seconds count; with
                // "59s" the span covers indices 3 to 9 and leaves the number in the default color.
                spannableString.setSpan(colorSpan, time.length(), time.length() + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                viewBinding.tvSend.setText(spannableString);
            }

            @Override
            public void onFinish() {
                // Clearing the flag is what lets the send button work again; the orange color and
                // resend text replace the countdown label.
                isTicking = false;
                viewBinding.tvSend.setTextColor(getResources().getColor(R.color.orange_red));
                viewBinding.tvSend.setText(R.string.resend);
            }
        };
    }

    /**
     * 部分加密手机号码
     *
     * @param num 待加密的手机号码
     * @return 加密后的手机号码
     */
    private String getPartlyEncryptedMobile(String num) {
        // Strings shorter than seven characters come back unchanged; from length 7 up, prefixShow
        // plus the four masked characters never exceed the length, so suffixShow is never
        // negative.
        if (TextUtils.isEmpty(num) || num.length() < 7) {
            return num;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // A quarter of the length, rounded, stays visible at the start, four characters are masked
        // and the rest stays visible at the end. For an 11-character "abcdefghijk", prefixShow =
        // round(2.75) = 3 and suffixShow = 11 - 3 - 4 = 4, giving "abc****hijk". For 7 characters,
        // round(1.75) = 2 and 7 - 2 - 4 = 1, giving "ab****g".
        int prefixShow = Math.round(num.length() / 4f);
        int suffixShow = num.length() - prefixShow - 4;
        stringBuilder.append(num.substring(0, prefixShow))
                .append("****")
                .append(num.substring(num.length() - suffixShow));
        return stringBuilder.toString();
    }

    private void sendSmsCode(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            tipsViewService.showToast("手机号为空");
            return;
        }
        SmsParam smsParam = new SmsParam(countryCode, mobile);
        smsParam.setSendType(2);
        RequestHelper.obtain(LoginRequestApi.class)
                .sendSms("", smsParam)
                .options().withProgressUI()
                .callback(VerifyPhoneActivity.this, new RequestCallback<ErrResponse<SmsParam, ErrorInfo>>() {
                    @Override
                    public void onSuccess(ErrResponse<SmsParam, ErrorInfo> response) {
                        // The timer starts, and isTicking is set, only after the server accepts
                        // the send, so a failed request leaves the button clickable.
                        if (countDownTimer != null) {
                            countDownTimer.start();
                            isTicking = true;
                        }
                    }

                    @Override
                    public void onFailed(ErrResponse<SmsParam, ErrorInfo> response) {
                        // A failure with no error info shows nothing to the user.
                        ErrorInfo errorInfo = response.getErrorInfo();
                        if (errorInfo == null) return;
                        tipsViewService.showToast(errorInfo.getMessage());
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        super.onError(e, message);
                    }
                });
    }

    private void validateSmsCode() {
        RequestHelper.obtain(LoginRequestApi.class)
                .validateSmsCode(countryCode, mobile, String.valueOf(viewBinding.etCode.getText()))
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<SmsValidateResult>>() {
                    @Override
                    public void onSuccess(Response<SmsValidateResult> response) {
                        // A null response or an empty sign leaves the screen open with no result
                        // set, so the user can try again.
                        if (response == null || TextUtils.isEmpty(response.getEntry().getSign())) return;
                        Intent data = new Intent();
                        data.putExtra("sign", response.getEntry().getSign());
                        // The result is set before any of the exits below, so a caller that
                        // started this screen for a result receives the sign on every finish path.
                        setResult(RESULT_OK, data);

                        // An empty path, or a path with no stored RouteBuilder, means there is no
                        // route to resume, so the screen just closes.
                        String originPath = routerViewService.getRouterString("success_direct_url");
                        if (TextUtils.isEmpty(originPath)) {
                            finish();
                            return;
                        }
                        RouteBuilderTempStorageService routeBuilderTempStorageService = Spa.getService(RouteBuilderTempStorageService.class);
                        RouteBuilder routeBuilder = routeBuilderTempStorageService.get(originPath);
                        if (routeBuilder == null) {
                            finish();
                            return;
                        }

                        // The resumed route gets the same sign under the same "sign" key as the
                        // result Intent.
                        routeBuilder.extras.putString("sign", response.getEntry().getSign());
                        //清除验证手机号标记，避免再次被拦截
                        routeBuilder.customFlags &= ~0x10;
                        routeBuilder.navigation();
                        // The stored entry is removed only after navigation has used the builder,
                        // and then this screen closes.
                        routeBuilderTempStorageService.destroy(originPath);
                        finish();
                    }
                });
    }
}
