/*
 * Builds its own view from a binding in the constructor and wires every control; setGroupId starts
 * the load, which fetches the group info and, only on success, the first member page, so ownership
 * is known before the member grid is filled. groupInfo is filled in place and handed to the
 * router, the administrator screen and the grid adapter. Every SDK failure goes to the callback
 * from setUICallback, which must be set before setGroupId for load errors to reach it.
 */
package com.tordenix.ppyl.chat.group.widgets;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.chat.databinding.GroupInfoLayoutBinding;
import com.tordenix.ppym.services.routeapi.chat.ChatRouterApi;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The group info page: name, id, notice, the user's own name card, a grid of members (with add and,
 * for the owner, remove tiles), administrators (owner only), pin and do-not-disturb switches,
 * clearing the history, and leaving or (owner) dissolving the group. Data comes from the IM SDK.
 */
public class GroupInfoLayout extends LinearLayout {

    /**
     * Module name passed with every error to the UI callback.
     */
    private static final String MODULE = "GroupInfo";
    /**
     * Members shown in the grid before "all members" takes over.
     */
    private static final int GRID_MEMBER_LIMIT = 8;
    /**
     * IM receive options: receive and notify, or receive without notification.
     */
    private static final int RECEIVE_MESSAGE = 0;
    private static final int RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    private final GroupInfoLayoutBinding binding;
    private final GroupMemberGridAdapter memberAdapter = new GroupMemberGridAdapter();
    /**
     * One instance for the page's lifetime, filled by showGroupInfo and loadMembers; a tap before
     * the load completes passes a GroupInfo holding only the id.
     */
    private final GroupInfo groupInfo = new GroupInfo();
    private String groupId;
    private IUIKitCallBack uiCallback;
    /**
     * May be null, in which case the member bar does nothing; it is also handed to the grid
     * adapter.
     */
    private IGroupMemberRouter router;

    public GroupInfoLayout(Context context) {
        this(context, null);
    }

    public GroupInfoLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupInfoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        binding = GroupInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.groupInfoTitleBar.setTitle("群聊信息", ITitleBarLayout.POSITION.MIDDLE);
        binding.groupInfoTitleBar.getRightGroup().setVisibility(View.GONE);
        // Back finishes only when the layout sits directly in an activity's context.
        binding.groupInfoTitleBar.setOnLeftClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        binding.groupMembers.setAdapter(memberAdapter);
        binding.groupMemberBar.setOnClickListener(v -> {
            if (router != null) {
                router.forwardListMember(groupInfo);
            }
        });
        binding.administrator.setOnClickListener(v ->
                SpRouter.getService(ChatRouterApi.class).startGroupAdministrator(groupInfo));
        // Each switch change calls the SDK straight away and reports through simpleCallback.
        binding.chatToTopSwitch.setCheckListener((buttonView, isChecked) -> pinConversation(isChecked));
        binding.msgRevOption.setCheckListener((buttonView, isChecked) -> setReceiveOption(isChecked));
        binding.groupClearHistoryButton.setOnClickListener(v -> clearHistory());
        binding.groupDissolveButton.setOnClickListener(v -> quitOrDissolve());
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
        groupInfo.setId(groupId);
        // Every call reloads both the info and the members from scratch.
        loadGroupInfo();
    }

    public void setUICallback(IUIKitCallBack callback) {
        this.uiCallback = callback;
    }

    public void setRouter(IGroupMemberRouter router) {
        this.router = router;
        memberAdapter.setRouter(router);
    }

    private void loadGroupInfo() {
        if (TextUtils.isEmpty(groupId)) {
            onError(-1, "群ID为空");
            return;
        }
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                // A missing group in the result reports that entry's result code, while a null or
                // empty list reports -1; members are not loaded in either case.
                if (results == null || results.isEmpty() || results.get(0).getGroupInfo() == null) {
                    onError(results == null || results.isEmpty() ? -1 : results.get(0).getResultCode(), "群信息不存在");
                    return;
                }
                showGroupInfo(results.get(0).getGroupInfo());
                // Members are loaded only after showGroupInfo has set the owner, because the
                // grid's remove tile depends on isOwner.
                loadMembers();
            }

            @Override
            public void onError(int code, String desc) {
                GroupInfoLayout.this.onError(code, desc);
            }
        });
    }

    private void showGroupInfo(V2TIMGroupInfo info) {
        groupInfo.setGroupName(info.getGroupName());
        groupInfo.setGroupType(info.getGroupType());
        groupInfo.setNotice(info.getNotification());
        groupInfo.setOwner(info.getOwner());
        groupInfo.setMemberCount(info.getMemberCount());
        binding.groupName.setContent(info.getGroupName());
        binding.groupAccount.setContent(info.getGroupID());
        binding.groupNotice.setContent(info.getNotification());
        binding.groupMemberBar.setContent(info.getMemberCount() + "人");
        // The do-not-disturb switch is checked only for the receive-without-notification option.
        binding.msgRevOption.setChecked(info.getRecvOpt() == RECEIVE_NOT_NOTIFY_MESSAGE);
        // The owner sees the administrator entry and a dissolve button; everyone else sees only
        // leave.
        boolean isOwner = isOwner();
        binding.administrator.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        binding.groupDissolveButton.setText(isOwner ? "解散该群" : "退出群聊");
    }

    private boolean isOwner() {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        // False when no IM user is logged in.
        return loginUser != null && loginUser.equals(groupInfo.getOwner());
    }

    private void loadMembers() {
        // filter 0: all members; nextSeq 0: the first page.
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, 0, 0L, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult result) {
                List<GroupMemberInfo> members = new ArrayList<>();
                String loginUser = V2TIMManager.getInstance().getLoginUser();
                if (result != null && result.getMemberInfoList() != null) {
                    for (V2TIMGroupMemberFullInfo fullInfo : result.getMemberInfoList()) {
                        GroupMemberInfo member = new GroupMemberInfo();
                        member.covertTIMGroupMemberInfo(fullInfo);
                        members.add(member);
                        // The current user's entry fills the name-card row, falling back to the
                        // nickname when no group card is set.
                        if (loginUser != null && loginUser.equals(fullInfo.getUserID())) {
                            binding.selfNicknameBar.setContent(TextUtils.isEmpty(fullInfo.getNameCard())
                                    ? fullInfo.getNickName() : fullInfo.getNameCard());
                        }
                    }
                }
                // The full list is kept for the all-members screen while the grid gets at most
                // eight, e.g. 11 members gives the first 8 and 3 members gives all 3.
                groupInfo.setMemberDetails(members);
                memberAdapter.setMembers(groupInfo, members.subList(0, Math.min(members.size(), GRID_MEMBER_LIMIT)), isOwner());
            }

            @Override
            public void onError(int code, String desc) {
                GroupInfoLayout.this.onError(code, desc);
            }
        });
    }

    private void pinConversation(boolean pinned) {
        // The group's conversation id is the group id after "group_".
        V2TIMManager.getConversationManager().pinConversation("group_" + groupId, pinned, simpleCallback());
    }

    private void setReceiveOption(boolean doNotDisturb) {
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupId,
                doNotDisturb ? RECEIVE_NOT_NOTIFY_MESSAGE : RECEIVE_MESSAGE, simpleCallback());
    }

    private void clearHistory() {
        V2TIMManager.getMessageManager().clearGroupHistoryMessage(groupId, simpleCallback());
    }

    /**
     * The owner dissolves the group, anyone else leaves it; either way the page closes.
     */
    private void quitOrDissolve() {
        V2TIMCallback callback = new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (uiCallback != null) {
                    uiCallback.onSuccess(groupId);
                }
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }

            @Override
            public void onError(int code, String desc) {
                GroupInfoLayout.this.onError(code, desc);
            }
        };
        // The owner check runs at click time against the owner from the last load.
        if (isOwner()) {
            V2TIMManager.getInstance().dismissGroup(groupId, callback);
        } else {
            V2TIMManager.getInstance().quitGroup(groupId, callback);
        }
    }

    /**
     * Success reports null to the UI callback; errors go through onError with this layout's module
     * name.
     */
    private V2TIMCallback simpleCallback() {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (uiCallback != null) {
                    uiCallback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                GroupInfoLayout.this.onError(code, desc);
            }
        };
    }

    /**
     * Without a UI callback the error goes nowhere.
     */
    private void onError(int code, String desc) {
        if (uiCallback != null) {
            uiCallback.onError(MODULE, code, desc);
        }
    }
}
