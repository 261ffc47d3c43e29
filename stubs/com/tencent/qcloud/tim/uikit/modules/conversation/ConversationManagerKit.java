// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): the conversation operations on top of the IM
// conversations: load, pin, delete and clear.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final String TAG = ConversationManagerKit.class.getSimpleName();
    private static final String MODULE = "conversation";
    private static final ConversationManagerKit sInstance = new ConversationManagerKit();

    private ConversationManagerKit() {
    }

    public static ConversationManagerKit getInstance() {
        return sInstance;
    }

    /**
     * Answers with a ConversationProvider holding the signed-in user's conversations.
     */
    public void loadConversation(IUIKitCallBack callBack) {
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                List<ConversationInfo> infos = new ArrayList<>();
                for (V2TIMConversation conversation : conversations) {
                    infos.add(toConversationInfo(conversation));
                }
                ConversationProvider provider = new ConversationProvider();
                provider.setDataSource(infos);
                if (callBack != null) {
                    callBack.onSuccess(provider);
                }
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "loadConversation err code = " + code + ", desc = " + desc);
                if (callBack != null) {
                    callBack.onError(MODULE, code, desc);
                }
            }
        });
    }

    static ConversationInfo toConversationInfo(V2TIMConversation conversation) {
        ConversationInfo info = new ConversationInfo();
        boolean isGroup = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setType(conversation.getType());
        info.setGroup(isGroup);
        info.setId(isGroup ? conversation.getGroupID() : conversation.getUserID());
        info.setGroupType(conversation.getGroupType());
        info.setTitle(conversation.getShowName());
        List<Object> icons = new ArrayList<>();
        if (!TextUtils.isEmpty(conversation.getFaceUrl())) {
            icons.add(conversation.getFaceUrl());
        }
        info.setIconUrlList(icons);
        info.setUnRead(conversation.getUnreadCount());
        info.setTop(conversation.isPinned());
        info.setDraft(conversation.getDraftText());
        if (conversation.getLastMessage() != null) {
            info.setLastMessage(MessageInfoUtil.TIMMessage2MessageInfo(conversation.getLastMessage()));
            info.setLastMessageTime(conversation.getLastMessage().getTimestamp());
        }
        return info;
    }

    private static String conversationID(String id, boolean isGroup) {
        return (isGroup ? "group_" : "c2c_") + id;
    }

    /**
     * Pins the conversation, or unpins a pinned one.
     */
    public void setConversationTop(ConversationInfo conversation, IUIKitCallBack callBack) {
        boolean top = !conversation.isTop();
        V2TIMManager.getConversationManager().pinConversation(conversationID(conversation.getId(), conversation.isGroup()), top,
                new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        conversation.setTop(top);
                        if (callBack != null) {
                            callBack.onSuccess(conversation);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callBack != null) {
                            callBack.onError(MODULE, code, desc);
                        }
                    }
                });
    }

    /**
     * Deletes the conversation with the user (or group) and its messages.
     */
    public void deleteConversation(String id, boolean isGroup) {
        V2TIMManager.getConversationManager().deleteConversation(conversationID(id, isGroup), logCallback("deleteConversation"));
    }

    public void deleteConversation(int index, ConversationInfo conversation) {
        if (conversation != null) {
            deleteConversation(conversation.getId(), conversation.isGroup());
        }
    }

    /**
     * Empties the conversation's messages; the conversation stays.
     */
    public void clearConversationMessage(int index, ConversationInfo conversation) {
        if (conversation == null) {
            return;
        }
        if (conversation.isGroup()) {
            V2TIMManager.getMessageManager().clearGroupHistoryMessage(conversation.getId(), logCallback("clearConversationMessage"));
        } else {
            V2TIMManager.getMessageManager().clearC2CHistoryMessage(conversation.getId(), logCallback("clearConversationMessage"));
        }
    }

    private static V2TIMCallback logCallback(String what) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUIKitLog.i(TAG, what + " success");
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, what + " err code = " + code + ", desc = " + desc);
            }
        };
    }
}
