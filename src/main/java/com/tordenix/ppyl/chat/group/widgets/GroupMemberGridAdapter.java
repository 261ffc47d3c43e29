/*
 * Backs a grid of group members: setMembers copies the member list, appends a placeholder
 * GroupMemberInfo marked ADD_TYPE and, when the caller says the user is owner, one marked
 * DEL_TYPE, and getView turns each entry into an icon and a name. The placeholder tiles carry only
 * a member type, and their click handlers forward the stored groupInfo to the router. The router
 * can be set before or after the members. setMembers replaces everything and clear empties the
 * grid, and both redraw it through notifyDataSetChanged.
 */
package com.tordenix.ppyl.chat.group.widgets;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordenix.ppyl.chat.group.GroupAdministratorAdapter;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * The member grid of GroupInfoLayout and GroupMemberManagerLayout: the members, then an add tile
 * and, for the group owner, a remove tile. The tiles hand the group to the router.
 */
class GroupMemberGridAdapter extends BaseAdapter {

    /**
     * Members in display order, followed by the tile placeholders; getCount and getItem read it
     * directly, so the positions after the members are the tiles.
     */
    private final List<GroupMemberInfo> items = new ArrayList<>();
    /**
     * The tile clicks pass this group to the router and read it at click time, not at bind time,
     * so the latest setMembers call wins.
     */
    private GroupInfo groupInfo;
    /**
     * May stay null; the tile clicks then do nothing.
     */
    private IGroupMemberRouter router;

    void setRouter(IGroupMemberRouter router) {
        this.router = router;
    }

    void setMembers(GroupInfo groupInfo, List<GroupMemberInfo> members, boolean isOwner) {
        this.groupInfo = groupInfo;
        // Cleared before copying, so repeated calls replace the tiles instead of appending them
        // twice.
        items.clear();
        items.addAll(members);
        // Example: three members with isOwner true give five items, with add at position 3 and
        // remove at 4; with isOwner false there are four items.
        GroupMemberInfo add = new GroupMemberInfo();
        add.setMemberType(GroupAdministratorAdapter.ADD_TYPE);
        items.add(add);
        if (isOwner) {
            GroupMemberInfo delete = new GroupMemberInfo();
            delete.setMemberType(GroupAdministratorAdapter.DEL_TYPE);
            items.add(delete);
        }
        notifyDataSetChanged();
    }

    void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public GroupMemberInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so an id names a different entry after the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a view inflated for an earlier position is reused, so anything one
        // kind of entry sets must be reset for the other kinds.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_member_adpater, parent, false);
        }
        ImageView icon = convertView.findViewById(R.id.group_member_icon);
        TextView name = convertView.findViewById(R.id.group_member_name);
        GroupMemberInfo member = getItem(position);
        // Clears the click handler and background a tile may have left, because a recycled tile
        // view may now show a member, which has neither.
        convertView.setOnClickListener(null);
        icon.setBackground(null);
        if (member.getMemberType() == GroupAdministratorAdapter.ADD_TYPE) {
            icon.setImageResource(R.drawable.add_group_member);
            icon.setBackgroundResource(R.drawable.bottom_action_border);
            name.setText("");
            convertView.setOnClickListener(v -> {
                if (router != null) {
                    router.forwardAddMember(groupInfo);
                }
            });
        } else if (member.getMemberType() == GroupAdministratorAdapter.DEL_TYPE) {
            icon.setImageResource(R.drawable.del_group_member);
            icon.setBackgroundResource(R.drawable.bottom_action_border);
            name.setText("");
            convertView.setOnClickListener(v -> {
                if (router != null) {
                    router.forwardDeleteMember(groupInfo);
                }
            });
        } else {
            if (!TextUtils.isEmpty(member.getIconUrl())) {
                GlideEngine.loadImage(icon, member.getIconUrl(), null);
            }
            // The name falls back from the group name card to the nickname to the account id; an
            // empty string counts as missing, so an empty card shows the nickname.
            if (!TextUtils.isEmpty(member.getNameCard())) {
                name.setText(member.getNameCard());
            } else if (!TextUtils.isEmpty(member.getNickName())) {
                name.setText(member.getNickName());
            } else {
                name.setText(member.getAccount());
            }
        }
        return convertView;
    }
}
