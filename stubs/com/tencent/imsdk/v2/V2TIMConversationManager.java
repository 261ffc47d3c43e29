// Stand-in for Tencent's IM SDK (not served by any registry here): the signed-in user's conversations: the list
// (pinned first, then the latest active), unread counts, pinning and deleting.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        synchronized (V2TIMStore.class) {
            if (listener != null && !V2TIMStore.conversationListeners.contains(listener)) {
                V2TIMStore.conversationListeners.add(listener);
            }
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        synchronized (V2TIMStore.class) {
            V2TIMStore.conversationListeners.remove(listener);
        }
    }

    /**
     * Returns every conversation in one call, pinned first and then by orderKey, newest first; the
     * SDK's getConversationList pages instead, taking nextSeq and count and answering with a
     * V2TIMConversationResult.
     */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        List<V2TIMConversation> list = new ArrayList<>();
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            for (V2TIMStore.Conversation c : self.conversations.values()) {
                list.add(V2TIMStore.snapshot(self, c));
            }
        }
        Collections.sort(list, (a, b) -> {
            if (a.pinned != b.pinned) {
                return a.pinned ? -1 : 1;
            }
            return Long.compare(b.orderKey, a.orderKey);
        });
        V2TIMStore.ok(callback, list);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        long total = 0;
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            for (V2TIMStore.Conversation c : self.conversations.values()) {
                total += c.unread;
            }
        }
        V2TIMStore.ok(callback, total);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        V2TIMStore.Account self;
        V2TIMStore.Conversation c;
        synchronized (V2TIMStore.class) {
            self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            c = self.conversations.get(conversationID);
            if (c == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_CONVERSATION_NOT_FOUND, "conversation not found");
                return;
            }
            c.pinned = isPinned;
        }
        V2TIMStore.notifyConversations(self, Collections.singletonList(c));
        V2TIMStore.ok(callback);
    }

    /**
     * Removes the conversation and its messages for the signed-in user.
     */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMStore.Account self;
        V2TIMStore.Conversation c;
        synchronized (V2TIMStore.class) {
            self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            c = self.conversations.remove(conversationID);
        }
        if (c != null) {
            c.messages.clear();
            c.unread = 0;
            V2TIMStore.notifyConversations(self, Collections.singletonList(c));
        }
        V2TIMStore.ok(callback);
    }
}
