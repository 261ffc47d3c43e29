// Stand-in for Tencent's IM SDK (not served by any registry here): the in-memory data behind the managers. Each user
// has its own friends, blacklist, friend requests and conversations; groups are shared by their members.
// What a user's calls create is kept for the life of the process; nothing is made up, so a new user
// starts with empty lists. Profiles (nickname, face URL, custom info) are the ones the app's backend imports into
// the IM service: im/profiles.json in the backend stand-in's data folder, an object keyed by IM user id, e.g.
// {"ppyl_2002": {"nickName": "王五", "faceUrl": "", "customInfo": {"icode": "XY2002", "Mlevel": "高级会员"}}}.
package com.tencent.imsdk.v2;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import server.BackendServer;

final class V2TIMStore {
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_LOGIN = 6014;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_NO_PERMISSION = 10004;
    static final int ERR_ALREADY_GROUP_MEMBER = 10013;
    static final int ERR_GROUP_ID_IN_USE = 10021;
    static final int ERR_GROUP_FORBID_ADD = 10014;
    static final int ERR_MEMBER_MUTED = 10017;
    static final int ERR_IN_BLACKLIST = 20007;
    static final int ERR_NOT_FRIEND = 30006;
    static final int ERR_CONVERSATION_NOT_FOUND = 6004;

    static final class Friend {
        String userID;
        String remark;
        long addTime;
        Map<String, byte[]> customInfo = new HashMap<>();
    }

    static final class Conversation {
        String conversationID;
        int type;
        String targetID;
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
        boolean pinned;
        String draft;
        long orderKey;
    }

    static final class Account {
        final String userID;
        final LinkedHashMap<String, Friend> friends = new LinkedHashMap<>();
        final LinkedHashSet<String> blacklist = new LinkedHashSet<>();
        final List<V2TIMFriendApplication> applications = new ArrayList<>();
        final LinkedHashMap<String, Conversation> conversations = new LinkedHashMap<>();
        final Map<String, Integer> groupRecvOpt = new HashMap<>();

        Account(String userID) {
            this.userID = userID;
        }
    }

    static final class Member {
        String userID;
        int role = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
        long muteUntil;
        long joinTime;
        String nameCard;
    }

    static final class Group {
        final V2TIMGroupInfo info = new V2TIMGroupInfo();
        final LinkedHashMap<String, Member> members = new LinkedHashMap<>();
        final List<V2TIMGroupApplication> applications = new ArrayList<>();
    }

    private static final Map<String, Account> accounts = new HashMap<>();
    static final LinkedHashMap<String, Group> groups = new LinkedHashMap<>();
    static final List<V2TIMConversationListener> conversationListeners = new ArrayList<>();
    private static String loginUser;
    private static int loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;
    private static long sequence;

    private V2TIMStore() {
    }

    static synchronized String loginUser() {
        return loginUser;
    }

    static synchronized int loginStatus() {
        return loginStatus;
    }

    static synchronized void setLogin(String userID) {
        loginUser = userID;
        loginStatus = userID == null ? V2TIMManager.V2TIM_STATUS_LOGOUT : V2TIMManager.V2TIM_STATUS_LOGINED;
        if (userID != null) {
            account(userID);
        }
    }

    static synchronized Account account(String userID) {
        Account account = accounts.get(userID);
        if (account == null) {
            account = new Account(userID);
            accounts.put(userID, account);
        }
        return account;
    }

    /**
     * The signed-in user's data, or null when nobody is signed in.
     */
    static synchronized Account self() {
        return loginUser == null ? null : account(loginUser);
    }

    /**
     * Profile of any user id: the one imported for it, else only the id itself.
     */
    static synchronized V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.userID = userID;
        JSONObject imported = importedProfiles().optJSONObject(userID);
        if (imported != null) {
            info.nickName = imported.optString("nickName", null);
            info.faceUrl = imported.optString("faceUrl", null);
            JSONObject custom = imported.optJSONObject("customInfo");
            if (custom != null) {
                for (Iterator<String> keys = custom.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    info.customInfo.put(key, custom.optString(key).getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return info;
    }

    private static JSONObject importedProfiles() {
        File data = BackendServer.dataFolder();
        File file = data == null ? null : new File(data, "im/profiles.json");
        if (file == null || !file.isFile()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("unreadable " + file, e);
        }
    }

    static synchronized long nextSequence() {
        return ++sequence;
    }

    static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    static String c2cConversationID(String userID) {
        return "c2c_" + userID;
    }

    static String groupConversationID(String groupID) {
        return "group_" + groupID;
    }

    static Conversation conversation(Account account, int type, String targetID, boolean create) {
        String id = type == V2TIMConversation.V2TIM_GROUP ? groupConversationID(targetID) : c2cConversationID(targetID);
        Conversation conversation = account.conversations.get(id);
        if (conversation == null && create) {
            conversation = new Conversation();
            conversation.conversationID = id;
            conversation.type = type;
            conversation.targetID = targetID;
            account.conversations.put(id, conversation);
        }
        return conversation;
    }

    static V2TIMConversation snapshot(Account account, Conversation c) {
        V2TIMConversation v = new V2TIMConversation();
        v.conversationID = c.conversationID;
        v.type = c.type;
        v.unreadCount = c.unread;
        v.pinned = c.pinned;
        v.draftText = c.draft;
        v.orderKey = c.orderKey;
        v.lastMessage = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
        if (c.type == V2TIMConversation.V2TIM_GROUP) {
            v.groupID = c.targetID;
            Group group = groups.get(c.targetID);
            if (group != null) {
                v.groupType = group.info.groupType;
                v.showName = group.info.groupName;
                v.faceUrl = group.info.faceUrl;
            }
        } else {
            v.userID = c.targetID;
            Friend friend = account.friends.get(c.targetID);
            V2TIMUserFullInfo profile = profile(c.targetID);
            v.faceUrl = profile.faceUrl;
            if (friend != null && friend.remark != null && !friend.remark.isEmpty()) {
                v.showName = friend.remark;
            } else if (profile.nickName != null && !profile.nickName.isEmpty()) {
                v.showName = profile.nickName;
            } else {
                v.showName = c.targetID;
            }
        }
        if (v.showName == null) {
            v.showName = c.targetID;
        }
        return v;
    }

    /**
     * Tells the listeners that the signed-in user's conversations changed, if the account is the
     * signed-in one.
     */
    static void notifyConversations(Account account, List<Conversation> changed) {
        List<V2TIMConversationListener> listeners;
        List<V2TIMConversation> list = new ArrayList<>();
        synchronized (V2TIMStore.class) {
            if (loginUser == null || !loginUser.equals(account.userID)) {
                return;
            }
            for (Conversation c : changed) {
                list.add(snapshot(account, c));
            }
            listeners = new ArrayList<>(conversationListeners);
        }
        for (V2TIMConversationListener listener : listeners) {
            listener.onConversationChanged(list);
        }
    }

    /**
     * Stores a message in the conversation of each account that sees it, counts it unread for
     * everyone but the sender, and tells the listeners.
     */
    static void deliver(V2TIMMessage message) {
        List<Account> receivers = new ArrayList<>();
        synchronized (V2TIMStore.class) {
            if (message.groupID != null) {
                Group group = groups.get(message.groupID);
                if (group == null) {
                    return;
                }
                for (String userID : group.members.keySet()) {
                    receivers.add(account(userID));
                }
                // a member that was just removed still sees the tip that removed it
                for (String userID : message.tipsMembers) {
                    if (!group.members.containsKey(userID) && message.tipsType == V2TIMMessage.V2TIM_GROUP_TIPS_TYPE_KICKED) {
                        receivers.add(account(userID));
                    }
                }
            } else {
                receivers.add(account(message.sender));
                if (!message.receiver.equals(message.sender)) {
                    receivers.add(account(message.receiver));
                }
            }
        }
        for (Account account : receivers) {
            Conversation c;
            synchronized (V2TIMStore.class) {
                if (message.groupID != null) {
                    c = conversation(account, V2TIMConversation.V2TIM_GROUP, message.groupID, true);
                } else {
                    String peer = account.userID.equals(message.sender) ? message.receiver : message.sender;
                    c = conversation(account, V2TIMConversation.V2TIM_C2C, peer, true);
                }
                c.messages.add(message);
                c.orderKey = nextSequence();
                if (!account.userID.equals(message.sender) && message.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
                    c.unread++;
                }
            }
            List<Conversation> changed = new ArrayList<>();
            changed.add(c);
            // A conversation that deliver has just created is still reported through
            // onConversationChanged; the SDK reports a new one through onNewConversation.
            notifyConversations(account, changed);
        }
    }

    static V2TIMMessage groupTips(String groupID, String operator, int tipsType, List<String> members) {
        V2TIMMessage message = new V2TIMMessage();
        message.msgID = "tips-" + nextSequence();
        message.sender = operator;
        message.groupID = groupID;
        message.timestamp = nowSeconds();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS;
        message.tipsType = tipsType;
        message.tipsMembers.addAll(members);
        return message;
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }

    static void ok(V2TIMCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    static <T> void ok(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            callback.onSuccess(value);
        }
    }
}
