/*
 * Adds another account by logging in with country code, phone number and password, then makes that
 * account the current login. The area code comes back from a country picker through
 * onActivityResult (request code 86, "code" extra) into tvAreaCode. addAccountAndLogIn later reads
 * that field through LoginHelper.getFormattedCountryCode. On a successful request the local login
 * switches to the returned user, main opens, and RESULT_OK is set before the screen closes.
 */
package com.tordenix.ppym.user.login.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.routeapi.main.MainRouteApi;
import com.tordenix.ppym.user.databinding.UserActivityAddAccountBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.request.AccountParam;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;

/**
 * Reachable under "/login/addAccount"; it is one of the two classes that the account package's
 * gen_ServiceFactory builds.
 */
@Service(
    path = "/login/addAccount"
)
public class AddAccountActivity extends PpymActivity<UserActivityAddAccountBinding> implements IService {


    @Override
    protected Class<UserActivityAddAccountBinding> viewBindingClass () {
        return UserActivityAddAccountBinding.class;
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.tvAreaCode.setOnClickListener(v -> SpRouter.getService(LoginRouterApi.class).startCountryCodeForResult(this));
        viewBinding.tvLogin.setOnClickListener(v -> {
            // && short-circuits, so the password is checked only after the phone passes, and each
            // tap shows at most one toast.
            if (checkPhone() && checkPassword()) {
                addAccountAndLogIn();
            }
        });

    }

    @Override
    public void setupView (UserActivityAddAccountBinding binding) {

    }

    /**
     * 检查手机号
     */
    private boolean checkPhone() {
        // Only length is checked: "12345" (5 characters) is rejected with a toast and "123456"
        // passes; there is no digit or format check.
        if(viewBinding.etPhone.getText().length() < 6){
            tipsViewService.showToast("请输入有效手机号");
            return false;
        }
        return true;
    }

    /**
     * 检查密码
     */
    private boolean checkPassword() {
        // The password is read from etCode and needs at least 6 characters, the same rule as the
        // phone.
        if(viewBinding.etCode.getText().length() < 6){
            tipsViewService.showToast("请输入有效密码");
            return false;
        }
        return true;
    }

    /**
     * 添加账号并登录
     */
    private void addAccountAndLogIn() {
        AccountParam loginParam = new AccountParam();
        loginParam.setCountryCode(LoginHelper.getFormattedCountryCode(viewBinding.tvAreaCode));
        loginParam.setMobile(String.valueOf(viewBinding.etPhone.getText()));
        loginParam.setPassword(String.valueOf(viewBinding.etCode.getText()));
        RequestHelper.obtain(LoginRequestApi.class)
                     .addUserAccount(loginParam)
                     .options()
                     .withProgressUI()
                     .callback(this, new DefaultRequestCallback<Response<User>>() {
                         @Override
                         public void onSuccess (Response<User> response) {
                             // Local logout runs before loginIn, so the returned user is the last
                             // login stored. setResult has to come before finish() for the caller
                             // to receive RESULT_OK.
                             LoginHelper.loginOut(AddAccountActivity.this);
                             LoginHelper.loginIn(AddAccountActivity.this, response.getEntry());
                             Spa.getService(MainRouteApi.class).startMain();
                             setResult(Activity.RESULT_OK);
                             finish();
                         }
                     });
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without data, leaves the current area code text as it was.
        if (86 == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            viewBinding.tvAreaCode.setText(data.getStringExtra("code"));
        }
    }
}
