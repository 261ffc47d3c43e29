/*
 * Shows a group's member grid and turns the grid's add and delete actions into navigation to the
 * invite and delete fragments. setupView reads the GroupInfo from the fragment arguments and hands
 * it to the grid. It wires the title bar's left button to backward(). It also installs a router
 * whose callbacks receive a GroupInfo from the grid and pass it on under the same "groupInfo"
 * argument key.
 */
package com.tordenix.ppyl.chat.group;

import android.os.Bundle;
import android.view.View;

import com.tordenix.ppyl.chat.base.IMBaseFragment;
import com.tordenix.ppyl.chat.databinding.FragmentGroupMembersBinding;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberDeleteFragment;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInviteFragment;
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter;

public class GroupMemberManagerFragment
    extends IMBaseFragment<FragmentGroupMembersBinding> {

    /**
     * Filled from the arguments in setupView; the router callbacks use the GroupInfo handed to
     * them, not this field.
     */
    private GroupInfo mGroupInfo;

    @Override
    protected Class<FragmentGroupMembersBinding> viewBindingClass() {
        return FragmentGroupMembersBinding.class;
    }

    @Override
    public void setupView(FragmentGroupMembersBinding binding) {
        // The caller must set arguments holding a serializable GroupInfo under "groupInfo",
        // because the result of getArguments() is dereferenced without a check.
        mGroupInfo = (GroupInfo) getArguments().getSerializable("groupInfo");
        binding.groupMemberGridLayout.setDataSource(mGroupInfo);
        binding.groupMemberGridLayout.getTitleBar().setOnLeftClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    backward();
                }
            });
        binding.groupMemberGridLayout.setRouter(new IGroupMemberRouter() {
            // Asking to list the members does nothing on this screen.
            @Override
            public void forwardListMember(GroupInfo groupInfo) {
            }

            @Override
            public void forwardAddMember(GroupInfo groupInfo) {
                // The new fragment receives the grid's GroupInfo under the same key this fragment
                // reads, so it can start with the same group.
                GroupMemberInviteFragment fragment = new GroupMemberInviteFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("groupInfo", groupInfo);
                fragment.setArguments(bundle);
                forward(fragment, false);
            }

            @Override
            public void forwardDeleteMember(GroupInfo groupInfo) {
                GroupMemberDeleteFragment fragment = new GroupMemberDeleteFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("groupInfo", groupInfo);
                fragment.setArguments(bundle);
                forward(fragment, false);
            }
        });
    }
}
