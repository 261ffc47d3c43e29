/*
 * Edits the user's nickname. A watcher shows the clear icon for any non-blank text and enables
 * Done only at three or more non-space characters. Done sends the field text as `nickName` to the
 * edit-user-info request. On success the locally stored user is updated and saved. The new name is
 * then returned to the caller as the `nickname` extra with `RESULT_OK`.
 */
package com.tordenix.ppym.user.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.user.databinding.ActivityChangeNicknameBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;

import java.util.HashMap;

@Service(path = "/mine/changeNickname")
public class ChangeNicknameActivity extends PpymActivity<ActivityChangeNicknameBinding> implements IService {

    @Override
    protected Class<ActivityChangeNicknameBinding> viewBindingClass() {
        return ActivityChangeNicknameBinding.class;
    }

    @Override
    public void setupView(ActivityChangeNicknameBinding vb) {
        vb.ivBack.setOnClickListener(v -> {
            finish();
        });
        vb.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed length decides both controls: "  ab " has length 2, so the clear icon
                // shows but Done stays disabled.
                boolean notEmpty = String.valueOf(s).trim().length() > 0;
                vb.ivClear.setVisibility(notEmpty ? View.VISIBLE : View.INVISIBLE);
                vb.tvDone.setEnabled(String.valueOf(s).trim().length() >= 3);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        vb.ivClear.setOnClickListener(v -> {
            vb.etNickname.setText("");
        });
        vb.tvDone.setOnClickListener(v -> {
            // The untrimmed text is sent, so leading or trailing spaces reach the server and the
            // stored user.
            changeNickname(String.valueOf(vb.etNickname.getText()));
        });
    }


    private void changeNickname(String nickname) {
        // A capacity of 1 fits the single `nickName` entry.
        HashMap<String, Object> param = new HashMap<>(1);
        param.put("nickName", nickname);
        RequestHelper.obtain(MineRequestApi.class)
                .editUserInfo(param)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        // The cached user is updated and saved only after the server accepts the
                        // change, so a failed request leaves the local name unchanged.
                        User user = LoginHelper.getUser();
                        user.setNickName(nickname);
                        LoginHelper.saveUser(user);
                        Intent intent = new Intent();
                        intent.putExtra("nickname", nickname);
                        tipsViewService.showToast("修改成功");
                        // Callers that started this screen for a result read the new name from the
                        // `nickname` extra.
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
    }
}
