/*
 * Backs the administrator list with one entry per GroupMemberInfo, plus add and delete action
 * tiles marked by the ADD_TYPE and DEL_TYPE member types. setDataSource copies the members and,
 * for the owner, appends the tiles. getView draws each entry, reuses recycled rows through a
 * tagged holder, and wires clicks only on the tiles, sending them to the listener set with
 * setOnMemberClickListener.
 */
package com.tordenix.ppyl.chat.group;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.IMemberClickListener;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;

import java.util.ArrayList;
import java.util.List;

public class GroupAdministratorAdapter extends BaseAdapter {

    /**
     * Negative sentinel values stored in memberType to mark the action tiles.
     * GroupAdministratorActivity compares against them to tell an add request from a remove
     * request.
     */
    public static final int ADD_TYPE = -100;
    public static final int DEL_TYPE = -101;

    private List<GroupMemberInfo> mGroupMembers = new ArrayList<>();
    private IMemberClickListener onMemberClickListener;

    public void setOnMemberClickListener(IMemberClickListener onMemberClickListener) {
        this.onMemberClickListener = onMemberClickListener;
    }

    private class MyViewHolder {
        private ImageView memberIcon;
        private TextView memberName;
    }

    @Override
    public int getCount() {
        return mGroupMembers.size();
    }

    @Override
    public GroupMemberInfo getItem(int position) {
        return mGroupMembers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null) {
            // The row is inflated with TUIKit's application context and tagged with its holder, so
            // later calls reuse the views already found.
            convertView = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.group_member_adpater, parent, false);
            holder = new MyViewHolder();
            holder.memberIcon = (ImageView) convertView.findViewById(R.id.group_member_icon);
            holder.memberName = (TextView) convertView.findViewById(R.id.group_member_name);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        GroupMemberInfo groupMemberInfo = getItem(position);
        if (!TextUtils.isEmpty(groupMemberInfo.getIconUrl())) {
            GlideEngine.loadImage(holder.memberIcon, groupMemberInfo.getIconUrl(), null);
        }
        // The shown name falls back from the group name card to the nickname to the account ID,
        // and is empty when all three are empty.
        if (!TextUtils.isEmpty(groupMemberInfo.getNameCard())) {
            holder.memberName.setText(groupMemberInfo.getNameCard());
        } else if (!TextUtils.isEmpty(groupMemberInfo.getNickName())) {
            holder.memberName.setText(groupMemberInfo.getNickName());
        } else if (!TextUtils.isEmpty(groupMemberInfo.getAccount())) {
            holder.memberName.setText(groupMemberInfo.getAccount());
        } else {
            holder.memberName.setText("");
        }
        // A recycled row may have been an action tile, so its click listener and icon background
        // are cleared before the row is set up again.
        convertView.setOnClickListener(null);
        holder.memberIcon.setBackground(null);
        if (groupMemberInfo.getMemberType() == ADD_TYPE) {
            holder.memberIcon.setImageResource(R.drawable.add_group_member);
            holder.memberIcon.setBackgroundResource(R.drawable.bottom_action_border);
            convertView.setOnClickListener(v -> {
                if (null != onMemberClickListener) {
                    onMemberClickListener.onClick(groupMemberInfo);
                }
            });
        } else if (groupMemberInfo.getMemberType() == DEL_TYPE) {
            holder.memberIcon.setImageResource(R.drawable.del_group_member);
            holder.memberIcon.setBackgroundResource(R.drawable.bottom_action_border);
            convertView.setOnClickListener(v -> {
                if (null != onMemberClickListener) {
                    onMemberClickListener.onClick(groupMemberInfo);
                }
            });
        }
        return convertView;
    }

    public void setDataSource(boolean isOwner, List<GroupMemberInfo> groupMembers) {
        mGroupMembers.clear();
        if (groupMembers != null) {
            mGroupMembers.addAll(groupMembers);
        }
        // Only the owner gets tiles. With 3 administrators the list is the 3 members plus a delete
        // tile; with 0 it is just an add tile; with 2 it is both tiles, 4 entries in all. A
        // non-owner sees the members alone.
        if (isOwner) {
            if (groupMembers == null || groupMembers.size() < 3) {
                GroupMemberInfo addInfo = new GroupMemberInfo();
                addInfo.setMemberType(ADD_TYPE);
                mGroupMembers.add(addInfo);
            }
            if (groupMembers != null && groupMembers.size() > 0) {
                GroupMemberInfo deleteInfo = new GroupMemberInfo();
                deleteInfo.setMemberType(DEL_TYPE);
                mGroupMembers.add(deleteInfo);
            }
        }
        // The refresh is posted to the UI thread because callers include IM SDK callbacks.
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            notifyDataSetChanged();
        });
    }

}
