// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): the add-member page: pick friends not yet in the group and invite them.
package com.tencent.qcloud.tim.uikit.modules.group.member;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

import java.util.List;

public class GroupMemberInviteFragment extends GroupMemberPickFragment {

    @Override
    protected String title() {
        return "\u6dfb\u52a0\u6210\u5458";
    }

    @Override
    protected int dataSource() {
        return ContactListView.DataSource.FRIEND_LIST;
    }

    @Override
    protected void apply(List<String> userIds, V2TIMCallback callback) {
        V2TIMManager.getGroupManager().inviteUserToGroup(mGroupInfo.getId(), userIds, callback);
    }
}
