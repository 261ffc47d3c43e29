/*
 * Collects a name and an 18-character ID number and submits them as real-name authentication. When
 * the "authed" extra is true, it runs two steps. First it checks the previous name and ID against
 * the server using the incoming sign. If the server returns a new sign, the form switches to
 * new-identity mode and the next click submits the update with that sign. On success it sets
 * RESULT_OK, optionally replays a route stored under the router string "success_direct_url", and
 * finishes.
 */
package com.tordenix.ppym.user.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.serviceapi.RouteBuilderTempStorageService;
import com.tordenix.ppym.user.databinding.ActivityRealNameAuthBinding;
import com.tordenix.ppym.user.mine.model.response.RealNameInfo;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;
import com.tordenix.ppym.utils.SpecialCharacterInputFilter;

import java.util.HashMap;

@Service(path = "/mine/realNameAuth")
public class RealNameAuthActivity extends PpymActivity<ActivityRealNameAuthBinding>
        implements IService {

    /**
     * Chooses between a one-step flow (submit directly) and a two-step flow (validate the old
     * identity, then submit the new one); it also drives the notice dialog in setupView.
     */
    private boolean isAuthed;//是否已进行过实名认证
    /**
     * Sent with both the validate and update requests; it starts as the "sign" extra and is
     * replaced by the server's "sign" once the old identity is validated.
     */
    private String nextStepSign;
    /**
     * Becomes true only after validateLastRealName gets a non-empty sign back; it decides what the
     * confirm button does and which labels changeFacet shows.
     */
    private boolean isLastNameValidated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved state takes priority over the intent, so a recreated activity keeps the sign that
        // may already have been replaced after validation; both fields are set before
        // super.onCreate because setupView reads isAuthed.
        if (savedInstanceState != null) {
            isAuthed = savedInstanceState.getBoolean("authed");
            nextStepSign = savedInstanceState.getString("sign");
        } else {
            isAuthed = getIntent().getBooleanExtra("authed", false);
            nextStepSign = getIntent().getStringExtra("sign");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("authed", isAuthed);
        outState.putString("sign", nextStepSign);
    }

    @Override
    protected Class<ActivityRealNameAuthBinding> viewBindingClass() {
        return ActivityRealNameAuthBinding.class;
    }

    @Override
    public void setupView(ActivityRealNameAuthBinding vb) {
        vb.title.setLeftClickListener(v -> finish());
        // One watcher is shared by both fields. It enables the button only when the trimmed name
        // is non-empty and the untrimmed ID text is exactly 18 characters, so a 17-character ID
        // keeps the button disabled.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String name = String.valueOf(vb.etName.getText()).trim();
                vb.tvSure.setEnabled(name.length() > 0 && vb.etId.length() == 18);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        vb.etName.setFilters(new InputFilter[]{new SpecialCharacterInputFilter()});
        vb.etName.addTextChangedListener(watcher);
        vb.etId.addTextChangedListener(watcher);
        // For an already-authenticated user, the first successful click only validates the old
        // identity; later clicks submit the new one. An unauthenticated user submits straight
        // away.
        vb.tvSure.setOnClickListener(v -> {
            if (isAuthed) {
                if (isLastNameValidated) {
                    doAuth();
                } else {
                    validateLastRealName();
                }
            } else {
                doAuth();
            }
        });

        // The dialog is posted to the title view, so it appears after the view has been laid out;
        // its button counts down from 5 before it can be used.
        if (isAuthed) {
            changeFacet();
            vb.title.post(() ->
                    tipsViewService.showConfirmWithCountdown(
                            null, "更换实名需验证上一次实名信息，本次输入信息与上一次实名信息一致后，方可更换新的实名信息，输入错误次数超过3次，需24小时后方可操作",
                            "我知道了", 5,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
            );
        }
    }

    /**
     * In the validated state both fields are cleared, so the old identity typed for validation is
     * not resubmitted as the new one.
     */
    private void changeFacet() {
        if (isLastNameValidated) {
            viewBinding.etName.setText("");
            viewBinding.etId.setText("");
            viewBinding.title.setTitle("实名更换");
            viewBinding.etName.setHint("请输入新的实名姓名");
            viewBinding.etId.setHint("请输入要换绑的身份证号码");
            viewBinding.tvSure.setText("立即更换实名");
        } else {
            viewBinding.title.setTitle("验证实名");
            viewBinding.etName.setHint("请输入原绑定姓名");
            viewBinding.etId.setHint("请输入原绑定身份证号码");
            viewBinding.tvSure.setText("下一步");
        }
    }

    /**
     * Fills both fields with the real-name info currently held by the server, behind a progress
     * UI.
     */
    private void getAuthInfo() {
        RequestHelper.obtain(MineRequestApi.class).getRealNameInfo()
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<RealNameInfo>>() {
                    @Override
                    public void onSuccess(Response<RealNameInfo> response) {
                        if (response == null || response.getEntry() == null) return;
                        RealNameInfo info = response.getEntry();
                        viewBinding.etName.setText(info.getRealName());
                        viewBinding.etId.setText(info.getIdCard());
                    }
                });
    }

    /**
     * Sends the raw field text (the name is not trimmed here, unlike in the watcher) together with
     * the current sign.
     */
    private void doAuth() {
        RealNameInfo info = new RealNameInfo();
        info.setIdCard(String.valueOf(viewBinding.etId.getText()));
        info.setRealName(String.valueOf(viewBinding.etName.getText()));
        info.setSign(nextStepSign);
        RequestHelper.obtain(MineRequestApi.class).updateRealName(info)
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        tipsViewService.showToast("认证成功");
                        setResult(Activity.RESULT_OK);
                        // If a route was stored under this key, bit 8 is cleared before replaying
                        // it. RealNameAuthInterceptor checks that bit, so clearing it keeps the
                        // replayed route from being intercepted again. The stored entry is removed
                        // after navigation.
                        String routerKey = routerViewService.getRouterString("success_direct_url");
                        if (!TextUtils.isEmpty(routerKey)) {
                            RouteBuilderTempStorageService service = Spa.getService(RouteBuilderTempStorageService.class);
                            RouteBuilder builder = service.get(routerKey);
                            if (builder != null) {
                                builder.customFlags = builder.customFlags & (~8);
                                builder.navigation();
                                service.destroy(routerKey);
                            }
                        }
                        // Runs whether or not a stored route was found, so the caller always
                        // receives RESULT_OK and this screen closes.
                        finish();
                    }
                });
    }

    /**
     * 校验前一次实名信息
     */
    private void validateLastRealName() {
        RequestHelper.obtain(MineRequestApi.class).validateLastRealName(
                String.valueOf(viewBinding.etName.getText()),
                String.valueOf(viewBinding.etId.getText()),
                nextStepSign)
                .options().withProgressUI().callback(this, new DefaultRequestCallback<Response<HashMap<String, String>>>() {
            @Override
            public void onSuccess(Response<HashMap<String, String>> response) {
                // The flow advances only when the entry carries a non-empty "sign"; otherwise the
                // screen stays in validation mode.
                if (response != null && response.getEntry() != null && !TextUtils.isEmpty(response.getEntry().get("sign"))) {
                    isLastNameValidated = true;
                    nextStepSign = response.getEntry().get("sign");
                    changeFacet();
                }
            }
        });
    }
}
