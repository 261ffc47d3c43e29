/*
 * Shows one user's profile screen, opened under the service path "/chat/friendProfile", for
 * whatever object arrives in the "content" intent extra. initData branches on that object's type:
 * a chat target, a contact entry, a friend request or a group join request. Each branch fills the
 * header and then starts asynchronous IM SDK and backend lookups that redraw the views when they
 * complete. In group chats the screen also loads both members' roles to offer admin and mute
 * controls. Remark edits, blacklist toggles, role and mute changes, accept and add-friend actions
 * each call the IM SDK directly. onActivityResult takes the results of the settings screen
 * (request 700) and the add-wording dialog (701).
 */
package com.tordenix.ppyl.chat.contact;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.chat.ChatApi;
import com.tordenix.ppyl.chat.R;
import com.tordenix.ppyl.chat.base.IMBaseActivity;
import com.tordenix.ppyl.chat.contact.dialogs.AddWorkingDialog;
import com.tordenix.ppyl.chat.databinding.ActivityContactFriendProfileBinding;
import com.tordenix.ppyl.chat.request.SimpleUserInfo;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.chat.ChatRouterApi;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.widgets.bottomsheet.BottomSheetHelper;
import com.tordenix.ppym.widgets.bottomsheet.IBottomSheetItem;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMGroupApplication;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.SelectionActivity;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.group.apply.GroupApplyInfo;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@Service(path = "/chat/friendProfile")
public class FriendProfileActivity extends IMBaseActivity<ActivityContactFriendProfileBinding> implements IService {

    /**
     * Log tag used by the TUIKitLog calls.
     */
    private static final String TAG = FriendProfileActivity.class.getSimpleName();
    /**
     * Label of the mute option whose duration is 0; the picker listener compares against it to
     * skip a pointless unmute.
     */
    private static final String CANCEL_MUTE = "不禁言";
    /**
     * Labels for the mute picker, matched by index to MUTE_DURATION_SECONDS, so both arrays must
     * keep the same length and order.
     */
    private static final String[] MUTE_DURATION_TEXTS = {
            "禁言30分钟", "禁言60分钟", "禁言24小时", "永久禁言", CANCEL_MUTE
    };
    /**
     * Durations in seconds sent to muteGroupMember; 30 minutes is 1800, 60 minutes 3600, 24 hours
     * 86400, and the last entry 0 pairs with CANCEL_MUTE.
     */
    private static final int[] MUTE_DURATION_SECONDS = {
            60 * 30, 60 * 60, 60 * 60 * 24, Integer.MAX_VALUE, 0
    };

    /**
     * Raw "content" extra kept as received; initData decides which of the typed fields below it
     * fills.
     */
    private Object data;

    /**
     * Set only when the screen is opened with a ChatInfo.
     */
    private ChatInfo mChatInfo;
    /**
     * Contact shown by updateViews; set from a ContactItemBean extra or from the bean built in
     * loadUserProfile, and read by chat, modifyRemark and onActivityResult.
     */
    private ContactItemBean mContactInfo;
    /**
     * Set only for friend-request screens; accept and refuse pass it back to the friendship
     * manager.
     */
    private V2TIMFriendApplication mFriendApplication;

    /**
     * True when the ChatInfo target is the logged-in user, which keeps the group admin and mute
     * controls from being loaded.
     */
    private boolean mIsSelf;
    /**
     * Target user's IM id, set by every initData branch and again by updateViews; every SDK call
     * on this screen addresses it.
     */
    String mId;
    /**
     * Group id read from the router; only filled for group ChatInfo screens, and the admin and
     * mute listeners depend on it.
     */
    String mGroupId;

    /**
     * Options shown by the mute bottom sheet; stays empty until initMuteDurationOptions runs.
     */
    private List<IBottomSheetItem> mMuteDurationOptions = new ArrayList<>();

    /**
     * Bottom sheet entry whose id is the mute duration in seconds, so the picker can pass
     * item.id() straight to muteGroupMember.
     */
    static class BottomSheetItem implements IBottomSheetItem {
        int id;
        String name;

        public BottomSheetItem(int id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public int id() {
            return id;
        }

        @Override
        public String name() {
            return name;
        }
    }

    @Override
    protected Class<ActivityContactFriendProfileBinding> viewBindingClass() {
        return ActivityContactFriendProfileBinding.class;
    }

    /**
     * Builds the title bar and listeners before reading the extra, because initData and its
     * callbacks write into the views that initListener has already wired.
     */
    @Override
    public void setupView(ActivityContactFriendProfileBinding vb) {
        setStatusBarColor(Color.WHITE);

        vb.titleBar.setLeftClickListener(v -> finish());
        vb.titleBar.setupRightImage(R.drawable.ic_group_chat_more, v -> {
            // Opens the settings screen with request code 700, handled in onActivityResult; the
            // blacklist flag is false whenever no contact info has been loaded yet.
            SpRouter.getService(ChatRouterApi.class).startUserProfileSetting(this,mId, String.valueOf(viewBinding.tvName1.getText()),
                    mContactInfo != null && mContactInfo.isBlackList(), 700);
        });
        // The settings button stays hidden until updateViews finds the user is a friend.
        vb.titleBar.rightView().setVisibility(View.INVISIBLE);

        initListener();

        // Read as Serializable; an extra of any other type leaves the screen unfilled, because
        // initData matches none of its branches.
        data = getIntent().getSerializableExtra("content");
        initData(data);
    }


    /**
     * Wires the remark, mute, blacklist and admin controls; each handler reads mId and mGroupId at
     * click time, so they work with whatever initData has set by then.
     */
    private void initListener() {
        viewBinding.llRemark.setOnClickListener(v -> {
            Bundle param = new Bundle();
            param.putString("title", getResources().getString(com.tencent.qcloud.tim.uikit.R.string.profile_remark_edit));
            param.putString("init_content", String.valueOf(viewBinding.tvRemark.getText()));
            // The remark editor accepts at most 20 characters.
            param.putInt("limit", 20);
            SelectionActivity.startTextSelection(TUIKit.getAppContext(), param, (callbackInfo) -> {
                viewBinding.tvRemark.setText(callbackInfo.toString());
                callbackInfo = TextUtils.isEmpty(callbackInfo.toString()) ? "" : callbackInfo;
                // Saves the edited remark; the row is made visible only in updateViews, which also
                // assigns mContactInfo for modifyRemark's success path.
                modifyRemark(callbackInfo.toString());
            });
        });

        // Picker rows come from mMuteDurationOptions, so before setGroupRelatedView fills it the
        // sheet has no entries.
        viewBinding.llMute.setOnClickListener(v -> BottomSheetHelper.showBottomList(this, mMuteDurationOptions, (dialog, index, item) -> {
            dialog.dismiss();
            // Choosing the cancel entry while no mute label is displayed sends no request, since
            // the member is shown as not muted.
            if (TextUtils.equals(CANCEL_MUTE, item.name()) && TextUtils.isEmpty(String.valueOf(viewBinding.tvMuteDuration.getText()))) {
                return;
            }
            // The item id is the duration in seconds; picking the 60-minute entry sends 3600, and
            // picking the cancel entry sends 0.
            V2TIMManager.getGroupManager().muteGroupMember(mGroupId, mId, item.id(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    // A duration of 0 unmutes, so the label is cleared; any other choice shows the
                    // chosen label.
                    if (item.id() == 0) {
                        viewBinding.tvMuteDuration.setText("");
                    } else {
                        viewBinding.tvMuteDuration.setText(item.name());
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    tipsViewService.showToast("操作失败" + code + ":" + desc);
                }
            });
        }));

        viewBinding.cbBlacklistSwitch.setOnClickListener(v -> {
            if (viewBinding.cbBlacklistSwitch.isChecked()) {
                addBlack();
            } else {
                deleteBlack();
            }
        });

        // The checkbox has already toggled when the click arrives, so its checked state is the
        // requested new role.
        viewBinding.cbAdminSwitch.setOnClickListener(v -> {
            // 300: admin, 200: ordinary member
            int role = viewBinding.cbAdminSwitch.isChecked() ? 300 : 200;
            final boolean isSet = viewBinding.cbAdminSwitch.isChecked();
            tipsViewService.showProgressDialog();
            // Only promotion is capped; demotion goes straight to setGroupRelatedView's role call
            // below.
            if (isSet) {
                // filter 2: admins only
                V2TIMManager.getGroupManager().getGroupMemberList(mGroupId, 2, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {

                    // Counter lives in the anonymous callback, and the same callback is passed
                    // back for each next page, so the count accumulates across pages.
                    int groupAdminCount = 0;
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        if (result != null) {
                            // Adds this page's admins; the cap check waits until getNextSeq
                            // returns 0, meaning no pages remain.
                            groupAdminCount += result.getMemberInfoList().size();
                            if (result.getNextSeq() == 0){
                                // The target is not yet counted, so at most three admins can
                                // result; with pages of 2 and 1 admins the total is 3 and the
                                // promotion is refused.
                                if (groupAdminCount < 3){
                                    V2TIMManager.getGroupManager().setGroupMemberRole(mGroupId, mId, role, new V2TIMCallback() {
                                        @Override
                                        public void onSuccess() {
                                            tipsViewService.hideProgressDialog();
                                        }

                                        @Override
                                        public void onError(int code, String desc) {
                                            tipsViewService.hideProgressDialog();
                                            showError(code, desc);
                                        }
                                    });
                                } else {
                                    tipsViewService.hideProgressDialog();
                                    tipsViewService.showToast("群管理员个数达到上限，最多设置三个管理员");
                                }
                            } else {
                                // Requests the next page from the returned sequence, reusing this
                                // callback so groupAdminCount keeps its running total.
                                V2TIMManager.getGroupManager().getGroupMemberList(mGroupId, 2, result.getNextSeq(), this);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        tipsViewService.hideProgressDialog();
                        showError(code, desc);
                    }
                });
            } else {
                V2TIMManager.getGroupManager().setGroupMemberRole(mGroupId, mId, role, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        tipsViewService.hideProgressDialog();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        tipsViewService.hideProgressDialog();
                        showError(code, desc);
                    }
                });
            }
        });

    }

    /**
     * Public entry that fills the screen from one of four object types; each branch sets mId
     * first, because every later lookup and action uses it.
     */
    public void initData(Object object) {
        if (object instanceof ChatInfo) {
            mChatInfo = (ChatInfo) object;
            mId = mChatInfo.getId();
            // Compares with the logged-in user so the admin and mute controls are not loaded for
            // the user's own profile.
            mIsSelf = TextUtils.equals(mId, V2TIMManager.getInstance().getLoginUser());
            if (mChatInfo.getType() == V2TIMConversation.V2TIM_GROUP && !mIsSelf) {
                setGroupRelatedView();
            }
            // Builds the contact state from IM friend and blacklist data rather than from the
            // ChatInfo.
            loadUserProfile();
        } else if (object instanceof ContactItemBean) {
            mContactInfo = (ContactItemBean) object;
            mId = mContactInfo.getId();
            // A blacklisted contact is forced to non-friend so updateViews shows the add-friend
            // and blacklist layout.
            if (mContactInfo.isBlackList()) {
                mContactInfo.setFriend(false);
            }
            updateViews(mContactInfo);

            List<String> userIds = new ArrayList<>();
            userIds.add(mId);
            // Passing null as bean means only the invite code, level and backend friend check are
            // applied; the header from updateViews is not redrawn.
            getUserInfoAndSetData(userIds,null);
        } else if (object instanceof V2TIMFriendApplication) {
            mFriendApplication = (V2TIMFriendApplication) object;
            mId = mFriendApplication.getUserID();
            if (!TextUtils.isEmpty(mFriendApplication.getFaceUrl())) {
                GlideEngine.loadImage(viewBinding.ivAvatar, Uri.parse(mFriendApplication.getFaceUrl()));
            }
            viewBinding.tvName1.setText(mFriendApplication.getNickname());
            viewBinding.tvName2.setText(getString(R.string.prefixed_with_nickname_text, mFriendApplication.getNickname()));
            viewBinding.addWordingContainer.setVisibility(View.VISIBLE);
            String addWording = mFriendApplication.getAddWording();
            // A null wording becomes empty so the label is not followed by the text "null".
            if (addWording == null) {
                addWording = "";
            }
            // Prefix falls back to the id when the nickname is empty; with id "u1" and wording
            // "hi" the label reads "u1：hi".
            String info = (TextUtils.isEmpty(mFriendApplication.getNickname()) ? mId : mFriendApplication.getNickname()) + "：";
            viewBinding.tvAddWord.setText(info + addWording);
            // Request screens hide the remark and blacklist rows and turn the main button into an
            // accept action.
            viewBinding.llRemark.setVisibility(View.GONE);
            viewBinding.rlBlacklistSwitch.setVisibility(View.GONE);
            viewBinding.tvAction1.setText(R.string.accept);
            viewBinding.tvAction1.setOnClickListener(v -> accept());

            List<String> userIds = new ArrayList<>();
            userIds.add(mId);
            getUserInfoAndSetData(userIds, null);
        } else if (object instanceof GroupApplyInfo) {
            GroupApplyInfo groupApplyInfo = (GroupApplyInfo) object;
            V2TIMGroupApplication application = groupApplyInfo.getGroupApplication();
            mId = application.getFromUser();
            if (!TextUtils.isEmpty(application.getFromUserFaceUrl())) {
                GlideEngine.loadImage(viewBinding.ivAvatar, Uri.parse(application.getFromUserFaceUrl()));
            }
            viewBinding.tvName1.setText(application.getFromUserNickName());
            viewBinding.tvName2.setText(getString(R.string.prefixed_with_nickname_text, application.getFromUserNickName()));
            viewBinding.addWordingContainer.setVisibility(View.VISIBLE);
            String info = (TextUtils.isEmpty(application.getFromUserNickName()) ? mId : application.getFromUserNickName()) + "：";
            // Same label format as the friend-request branch, built from the group application's
            // sender and request message.
            viewBinding.tvAddWord.setText(info + application.getRequestMsg());
            viewBinding.llRemark.setVisibility(View.GONE);
            viewBinding.rlBlacklistSwitch.setVisibility(View.GONE);
            viewBinding.tvAction1.setText(R.string.accept);
            viewBinding.tvAction1.setOnClickListener(v -> acceptApply(groupApplyInfo));

            List<String> userIds = new ArrayList<>();
            userIds.add(mId);
            getUserInfoAndSetData(userIds, null);
        }
    }

    /**
     * Loads the caller's and the target's member records in one call to decide which group
     * controls to show.
     */
    private void setGroupRelatedView() {
        // Group id comes from the router parameters rather than from the ChatInfo.
        mGroupId = routerViewService.getRouterString("groupID");
        List<String> memberIdList = new ArrayList<>();
        memberIdList.add(V2TIMManager.getInstance().getLoginUser());
        memberIdList.add(mId);
        V2TIMManager.getGroupManager().getGroupMembersInfo(mGroupId, memberIdList, new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {
                // Both members must be found; a missing record leaves all group controls in their
                // layout state.
                if (v2TIMGroupMemberFullInfos == null || v2TIMGroupMemberFullInfos.size() != memberIdList.size()) {
                    return;
                }
                V2TIMGroupMemberFullInfo selfMember;
                V2TIMGroupMemberFullInfo targetMember;
                // Result order is not assumed; the first record's user id decides which record
                // belongs to the logged-in user.
                if (TextUtils.equals(v2TIMGroupMemberFullInfos.get(0).getUserID(), memberIdList.get(0))) {
                    selfMember = v2TIMGroupMemberFullInfos.get(0);
                    targetMember = v2TIMGroupMemberFullInfos.get(1);
                } else {
                    selfMember = v2TIMGroupMemberFullInfos.get(1);
                    targetMember = v2TIMGroupMemberFullInfos.get(0);
                }
                // 400: owner, 300: admin
                viewBinding.rlAdminSwitch.setVisibility(selfMember.getRole() == 400 ? View.VISIBLE : View.GONE);
                viewBinding.cbAdminSwitch.setChecked(targetMember.getRole() == 300);
                // Mute is offered only when the caller's role number is higher, so an owner (400)
                // can mute an admin (300) but an admin cannot mute the owner.
                boolean showMuteMenu = selfMember.getRole() > targetMember.getRole();
                viewBinding.llMute.setVisibility(showMuteMenu ? View.VISIBLE : View.GONE);
                // getMuteUntil is in seconds and is scaled to milliseconds before the comparison;
                // a value of 1700000000 becomes 1700000000000 ms.
                viewBinding.tvMuteDuration.setText(targetMember.getMuteUntil() * 1000L > System.currentTimeMillis() ? "禁言中" : "");
                // Options are built only when the mute row shows; setGroupRelatedView is reached
                // once per ChatInfo initData call, so they are not appended twice.
                if (viewBinding.llMute.getVisibility() == View.VISIBLE) {
                    initMuteDurationOptions();
                }
            }

            @Override
            public void onError(int code, String desc) {
                tipsViewService.showToast("获取用户群角色失败：" + code + "：" + desc);
            }
        });
    }

    /**
     * Pairs the two arrays by index into five entries; it appends, so each call adds another full
     * set.
     */
    private void initMuteDurationOptions() {
        for (int i = 0; i < MUTE_DURATION_SECONDS.length; i++) {
            BottomSheetItem item = new BottomSheetItem(MUTE_DURATION_SECONDS[i], MUTE_DURATION_TEXTS[i]);
            mMuteDurationOptions.add(item);
        }
    }

    /**
     * Redraws the header and actions from a contact and stores it as mContactInfo; friends get
     * remark, source and chat, non-friends get add-friend, blacklist and complaint.
     */
    private void updateViews(ContactItemBean bean) {
        this.mContactInfo = bean;
        if (!TextUtils.isEmpty(bean.getAvatarurl())) {
            GlideEngine.loadImage(viewBinding.ivAvatar, Uri.parse(bean.getAvatarurl()));
        }
        mId = bean.getId();
        viewBinding.tvName2.setText(getString(R.string.prefixed_with_nickname_text, bean.getNickname()));
        if (bean.isFriend()) {
            viewBinding.titleBar.rightView().setVisibility(View.VISIBLE);

            // A non-empty remark takes precedence over the nickname as the main name.
            viewBinding.tvName1.setText(TextUtils.isEmpty(bean.getRemark()) ? bean.getNickname() : bean.getRemark());
            viewBinding.llRemark.setVisibility(View.VISIBLE);
            viewBinding.tvRemark.setText(bean.getRemark());
            viewBinding.llSource.setVisibility(View.VISIBLE);
            viewBinding.tvAction1.setText(getString(R.string.profile_chat));
            viewBinding.tvAction1.setOnClickListener(v -> chat());
            viewBinding.rlBlacklistSwitch.setVisibility(View.GONE);
            viewBinding.rlComplain.setVisibility(View.GONE);
        } else {
            viewBinding.titleBar.rightView().setVisibility(View.INVISIBLE);

            // Without a nickname the id is shown as the main name.
            viewBinding.tvName1.setText(TextUtils.isEmpty(bean.getNickname()) ? bean.getId() : bean.getNickname());
            viewBinding.llRemark.setVisibility(View.GONE);
            viewBinding.llSource.setVisibility(View.GONE);
            viewBinding.tvAction1.setText(R.string.add_to_contacts);
            viewBinding.tvAction1.setOnClickListener(v -> clickAddFriends());
            viewBinding.rlBlacklistSwitch.setVisibility(View.VISIBLE);
            viewBinding.cbBlacklistSwitch.setChecked(bean.isBlackList());
            viewBinding.rlComplain.setVisibility(View.VISIBLE);
            // The complaint page URL has its "{idParam}" placeholder replaced by the target id.
            viewBinding.rlComplain.setOnClickListener(v -> SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.YL_IM_COMPLAIN.replace("{idParam}", mId)));
        }
    }

    /**
     * Starts three asynchronous lookups that share one bean: user info, blacklist and friend list.
     * Each completion may call updateViews with that bean, so the view reflects whichever finishes
     * last with the fields set by then.
     */
    private void loadUserProfile() {
        final ContactItemBean bean = new ContactItemBean();
        bean.setFriend(false);
        List<String> userIds = new ArrayList<>();
        userIds.add(mId);
        getUserInfoAndSetData(userIds, bean);

        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "getBlackList err code = " + code + ", desc = " + desc);
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                // An empty blacklist leaves the view unchanged, since the bean's blacklist flag is
                // not set to true.
                if (v2TIMFriendInfos == null || v2TIMFriendInfos.size() <= 0) {
                    return;
                }
                for (V2TIMFriendInfo friendInfo : v2TIMFriendInfos) {
                    if (TextUtils.equals(friendInfo.getUserID(), mId)) {
                        // Only the first matching entry counts; the loop stops once the target is
                        // found.
                        bean.setBlackList(true);
                        updateViews(bean);
                        break;
                    }
                }
            }
        });

        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                // No friends at all still redraws, so the screen falls to the non-friend layout.
                if (v2TIMFriendInfos == null || v2TIMFriendInfos.size() <= 0) {
                    updateViews(bean);
                    return;
                }
                for (V2TIMFriendInfo friendInfo : v2TIMFriendInfos) {
                    if (TextUtils.equals(friendInfo.getUserID(), mId)) {
                        Map<String, byte[]> customInfo = friendInfo.getFriendCustomInfo();
                        // The add-source custom field is stored as bytes and decoded as UTF-8
                        // before display.
                        byte[] addSourceBytes = customInfo.get("AddSource");
                        if (addSourceBytes != null) {
                            viewBinding.tvSource.setText(new String(addSourceBytes, StandardCharsets.UTF_8));
                        }
                        bean.setFriend(true);
                        bean.setRemark(friendInfo.getFriendRemark());
                        bean.setAvatarurl(friendInfo.getUserProfile().getFaceUrl());
                        break;
                    }
                }
                // Runs whether or not the target was found, so a non-friend also gets the
                // non-friend layout here.
                updateViews(bean);
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "getFriendList err code = " + code + ", desc = " + desc);
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }
        });
    }

    /**
     * Fetches the IM profile for the id list and, separately, asks the backend whether the target
     * is in the caller's team; the two requests finish independently.
     */
    private void getUserInfoAndSetData(List<String> userIds, ContactItemBean bean) {
        V2TIMManager.getInstance().getUsersInfo(userIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {

                // Exactly one profile is expected, matching the single id every caller passes; any
                // other count is ignored.
                if (v2TIMUserFullInfos == null || v2TIMUserFullInfos.size() != 1) {
                    return;
                }
                V2TIMUserFullInfo userFullInfo = v2TIMUserFullInfos.get(0);
                if (userFullInfo == null) {
                    return;
                }
                Map<String, byte[]> customInfo = userFullInfo.getCustomInfo();
                if (customInfo != null) {
                    // Invite code and level come from byte-array custom fields decoded as UTF-8; a
                    // missing key leaves its view as laid out.
                    byte[] codeBytes = customInfo.get("icode");
                    if (codeBytes != null) {
                        viewBinding.tvInviteCode.setText(getString(R.string.prefixed_with_invite_code_text, new String(codeBytes, StandardCharsets.UTF_8)));
                    }
                    byte[] levelBytes = customInfo.get("Mlevel");
                    if (levelBytes != null) {
                        String level = new String(levelBytes, StandardCharsets.UTF_8);
                        // An empty level string keeps the level view hidden.
                        if (!TextUtils.isEmpty(level)) {
                            viewBinding.tvLevel.setText(level);
                            viewBinding.tvLevel.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // When a bean is given, the profile fields are copied into it and the view
                // redrawn, which is how loadUserProfile gets names and avatar.
                if (bean != null) {
                    bean.setNickname(userFullInfo.getNickName());
                    bean.setId(userFullInfo.getUserID());
                    bean.setAvatarurl(userFullInfo.getFaceUrl());
                    updateViews(bean);
                }
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "loadUserProfile err code = " + code + ", desc = " + desc);
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);

            }
        });

        RequestHelper.obtain(ChatApi.class).getUserInfoByIMId(mId).options().callback(new DefaultRequestCallback<Response<SimpleUserInfo>>() {
            @Override
            public void onSuccess(@NonNull Response<SimpleUserInfo> response) {
                // A missing entry counts as not a friend; the backend answer alone decides between
                // the action button and the tvNotLine notice.
                boolean isFriend = response.getEntry() != null && response.getEntry().isFriend();
                if (!isFriend) {
                    viewBinding.tvAction1.setVisibility(View.GONE);
                    viewBinding.tvNotLine.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.tvAction1.setVisibility(View.VISIBLE);
                    viewBinding.tvNotLine.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Accepts the stored friend request and closes the screen on success; an error only logs and
     * toasts, leaving the screen open.
     */
    private void accept() {
        // 1: accept and add each other as friends
        V2TIMManager.getFriendshipManager().acceptFriendApplication(mFriendApplication, 1,
                new V2TIMValueCallback<V2TIMFriendOperationResult>() {
                    @Override
                    public void onSuccess(V2TIMFriendOperationResult result) {
                        TUIKitLog.i(TAG, "accept success");
                        viewBinding.tvAction1.setText(com.tencent.qcloud.tim.uikit.R.string.accepted);
                        finish();
                    }

                    @Override
                    public void onError(int error, String errorMessage) {
                        TUIKitLog.e(TAG, "accept err code = " + error + ", desc = " + errorMessage);
                        ToastUtil.toastShortMessage("Error code = " + error + ", desc = " + errorMessage);
                    }
                });
    }

    /**
     * Rejects the stored friend request and closes the screen on success.
     */
    private void refuse() {
        V2TIMManager.getFriendshipManager().refuseFriendApplication(mFriendApplication, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult result) {
                TUIKitLog.i(TAG, "refuse success");
                viewBinding.tvAction2.setText(com.tencent.qcloud.tim.uikit.R.string.refused);
                finish();
            }

            @Override
            public void onError(int error, String errorMessage) {
                TUIKitLog.e(TAG, "accept err code = " + error + ", desc = " + errorMessage);
                ToastUtil.toastShortMessage("Error code = " + error + ", desc = " + errorMessage);
            }
        });
    }

    /**
     * Accepts a group join request and returns it under "apply" with RESULT_OK so the caller can
     * update its list.
     */
    public void acceptApply(GroupApplyInfo item) {
        GroupChatManagerKit.getInstance().getProvider().acceptApply(item, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                Intent intent = new Intent();
                intent.putExtra("apply", item);
                setResult(RESULT_OK, intent);
                finish();
            }
            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage(errMsg);
            }
        });
    }

    /**
     * Rejects a group join request and returns it under "apply" with RESULT_OK, using the context
     * cast to an Activity to set the result and finish.
     */
    public void refuseApply(GroupApplyInfo item) {
        GroupChatManagerKit.getInstance().getProvider().refuseApply(item, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                Intent intent = new Intent();
                intent.putExtra("apply", item);
                ((Activity) getContext()).setResult(RESULT_OK, intent);
                ((Activity) getContext()).finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage(errMsg);
            }
        });
    }

    /**
     * Opens a one-to-one chat with the loaded contact and closes this screen; without contact info
     * it does nothing.
     */
    private void chat() {
        if (mContactInfo == null) {
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        // 1: one-to-one chat
        chatInfo.setType(1);
        chatInfo.setId(mContactInfo.getId());
        chatInfo.setChatName(mContactInfo.getTarget());

        SpRouter.getService(ChatRouterApi.class).startChat(chatInfo);
        finish();
    }

    /**
     * 修改备注
     */
    private void modifyRemark(final String remark) {
        // Writes only the remark onto a fresh friend info keyed by mId; the local contact is
        // updated only after the server confirms.
        V2TIMFriendInfo friendInfo = new V2TIMFriendInfo();
        friendInfo.setUserID(mId);
        friendInfo.setFriendRemark(remark);
        V2TIMManager.getFriendshipManager().setFriendInfo(friendInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                mContactInfo.setRemark(remark);
                TUIKitLog.i(TAG, "modifyRemark success");
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "modifyRemark err code = " + code + ", desc = " + desc);
            }
        });
    }

    /**
     * Splits mId on commas to build the id list, so "a,b" blacklists two ids and an id without
     * commas gives a one-element list.
     */
    private void addBlack() {
        String[] idList = mId.split(",");
        ArrayList<String> inviteList = new ArrayList<>(Arrays.asList(idList));
        V2TIMManager.getFriendshipManager().addToBlackList(inviteList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                TUIKitLog.v(TAG, "addBlackList success");
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "addBlackList err code = " + code + ", desc = " + desc);
                tipsViewService.showToast("加入黑名单失败：Error code = " + code + ", desc = " + desc);
            }
        });
    }

    /**
     * Removes the target from the blacklist using the same comma-split id list as addBlack.
     */
    private void deleteBlack() {
        String[] idList = mId.split(",");
        ArrayList<String> inviteList = new ArrayList<>(Arrays.asList(idList));
        V2TIMManager.getFriendshipManager().deleteFromBlackList(inviteList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                TUIKitLog.i(TAG, "deleteBlackList success");
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "deleteBlackList err code = " + code + ", desc = " + desc);
                tipsViewService.showToast("撤销黑名单失败：Error code = " + code + ", desc = " + desc);
            }
        });
    }

    /**
     * Checks team membership with the backend before offering to add; team members get the wording
     * dialog, whose result arrives as request 701.
     */
    private void clickAddFriends() {
        RequestHelper.obtain(ChatApi.class).getUserInfoByIMId(mId).options().callback(new DefaultRequestCallback<Response<SimpleUserInfo>>() {
            @Override
            public void onSuccess(@NonNull Response<SimpleUserInfo> response) {
                boolean isFriend = response.getEntry() != null && response.getEntry().isFriend();
                if (!isFriend) {
                    tipsViewService.showToast("非本团队成员不能添加为好友");
                } else {
                    ActivityDialogHelper.show(FriendProfileActivity.this,
                            AddWorkingDialog.class,
                            new BundleBuilder().build(),
                            701);
                }
            }
        });
    }

    /**
     * Sends a friend request with the given wording and the source "android", then handles the
     * per-request result code from the success callback.
     */
    public void addFriend(String notes) {

        tipsViewService.showProgressDialog();
        if (TextUtils.isEmpty(mId)) {
            tipsViewService.showError("用户id为空");
            return;
        }
        V2TIMFriendAddApplication v2TIMFriendAddApplication = new V2TIMFriendAddApplication(mId);
        v2TIMFriendAddApplication.setAddWording(notes);
        v2TIMFriendAddApplication.setAddSource("android");
        V2TIMManager.getFriendshipManager().addFriend(v2TIMFriendAddApplication, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                Log.i(TAG, "addFriend success");
                tipsViewService.hideProgressDialog();
                // Result code 0 turns the button into a chat action and stays on the screen; every
                // other code shows a toast and goes back.
                switch (v2TIMFriendOperationResult.getResultCode()) {
                    case 0:
                        tipsViewService.showSuccess("添加成功");
                        viewBinding.tvAction1.setText(R.string.profile_chat);
                        viewBinding.tvAction1.setOnClickListener((view) -> chat());
                        return;
                    case 30001:
                        // For 30001 the result info string decides whether the already-a-friend
                        // message or the raw code and info is shown.
                        if (TextUtils.equals(v2TIMFriendOperationResult.getResultInfo(), "Err_SNS_FriendAdd_Friend_Exist")) {
                            tipsViewService.showToast("对方已是您的好友");
                        } else {
                            tipsViewService.showToast(v2TIMFriendOperationResult.getResultCode() + " " + v2TIMFriendOperationResult.getResultInfo());
                        }
                        FriendProfileActivity.this.onBackPressed();
                        return;
                    case 30539:
                        tipsViewService.showToast("等待好友审核同意");
                        FriendProfileActivity.this.onBackPressed();
                        return;
                    case 30515:
                        tipsViewService.showToast("被加好友在自己的黑名单中");
                        FriendProfileActivity.this.onBackPressed();
                        return;
                    case 30516:
                        tipsViewService.showToast("对方已禁止加好友");
                        FriendProfileActivity.this.onBackPressed();
                        return;
                    case 30525:
                        tipsViewService.showToast("您已被被对方设置为黑名单");
                        FriendProfileActivity.this.onBackPressed();
                        return;
                    case 30010:
                        tipsViewService.showToast("您的好友数已达系统上限");
                        FriendProfileActivity.this.onBackPressed();
                        return;
                    case 30014:
                        tipsViewService.showToast("对方的好友数已达系统上限");
                        FriendProfileActivity.this.onBackPressed();
                        return;
                    default:
                        tipsViewService.showToast(v2TIMFriendOperationResult.getResultCode() + " " + v2TIMFriendOperationResult.getResultInfo());
                        FriendProfileActivity.this.onBackPressed();
                        return;

                }
            }

            // Transport or SDK failures end here instead of in the result-code switch, and the
            // screen stays open.
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "addFriend err code = " + code + ", desc = " + desc);
                tipsViewService.hideProgressDialog();
                tipsViewService.showError("Error code = " + code + ", desc = " + desc);
            }
        });
    }

    /**
     * Request 700 is the profile settings screen: a deletion closes this screen, a block redraws
     * the contact as a blacklisted non-friend. Request 701 is the wording dialog, whose "working"
     * text is sent as the friend request note.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 700 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // Deletion is checked first and ends the method, so the block flag is ignored for a
            // deleted friend.
            boolean isDeleted = data.getBooleanExtra("is_deleted", false);
            if (isDeleted) {
                finish();
                return;
            }

            boolean isBlocked = data.getBooleanExtra("is_blocked", false);
            // The redraw needs a loaded contact; without one the block result is dropped.
            if (isBlocked && mContactInfo != null) {
                mContactInfo.setFriend(false);
                mContactInfo.setBlackList(true);
                updateViews(mContactInfo);
            }
        } else if (requestCode == 701 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            String working = data.getStringExtra("working");
            addFriend(working);
        }
    }
}
