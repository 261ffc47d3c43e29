// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): the remove-member page: pick members and remove them from the group.
package com.tencent.qcloud.tim.uikit.modules.group.member;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

import java.util.List;

public class GroupMemberDeleteFragment extends GroupMemberPickFragment {

    @Override
    protected String title() {
        return "\u5220\u9664\u6210\u5458";
    }

    @Override
    protected int dataSource() {
        return ContactListView.DataSource.GROUP_MEMBER_LIST;
    }

    @Override
    protected void apply(List<String> userIds, V2TIMCallback callback) {
        userIds.remove(V2TIMManager.getInstance().getLoginUser());
        V2TIMManager.getGroupManager().kickGroupMember(mGroupInfo.getId(), userIds, "", callback);
    }
}
