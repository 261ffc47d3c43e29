// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): group chat creation and the group provider.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupChatManagerKit {
    private static final String MODULE = "group";
    private static final GroupChatManagerKit sInstance = new GroupChatManagerKit();
    private final GroupInfoProvider mProvider = new GroupInfoProvider();

    private GroupChatManagerKit() {
    }

    public static GroupChatManagerKit getInstance() {
        return sInstance;
    }

    public GroupInfoProvider getProvider() {
        return mProvider;
    }

    /**
     * Creates the IM group described by groupInfo (id, name, type, join type 0 closed / 1 on
     * approval / 2 free) with its members; the signed-in user owns it. Answers with the group id.
     */
    public static void createGroupChat(GroupInfo groupInfo, IUIKitCallBack callBack) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupID(groupInfo.getId());
        info.setGroupName(groupInfo.getGroupName());
        info.setGroupType(groupInfo.getGroupType());
        info.setGroupAddOpt(groupInfo.getJoinType());
        List<String> members = new ArrayList<>();
        String self = V2TIMManager.getInstance().getLoginUser();
        if (groupInfo.getMemberDetails() != null) {
            for (GroupMemberInfo member : groupInfo.getMemberDetails()) {
                if (member.getAccount() != null && !member.getAccount().equals(self)) {
                    members.add(member.getAccount());
                }
            }
        }
        V2TIMManager.getGroupManager().createGroup(info, members, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupId) {
                groupInfo.setId(groupId);
                groupInfo.setOwner(self);
                if (callBack != null) {
                    callBack.onSuccess(groupId);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(MODULE, code, desc);
                }
            }
        });
    }
}
