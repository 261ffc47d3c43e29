/*
 * Lists the user's groups and refreshes the list each time the screen resumes. The title bar is
 * configured once in setupView, with a back action and its right-side controls hidden. Tapping the
 * first row opens the group search. Tapping any other row builds a group ChatInfo and starts
 * ChatActivity with it.
 */
package com.tordenix.ppyl.chat.contact;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.chat.R;
import com.tordenix.ppyl.chat.base.IMBaseActivity;
import com.tordenix.ppyl.chat.chat.ChatActivity;
import com.tordenix.ppyl.chat.databinding.ActivityGroupListBinding;
import com.tordenix.ppym.services.routeapi.chat.ChatRouterApi;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * group contact list displays group information
 */
@Service(path = "/chat/groupList")
public class GroupListActivity extends IMBaseActivity<ActivityGroupListBinding> implements IService {
    private static final String TAG = GroupListActivity.class.getSimpleName();

    @Override
    protected Class<ActivityGroupListBinding> viewBindingClass() {
        return ActivityGroupListBinding.class;
    }

    @Override
    public void setupView(ActivityGroupListBinding binding) {
        // Only configures the title bar and click handling; list data is loaded in onResume
        // instead.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list when returning from a chat or search,
        // including the first display after creation.
        loadDataSource();
    }

    private void init() {
        setStatusBarColor(Color.WHITE);
        TitleBarLayout groupListTitlebar = viewBinding.groupListTitlebar;
        groupListTitlebar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        groupListTitlebar.setTitle(getResources().getString(R.string.group), ITitleBarLayout.POSITION.MIDDLE);

        groupListTitlebar.setOnLeftClickListener(v -> finish());
        // Sets a right-side title after the middle one, but the right group is hidden two lines
        // below, so it does not show.
        groupListTitlebar.setTitle(getResources().getString(R.string.add_group), ITitleBarLayout.POSITION.RIGHT);
        groupListTitlebar.setLeftIcon(R.drawable.ic_back_arrow);
        groupListTitlebar.getRightGroup().setVisibility(View.GONE);
        groupListTitlebar.getRightIcon().setVisibility(View.GONE);
        viewBinding.groupList.setOnItemClickListener((position, contact) -> {
            // Row 0 is handled as the search entry, so its contact value is never read.
            if (position == 0) {
                // the first entry opens the group search
                SpRouter.getService(ChatRouterApi.class).startSearchConcat(2);
            } else {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
                chatInfo.setGroupType(contact.getGroupType());

                // The display name falls back from remark to nickname to ID. For example, an empty
                // remark and nickname "Team" give "Team"; if both are empty, the ID is used.
                String chatName = contact.getId();
                if (!TextUtils.isEmpty(contact.getRemark())) {
                    chatName = contact.getRemark();
                } else if (!TextUtils.isEmpty(contact.getNickname())) {
                    chatName = contact.getNickname();
                }
                chatInfo.setChatName(chatName);
                // The ID is always the group's own ID, whatever name was chosen for display.
                chatInfo.setId(contact.getId());
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                // Adds the new-task flag to the launch of ChatActivity, passing the built ChatInfo
                // under the "chatInfo" extra.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Public, so it can be called outside onResume to force a reload.
     */
    public void loadDataSource() {
        // 3: group list data source
        viewBinding.groupList.loadDataSource(3);
    }

}
