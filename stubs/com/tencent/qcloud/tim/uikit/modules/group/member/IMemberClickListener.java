// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): the click listener of a member tile.
package com.tencent.qcloud.tim.uikit.modules.group.member;

public interface IMemberClickListener {
    void onClick(GroupMemberInfo groupMemberInfo);
}
