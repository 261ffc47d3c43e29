/*
 * Lets the user pick contacts, then either creates a group chat or returns the selection to a
 * forwarding caller, depending on the router int "forward_create_new_chat". Selection changes from
 * the contact list update mMembers, whose first entry is the logged-in user, and refreshSelects
 * redraws the avatar strip and confirm button from it. Confirming goes through clickSure: mode 0
 * returns one-to-one conversations with result 102, and mode 1 returns either the single chosen
 * contact or a newly created group with result 103. Any other value creates the group and opens
 * its chat. Creating a group first fetches an id from the server, then creates the group under
 * that id.
 */
package com.tordenix.ppyl.chat.group;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.chat.ChatApi;
import com.tordenix.ppyl.chat.R;
import com.tordenix.ppyl.chat.base.IMBaseActivity;
import com.tordenix.ppyl.chat.databinding.ActivityStartGroupChatBinding;
import com.tordenix.ppyl.chat.forward.ContactSelectorAdapter;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.chat.ChatRouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.im.TencentIMService;
import com.tordenix.ppym.utils.StringUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.forward.base.ConversationBean;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 发起群聊
 */
@Service(path = "/chat/startGroupChat")
public class StartGroupChatActivity
    extends IMBaseActivity<ActivityStartGroupChatBinding> implements IService {

    /**
     * Index 0 holds the logged-in user, added in setupView. The loops that start at 1, the
     * size()==1 "nobody chosen" check and the size()==2 "one contact" check all rely on that.
     */
    private ArrayList<GroupMemberInfo> mMembers = new ArrayList<>();
    /**
     * The chosen group type, also used as an index into mGroupTypeValue; it is -1 until setupView
     * sets it.
     */
    private int mGroupType = -1;
    /**
     * Set when a creation request starts and cleared only on failure, so repeated taps cannot
     * start a second creation; on success the activity finishes.
     */
    private boolean mCreating;
    /**
     * Join type written into every assembled GroupInfo.
     */
    private final int mJoinTypeIndex = 1;
    /**
     * Filled from R.array.group_type in setupView and indexed by mGroupType, so the type must be a
     * valid index into that array.
     */
    private ArrayList<String> mGroupTypeValue = new ArrayList<>();
    //选择的图标地址
    private List<String> mSelectIcons = new ArrayList<>();

    private ContactSelectorAdapter contactSelectorAdapter;

    /**
     * Values of the router int stored in from; -1 or any other value means plain group creation.
     */
    private static final int FROM_FORWARD_SELECT_CONTACTS = 0;
    private static final int FROM_FORWARD_NEW_CHAT = 1;
    // 标识从哪里来
    private int from = -1;

    @Override
    protected Class<ActivityStartGroupChatBinding> viewBindingClass() {
        return ActivityStartGroupChatBinding.class;
    }

    @Override
    public void setupView(ActivityStartGroupChatBinding binding) {

        // from must be read before setGroupType, because setGroupType checks it to override the
        // title.
        from = routerViewService.getRouterInt("forward_create_new_chat", -1);
        // Defaults to 1, which titles the screen as creating a group chat.
        int groupType = routerViewService.getRouterInt("type", 1);
        setGroupType(groupType);

        // Pads the title bar by the status bar height; onResume makes the status bar translucent,
        // and the padding keeps the bar's content below it.
        viewBinding.titleBar.setPadding(0, getStatusBarHeight(StartGroupChatActivity.this), 0, 0);

        viewBinding.titleBar.setLeftClickListener(v -> onBackPressed());

        viewBinding.btnMsgOk.setOnClickListener(v -> clickSure());

        String[] groupTypes = getResources().getStringArray(R.array.group_type);
        mGroupTypeValue.addAll(Arrays.asList(groupTypes));

        //群组成员默认加上自己
        GroupMemberInfo groupMemberInfo = new GroupMemberInfo();
        groupMemberInfo.setAccount(V2TIMManager.getInstance().getLoginUser());
        // Added at index 0 before any selection, so chosen contacts always follow the user.
        mMembers.add(0, groupMemberInfo);

        viewBinding.groupCreateMemberList.loadDataSource(1);
        viewBinding.groupCreateMemberList.setOnSelectChangeListener((contact, isSelected) -> {
            if (isSelected) {
                GroupMemberInfo item = new GroupMemberInfo();
                item.setAccount(contact.getId());
                String nickName = contact.getNickname();
                // Falls back to the contact id when the nickname is empty, so the default group
                // name never gets a blank part.
                item.setNickName(TextUtils.isEmpty(nickName) ? contact.getId() : nickName);
                item.setIconUrl(contact.getAvatarurl());
                mMembers.add(item);
            } else {
                // Walks backwards so removing an entry does not shift entries still to be checked;
                // every member whose account matches the contact id is removed.
                for (int i = mMembers.size() - 1; i >= 0; i--) {
                    GroupMemberInfo member = mMembers.get(i);
                    if (member.getAccount().equals(contact.getId())) {
                        mMembers.remove(i);
                    }
                }
            }
            // Runs on both select and deselect, so the avatar strip and the button count always
            // follow mMembers.
            refreshSelects();
        });

        // 0: 横向排列
        viewBinding.contactSelectList.setLayoutManager(new CustomLinearLayoutManager(this, 0, false));
        contactSelectorAdapter = new ContactSelectorAdapter(StartGroupChatActivity.this);
        viewBinding.contactSelectList.setAdapter(contactSelectorAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarTranslucent(true);
    }

    public void setGroupType(int chatType) {
        mGroupType = chatType;
        switch (chatType) {
            case 1:
                viewBinding.titleBar.setTitle(getResources().getString(R.string.create_group_chat));
                break;
            case 2:
                viewBinding.titleBar.setTitle(getResources().getString(R.string.create_chat_room));
                break;
            default:
                viewBinding.titleBar.setTitle(getResources().getString(R.string.create_private_group));
                break;
        }

        // In both forwarding modes the title chosen by type is replaced with a fixed one.
        if (from == FROM_FORWARD_SELECT_CONTACTS || from == FROM_FORWARD_NEW_CHAT) {
            viewBinding.titleBar.setTitle("\u901a\u8baf\u5f55");
        }
    }

    /**
     * 刷新已选成员的头像列表
     */
    private void refreshSelects() {
        // Rebuilt from scratch on each call, and the logged-in user is skipped, so the count
        // equals the number of chosen contacts.
        mSelectIcons.clear();
        ArrayList<GroupMemberInfo> groupMemberInfos = mMembers;
        if (groupMemberInfos != null && groupMemberInfos.size() != 0) {
            String loginUser = V2TIMManager.getInstance().getLoginUser();
            for (int i = 0; i < groupMemberInfos.size(); i++) {
                if (!loginUser.equals(groupMemberInfos.get(i).getAccount())) {
                    mSelectIcons.add(groupMemberInfos.get(i).getIconUrl());
                }
            }
        }
        contactSelectorAdapter.setDataList(mSelectIcons);

        // Example: with the user and three contacts in mMembers, mSelectIcons has 3 entries and
        // the button shows the sure string followed by "(3)". With no contacts the button and the
        // strip are hidden.
        if (mSelectIcons != null && mSelectIcons.size() != 0) {
            viewBinding.selectListLayout.setVisibility(View.VISIBLE);
            viewBinding.btnMsgOk.setVisibility(View.VISIBLE);
            viewBinding.btnMsgOk.setText(getString(com.tencent.qcloud.tim.uikit.R.string.sure) + "(" + mSelectIcons.size() + ")");
        } else {
            viewBinding.btnMsgOk.setText(getString(com.tencent.qcloud.tim.uikit.R.string.sure));
            viewBinding.btnMsgOk.setVisibility(View.GONE);
            viewBinding.selectListLayout.setVisibility(View.GONE);
        }
    }

    private void clickSure() {

        // Mode 0 needs no server call. Each chosen contact, from index 1 on, becomes a one-to-one
        // ConversationInfo titled by its account, and the list goes back with result code 102.
        if (from == FROM_FORWARD_SELECT_CONTACTS) {
            Intent intent = new Intent();
            ArrayList<ConversationInfo> selectContactList = new ArrayList<>();
            ArrayList<GroupMemberInfo> groupMemberInfos = mMembers;
            if (groupMemberInfos != null && groupMemberInfos.size() != 0) {
                for (int i = 1; i < mMembers.size(); i++) {
                    ConversationInfo conversationInfo = new ConversationInfo();
                    conversationInfo.setId(mMembers.get(i).getAccount());
                    conversationInfo.setType(V2TIMConversation.V2TIM_C2C);
                    conversationInfo.setGroup(false);
                    conversationInfo.setTitle(mMembers.get(i).getAccount());
                    List<Object> iconUrl = new ArrayList<>();
                    iconUrl.add(mMembers.get(i).getIconUrl());
                    conversationInfo.setIconUrlList(iconUrl);
                    selectContactList.add(conversationInfo);
                }
            }
            intent.putExtra("forward_select_conversation_key", selectContactList);
            setResult(102, intent);
            finish();
        } else if (from == FROM_FORWARD_NEW_CHAT) {
            forward();
        } else {
            startGroupChat();
        }
    }

    /**
     * 专用于聊天转发
     */
    private void forward() {

        // 选择个人
        if (mMembers.size() == 2) {
            // Exactly one contact besides the user is returned as a non-group ConversationBean
            // with result 103, and no group is created.
            Intent intent = new Intent();
            ArrayList<ConversationBean> selectContactList = new ArrayList<>();
            ConversationBean conversationInfo = new ConversationBean();
            conversationInfo.setConversationID(mMembers.get(1).getAccount());
            conversationInfo.setTitle(mMembers.get(1).getAccount());
            conversationInfo.setIsGroup(0);
            selectContactList.add(conversationInfo);
            intent.putParcelableArrayListExtra("forward_select_conversation_key", selectContactList);
            setResult(103, intent);
            finish();
            return;
        }

        // From here the flow matches startGroupChat, except that the new group is returned as a
        // ConversationBean with result 103 instead of its chat being opened.
        if (mCreating) return;
        // Types below 3 need at least one contact besides the user; types 3 and up may be created
        // with the user alone.
        if (mGroupType < 3 && mMembers.size() == 1) {
            tipsViewService.showToast(getResources().getString(R.string.tips_empty_group_member));
            return;
        }
        tipsViewService.showProgressDialog();

        GroupInfo groupInfo = assembleGroupInfo();
        createGroup(groupInfo, new Callback() {
            @Override
            public void onSuccess(Object groupId) {
                //创建群成功返回
                Intent intent = new Intent();
                ArrayList<ConversationBean> selectContactList = new ArrayList<>();
                ConversationBean conversationInfo = new ConversationBean();
                // groupId is the data object passed on by the group-creation callback, turned into
                // text with toString().
                conversationInfo.setConversationID(groupId.toString());
                conversationInfo.setTitle(groupInfo.getGroupName());
                conversationInfo.setIsGroup(1);
                selectContactList.add(conversationInfo);
                intent.putParcelableArrayListExtra("forward_select_conversation_key", selectContactList);
                setResult(103, intent);
                finish();
            }
        });
    }

    /**
     * Receives only successful creations; failures are handled inside createGroup and never reach
     * it.
     */
    private interface Callback {
        void onSuccess(Object o);
    }

    private void startGroupChat() {

        // Returns at once while a creation is in flight, so a double tap starts only one request.
        if (mCreating) return;
        // 群聊
        if (mGroupType < 3 && mMembers.size() == 1) {
            tipsViewService.showToast(getResources().getString(R.string.tips_empty_group_member));
            return;
        }

        tipsViewService.showProgressDialog();

        GroupInfo groupInfo = assembleGroupInfo();
        createGroup(groupInfo, new Callback() {
            @Override
            public void onSuccess(Object groupId) {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
                chatInfo.setId(groupId.toString());
                chatInfo.setGroupType(groupInfo.getGroupType());
                chatInfo.setChatName(groupInfo.getGroupName());
                // Opens the new group's chat through the router, then closes this screen.
                SpRouter.getService(ChatRouterApi.class).startChat(chatInfo);
                finish();
            }
        });
    }

    private GroupInfo assembleGroupInfo() {
        GroupInfo groupInfo = new GroupInfo();
        // The default name starts with the user's own nickname, and the loop starts at 1 so the
        // user's own entry is not added again. For example, user A with chosen B and C gives A,
        // separator, B, separator, C.
        StringBuilder defaultName = new StringBuilder(Spa.getService(UserService.class).getNickname());
        for (int i = 1; i < mMembers.size(); i++) {
            defaultName.append("\u3001").append(mMembers.get(i).getNickName());
        }
        String name = defaultName.toString();
        // A name longer than 30 bytes, as measured by StringUtil.getByteLength, is cut to its
        // first 24 bytes and "..." is appended; a 40-byte name becomes 24 bytes plus the three
        // dots.
        if (StringUtil.getByteLength(name) > 30) {
            name = StringUtil.subStringByBytes(name, 0, 24) + "...";
        }

        groupInfo.setChatName(name);
        groupInfo.setGroupName(name);
        // mMembers itself is handed over, including the logged-in user at index 0.
        groupInfo.setMemberDetails(mMembers);
        // mGroupType selects the type string; for example, type 1 takes the second entry of
        // R.array.group_type.
        groupInfo.setGroupType(mGroupTypeValue.get(mGroupType));
        groupInfo.setJoinType(mJoinTypeIndex);
        groupInfo.setOwner(Spa.getService(TencentIMService.class).getLoginUser());
        return groupInfo;
    }

    private void createGroup(GroupInfo groupInfo, Callback callback) {
        // Set before the first request, so the guards in forward and startGroupChat block further
        // taps across both network steps.
        mCreating = true;
        RequestHelper.obtain(ChatApi.class).generateGroupID().options()
            .callback(new RequestObservableCall.Callback<Response<String>>() {
                @Override
                public void onSuccess(Response<String> entry) {
                    // The server-issued id becomes the group id, so the group is created only
                    // after this request succeeds.
                    groupInfo.setId(entry.getEntry());
                    GroupChatManagerKit.createGroupChat(groupInfo, new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            // The dialog is hidden before the caller's callback runs; mCreating
                            // stays set because that callback finishes the activity.
                            tipsViewService.hideProgressDialog();
                            callback.onSuccess(data);
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            tipsViewService.hideProgressDialog();
                            // Clearing the flag lets the user tap confirm again to retry.
                            mCreating = false;
                            showError(errCode, "\u521b\u5efa\u7fa4\u5931\u8d25\uff1a" + errCode + " " + errMsg);
                        }
                    });
                }

                @Override
                public void onFailed(Response<String> errorEntry) {
                    // The id request itself failed and no group was created, so the flag is
                    // cleared and the server's error message is shown.
                    mCreating = false;
                    tipsViewService.hideProgressDialog();
                    tipsViewService.showError(errorEntry.getErrorInfo().getMessage());
                }

                @Override
                public void onError(Throwable throwable, String errMsg) {
                    mCreating = false;
                    tipsViewService.hideProgressDialog();
                    tipsViewService.showError(errMsg);
                }
            });
    }
}
