package com.tordenix.ppyl.chat.group.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tordenix.ppyl.chat.databinding.GroupMemberLayoutBinding;
import com.tordenix.ppyl.chat.group.GroupAdministratorAdapter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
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
    private final List<GroupMemberInfo> items = new ArrayList<>();
    private final MemberAdapter adapter = new MemberAdapter();
    private GroupInfo groupInfo;
    private IGroupMemberRouter router;

    public GroupMemberManagerLayout(Context context) {
        this(context, null);
    }

    public GroupMemberManagerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupMemberManagerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        binding = GroupMemberLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.groupMemberTitleBar.getRightGroup().setVisibility(View.GONE);
        binding.groupAllMembers.setAdapter(adapter);
    }

    public TitleBarLayout getTitleBar() {
        return binding.groupMemberTitleBar;
    }

    public void setRouter(IGroupMemberRouter router) {
        this.router = router;
    }

    public void setDataSource(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
        items.clear();
        if (groupInfo == null) {
            adapter.notifyDataSetChanged();
            return;
        }
        List<GroupMemberInfo> members = groupInfo.getMemberDetails();
        if (members != null) {
            items.addAll(members);
        }
        binding.groupMemberTitleBar.setTitle("群成员(" + items.size() + ")", ITitleBarLayout.POSITION.MIDDLE);
        GroupMemberInfo add = new GroupMemberInfo();
        add.setMemberType(GroupAdministratorAdapter.ADD_TYPE);
        items.add(add);
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (loginUser != null && loginUser.equals(groupInfo.getOwner())) {
            GroupMemberInfo delete = new GroupMemberInfo();
            delete.setMemberType(GroupAdministratorAdapter.DEL_TYPE);
            items.add(delete);
        }
        adapter.notifyDataSetChanged();
    }

    private class MemberAdapter extends BaseAdapter {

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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_member_adpater, parent, false);
            }
            ImageView icon = convertView.findViewById(R.id.group_member_icon);
            TextView name = convertView.findViewById(R.id.group_member_name);
            GroupMemberInfo member = getItem(position);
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
}
