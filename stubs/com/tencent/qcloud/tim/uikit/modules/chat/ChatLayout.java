// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): the chat screen: title bar, the messages of the
// chat given by setChatInfo (read from the IM and kept current) and the input, whose messages are
// sent to that user or group.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public class ChatLayout extends LinearLayout {
    private static final String TAG = ChatLayout.class.getSimpleName();

    private TitleBarLayout mTitleBar;
    private MessageLayout mMessageLayout;
    private InputLayout mInputLayout;
    private final MessageListAdapter mAdapter = new MessageListAdapter();
    private ChatInfo mChatInfo;
    private boolean mListening;

    private final V2TIMConversationListener mConversationListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            if (mChatInfo == null || mChatInfo.getId() == null) {
                return;
            }
            for (V2TIMConversation conversation : conversationList) {
                String id = isGroup() ? conversation.getGroupID() : conversation.getUserID();
                if (mChatInfo.getId().equals(id)) {
                    BackgroundTasks.getInstance().runOnUiThread(() -> loadMessages());
                    return;
                }
            }
        }
    };

    public ChatLayout(Context context) {
        super(context);
        init();
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#EDEDED"));
        mTitleBar = new TitleBarLayout(getContext());
        addView(mTitleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mMessageLayout = new MessageLayout(getContext());
        mMessageLayout.setAdapter(mAdapter);
        addView(mMessageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mInputLayout = new InputLayout(getContext());
        addView(mInputLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Makes the input send its messages into this chat.
     */
    public void initDefault() {
        // Here initDefault only routes the input's messages to sendMessage, unlike the kit's
        // version, which also wires the title bar's back button and the message list's handlers.
        mInputLayout.setMessageHandler(this::sendMessage);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        if (chatInfo == null) {
            return;
        }
        mTitleBar.setTitle(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName(),
                ITitleBarLayout.POSITION.MIDDLE);
        if (!TextUtils.isEmpty(chatInfo.getDraft())) {
            mInputLayout.getInputText().setText(chatInfo.getDraft());
        }
        if (!mListening) {
            V2TIMManager.getConversationManager().addConversationListener(mConversationListener);
            mListening = true;
        }
        loadMessages();
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public InputLayout getInputLayout() {
        return mInputLayout;
    }

    /**
     * Leaves the chat: its messages are read and it stops following them.
     */
    public void exitChat() {
        if (mListening) {
            V2TIMManager.getConversationManager().removeConversationListener(mConversationListener);
            mListening = false;
        }
        markRead();
        mChatInfo = null;
    }

    private boolean isGroup() {
        return mChatInfo != null && mChatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    public void sendMessage(MessageInfo message) {
        if (mChatInfo == null || message == null || message.getTimMessage() == null) {
            return;
        }
        String id = mChatInfo.getId();
        V2TIMManager.getMessageManager().sendMessage(message.getTimMessage(), isGroup() ? null : id, isGroup() ? id : null,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        BackgroundTasks.getInstance().runOnUiThread(() -> loadMessages());
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIKitLog.e(TAG, "sendMessage err code = " + code + ", desc = " + desc);
                        ToastUtil.toastShortMessage("\u53d1\u9001\u5931\u8d25 " + code + ":" + desc);
                    }
                });
    }

    private void loadMessages() {
        if (mChatInfo == null) {
            return;
        }
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                mAdapter.setDataSource(MessageInfoUtil.TIMMessages2MessageInfos(messages, isGroup()));
                mMessageLayout.scrollToEnd();
                markRead();
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "loadMessages err code = " + code + ", desc = " + desc);
            }
        };
        if (isGroup()) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(mChatInfo.getId(), 0, null, callback);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(mChatInfo.getId(), 0, null, callback);
        }
    }

    private void markRead() {
        if (mChatInfo == null) {
            return;
        }
        V2TIMCallback callback = new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        if (isGroup()) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(mChatInfo.getId(), callback);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(mChatInfo.getId(), callback);
        }
    }
}
