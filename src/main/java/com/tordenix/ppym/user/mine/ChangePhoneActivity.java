/*
 * Lets the signed-in user replace their phone number: it shows the current number, sends an SMS
 * code to the new number, and submits the new number with that code. The Send button calls
 * sendSmsCode only while isTicking is false. isTicking becomes true when the SMS request succeeds
 * and the countdown starts, and goes back to false in the timer's onFinish. A shared text watcher
 * enables Done through isAllSet, and Done calls changePhone, which closes the screen on success.
 */
package com.tordenix.ppym.user.mine;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ErrResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.ActivityChangePhoneBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.request.SmsParam;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;

import java.util.HashMap;

@Service(path = "/mine/changePhone")
public class ChangePhoneActivity extends PpymActivity<ActivityChangePhoneBinding> implements IService {

    /**
     * Built in setupView and started only from the SMS success callback, so setupView must run
     * before any code can be sent.
     */
    private CountDownTimer countDownTimer;
    /**
     * Guards the Send button so a second SMS cannot be requested while the countdown is running.
     */
    private boolean isTicking;

    private static final int SECOND = 1000;
    private static final int COUNTDOWN_TIME = 60 * SECOND;

    @Override
    protected Class<ActivityChangePhoneBinding> viewBindingClass() {
        return ActivityChangePhoneBinding.class;
    }

    @Override
    public void setupView(final ActivityChangePhoneBinding vb) {
        vb.ivBack.setOnClickListener(v -> finish());
        // Opens the country-code picker for a result, and onActivityResult writes the chosen code
        // back into tvAreaCode.
        vb.tvAreaCode.setOnClickListener(v ->SpRouter.getService(LoginRouterApi.class).startCountryCodeForResult(ChangePhoneActivity.this));

        final User user = LoginHelper.getUser();
        // Shows the current number as the country code formatted by the plus-prefix string
        // resource, then a space, then the mobile number.
        vb.tvOldPhone.setText(getString(R.string.plus_prefixed_text,user.getCountryCode()).concat(" ").concat(user.getMobile()));

        vb.tvSend.setOnClickListener(v -> {
            if(!isTicking){
                sendSmsCode();
            }
        });

        vb.tvDone.setOnClickListener(v -> changePhone());

        // The same watcher is attached to both inputs, so editing either one re-checks whether
        // Done should be enabled.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                vb.tvDone.setEnabled(isAllSet());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        vb.etNewPhone.addTextChangedListener(textWatcher);
        vb.etCode.addTextChangedListener(textWatcher);

        final ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.weak_text_ababab));
        // Runs for 60000 ms and ticks every 1000 ms, so the Send label counts down from about 59
        // seconds before resending is allowed.
        countDownTimer = new CountDownTimer(COUNTDOWN_TIME, SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 59000 ms remaining gives "59s", which is three characters long.
                final String time = String.valueOf(millisUntilFinished/SECOND).concat("s");
                SpannableString spannableString = new SpannableString(time + "后可重新发送");
                // Colours only the six-character suffix after the seconds. With "59s" the span
                // covers indexes 3 to 9, leaving the number in its original colour.
                spannableString.setSpan(colorSpan, time.length(), time.length() + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                vb.tvSend.setText(spannableString);
            }

            @Override
            public void onFinish() {
                isTicking = false;
                // Restores the active colour and the resend label once the countdown ends.
                vb.tvSend.setTextColor(getResources().getColor(R.color.orange_red));
                vb.tvSend.setText(R.string.resend);
            }
        };
    }

    /**
     * 判断是否输入完整
     */
    private boolean isAllSet(){
        // Done is enabled only when the new number has at least 6 characters and the code has at
        // least 2.
        return viewBinding.etNewPhone.length() >= 6 && viewBinding.etCode.length() >= 2;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 86, RESULT_OK and non-null data updates the area code,
        // and the value is read from the "code" extra.
        if(requestCode == 86 && resultCode == RESULT_OK && data != null){
            viewBinding.tvAreaCode.setText(data.getStringExtra("code"));
        }
    }

    private void sendSmsCode(){
        // Uses the same 6-character minimum as isAllSet, so a number too short to submit cannot be
        // sent a code either.
        if(viewBinding.etNewPhone.getText().length() < 6){
            tipsViewService.showToast("请输入有效手机号");
            return;
        }

        final SmsParam param = new SmsParam(LoginHelper.getFormattedCountryCode(viewBinding.tvAreaCode),String.valueOf(viewBinding.etNewPhone.getText()));
        param.setSendType(3);
        RequestHelper.obtain(LoginRequestApi.class)
                .sendSms("",param)
                .options()
                .withProgressUI()
                .callback(this, new RequestCallback<ErrResponse<SmsParam, ErrorInfo>>() {
                    @Override
                    public void onSuccess(ErrResponse<SmsParam, ErrorInfo> response) {
                        // The countdown and the isTicking lock begin only after the server accepts
                        // the SMS request, so a failed send leaves the button usable.
                        if(countDownTimer != null){
                            countDownTimer.start();
                            isTicking = true;
                        }
                    }

                    @Override
                    public void onFailed(ErrResponse<SmsParam, ErrorInfo> response) {
                        ErrorInfo errorInfo = response.getErrorInfo();
                        // A failure with no error info shows no toast.
                        if(errorInfo == null) return;
                        tipsViewService.showToast(errorInfo.getMessage());
                    }

                    @Override
                    public void onError(Throwable error, String message) {
                        super.onError(error, message);
                    }
                });
    }

    private void changePhone(){
        // The "sign" value comes from the route parameters this screen was opened with, and is
        // sent together with the new number and code.
        String sign = routerViewService.getRouterString("sign");
        final HashMap<String,String> params = new HashMap<>(4);
        params.put("sign",sign);
        // Uses the same country-code formatting as the SMS request, so the code is checked against
        // the number it was sent to.
        params.put("countryCode", LoginHelper.getFormattedCountryCode(viewBinding.tvAreaCode));
        params.put("mobile", String.valueOf(viewBinding.etNewPhone.getText()));
        params.put("smsCode", String.valueOf(viewBinding.etCode.getText()));

        RequestHelper.obtain(MineRequestApi.class)
                .changePhone(params)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        tipsViewService.showToast("修改成功");
                        finish();
                    }
                });
    }
}
