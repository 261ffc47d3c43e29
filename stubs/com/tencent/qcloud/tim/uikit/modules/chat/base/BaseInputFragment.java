// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): the base of a panel shown under the chat input
// (the "+" panel); it knows its chat layout.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public class BaseInputFragment extends Fragment {
    private ChatLayout mChatLayout;

    public BaseInputFragment setChatLayout(ChatLayout chatLayout) {
        mChatLayout = chatLayout;
        return this;
    }

    public ChatLayout getChatLayout() {
        return mChatLayout;
    }
}
