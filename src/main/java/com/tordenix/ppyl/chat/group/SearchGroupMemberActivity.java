/*
 * Lists a group's members with search enabled and opens a member's profile when a row is tapped.
 * The GroupInfo arrives through the router under "content". It sets the member count in the title
 * and fills the member list. The click listener captures it, so every profile request carries the
 * group's id and type.
 */
package com.tordenix.ppyl.chat.group;

import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.chat.base.IMBaseActivity;
import com.tordenix.ppyl.chat.databinding.ActivitySearchGroupMemberBinding;
import com.tordenix.ppym.services.routeapi.chat.ChatRouterApi;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.StartGroupMemberSelectActivity;

/**
 * Registered in the service pool under this path; the factory in this package builds its proxy and
 * its instance.
 */
@Service(path = "/chat/searchGroupMembers")
public class SearchGroupMemberActivity
    extends IMBaseActivity<ActivitySearchGroupMemberBinding> implements IService {

    private static final String TAG = StartGroupMemberSelectActivity.class.getSimpleName();

    @Override
    protected Class<ActivitySearchGroupMemberBinding> viewBindingClass() {
        return ActivitySearchGroupMemberBinding.class;
    }

    @Override
    public void setupView(ActivitySearchGroupMemberBinding binding) {
        // A missing "content" value is not handled; the following lines dereference groupInfo
        // directly.
        GroupInfo groupInfo = (GroupInfo) routerViewService.getSerializable("content");
        // Null member details count as zero: the title becomes the group-members string followed
        // by "(0)", and with five details it ends in "(5)".
        int memberNumber = groupInfo.getMemberDetails() == null ? 0 : groupInfo.getMemberDetails().size();
        binding.titleBar.setTitle(getString(com.tencent.qcloud.tim.uikit.R.string.group_members)
                                  + "(" + memberNumber + ")",
            ITitleBarLayout.POSITION.MIDDLE);
        // The right-hand group of the title bar is hidden, leaving only the title and the back
        // action.
        binding.titleBar.getRightGroup().setVisibility(View.GONE);
        binding.titleBar.setOnLeftClickListener(v -> onBackPressed());

        binding.memberList.setGroupInfo(groupInfo);
        // The ChatInfo carries the tapped member's id together with the group conversation type
        // and the group's type, and the group id is passed separately to startUserProfile.
        binding.memberList.setOnItemClickListener((position, contact) -> {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId(contact.getId());
            chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
            chatInfo.setGroupType(groupInfo.getGroupType());
            SpRouter.getService(ChatRouterApi.class).startUserProfile(chatInfo, groupInfo.getId());
        });
        binding.memberList.enableSearch();

        binding.memberList.loadDataSource(8);
    }
}
