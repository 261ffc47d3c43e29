/*
 * Keeps a context and an optional group id, and customizes a chat screen: customizeChatLayout
 * swaps the input bar's "more" panel for a CustomInputFragment, while customizeMessageLayout
 * leaves the message list untouched.
 */
package com.tordenix.ppyl.chat.helper;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

public class ChatLayoutHelper {

    private final static String TAG = ChatLayoutHelper.class.getSimpleName();
    private Context mContext;
    private String groupId;

    /**
     * 构造方法
     *
     * @param context
     */
    public ChatLayoutHelper(Context context) {
        mContext = context;
    }

    /**
     * 设置groupId
     *
     * @param groupId
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * 自定义聊天面板布局
     *
     * @param chatLayout
     */
    public void customizeChatLayout(ChatLayout chatLayout) {

        InputLayout inputLayout = chatLayout.getInputLayout();
        // 1、修改底部+按钮弹出面板
        CustomInputFragment inputFragment = new CustomInputFragment(inputLayout);
        inputFragment.setChatLayout(chatLayout);
        // The fragment is built from the same input layout it is installed into, so it can borrow
        // that layout's message handler and hide its keyboard after sending.
        inputLayout.replaceMoreInput(inputFragment);
    }

    /**
     * 自定义MessageLayout布局
     *
     * @param messageLayout
     */
    public void customizeMessageLayout(MessageLayout messageLayout) {
    }

}
