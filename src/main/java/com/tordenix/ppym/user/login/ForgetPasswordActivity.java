/*
 * Runs a three-step password reset (phone number, SMS code, new password) by keeping step labels
 * on a stack whose top decides which inputs are shown and what the action button does. Proceeding
 * checks the current input's length and fires a request. Only a successful response pushes the
 * next step and redraws through switchViewByStep. Back pops a step and finishes the activity once
 * the bottom step is popped. A successful code send starts a 60-second CountDownTimer that shares
 * the isTicking flag with the view switching, so the resend link and the countdown hint stay
 * consistent. The sign returned by code validation is kept and sent with the new password.
 */
package com.tordenix.ppym.user.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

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
import com.tordenix.ppym.user.databinding.UserActivityForgetPasswordBinding;
import com.tordenix.ppym.user.login.model.request.SmsParam;
import com.tordenix.ppym.user.login.model.response.SmsValidateResult;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;

import java.util.HashMap;
import java.util.Stack;

@Service(path = "/login/forgetPassword")
public class ForgetPasswordActivity extends PpymActivity<UserActivityForgetPasswordBinding> implements IService {

    /**
     * The labels double as stack entries and are compared with equals, so each step is identified
     * by its array slot: 0 is phone, 1 is code, 2 is new password.
     */
    private static final String[] STEPS = new String[]{"输入手机号", "输入验证码", "输入新密码"};
    /**
     * The countdown lasts 60 000 ms with ticks every 1 000 ms. onTick shows whole seconds by
     * integer division, so 42 500 ms remaining displays as "42s".
     */
    private static final int COUNTDOWN_TIME = 60 * 1000;
    private static final int SECOND = 1000;
    /**
     * The bottom entry is always STEPS[0], pushed in setupView. Later steps are pushed only by
     * successful request callbacks, so the stack holds at most three entries.
     */
    private Stack<String> steps = new Stack<>();
    /**
     * Stays null until validateSmsCode succeeds. The new-password step is only pushed after that,
     * so setPassword normally has a value to send.
     */
    private String sign;

    private CountDownTimer countDownTimer;
    /**
     * Set when a send succeeds and the timer starts; cleared in onFinish. switchViewByStep reads
     * it to choose between the resend link and the countdown hint.
     */
    private boolean isTicking;
    /**
     * One span instance is shared by the countdown text and the masked phone text; each setSpan
     * call colours a range of a newly built SpannableString.
     */
    private ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF6116"));


    @Override
    protected Class<UserActivityForgetPasswordBinding> viewBindingClass() {
        return UserActivityForgetPasswordBinding.class;
    }

    @Override
    public void setupView(UserActivityForgetPasswordBinding viewBinding) {
        // Seeds the stack so that peek in handleClickProceed has a step on the first tap.
        steps.push(STEPS[0]);
        countDownTimer = new CountDownTimer(COUNTDOWN_TIME, SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 42 500 ms remaining gives "42s", which is then followed by the
                // resend hint text.
                String seconds = String.valueOf(millisUntilFinished / SECOND) + "s";
                SpannableString text = new SpannableString(seconds + "后可重新发送");
                // Only the seconds part is coloured: for "42s" that is characters 0 to 3, leaving
                // the rest in the default colour.
                text.setSpan(colorSpan, 0, seconds.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                viewBinding.tvResendTip.setText(text);
            }

            @Override
            public void onFinish() {
                isTicking = false;
                viewBinding.tvResendTip.setVisibility(View.INVISIBLE);
                // The resend link appears only if the user is still on the code step; if they went
                // forward or back, onFinish just hides the hint.
                if (!steps.empty() && STEPS[1].equals(steps.peek())) {
                    viewBinding.tvResend.setVisibility(View.VISIBLE);
                }
            }
        };

        viewBinding.ivBack.setOnClickListener(v -> handleClickBack());

        viewBinding.tvAction.setOnClickListener(v -> handleClickProceed());

        // Resending reuses sendSmsCode. Because the top step is then STEPS[1], its success only
        // restarts the timer and pushes nothing.
        viewBinding.tvResend.setOnClickListener(v -> sendSmsCode());

        // The picked code comes back through onActivityResult and replaces the area code text,
        // which sendSmsCode later formats.
        viewBinding.tvAreaCode.setOnClickListener(v ->
                SpRouter.getService(LoginRouterApi.class).startCountryCodeForResult(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 86: 选择国家/地区区号的请求码
        if (requestCode == 86 && resultCode == Activity.RESULT_OK && data != null) {
            String code = data.getStringExtra("code");
            viewBinding.tvAreaCode.setText(code);
        }
    }

    /**
     * Example: with a stack of [phone, code], back pops "code", peeks "phone" and redraws the
     * phone step; a second back pops "phone", empties the stack and finishes.
     */
    private void handleClickBack() {
        if (steps.empty()) {
            return;
        }
        String cur = steps.pop();
        if (steps.empty()) {
            finish();
            return;
        }
        // Cancels the countdown when leaving the code step. cancel does not call onFinish, so
        // isTicking is not cleared here.
        if (STEPS[1].equals(cur) && isTicking) {
            countDownTimer.cancel();
        }
        switchViewByStep(steps.peek());
    }

    private void handleClickProceed() {
        // A phone shorter than 6 characters is rejected before any request. This also guarantees
        // the masking in getSpannablePhoneText has enough characters to work with.
        if (STEPS[0].equals(steps.peek())) {
            if (viewBinding.etPhone.getText().length() < 6) {
                tipsViewService.showToast(getString(R.string.please_input_valid_phone));
            } else {
                sendSmsCode();
            }
        } else if (STEPS[1].equals(steps.peek())) {
            // The code only needs at least 2 characters here; its actual correctness is decided by
            // the server in validateSmsCode.
            if (viewBinding.etCode.getText().length() < 2) {
                tipsViewService.showToast(getString(R.string.sms_code_format_incorrect));
            } else {
                validateSmsCode();
            }
        } else if (STEPS[2].equals(steps.peek())) {
            // Any non-empty password is accepted locally; no other strength check is made here.
            if (viewBinding.etPass.getText().length() < 1) {
                tipsViewService.showToast(getString(R.string.please_input_new_password));
            } else {
                setPassword();
            }
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so hidden fields keep their layout space and the title and
     * button do not shift between steps.
     */
    private void switchViewByStep(String next) {
        if (STEPS[0].equals(next)) {
            viewBinding.tvTitle.setText(R.string.please_input_phone);
            viewBinding.tvSubtitle.setText(R.string.please_input_registered_phone);
            viewBinding.tvAreaCode.setVisibility(View.VISIBLE);
            viewBinding.etPhone.setVisibility(View.VISIBLE);
            viewBinding.etCode.setVisibility(View.INVISIBLE);
            viewBinding.etPass.setVisibility(View.INVISIBLE);
            viewBinding.tvResend.setVisibility(View.INVISIBLE);
            viewBinding.tvResendTip.setVisibility(View.INVISIBLE);
            viewBinding.tvAction.setText(R.string.next_step);
        } else if (STEPS[1].equals(next)) {
            viewBinding.tvTitle.setText(R.string.please_input_sms_code);
            viewBinding.tvSubtitle.setText(getSpannablePhoneText());
            viewBinding.tvAreaCode.setVisibility(View.INVISIBLE);
            viewBinding.etPhone.setVisibility(View.INVISIBLE);
            viewBinding.etCode.setVisibility(View.VISIBLE);
            viewBinding.etPass.setVisibility(View.INVISIBLE);
            // Re-entering the code step shows either the resend link or the countdown hint,
            // depending on whether the timer is still running.
            viewBinding.tvResend.setVisibility(isTicking ? View.INVISIBLE : View.VISIBLE);
            viewBinding.tvResendTip.setVisibility(isTicking ? View.VISIBLE : View.INVISIBLE);
            viewBinding.tvAction.setText(R.string.next_step);
        } else if (STEPS[2].equals(next)) {
            viewBinding.tvTitle.setText(R.string.please_input_new_password);
            viewBinding.tvSubtitle.setText(R.string.please_input_new_login_password);
            viewBinding.tvAreaCode.setVisibility(View.INVISIBLE);
            viewBinding.etPhone.setVisibility(View.INVISIBLE);
            viewBinding.etCode.setVisibility(View.INVISIBLE);
            viewBinding.etPass.setVisibility(View.VISIBLE);
            viewBinding.tvResend.setVisibility(View.INVISIBLE);
            viewBinding.tvResendTip.setVisibility(View.INVISIBLE);
            viewBinding.tvAction.setText(R.string.sure);
        }
    }

    /**
     * Masks the number as the first 3 digits, four asterisks, then the last 4. For example,
     * "12345678901" becomes "123****8901".
     */
    private SpannableString getSpannablePhoneText() {
        String phone = String.valueOf(viewBinding.etPhone.getText());
        phone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        String text = getString(R.string.sms_code_sent_to_phone_text, phone);
        SpannableString spannableString = new SpannableString(text);
        // Finds the masked number inside the formatted resource string so that only that part is
        // coloured, wherever the translation places it.
        int begin = text.indexOf(phone);
        int end = begin + phone.length();
        spannableString.setSpan(colorSpan, begin, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void sendSmsCode() {
        // Sends the formatted country code from the area code view together with the raw phone
        // text.
        SmsParam smsParam = new SmsParam(LoginHelper.getFormattedCountryCode(viewBinding.tvAreaCode), String.valueOf(viewBinding.etPhone.getText()));
        smsParam.setSendType(2);

        RequestHelper.obtain(LoginRequestApi.class)
                .sendSms("", smsParam)
                .options()
                .withProgressUI()
                .callback(this, new RequestCallback<ErrResponse<SmsParam, ErrorInfo>>() {
                    @Override
                    public void onSuccess(ErrResponse<SmsParam, ErrorInfo> response) {
                        // Starting the timer and setting isTicking happen before the step switch,
                        // so switchViewByStep sees isTicking as true and shows the countdown hint.
                        if (countDownTimer != null) {
                            countDownTimer.start();
                            isTicking = true;
                        }
                        viewBinding.tvResend.setVisibility(View.INVISIBLE);
                        viewBinding.tvResendTip.setVisibility(View.VISIBLE);
                        // Only a send made from the phone step advances to the code step; resends
                        // leave the stack unchanged.
                        if (!steps.empty() && STEPS[0].equals(steps.peek())) {
                            steps.push(STEPS[1]);
                            switchViewByStep(steps.peek());
                        }
                    }

                    @Override
                    public void onFailed(ErrResponse<SmsParam, ErrorInfo> response) {
                        // Shows the server's error message only when one is present; otherwise the
                        // failure is silent.
                        if (response.getErrorInfo() != null) {
                            tipsViewService.showToast(response.getErrorInfo().getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t, String strError) {
                        super.onError(t, strError);
                    }
                });
    }

    private void validateSmsCode() {
        RequestHelper.obtain(LoginRequestApi.class)
                .validateForgetPw(LoginHelper.getFormattedCountryCode(viewBinding.tvAreaCode), String.valueOf(viewBinding.etPhone.getText()),
                        String.valueOf(viewBinding.etCode.getText()))
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<SmsValidateResult>>() {
                    @Override
                    public void onSuccess(Response<SmsValidateResult> response) {
                        // Keeps the server-issued sign for the password request that follows.
                        sign = response.getEntry().getSign();
                        // The peek check keeps a late response from pushing the code step again
                        // after the user has already navigated away.
                        if (!steps.empty() && STEPS[1].equals(steps.peek())) {
                            steps.push(STEPS[2]);
                            switchViewByStep(steps.peek());
                        }
                    }

                    @Override
                    public void onFailed(Response<SmsValidateResult> response) {
                        super.onFailed(response);
                    }

                    @Override
                    public void onError(Throwable t, String strError) {
                        super.onError(t, strError);
                    }
                });
    }

    private void setPassword() {
        // The map carries the new password and the sign from validation. The server ties the reset
        // to that sign, not to the phone number.
        HashMap<String, String> map = new HashMap<>(2);
        map.put("password", String.valueOf(viewBinding.etPass.getText()));
        map.put("sign", sign);
        RequestHelper.obtain(LoginRequestApi.class)
                .setPassword(map)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        // A successful reset closes the activity outright instead of popping
                        // steps.
                        tipsViewService.showToast("设置成功");
                        finish();
                    }

                    @Override
                    public void onFailed(Response<ErrorInfo> response) {
                        super.onFailed(response);
                    }

                    @Override
                    public void onError(Throwable t, String strError) {
                        super.onError(t, strError);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same step stack as the on-screen back arrow, so it steps
        // back before leaving the screen.
        handleClickBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so onTick does not keep writing to the views after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
