/*
 * Sets a new password. Submit is enabled only when the field holds non-space text. Submit sends
 * the password together with the `sign` value passed in through the route to the change-password
 * request, then shows a toast and closes on success. A failed request leaves the screen open.
 */
package com.tordenix.ppym.user.mine;

import android.text.Editable;
import android.text.TextWatcher;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.user.databinding.ActivityChangePasswordBinding;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;

import java.util.HashMap;

@Service(path = "/mine/changePassword")
public class ChangePasswordActivity extends PpymActivity<ActivityChangePasswordBinding> implements IService {

    @Override
    protected Class<ActivityChangePasswordBinding> viewBindingClass() {
        return ActivityChangePasswordBinding.class;
    }

    @Override
    public void setupView(ActivityChangePasswordBinding vb) {
        vb.ivBack.setOnClickListener(v -> {
            finish();
        });

        vb.etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input keeps submit disabled, but the password itself is sent
                // untrimmed.
                vb.tvSure.setEnabled(String.valueOf(s).trim().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        vb.tvSure.setOnClickListener(v -> {
            changePassword();
        });
    }

    private void changePassword() {
        // `sign` is read from the route at submit time and sent unchanged; if the route carried
        // none, whatever `getRouterString` returns for a missing key is sent.
        final String sign = routerViewService.getRouterString("sign");
        // A capacity of 2 fits the `password` and `sign` entries.
        HashMap<String, String> params = new HashMap<>(2);
        params.put("password", String.valueOf(viewBinding.etPass.getText()));
        params.put("sign", sign);
        RequestHelper.obtain(MineRequestApi.class)
                .changePassword(params)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        // Only success closes the screen.
                        tipsViewService.showToast("修改成功");
                        finish();
                    }
                });
    }
}
