/*
 * Runs phone login in two modes, password and SMS code, which share one phone field and one code
 * field, with WeChat authorization as a fallback. Button handlers check the input, build a
 * LoginParam and pass it to doLogin, which posts it with the current tempToken. Its success
 * handler stores the returned temp token and routes to phone binding, invitation-code binding or a
 * finished login. WeChat results arrive on the LiveBus WX_AUTH_RESULT channel, filtered by this
 * class's name, and feed wxLogin, which reuses doLogin. A 60-second CountDownTimer, created in
 * onCreate and cancelled in onDestroy, throttles SMS resends.
 */
package com.tordenix.ppym.user.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.network.RequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ErrResponse;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.thirdpartyapi.WXService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.UserActivityPhoneLoginBinding;
import com.tordenix.ppym.user.login.model.request.LoginParam;
import com.tordenix.ppym.user.login.model.request.SmsParam;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;
import com.tordenix.ppym.utils.LiveBus;

@Service(path = "/login/phoneLogin")
public class PhoneLoginActivity extends PpymActivity<UserActivityPhoneLoginBinding> implements IService {
    /**
     * Runtime class name. It is handed to the WeChat auth request as the receiver and is also the
     * filter for incoming auth results, so only results tagged for this class are consumed.
     */
    private final String TAG = this.getClass().getName();

    /**
     * Mode values for loginType, plus the countdown length and tick interval in milliseconds: 60 *
     * 1000 gives a 60-second resend countdown that ticks every 1000 ms.
     */
    private static final int PASS_LOGIN = 1, SMS_LOGIN = 2, COUNTDOWN_TIME = 60 * 1000, SECOND = 1000;
    /**
     * Starts in password mode; only switchLoginLayout changes it, while checkCode, the login click
     * and onFinish read it.
     */
    private int loginType = PASS_LOGIN;
    /**
     * True from a successful SMS send until the countdown finishes; switchLoginLayout uses it to
     * decide whether SMS mode shows the send button or the countdown text.
     */
    private boolean isTicking;

    private CountDownTimer countDownTimer;
    /**
     * Text typed in the code field for each mode, saved when switching away so each mode gets its
     * own input back; both are null until the first switch.
     */
    private String lastPassInput, lastCodeInput;
    private WXService wxService;
    /**
     * Null on the first login request. Afterwards it holds the temp token from the latest
     * successful login response, which is sent with the next login and handed to the phone-binding
     * or invitation-code screen.
     */
    private String tempToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxService = Spa.getService(WXService.class);
        ForegroundColorSpan colorText = new ForegroundColorSpan(Color.parseColor("#FF6116"));

        // Created once per activity, so each successful send restarts the same timer and onDestroy
        // can cancel it.
        countDownTimer = new CountDownTimer(COUNTDOWN_TIME, SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so 45,300 ms left shows "45s".
                String time = (millisUntilFinished / SECOND) + "s";
                viewBinding.tvResendTip.setText(time);
            }

            @Override
            public void onFinish() {
                // Clearing the flag lets a later switch into SMS mode show the send button again,
                // which now reads as resend.
                isTicking = false;
                viewBinding.tvResendTip.setVisibility(View.INVISIBLE);
                viewBinding.tvSend.setText(R.string.resend);
                // In password mode the send button stays hidden; a later switch to SMS mode shows
                // it because isTicking is now false.
                if (loginType == SMS_LOGIN) {
                    viewBinding.tvSend.setVisibility(View.VISIBLE);
                }
            }
        };

        viewBinding.ivBack.setOnClickListener(v -> finish());
        // switchLoginLayout ignores a request for the mode that is already active.
        viewBinding.tvLoginMethod.setOnClickListener(v -> switchLoginLayout(loginType == PASS_LOGIN ? SMS_LOGIN : PASS_LOGIN));
        viewBinding.tvSend.setOnClickListener(v -> {
            if (checkPhone()) sendSmsCode();
        });
        viewBinding.tvLogin.setOnClickListener(v -> {
            // Both checks follow the current mode. The code field holds the password in password
            // mode and the SMS code in SMS mode, so the same field feeds either request bean.
            if (checkPhone() && checkCode()) {
                LoginParam param = new LoginParam();
                String countryCode = LoginHelper.getFormattedCountryCode(viewBinding.tvAreaCode);
                if (loginType == PASS_LOGIN) {
                    param.setLoginType("ACCOUNT");
                    LoginParam.AccountLoginRequestBean requestBean = new LoginParam.AccountLoginRequestBean();
                    requestBean.setCountryCode(countryCode);
                    requestBean.setMobile(String.valueOf(viewBinding.etPhone.getText()));
                    requestBean.setPassword(String.valueOf(viewBinding.etCode.getText()));
                    param.setAccountLoginRequest(requestBean);
                } else {
                    param.setLoginType("SMS_CODE");
                    LoginParam.SmsCodeLoginRequestBean requestBean = new LoginParam.SmsCodeLoginRequestBean();
                    requestBean.setCountryCode(countryCode);
                    requestBean.setMobile(String.valueOf(viewBinding.etPhone.getText()));
                    requestBean.setSmsCode(String.valueOf(viewBinding.etCode.getText()));
                    param.setSmsCodeLoginRequest(requestBean);
                }
                doLogin(param);
            }
        });
        viewBinding.tvForgetPassword.setOnClickListener(v -> SpRouter.getService(LoginRouterApi.class).startForgetPassword());
        // onActivityResult puts the returned code into the area-code view.
        viewBinding.tvAreaCode.setOnClickListener(v -> SpRouter.getService(LoginRouterApi.class).startCountryCodeForResult(PhoneLoginActivity.this));

        // Subscribed with this activity as owner, so results of any wxAuth call made from this
        // screen can reach wxLogin.
        subscribeWxAuthResult();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 86, RESULT_OK and non-null data replaces the area code;
        // a cancelled pick leaves the current code in place.
        if (requestCode == 86 && resultCode == RESULT_OK && data != null) {
            viewBinding.tvAreaCode.setText(data.getStringExtra("code"));
        }
    }

    private boolean checkPhone() {
        // Only the length is checked: "12345" is rejected and "123456" passes.
        if (viewBinding.etPhone.getText().length() < 6) {
            tipsViewService.showToast("请输入有效手机号");
            return false;
        }
        return true;
    }

    private boolean checkCode() {
        // Password mode needs at least 1 character and SMS mode at least 2; either failure shows a
        // toast and stops the login click.
        if (PASS_LOGIN == loginType) {
            if (viewBinding.etCode.getText().length() < 1) {
                tipsViewService.showToast("请输入有效密码");
                return false;
            }
        } else if (viewBinding.etCode.getText().length() < 2) {
            tipsViewService.showToast("请输入有效验证码");
            return false;
        }
        return true;
    }

    @Override
    protected Class<UserActivityPhoneLoginBinding> viewBindingClass() {
        return UserActivityPhoneLoginBinding.class;
    }

    @Override
    public void setupView(UserActivityPhoneLoginBinding binding) {

    }

    /**
     * Returning early on an unchanged mode matters, because otherwise the current text would be
     * saved into the other mode's slot.
     */
    private void switchLoginLayout(int type) {
        if (loginType == type) return;
        loginType = type;
        if (PASS_LOGIN == loginType) {
            // Save the SMS text before restoring the password; a null saved value clears the
            // field.
            lastCodeInput = String.valueOf(viewBinding.etCode.getText());
            viewBinding.etCode.setText(lastPassInput);

            viewBinding.tvTitle.setText(R.string.welcome_to_ppyl);
            viewBinding.tvLoginMethod.setText(R.string.sms_login);
            viewBinding.tvSend.setVisibility(View.INVISIBLE);
            viewBinding.tvResendTip.setVisibility(View.INVISIBLE);
            viewBinding.tvForgetPassword.setVisibility(View.VISIBLE);
            viewBinding.etCode.setHint(getString(R.string.please_input_password));
            // The text class combined with the password variation masks the input; the SMS branch
            // switches to digits only.
            viewBinding.etCode.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            lastPassInput = String.valueOf(viewBinding.etCode.getText());
            viewBinding.etCode.setText(lastCodeInput);

            viewBinding.tvTitle.setText(R.string.please_input_sms_code);
            viewBinding.tvLoginMethod.setText(R.string.password_login);
            // While a countdown runs, the remaining time shows in place of the send button, so no
            // resend is offered until onFinish.
            viewBinding.tvSend.setVisibility(isTicking ? View.INVISIBLE : View.VISIBLE);
            viewBinding.tvResendTip.setVisibility(isTicking ? View.VISIBLE : View.INVISIBLE);
            viewBinding.tvForgetPassword.setVisibility(View.INVISIBLE);
            viewBinding.etCode.setHint(getString(R.string.please_input_sms_code));
            viewBinding.etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    private void sendSmsCode() {
        // Uses the same formatted country code and phone number as the login request; the request
        // shows the progress UI and its callback is bound to this activity.
        SmsParam smsParam = new SmsParam(LoginHelper.getFormattedCountryCode(viewBinding.tvAreaCode), String.valueOf(viewBinding.etPhone.getText()));
        smsParam.setSendType(1);
        RequestHelper.obtain(LoginRequestApi.class).sendSms("", smsParam)
                .options().withProgressUI()
                .callback(this, new RequestCallback<ErrResponse<SmsParam, ErrorInfo>>() {
                    @Override
                    public void onSuccess(ErrResponse<SmsParam, ErrorInfo> response) {
                        // The send button is hidden and the countdown started only after the
                        // server accepts the send, so a failed send can be retried at once.
                        viewBinding.tvSend.setVisibility(View.INVISIBLE);
                        viewBinding.tvResendTip.setVisibility(View.VISIBLE);
                        if (countDownTimer != null) {
                            countDownTimer.start();
                            isTicking = true;
                        }
                    }

                    @Override
                    public void onFailed(ErrResponse<SmsParam, ErrorInfo> response) {
                        ErrorInfo errorInfo = response.getErrorInfo();
                        // A failure without error info shows nothing. Response code 10030004
                        // starts WeChat authorization instead of a toast, and any other code shows
                        // the server's message.
                        if (errorInfo == null) return;
                        if ("10030004".equals(errorInfo.getResponseCode())) {
                            wxAuth();
                        } else {
                            tipsViewService.showToast(errorInfo.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable exception, String msg) {
                        super.onError(exception, msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from writing to the views of a destroyed activity.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * 订阅微信登录事件
     */
    public void subscribeWxAuthResult() {
        LiveBus.subscribeForMulti(BusConstant.WX_AUTH_RESULT, this, Bundle.class, bundle -> {
            // Bundles addressed to another receiver are ignored; the "code" value is passed to
            // wxLogin.
            if (TAG.equals(bundle.getString("receiver"))) {
                wxLogin(bundle.getString("code"));
            }
        });
    }

    /**
     * 微信授权登录
     */
    public void wxAuth() {
        // TAG is the same value that subscribeWxAuthResult filters on; without WeChat installed
        // only a toast is shown.
        if (wxService.isInstalledWX()) {
            wxService.auth(TAG);
        } else {
            tipsViewService.showToast("请您安装微信客户端");
        }
    }

    /**
     * 使用微信认证获取的授权码进行登录
     *
     * @param code 微信授权码
     */
    public void wxLogin(String code) {
        // A null or empty code is dropped with no request and no message.
        if (TextUtils.isEmpty(code)) return;
        LoginParam param = new LoginParam();
        param.setLoginType("WX_AUTH");
        LoginParam.WxLoginRequestBean bean = new LoginParam.WxLoginRequestBean();
        bean.setAuthCode(code);
        param.setWxLoginRequest(bean);
        doLogin(param);
    }

    private void doLogin(LoginParam loginParam) {
        // Password, SMS and WeChat logins all end here, so each of them sends the latest
        // tempToken.
        RequestHelper.obtain(LoginRequestApi.class).login(tempToken, loginParam)
                .options()
                .withProgressUI()
                .callback(this, new RequestCallback<ErrResponse<User, ErrorInfo>>() {
                    @Override
                    public void onSuccess(ErrResponse<User, ErrorInfo> response) {
                        User user = response.getEntry();
                        User.LoginVOBean loginVO = user.getLoginVO();
                        // Stored before routing, so nextStep can hand it to the binding screens
                        // and the next login sends it.
                        PhoneLoginActivity.this.tempToken = loginVO.getTempToken();
                        // If mobile and inviter are both bound, or WeChat is bound, the flow goes
                        // straight to nextStep. With mobile bound but inviter and WeChat unbound,
                        // the user is first offered WeChat binding. One dialog listener continues
                        // to nextStep; the other starts WeChat authorization, whose result logs in
                        // again through wxLogin.
                        if ((loginVO.isBindMobile() && loginVO.isBindInviter()) || loginVO.isBindWx()) {
                            nextStep(user, loginVO);
                        } else {
                            // 未绑定微信
                            tipsViewService.showConfirm("绑定微信后可使用微信一键登录，是否立即绑定", "下一步", "立即绑定",
                                    (d, w) -> {
                                        d.dismiss();
                                        nextStep(user, loginVO);
                                    }, (d, w) -> {
                                        d.dismiss();
                                        wxAuth();
                                    }
                            );
                        }
                    }

                    private void nextStep(User user, User.LoginVOBean loginVO) {
                        // An unbound mobile is handled before an unbound inviter, and each opens
                        // its binding screen with the temp token and closes this screen. Only a
                        // fully bound user is saved as logged in.
                        if (!loginVO.isBindMobile()) {
                            // 绑定手机号
                            SpRouter.getService(LoginRouterApi.class).startBindPhone(PhoneLoginActivity.this,
                                    PhoneLoginActivity.this.tempToken);
                            PhoneLoginActivity.this.finish();
                        } else if (!loginVO.isBindInviter()) {
                            // 绑定邀请码
                            SpRouter.getService(LoginRouterApi.class).startInvitationCode(PhoneLoginActivity.this,
                                    PhoneLoginActivity.this.tempToken);
                            PhoneLoginActivity.this.finish();
                        } else {
                            // 保存用户信息
                            LoginHelper.loginIn(PhoneLoginActivity.this, user);
                            // In this branch the flow is closed through the router with true, and
                            // this activity is not finished here.
                            SpRouter.getService(LoginRouterApi.class).startLoginForFinish(true);
                        }
                    }

                    @Override
                    public void onFailed(ErrResponse<User, ErrorInfo> response) {
                        // Same handling as the SMS failure path: silent without error info, WeChat
                        // authorization on 10030004, otherwise the server's message.
                        if (response.getErrorInfo() == null) return;
                        if ("10030004".equals(response.getErrorInfo().getResponseCode())) {
                            wxAuth();
                        } else {
                            tipsViewService.showToast(response.getErrorInfo().getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable exception, String msg) {
                        super.onError(exception, msg);
                    }
                });
    }
}
