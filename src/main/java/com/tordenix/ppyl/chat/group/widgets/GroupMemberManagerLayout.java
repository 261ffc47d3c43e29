/*
 * A vertical LinearLayout that inflates its title bar and member grid through view binding, hides
 * the title bar's right group and fills the grid through a GroupMemberGridAdapter it owns.
 * setDataSource reads the member list from a GroupInfo, puts its size in the title, and decides
 * whether the remove tile shows by comparing the SDK's logged-in user with the group owner.
 * setRouter passes the tile clicks on to the caller.
 */
package com.tordenix.ppyl.chat.group.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tordenix.ppyl.chat.databinding.GroupMemberLayoutBinding;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * All members of a group in a grid, followed by an add tile and, for the group owner, a remove
 * tile; the tiles hand the group to the router.
 */
public class GroupMemberManagerLayout extends LinearLayout {

    private final GroupMemberLayoutBinding binding;
    /**
     * Attached to the grid in the constructor, so setRouter and setDataSource can be called in any
     * order after construction.
     */
    private final GroupMemberGridAdapter adapter = new GroupMemberGridAdapter();

    public GroupMemberManagerLayout(Context context) {
        this(context, null);
    }

    public GroupMemberManagerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupMemberManagerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Inflated with attachToRoot true, so the binding's views become children of this layout.
        binding = GroupMemberLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.groupMemberTitleBar.getRightGroup().setVisibility(View.GONE);
        binding.groupAllMembers.setAdapter(adapter);
    }

    public TitleBarLayout getTitleBar() {
        return binding.groupMemberTitleBar;
    }

    public void setRouter(IGroupMemberRouter router) {
        adapter.setRouter(router);
    }

    public void setDataSource(GroupInfo groupInfo) {
        // A null group empties the grid but leaves the title as it was.
        if (groupInfo == null) {
            adapter.clear();
            return;
        }
        List<GroupMemberInfo> members = groupInfo.getMemberDetails();
        // A group whose member details are missing shows a count of 0 and only the add tile.
        if (members == null) {
            members = new ArrayList<>();
        }
        binding.groupMemberTitleBar.setTitle("群成员(" + members.size() + ")", ITitleBarLayout.POSITION.MIDDLE);
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        // With no logged-in user (null) the user never counts as the owner, so no remove tile is
        // shown.
        adapter.setMembers(groupInfo, members, loginUser != null && loginUser.equals(groupInfo.getOwner()));
    }
}
