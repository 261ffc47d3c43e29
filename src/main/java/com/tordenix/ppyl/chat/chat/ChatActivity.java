/*
 * Reads the ChatInfo from the intent, refuses to open without an id, builds the TUIKit chat layout
 * inside the binding's emptyView and then wires the title bar; the layout is kept in a field so
 * onDestroy can leave the chat.
 */
package com.tordenix.ppyl.chat.chat;

import android.text.TextUtils;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.chat.base.IMBaseActivity;
import com.tordenix.ppyl.chat.databinding.ActivityChatBinding;
import com.tordenix.ppyl.chat.databinding.FragmentChatBinding;
import com.tordenix.ppyl.chat.helper.ChatLayoutHelper;
import com.tordenix.ppym.services.routeapi.chat.ChatRouterApi;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * The chat screen (/chat/chat): a one-to-one or group conversation given by the ChatInfo under
 * "chatInfo". The TUIKit chat layout sits in the screen's content area with the app's "+" panel;
 * the title bar opens the group's info or the friend's profile.
 */
@Service(path = "/chat/chat")
public class ChatActivity extends IMBaseActivity<ActivityChatBinding> implements IService {

    private ChatLayout chatLayout;

    @Override
    protected Class<ActivityChatBinding> viewBindingClass() {
        return ActivityChatBinding.class;
    }

    @Override
    public void setupView(ActivityChatBinding binding) {
        // A missing extra or empty id shows an error and finishes; nothing is inflated then, which
        // is why onDestroy checks chatLayout for null.
        ChatInfo chatInfo = getIntent() == null ? null : (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        if (chatInfo == null || TextUtils.isEmpty(chatInfo.getId())) {
            tipsViewService.showError("会话信息为空");
            finish();
            return;
        }
        // attachToRoot is true, so the chat layout is placed straight into the emptyView
        // container.
        FragmentChatBinding chatBinding = FragmentChatBinding.inflate(getLayoutInflater(), binding.emptyView, true);
        chatLayout = chatBinding.chatLayout;
        // Default setup runs before the conversation is set and before the helper customises the
        // input panel, so the helper works on a fully set-up layout.
        chatLayout.initDefault();
        chatLayout.setChatInfo(chatInfo);
        new ChatLayoutHelper(this).customizeChatLayout(chatLayout);

        TitleBarLayout titleBar = chatLayout.getTitleBar();
        // Falls back to the conversation id when no name was passed, e.g. a group opened with only
        // its id shows that id.
        titleBar.setTitle(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName(),
                ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(v -> onBackPressed());
        titleBar.setOnRightClickListener(v -> {
            // Groups open the group info screen by id; any other type is treated as one-to-one and
            // opens the profile with the whole ChatInfo.
            if (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
                SpRouter.getService(ChatRouterApi.class).startGroupInfo(chatInfo.getId());
            } else {
                SpRouter.getService(ChatRouterApi.class).startUserProfile(chatInfo);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (chatLayout != null) {
            // Leaves the chat before the activity is torn down.
            chatLayout.exitChat();
        }
        super.onDestroy();
    }
}
