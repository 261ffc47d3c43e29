// Stand-in for Tencent's IM SDK (not served by any registry here): the entry point. Sign-in has no server here: a
// user id is signed in as given (the signature is not checked), and every answer comes from the
// in-memory data of V2TIMStore through the callback passed, before the call returns.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    /**
     * Signs the user in; a user already signed in is replaced. An empty id fails.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        V2TIMStore.setLogin(userID);
        V2TIMStore.ok(callback);
    }

    public void logout(V2TIMCallback callback) {
        V2TIMStore.setLogin(null);
        V2TIMStore.ok(callback);
    }

    public int getLoginStatus() {
        return V2TIMStore.loginStatus();
    }

    /**
     * The signed-in user's id, or null when signed out.
     */
    public String getLoginUser() {
        return V2TIMStore.loginUser();
    }

    /**
     * One profile per id asked for, in the same order.
     */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (V2TIMStore.loginUser() == null) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
            return;
        }
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        if (userIDList != null) {
            for (String userID : userIDList) {
                if (userID != null && !userID.isEmpty()) {
                    list.add(V2TIMStore.profile(userID));
                }
            }
        }
        V2TIMStore.ok(callback, list);
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        GROUP_MANAGER.dismissGroup(groupID, callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        GROUP_MANAGER.quitGroup(groupID, callback);
    }

    /**
     * Joins at once when the group lets anyone in; when it asks for approval, the request waits
     * for the owner or an admin (group applications), and the call succeeds as sent.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        // The group type is not checked here, whereas in the SDK a work group can be entered only
        // by invitation, not by joinGroup.
        String self = V2TIMStore.loginUser();
        if (self == null) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
            return;
        }
        boolean joined = false;
        synchronized (V2TIMStore.class) {
            V2TIMStore.Group group = groupID == null ? null : V2TIMStore.groups.get(groupID);
            if (group == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            if (group.members.containsKey(self)) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_ALREADY_GROUP_MEMBER, "already a group member");
                return;
            }
            if (group.info.groupAddOpt == V2TIMGroupInfo.V2TIM_GROUP_ADD_FORBID) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_GROUP_FORBID_ADD, "the group does not take new members");
                return;
            }
            if (group.info.groupAddOpt == V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY) {
                V2TIMStore.Member member = new V2TIMStore.Member();
                member.userID = self;
                member.joinTime = V2TIMStore.nowSeconds();
                group.members.put(self, member);
                joined = true;
            } else {
                for (int i = group.applications.size() - 1; i >= 0; i--) {
                    if (self.equals(group.applications.get(i).fromUser)) {
                        group.applications.remove(i);
                    }
                }
                V2TIMUserFullInfo profile = V2TIMStore.profile(self);
                V2TIMGroupApplication application = new V2TIMGroupApplication();
                application.groupID = groupID;
                application.fromUser = self;
                application.fromUserNickName = profile.nickName;
                application.fromUserFaceUrl = profile.faceUrl;
                application.requestMsg = message;
                application.addTime = V2TIMStore.nowSeconds();
                group.applications.add(application);
            }
        }
        if (joined) {
            V2TIMStore.deliver(V2TIMStore.groupTips(groupID, self, V2TIMMessage.V2TIM_GROUP_TIPS_TYPE_JOIN, Collections.singletonList(self)));
        }
        V2TIMStore.ok(callback);
    }
}
