/*
 * Binds or edits a cash withdrawal account, with the labels chosen by the routed `account_type`.
 * Setup reads the route, masks the user's phone, wires the watchers and countdown, and fetches the
 * real name; when the route says an account is already bound, it also loads that account. The
 * loaded account switches submit from bind to update. A 60-second countdown starts only after an
 * SMS code is sent, and `isTicking` blocks resends until it finishes. A successful bind or update
 * publishes a bus event and closes the screen.
 */
package com.tordenix.ppym.user.mine;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.common.CommonApi;
import com.tordenix.ppym.base.common.entry.PaymentAccountInfo;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ErrResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.ActivityBindAliPayBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.request.SmsParam;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;
import com.tordenix.ppym.user.mine.model.response.RealNameInfo;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;
import com.tordenix.ppym.utils.LiveBus;

@Service(path = "/mine/bindAliPay")
public class BindCashAccountActivity extends PpymActivity<ActivityBindAliPayBinding> implements IService {

    /**
     * The countdown runs 60000 ms with one tick each 1000 ms, so the label counts down in whole
     * seconds.
     */
    private static final int COUNTDOWN_TIME = 60000;
    private static final int SECOND = 1000;

    private CountDownTimer countDownTimer;
    /**
     * Set only when a send succeeds and cleared in `onFinish`, so a failed send leaves the button
     * usable.
     */
    private boolean isTicking;
    private String phone;
    /**
     * True only after a bound account was fetched; it routes submit to `updateBind`, which needs
     * `boundAccount` for its id.
     */
    private boolean isUpdateAccount;
    private PaymentAccountInfo boundAccount;

    private String accountType;

    @Override
    protected Class<ActivityBindAliPayBinding> viewBindingClass() {
        return ActivityBindAliPayBinding.class;
    }

    @Override
    public void setupView(ActivityBindAliPayBinding vb) {
        vb.ivBack.setOnClickListener(v -> {
            finish();
        });
        vb.tvSend.setOnClickListener(v -> {
            // Taps during the countdown are ignored rather than sending another code.
            if (!isTicking) {
                sendSmsCode();
            }
        });

        // The routed type selects every label below; "1" and "2" get names, and any other value,
        // including a missing one, gets the unknown-type label.
        accountType = routerViewService.getRouterString("account_type");
        String accountTypeName = getAccountTypeNameByType(accountType);
        vb.tvTitle.setText("绑定" + accountTypeName);
        vb.etName.setHint("请输入" + accountTypeName + "认证的真实姓名");
        vb.tvAlipayAccountTitle.setText(accountTypeName + "号");
        vb.etAlipayAccount.setHint("请输入" + vb.tvAlipayAccountTitle.getText());

        // Without the `bound` flag no fetch happens, so `isUpdateAccount` stays false and submit
        // always creates a new binding.
        if (routerViewService.getRouterBoolean("bound")) {
            getBoundAccountInfo();
        }

        phone = LoginHelper.getUser().getMobile();
        if (!TextUtils.isEmpty(phone)) {
            // Keeps the first three and last four characters, e.g. "13812345678" becomes
            // "138****5678".
            String newPhone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
            vb.tvPhone.setText(newPhone);
        }

        vb.tvSure.setOnClickListener(v -> {
            if (isUpdateAccount) {
                updateBind();
            } else {
                doBind();
            }
        });

        final ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.weak_text_ababab));
        countDownTimer = new CountDownTimer(COUNTDOWN_TIME, SECOND) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated: 59400 ms gives 59, shown as "59s".
                final String time = String.valueOf(millisUntilFinished / SECOND).concat("s");
                SpannableString ss = new SpannableString(time.concat("后可重新发送"));
                // The span starts after the seconds text and covers the six-character suffix, so
                // only the suffix is drawn in the weak gray.
                ss.setSpan(foregroundColorSpan, time.length(), time.length() + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                vb.tvSend.setText(ss);
            }

            @Override
            public void onFinish() {
                isTicking = false;
                // The ticks never reset the text color, so it is set again here along with the
                // resend label.
                vb.tvSend.setTextColor(getResources().getColor(R.color.orange_red));
                vb.tvSend.setText(R.string.resend);
            }
        };
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked on every edit of name, account or code; `phone` is fixed at setup, so a
                // user without a mobile number never gets an enabled button.
                vb.tvSure.setEnabled(isAllSet());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        vb.etName.addTextChangedListener(textWatcher);
        vb.etAlipayAccount.addTextChangedListener(textWatcher);
        vb.etCode.addTextChangedListener(textWatcher);

        // Both this request and `getBoundAccountInfo` write the name field, so whichever response
        // arrives last decides the prefilled name.
        getRealName();
    }


    /**
     * 账户类型转汉字
     */
    private String getAccountTypeNameByType(String type) {
        if ("1".equals(type)) {
            return "支付宝";
        } else if ("2".equals(type)) {
            return "银行卡";
        }
        return "未知现金账户类型";
    }

    private void getRealName() {
        RequestHelper.obtain(MineRequestApi.class)
                .getRealNameInfo().options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<RealNameInfo>>() {
                    @Override
                    public void onSuccess(Response<RealNameInfo> response) {
                        // A missing body or entry leaves the name field as the user typed it.
                        if (response == null || response.getEntry() == null) {
                            return;
                        }
                        final RealNameInfo realNameInfo = response.getEntry();
                        viewBinding.etName.setText(realNameInfo.getRealName());
                    }
                });
    }

    /**
     * All four values must be non-empty; the SMS code is not checked to have been sent in this
     * session.
     */
    private boolean isAllSet() {
        return !TextUtils.isEmpty(viewBinding.etName.getText()) &&
                !TextUtils.isEmpty(viewBinding.etAlipayAccount.getText()) &&
                !TextUtils.isEmpty(phone) &&
                !TextUtils.isEmpty(viewBinding.etCode.getText());
    }

    /**
     * 获取已绑定的提现账户
     */
    private void getBoundAccountInfo() {
        RequestHelper.obtain(CommonApi.class)
                .getYlWithdrawAccountV2(accountType).options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<PaymentAccountInfo>>() {
                    @Override
                    public void onSuccess(Response<PaymentAccountInfo> response) {
                        boundAccount = response.getEntry();
                        // A successful response with no entry keeps the screen in bind mode.
                        isUpdateAccount = boundAccount != null;
                        if (boundAccount != null) {
                            viewBinding.etName.setText(boundAccount.getRealName());
                            viewBinding.etAlipayAccount.setText(boundAccount.getAccountNo());
                        }
                    }
                });
    }

    /**
     * 发送验证码
     */
    private void sendSmsCode() {
        // The code goes to the phone stored for the logged-in user, with that user's country code,
        // not to any number typed here.
        final SmsParam param = new SmsParam(LoginHelper.getUser().getCountryCode(), phone);
        param.setSendType(2);
        RequestHelper.obtain(LoginRequestApi.class)
                .sendSms("", param)
                .options()
                .withProgressUI()
                .callback(this, new RequestCallback<ErrResponse<SmsParam, ErrorInfo>>() {
                    @Override
                    public void onSuccess(ErrResponse<SmsParam, ErrorInfo> response) {
                        // The timer is created in `setupView`, so this null check only matters if
                        // a send finishes before setup has run.
                        if (countDownTimer != null) {
                            countDownTimer.start();
                            isTicking = true;
                        }
                    }

                    @Override
                    public void onFailed(ErrResponse<SmsParam, ErrorInfo> response) {
                        final ErrorInfo errorInfo = response.getErrorInfo();
                        // Failures without error details show nothing to the user.
                        if (errorInfo == null) {
                            return;
                        }

                        tipsViewService.showToast(errorInfo.getMessage());
                    }

                    @Override
                    public void onError(Throwable t, String tag) {
                        super.onError(t, tag);
                    }
                });
    }

    /**
     * 绑定提现账户
     */
    private void doBind() {
        // A new account is built from the current field text; no id is set, which keeps it apart
        // from `updateBind`.
        final PaymentAccountInfo info = new PaymentAccountInfo();
        info.setRealName(String.valueOf(viewBinding.etName.getText()));
        info.setAccountType(accountType);
        info.setAccountNo(String.valueOf(viewBinding.etAlipayAccount.getText()));
        info.setSmsCode(String.valueOf(viewBinding.etCode.getText()));
        RequestHelper.obtain(MineRequestApi.class)
                .bindWithdrawAccount(info)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        tipsViewService.showToast("绑定成功");
                        // Other screens listening on this bus key learn that an account was bound
                        // before this screen closes.
                        LiveBus.publish(BusConstant.BIND_ALI_PAY_RESULT, true);
                        finish();
                    }
                });
    }

    /**
     * 修改提现账户
     */
    private void updateBind() {
        final PaymentAccountInfo info = new PaymentAccountInfo();
        // Only valid in update mode, where `boundAccount` was loaded as non-null.
        info.setAccountId(boundAccount.getAccountId());
        info.setAccountType(accountType);
        info.setRealName(String.valueOf(viewBinding.etName.getText()));
        info.setAccountNo(String.valueOf(viewBinding.etAlipayAccount.getText()));
        info.setSmsCode(String.valueOf(viewBinding.etCode.getText()));
        RequestHelper.obtain(MineRequestApi.class)
                .updateWithdrawAccount(info)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        // Update success publishes the same event and toast as a new binding, so
                        // listeners see no difference.
                        tipsViewService.showToast("绑定成功");
                        LiveBus.publish(BusConstant.BIND_ALI_PAY_RESULT, true);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing into the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
