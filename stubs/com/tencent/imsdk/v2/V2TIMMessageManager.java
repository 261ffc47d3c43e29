// Stand-in for Tencent's IM SDK (not served by any registry here): creating, sending and reading messages. A sent
// message is stored in the conversation of everyone who sees it (the other user, or the group's
// members) and counts as unread for them until they read the conversation.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return create(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, text, null);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return create(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, null, imagePath);
    }

    public V2TIMMessage createVideoMessage(String videoFilePath) {
        return create(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO, null, videoFilePath);
    }

    private static V2TIMMessage create(int elemType, String text, String path) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = elemType;
        message.text = text;
        message.path = path;
        return message;
    }

    /**
     * Sends to one user (receiver) or to a group (groupID). Fails when the receiver has
     * blacklisted the sender, or in a group the sender is not a member of or is muted in.
     */
    public void sendMessage(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        // Every callback in this class runs on the caller's thread before the call returns, unlike
        // the SDK, which answers asynchronously.
        String self = V2TIMStore.loginUser();
        if (self == null) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
            return;
        }
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (message == null || message.msgID != null || (!toGroup && (receiver == null || receiver.isEmpty()))) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "invalid message or receiver");
            return;
        }
        synchronized (V2TIMStore.class) {
            if (toGroup) {
                V2TIMStore.Group group = V2TIMStore.groups.get(groupID);
                if (group == null) {
                    V2TIMStore.fail(callback, V2TIMStore.ERR_GROUP_NOT_FOUND, "group not found");
                    return;
                }
                V2TIMStore.Member member = group.members.get(self);
                if (member == null) {
                    V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_GROUP_MEMBER, "not a group member");
                    return;
                }
                if (member.muteUntil > V2TIMStore.nowSeconds()) {
                    V2TIMStore.fail(callback, V2TIMStore.ERR_MEMBER_MUTED, "muted in this group");
                    return;
                }
            } else if (V2TIMStore.account(receiver).blacklist.contains(self)) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_IN_BLACKLIST, "blocked by the receiver");
                return;
            }
            message.msgID = "msg-" + V2TIMStore.nextSequence();
            message.sender = self;
            message.receiver = toGroup ? null : receiver;
            message.groupID = toGroup ? groupID : null;
            message.timestamp = V2TIMStore.nowSeconds();
        }
        V2TIMStore.deliver(message);
        V2TIMStore.ok(callback, message);
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMConversation.V2TIM_C2C, userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMConversation.V2TIM_GROUP, groupID, count, lastMsg, callback);
    }

    /**
     * Up to count messages older than lastMsg (or the latest ones), oldest first.
     */
    private void history(int type, String targetID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        // The SDK returns history newest first; the list built here is in the reverse order.
        List<V2TIMMessage> list = new ArrayList<>();
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            V2TIMStore.Conversation c = V2TIMStore.conversation(self, type, targetID, false);
            if (c != null) {
                int end = c.messages.size();
                if (lastMsg != null) {
                    int index = c.messages.indexOf(lastMsg);
                    for (int i = 0; i < c.messages.size() && index < 0; i++) {
                        if (c.messages.get(i).msgID.equals(lastMsg.msgID)) {
                            index = i;
                        }
                    }
                    end = index < 0 ? end : index;
                }
                int start = count <= 0 ? 0 : Math.max(0, end - count);
                list.addAll(c.messages.subList(start, end));
            }
        }
        V2TIMStore.ok(callback, list);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(V2TIMConversation.V2TIM_C2C, userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(V2TIMConversation.V2TIM_GROUP, groupID, callback);
    }

    private void markRead(int type, String targetID, V2TIMCallback callback) {
        V2TIMStore.Account self;
        V2TIMStore.Conversation c;
        synchronized (V2TIMStore.class) {
            self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            c = V2TIMStore.conversation(self, type, targetID, false);
            if (c == null || c.unread == 0) {
                c = null;
            } else {
                c.unread = 0;
            }
        }
        if (c != null) {
            V2TIMStore.notifyConversations(self, Collections.singletonList(c));
        }
        V2TIMStore.ok(callback);
    }

    /**
     * How the signed-in user receives a group's messages (0 normally, 2 without notification).
     */
    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            V2TIMStore.Group group = groupID == null ? null : V2TIMStore.groups.get(groupID);
            if (group == null || !group.members.containsKey(self.userID)) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_GROUP_MEMBER, "not a group member");
                return;
            }
            // The option is only stored: deliver never reads it, so group messages still arrive
            // and count as unread whatever opt is, unlike the SDK, where it decides how they reach
            // the user.
            self.groupRecvOpt.put(groupID, opt);
        }
        V2TIMStore.ok(callback);
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        clear(V2TIMConversation.V2TIM_C2C, userID, callback);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        clear(V2TIMConversation.V2TIM_GROUP, groupID, callback);
    }

    /**
     * Empties the conversation for the signed-in user; the conversation itself stays.
     */
    private void clear(int type, String targetID, V2TIMCallback callback) {
        V2TIMStore.Account self;
        V2TIMStore.Conversation c;
        synchronized (V2TIMStore.class) {
            self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            c = V2TIMStore.conversation(self, type, targetID, false);
            if (c != null) {
                c.messages.clear();
                c.unread = 0;
            }
        }
        if (c != null) {
            V2TIMStore.notifyConversations(self, Collections.singletonList(c));
        }
        V2TIMStore.ok(callback);
    }
}
