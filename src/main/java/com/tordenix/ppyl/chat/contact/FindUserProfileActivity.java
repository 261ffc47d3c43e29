/*
 * Shows a profile page for either a user or a group passed in the launch intent, and lets the
 * viewer add the user as a friend, open a chat, edit a friend remark, or ask to join the group.
 * For a user, setupView builds the IM id and calls searchUser, which loads the IM profile and then
 * checkFriend, which combines a server flag with the IM SDK's relation check before
 * setupRelationShip picks the visible buttons. Both add buttons open AddWorkingDialog with
 * REQUEST_CODE_WORKING, and onActivityResult routes the entered text to addFriend or addGroup
 * depending on which of userInfo and groupInfo was set. The progress dialog opened by searchUser
 * stays up across the chained callbacks until one of them hides it.
 */
package com.tordenix.ppyl.chat.contact;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.chat.ChatApi;
import com.tordenix.ppyl.chat.base.IMBaseActivity;
import com.tordenix.ppyl.chat.contact.dialogs.AddWorkingDialog;
import com.tordenix.ppyl.chat.databinding.ActivityFindUserProfileBinding;
import com.tordenix.ppyl.chat.request.SimpleGroupInfo;
import com.tordenix.ppyl.chat.request.SimpleUserInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.chat.ChatRouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.im.TencentIMService;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.SelectionActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/**
 * Registered with the service pool under this path; implementing IService is what allows that
 * registration.
 */
@Service(path = "/chat/findUserProfile")
public class FindUserProfileActivity extends IMBaseActivity<ActivityFindUserProfileBinding> implements IService {

    private static final String TAG = FindUserProfileActivity.class.getSimpleName();
    /**
     * Shared by the friend and group add buttons; onActivityResult ignores any result with another
     * request code.
     */
    private static final int REQUEST_CODE_WORKING = 1;

    /**
     * setupView sets at most one of userInfo and groupInfo, and the other stays null; later
     * methods branch on which one is set.
     */
    private SimpleUserInfo userInfo;
    private SimpleGroupInfo groupInfo;
    /**
     * IM account id used by every SDK call: the viewed user's id in user mode, but the logged-in
     * user's own id in group mode.
     */
    private String userId;
    @Override
    protected Class<ActivityFindUserProfileBinding> viewBindingClass() {
        return ActivityFindUserProfileBinding.class;
    }

    @Override
    public void setupView(ActivityFindUserProfileBinding viewBinding) {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // Any extra that is neither type, or a missing one, leaves both fields null and leads to
        // the error branch below.
        Parcelable o = bundle.getParcelable("content");
        if (o instanceof SimpleUserInfo) {
            userInfo = (SimpleUserInfo) o;
        } else if (o instanceof SimpleGroupInfo) {
            groupInfo = (SimpleGroupInfo) o;
        }

        if (userInfo != null) {
            // The numeric app user id is turned into a string and passed through concatUserId to
            // get the IM account id that searchUser looks up.
            userId = Spa.getService(TencentIMService.class).concatUserId(String.valueOf(userInfo.getUserId()));
            searchUser();
        } else if (groupInfo != null) {
            // In group mode no friend lookups run, so userId here only holds the current user's
            // own IM id.
            userId = Spa.getService(TencentIMService.class).concatUserId(String.valueOf(Spa.getService(UserService.class).getUserId()));
            setupGroup();
        } else {
            // The early return skips the title bar setup, since the page is closing anyway.
            tipsViewService.showError("信息为空");
            onBackPressed();
            return;
        }

        // Pads the title bar by the status bar height because onResume makes the status bar
        // translucent and the content would otherwise draw beneath it.
        viewBinding.titleBar.setPadding(0, getStatusBarHeight(this), 0, 0);
        viewBinding.titleBar.setLeftClickListener(v -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarTranslucent(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK
        if (requestCode != REQUEST_CODE_WORKING || resultCode != -1 || data == null) {
            return;
        }
        // May be null; addFriend turns null into an empty string, while addGroup passes it on
        // unchanged.
        String working = data.getStringExtra("working");
        if (userInfo != null) {
            addFriend(working);
        } else if (groupInfo != null) {
            addGroup(working);
        }
    }

    /**
     * Switches the buttons between the "can add" layout and the "already related" layout; isLine
     * is the server flag computed in checkFriend.
     */
    private void setupRelationShip(V2TIMFriendCheckResult result, boolean isLine) {
        // Result type 0 gets the add layout; when the server flag is false, tvNotLine is shown
        // instead of an add button.
        if (result.getResultType() == 0) {
            viewBinding.tvSendMessage.setVisibility(View.GONE);
            if (isLine) {
                viewBinding.tvAdd.setVisibility(View.VISIBLE);
                viewBinding.tvAdd.setOnClickListener(v ->
                        ActivityDialogHelper.show(this, AddWorkingDialog.class,
                                new BundleBuilder().build(),
                                REQUEST_CODE_WORKING));
            } else {
                viewBinding.tvNotLine.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other result type is treated as an existing friend: add is hidden and chat plus
            // remark editing are offered.
            viewBinding.tvAdd.setVisibility(View.GONE);
            viewBinding.tvSendMessage.setVisibility(View.VISIBLE);
            viewBinding.tvSendMessage.setOnClickListener(v -> chat());

            viewBinding.llRemark.setVisibility(View.VISIBLE);
            // Cleared first so chat() falls back to the nickname until getFriendsInfo fills in the
            // stored remark.
            ViewUtil.setText(viewBinding.tvRemark, "");
            viewBinding.llRemark.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", getResources().getString(R.string.profile_remark_edit));
                bundle.putString("init_content", viewBinding.tvRemark.getText().toString());
                // The selection screen receives the current remark as its initial text and a limit
                // of 20.
                bundle.putInt("limit", 20);
                SelectionActivity.startTextSelection(TUIKit.getAppContext(), bundle, o -> {
                    ViewUtil.setText(viewBinding.tvRemark, o.toString());
                    // Whatever text comes back, including an empty one, is shown right away and
                    // then sent to modifyRemark.
                    String remark = TextUtils.isEmpty(o.toString()) ? "" : o.toString();
                    modifyRemark(remark);
                });
            });

            viewBinding.tvSendMessage.setVisibility(View.VISIBLE);
            viewBinding.tvSendMessage.setOnClickListener(v -> chat());

            // Loads the stored remark for this friend; it runs only on the friend branch.
            getFriendsInfo();
        }
    }

    private void setupFriendInfo(V2TIMFriendInfoResult result) {
        String remark = result.getFriendInfo().getFriendRemark();
        ViewUtil.setText(viewBinding.tvRemark, remark);
    }

    private void setupUserInfo(V2TIMUserFullInfo item) {
        Glide.with(this).load(item.getFaceUrl()).into(viewBinding.avatar);
        ViewUtil.setText(viewBinding.tvNickName, item.getNickName());
        ViewUtil.setText(viewBinding.tvNickName2, "昵称：", item.getNickName(), "", "");
        // The invite code comes from the intent's userInfo, not from the IM profile, so this
        // relies on being called only in user mode.
        ViewUtil.setText(viewBinding.tvInviteCode, "邀请码：", userInfo.getInviteCode(), "", "");
        ViewUtil.setText(viewBinding.tvSource, "来自邀请码搜索");
        if (item.getCustomInfo() != null) {
            // Reads the custom profile field "Mlevel" as UTF-8 text; tvLevel is made visible only
            // when that field exists and is non-empty.
            byte[] level = item.getCustomInfo().get("Mlevel");
            if (level != null) {
                String levelString = new String(level, StandardCharsets.UTF_8);
                if (!TextUtils.isEmpty(levelString)) {
                    viewBinding.tvLevel.setText(levelString);
                    viewBinding.tvLevel.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Fetches the IM profile for userId; on success with data, it fills the page and hands off to
     * checkFriend, which keeps the progress dialog open. An empty result only hides the dialog and
     * leaves the page unfilled, while an error closes the page.
     */
    private void searchUser() {
        tipsViewService.showProgressDialog();
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMFriendInfoResults) {
                if (v2TIMFriendInfoResults != null && v2TIMFriendInfoResults.size() > 0) {
                    setupUserInfo(v2TIMFriendInfoResults.get(0));
                    checkFriend();
                } else {
                    tipsViewService.hideProgressDialog();
                }
            }

            @Override
            public void onError(int i, String s) {
                tipsViewService.hideProgressDialog();
                showError(i, s);
                onBackPressed();
            }
        });
    }

    /**
     * Two chained lookups: first the app server for the flag passed on as isLine, then the IM
     * SDK's relation check for the same userId. Both results reach setupRelationShip together, so
     * the server reply must arrive before any relation is shown.
     */
    private void checkFriend() {
        RequestHelper.obtain(ChatApi.class)
                .getUserInfoByIMId(userId)
                .options()
                .callback(new DefaultRequestCallback<Response<SimpleUserInfo>>() {
                    @Override
                    public void onSuccess(Response<SimpleUserInfo> response) {
                        // A null entry counts as false, so a user with no server entry gets
                        // tvNotLine instead of an add button.
                        boolean isLine = response.getEntry() != null && response.getEntry().isFriend();

                        // Only one id is checked, so only the first result is used; an empty
                        // result list still hides the progress dialog.
                        V2TIMManager.getFriendshipManager().checkFriend(Collections.singletonList(FindUserProfileActivity.this.userId), 1, new V2TIMValueCallback<List<V2TIMFriendCheckResult>>() {
                            @Override
                            public void onSuccess(List<V2TIMFriendCheckResult> v2TIMFriendCheckResult) {
                                if (v2TIMFriendCheckResult != null && v2TIMFriendCheckResult.size() > 0) {
                                    setupRelationShip(v2TIMFriendCheckResult.get(0), isLine);
                                }
                                tipsViewService.hideProgressDialog();
                            }

                            @Override
                            public void onError(int i, String s) {
                                tipsViewService.hideProgressDialog();
                            }
                        });
                    }
                });
    }

    /**
     * Only the first result is used to fill tvRemark; the dialog is hidden whether the call
     * succeeds or fails.
     */
    private void getFriendsInfo() {
        V2TIMManager.getFriendshipManager().getFriendsInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                if (v2TIMFriendInfoResults != null && v2TIMFriendInfoResults.size() > 0) {
                    setupFriendInfo(v2TIMFriendInfoResults.get(0));
                }
                tipsViewService.hideProgressDialog();
            }

            @Override
            public void onError(int i, String s) {
                tipsViewService.hideProgressDialog();
            }
        });
    }

    /**
     * Sends a friend request with the text from AddWorkingDialog, reports the SDK result code as a
     * message, then reloads the relation through checkFriend.
     */
    public void addFriend(String working) {
        tipsViewService.showProgressDialog();
        if (TextUtils.isEmpty(userId)) {
            tipsViewService.showError("用户id为空");
            return;
        }
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(userId);
        application.setAddSource("android");
        // The friend remark is preset to the nickname from the intent's userInfo.
        application.setFriendRemark(userInfo.getNickName());

        application.setAddWording(working == null ? "" : working);
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                Log.i(TAG, "addFriend success:" + v2TIMFriendOperationResult.getResultCode());
                tipsViewService.hideProgressDialog();
                int resultCode = v2TIMFriendOperationResult.getResultCode();
                // A successful call can still carry a non-zero result code, so each known code
                // gets its own message and any unknown code is shown as "code info".
                if (resultCode == 0) {
                    //添加成功
                    tipsViewService.showSuccess("添加成功");
                } else if (resultCode == 30010) {
                    //您的好友数已达系统上限
                    tipsViewService.showToast("您的好友数已达系统上限");
                } else if (resultCode == 30539) {
                    //等待好友审核同意
                    tipsViewService.showToast("等待好友审核同意");
                } else if (resultCode == 30515) {
                    //被加好友在自己的黑名单中
                    tipsViewService.showToast("被加好友在自己的黑名单中");
                } else if (resultCode == 30516) {
                    //对方已禁止加好友
                    tipsViewService.showToast("对方已禁止加好友");
                } else if (resultCode == 30525) {
                    tipsViewService.showToast("等待对方同意添加!");
                } else if (resultCode == 30014) {
                    //对方的好友数已达系统上限
                    tipsViewService.showToast("对方的好友数已达系统上限");
                } else if (resultCode == 30001) {
                    // 30001 is handled as "already your friend" only when the result info is
                    // exactly this string; otherwise the raw code and info are shown.
                    if (TextUtils.equals(v2TIMFriendOperationResult.getResultInfo(), "Err_SNS_FriendAdd_Friend_Exist")) {
                        tipsViewService.showToast("对方已是您的好友");
                    } else {
                        tipsViewService.showToast(v2TIMFriendOperationResult.getResultCode() + " " + v2TIMFriendOperationResult.getResultInfo());
                    }
                } else {
                    tipsViewService.showToast(v2TIMFriendOperationResult.getResultCode() + " " + v2TIMFriendOperationResult.getResultInfo());
                }
                // Runs after every result code so the buttons match the new relation; checkFriend
                // does not reopen the progress dialog.
                checkFriend();
            }

            @Override
            public void onError(int i, String s) {
                // Unlike a non-zero result code, an SDK error does not refresh the relation.
                Log.e(TAG, "addFriend err code = " + i + ", desc = " + s);
                tipsViewService.hideProgressDialog();
                showError(i, s);
            }
        });
    }

    /**
     * Opens a chat with userId through the chat router; the title comes from the values currently
     * on screen.
     */
    private void chat() {
        ChatInfo chatInfo = new ChatInfo();
        // 1: single (C2C) conversation
        chatInfo.setType(1);
        chatInfo.setId(userId);
        // Title fallback order: the remark if shown, else the nickname, else the raw IM id.
        String remark = userId;
        if (!TextUtils.isEmpty(viewBinding.tvRemark.getText())) {
            remark = viewBinding.tvRemark.getText().toString();
        } else if (!TextUtils.isEmpty(viewBinding.tvNickName.getText())) {
            remark = viewBinding.tvNickName.getText().toString();
        }
        chatInfo.setChatName(remark);
        SpRouter.getService(ChatRouterApi.class).startChat(chatInfo);
    }

    /**
     * Saves the remark to the IM friendship record. The result is only logged, and tvRemark was
     * already updated before this call, so a failure is not shown to the user.
     */
    private void modifyRemark(String remark) {
        V2TIMFriendInfo info = new V2TIMFriendInfo();
        info.setUserID(userId);
        info.setFriendRemark(remark);
        V2TIMManager.getFriendshipManager().setFriendInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUIKitLog.i(TAG, "modifyRemark success");
            }

            @Override
            public void onError(int i, String s) {
                TUIKitLog.e(TAG, "modifyRemark err code = " + i + ", desc = " + s);
            }
        });
    }

    /**
     * Fills the page from the intent's group data alone, with no network call. The join button is
     * always shown because membership is not checked here.
     */
    private void setupGroup() {
        if (!TextUtils.isEmpty(groupInfo.getFaceUrl())) {
            Glide.with(this).load(groupInfo.getFaceUrl()).into(viewBinding.avatar);
        } else {
            // Used when the group has no face URL, so the avatar never keeps a stale or empty
            // image.
            viewBinding.avatar.setImageResource(com.tordenix.ppyl.chat.R.drawable.default_head);
        }

        ViewUtil.setText(viewBinding.tvNickName, groupInfo.getGroupName());
        ViewUtil.setText(viewBinding.tvNickName2, "群名称：", groupInfo.getGroupName(), "", "");
        ViewUtil.setText(viewBinding.tvInviteCode, "群ID：", groupInfo.getGroupID(), "", "");
        ViewUtil.setText(viewBinding.tvSource, "来自群ID搜索");

        viewBinding.tvAdd.setVisibility(View.VISIBLE);
        viewBinding.tvAdd.setText("申请加群");
        viewBinding.tvAdd.setOnClickListener(v ->
                ActivityDialogHelper.show(this, AddWorkingDialog.class,
                        new BundleBuilder().build(),
                        REQUEST_CODE_WORKING));
    }

    /**
     * Asks to join the group with the entered message. Success shows a toast and closes the page,
     * while an error keeps it open so the user can try again.
     */
    private void addGroup(String working) {
        tipsViewService.showProgressDialog();
        V2TIMManager.getInstance().joinGroup(groupInfo.getGroupID(), working, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "addGroup success");
                tipsViewService.hideProgressDialog();
                tipsViewService.showSuccess(getString(com.tordenix.ppyl.chat.R.string.send_request));
                finish();
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "addGroup err code = " + code + ", desc = " + desc);
                tipsViewService.hideProgressDialog();
                showError(code, desc);
            }
        });
    }
}
