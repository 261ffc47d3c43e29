/*
 * Lets a user bind an inviter using a temporary token that is passed in through the router. Each
 * edit of the code field looks up the inviter and shows their nickname and avatar card. The enter
 * button binds only while that card is visible, then logs the user in and closes the login flow.
 * Recommended inviters are fetched up front and passed to a dialog. A choice returned from the
 * dialog fills the field and card directly, and a flag suppresses the lookup that the text change
 * would otherwise fire.
 */
package com.tordenix.ppym.user.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.UserActivityInvitationCodeBinding;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;
import com.tordenix.ppym.utils.BundleBuilder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

@Service(path = "/login/invitationCode")
public class InvitationCodeActivity extends PpymActivity<UserActivityInvitationCodeBinding> implements IService {

    /**
     * The same key carries the recommended list into the dialog and the chosen User back out of
     * it.
     */
    public static final String INVITER ="inviter";

    /**
     * Set just before setText from the dialog result. The first onTextChanged it causes consumes
     * the flag and skips the lookup.
     */
    private boolean ignoreTextChangeByAdd;
    /**
     * Holds the ID of the inviter last shown in the card; it is a long, so it is 0 until
     * setInviter runs with a user.
     */
    private long inviterUserId;
    /**
     * Stays null until prefetchInviters succeeds, so opening the dialog before then passes a null
     * list.
     */
    private List<User> recommendedInviters;
    private String token;

    @Override
    protected Class<UserActivityInvitationCodeBinding> viewBindingClass() {
        return UserActivityInvitationCodeBinding.class;
    }

    /**
     * Setup happens in onCreate instead, after super.onCreate, where viewBinding is already
     * available.
     */
    @Override
    public void setupView(UserActivityInvitationCodeBinding viewBinding) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every lookup, bind and prefetch request sends this token.
        token = routerViewService.getRouterString("temp_token");
        viewBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each non-empty edit fires a lookup, so typing "ABC" sends three requests;
                // clearing the field hides the card without a request.
                if (s.length() >= 1) {
                    // 从推荐弹窗选中后填入的邀请码无需再次查询
                    if (ignoreTextChangeByAdd) {
                        ignoreTextChangeByAdd = false;
                        return;
                    }
                    getInviterByCode(s.toString());

                } else {
                    viewBinding.includeItemInviter.getRoot().setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBinding.ivBack.setOnClickListener(v -> finish());
        // The dialog is opened with request code 88, which onActivityResult matches.
        viewBinding.tvNoInvitation.setOnClickListener((view)->
                ActivityDialogHelper.show(this, InviterRecommendDialog.class, new BundleBuilder().putSerializable(INVITER, (Serializable) recommendedInviters).putString("temp_token", token).build(), 88));
        viewBinding.tvEnter.setOnClickListener(v -> {
            if (viewBinding.etInput.getText().length() == 0) {
                tipsViewService.showToast(getString(R.string.please_input_invitation_code));
            } else if (viewBinding.includeItemInviter.getRoot().getVisibility() == View.VISIBLE) {
                bindInviter();
            } else {
                tipsViewService.showToast("请确认当前邀请码是否有所有者");
            }

        });
        // Runs once per onCreate, so the list is usually ready before the user taps the
        // no-invitation text.
        prefetchInviters();
    }

    private void getInviterByCode(String code) {
        RequestHelper.obtain(LoginRequestApi.class)
                .getInviterByCode(token, code)
                .callback(this, new DefaultRequestCallback<Response<User>>() {
                    @Override
                    public void onSuccess(Response<User> response) {
                        // Drops stale replies. If "AB" was sent and the field now reads "ABC", the
                        // reply for "AB" is ignored, so only the reply for the current text
                        // updates the card.
                        if (!code.equals(viewBinding.etInput.getText().toString())) {
                            return;
                        }
                        setInviter(response.getEntry());
                    }

                    @Override
                    public void onFailed(Response<User> response) {
                        if (!code.equals(viewBinding.etInput.getText().toString())) {
                            return;
                        }
                        viewBinding.includeItemInviter.getRoot().setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable t, String strError) {
                        super.onError(t, strError);
                        if (!code.equals(viewBinding.etInput.getText().toString())) {
                            return;
                        }
                        viewBinding.includeItemInviter.getRoot().setVisibility(View.GONE);
                    }
                });
    }

    private void setInviter(User user) {
        // A success reply with no user is treated like a miss and hides the card.
        if (user == null) {
            viewBinding.includeItemInviter.getRoot().setVisibility(View.GONE);
            return;
        }

        viewBinding.includeItemInviter.getRoot().setVisibility(View.VISIBLE);
        // Records the user ID that bindInviter will send for this card.
        inviterUserId = user.getUserId();
        viewBinding.includeItemInviter.tvNickname.setText(user.getNickName());
        Glide.with(this)
                .load(user.getHeadImg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(viewBinding.includeItemInviter.ivAvatar);
    }


    private void bindInviter() {
        HashMap<String, Long> map = new HashMap<>(1);
        // Sends the ID of the inviter last shown in the card, not the typed code.
        map.put("userId", inviterUserId);
        RequestHelper.obtain(LoginRequestApi.class)
                .bindInviter(token, map)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<User>>() {
                    @Override
                    public void onSuccess(Response<User> response) {
                        // Logs in with the user returned by the bind, then asks the router to
                        // close the login flow.
                        LoginHelper.loginIn(InvitationCodeActivity.this, response.getEntry());
                        SpRouter.getService(LoginRouterApi.class).startLoginForFinish(true);
                    }

                    @Override
                    public void onFailed(Response<User> response) {
                        super.onFailed(response);
                    }

                    @Override
                    public void onError(Throwable t, String strError) {
                        super.onError(t, strError);
                    }
                });
    }

    /**
     * 后台会给不少邀请码推荐，这里先预先请求下，如果用户点击的话就会展示
     */
    private void prefetchInviters() {
        RequestHelper.obtain(LoginRequestApi.class)
                .getReferrer(token)
                .callback(this, new DefaultRequestCallback<ListResponse<User>>(){
                    @Override
                    public void onSuccess(ListResponse<User> response) {
                        // Stores the list for the dialog; a failed fetch leaves it unchanged.
                        recommendedInviters = response.getEntry();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 88: 推荐邀请人弹窗的请求码
        if (resultCode == Activity.RESULT_OK && requestCode == 88 && data != null) {
            User inviter = (User) data.getSerializableExtra(INVITER);
            if (inviter != null && !TextUtils.isEmpty(inviter.getInviteCode())) {
                // The flag must be set before setText, because setText calls onTextChanged
                // synchronously; setInviter then fills the card with the chosen user.
                ignoreTextChangeByAdd = true;
                viewBinding.etInput.setText(inviter.getInviteCode());
                setInviter(inviter);
            }
        }
    }
}
