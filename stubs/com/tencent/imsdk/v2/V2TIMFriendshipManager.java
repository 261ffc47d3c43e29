// Stand-in for Tencent's IM SDK (not served by any registry here): friends, friend requests and the blacklist of the
// signed-in user. A request waits until the other user accepts it (or at once becomes a friendship
// when that user has already asked for one); blacklisting a user ends the friendship both ways.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    public static final int V2TIM_FRIEND_TYPE_SINGLE = 1;
    public static final int V2TIM_FRIEND_TYPE_BOTH = 2;

    public static final int V2TIM_FRIEND_RELATION_TYPE_NONE = 0;
    public static final int V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST = 1;
    public static final int V2TIM_FRIEND_RELATION_TYPE_IN_OTHER_FRIEND_LIST = 2;
    public static final int V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY = 3;

    public static final int V2TIM_FRIEND_ACCEPT_AGREE = 0;
    public static final int V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD = 1;

    static final int RESULT_FRIEND_EXIST = 30001;
    static final int RESULT_IN_SELF_BLACKLIST = 30515;
    static final int RESULT_IN_OTHER_BLACKLIST = 30525;
    static final int RESULT_PENDING = 30539;

    V2TIMFriendshipManager() {
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> list = new ArrayList<>();
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            for (V2TIMStore.Friend friend : self.friends.values()) {
                list.add(friendInfo(friend));
            }
        }
        V2TIMStore.ok(callback, list);
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        List<V2TIMFriendInfoResult> list = new ArrayList<>();
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            if (userIDList != null) {
                for (String userID : userIDList) {
                    V2TIMStore.Friend friend = self.friends.get(userID);
                    V2TIMFriendInfo info = friend != null ? friendInfo(friend)
                            : new V2TIMFriendInfo(userID, null, null, V2TIMStore.profile(userID));
                    list.add(new V2TIMFriendInfoResult(0, "", relation(self, userID, V2TIM_FRIEND_TYPE_BOTH), info));
                }
            }
        }
        V2TIMStore.ok(callback, list);
    }

    /**
     * Changes the remark of a friend.
     */
    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            V2TIMStore.Friend friend = info == null ? null : self.friends.get(info.getUserID());
            if (friend == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_FRIEND, "not a friend");
                return;
            }
            friend.remark = info.getFriendRemark();
        }
        V2TIMStore.ok(callback);
    }

    /**
     * Friends whose nickname or remark (as asked) contains any of the keywords, ignoring case.
     */
    public void searchFriends(V2TIMFriendSearchParam param, V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> list = new ArrayList<>();
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            if (param == null || param.keywordList.isEmpty()) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "no keyword");
                return;
            }
            for (V2TIMStore.Friend friend : self.friends.values()) {
                V2TIMUserFullInfo profile = V2TIMStore.profile(friend.userID);
                for (String keyword : param.keywordList) {
                    if ((param.searchNickName && contains(profile.nickName, keyword))
                            || (param.searchRemark && contains(friend.remark, keyword))) {
                        list.add(friendInfo(friend));
                        break;
                    }
                }
            }
        }
        V2TIMStore.ok(callback, list);
    }

    /**
     * Sends a friend request. Result 0: now friends (the other user had asked already); 30539:
     * the request waits for the other user; 30001: already a friend; 30515: the user is in my
     * blacklist; 30525: I am in the user's blacklist.
     */
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        V2TIMFriendOperationResult result;
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            String target = application == null ? null : application.userID;
            if (target == null || target.isEmpty() || target.equals(self.userID)) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "invalid user id");
                return;
            }
            V2TIMStore.Account other = V2TIMStore.account(target);
            if (self.friends.containsKey(target)) {
                result = new V2TIMFriendOperationResult(target, RESULT_FRIEND_EXIST, "Err_SNS_FriendAdd_Friend_Exist");
            } else if (self.blacklist.contains(target)) {
                result = new V2TIMFriendOperationResult(target, RESULT_IN_SELF_BLACKLIST, "Err_SNS_FriendAdd_Peer_In_Self_BlackList");
            } else if (other.blacklist.contains(self.userID)) {
                result = new V2TIMFriendOperationResult(target, RESULT_IN_OTHER_BLACKLIST, "Err_SNS_FriendAdd_Self_In_Peer_BlackList");
            } else {
                // The SDK's server applies the target's own add-friend setting: anyone may add,
                // confirmation needed, or nobody may add. This stub never reads such a setting.
                // The friendship starts at once only when a request from the target is waiting or
                // the target already lists me; otherwise the request is always left pending with
                // 30539. The application's one-way or two-way choice is also ignored here.
                V2TIMFriendApplication theirs = find(self, target, V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN);
                if (theirs != null || other.friends.containsKey(self.userID)) {
                    // the other user already asked for (or keeps) this friendship
                    befriend(self, target, application.friendRemark, application.addSource);
                    if (!other.friends.containsKey(self.userID)) {
                        befriend(other, self.userID, theirs.friendRemark, theirs.addSource);
                    }
                    removeApplications(self, other);
                    result = new V2TIMFriendOperationResult(target, 0, "");
                } else {
                    removeApplications(self, other);
                    long now = V2TIMStore.nowSeconds();
                    V2TIMFriendApplication out = new V2TIMFriendApplication();
                    out.userID = target;
                    V2TIMUserFullInfo targetProfile = V2TIMStore.profile(target);
                    out.nickname = targetProfile.nickName;
                    out.faceUrl = targetProfile.faceUrl;
                    out.addWording = application.addWording;
                    out.addSource = application.addSource;
                    out.friendRemark = application.friendRemark;
                    out.addTime = now;
                    out.type = V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT;
                    self.applications.add(out);
                    V2TIMFriendApplication in = out.copy();
                    in.userID = self.userID;
                    V2TIMUserFullInfo selfProfile = V2TIMStore.profile(self.userID);
                    in.nickname = selfProfile.nickName;
                    in.faceUrl = selfProfile.faceUrl;
                    in.type = V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN;
                    other.applications.add(in);
                    result = new V2TIMFriendOperationResult(target, RESULT_PENDING, "Err_SNS_FriendAdd_Need_Confirm");
                }
            }
        }
        V2TIMStore.ok(callback, result);
    }

    /**
     * deleteType 1 removes the user from my list only; 2 ends the friendship on both sides.
     */
    public void deleteFromFriendList(List<String> userIDList, int deleteType, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> list = new ArrayList<>();
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            if (userIDList != null) {
                for (String userID : userIDList) {
                    if (self.friends.remove(userID) == null) {
                        list.add(new V2TIMFriendOperationResult(userID, V2TIMStore.ERR_NOT_FRIEND, "not a friend"));
                        continue;
                    }
                    if (deleteType == V2TIM_FRIEND_TYPE_BOTH) {
                        V2TIMStore.account(userID).friends.remove(self.userID);
                    }
                    list.add(new V2TIMFriendOperationResult(userID, 0, ""));
                }
            }
        }
        V2TIMStore.ok(callback, list);
    }

    /**
     * checkType 1 looks at my list only (result 0 or 1); 2 looks at both lists (0 to 3).
     */
    public void checkFriend(List<String> userIDList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        List<V2TIMFriendCheckResult> list = new ArrayList<>();
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            if (userIDList != null) {
                for (String userID : userIDList) {
                    list.add(new V2TIMFriendCheckResult(userID, 0, "", relation(self, userID, checkType)));
                }
            }
        }
        V2TIMStore.ok(callback, list);
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        List<V2TIMFriendApplication> list = new ArrayList<>();
        int unread = 0;
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            for (V2TIMFriendApplication application : self.applications) {
                list.add(application.copy());
                // Every incoming request counts as unread here. The stub has no
                // setFriendApplicationRead, which in the SDK clears this count.
                if (application.type == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN) {
                    unread++;
                }
            }
        }
        V2TIMStore.ok(callback, new V2TIMFriendApplicationResult(unread, list));
    }

    /**
     * Accepts a request that came in: the requester gets me as a friend, and with responseType 1
     * I get the requester too.
     */
    public void acceptFriendApplication(V2TIMFriendApplication application, int responseType, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String userID;
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            userID = application == null ? null : application.userID;
            V2TIMFriendApplication pending = userID == null ? null
                    : find(self, userID, V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN);
            if (pending == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "no such friend request");
                return;
            }
            V2TIMStore.Account other = V2TIMStore.account(userID);
            befriend(other, self.userID, pending.friendRemark, pending.addSource);
            if (responseType == V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD) {
                befriend(self, userID, null, pending.addSource);
            }
            removeApplications(self, other);
        }
        V2TIMStore.ok(callback, new V2TIMFriendOperationResult(userID, 0, ""));
    }

    public void refuseFriendApplication(V2TIMFriendApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String userID;
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            userID = application == null ? null : application.userID;
            if (userID == null || find(self, userID, V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN) == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "no such friend request");
                return;
            }
            removeApplications(self, V2TIMStore.account(userID));
        }
        V2TIMStore.ok(callback, new V2TIMFriendOperationResult(userID, 0, ""));
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> list = new ArrayList<>();
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            if (userIDList != null) {
                for (String userID : userIDList) {
                    if (userID == null || userID.isEmpty() || userID.equals(self.userID)) {
                        list.add(new V2TIMFriendOperationResult(userID, V2TIMStore.ERR_INVALID_PARAMETERS, "invalid user id"));
                        continue;
                    }
                    V2TIMStore.Account other = V2TIMStore.account(userID);
                    self.blacklist.add(userID);
                    self.friends.remove(userID);
                    other.friends.remove(self.userID);
                    removeApplications(self, other);
                    list.add(new V2TIMFriendOperationResult(userID, 0, ""));
                }
            }
        }
        V2TIMStore.ok(callback, list);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> list = new ArrayList<>();
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            if (userIDList != null) {
                for (String userID : userIDList) {
                    boolean removed = self.blacklist.remove(userID);
                    list.add(new V2TIMFriendOperationResult(userID, removed ? 0 : V2TIMStore.ERR_INVALID_PARAMETERS,
                            removed ? "" : "not in the blacklist"));
                }
            }
        }
        V2TIMStore.ok(callback, list);
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> list = new ArrayList<>();
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            for (String userID : self.blacklist) {
                list.add(new V2TIMFriendInfo(userID, null, null, V2TIMStore.profile(userID)));
            }
        }
        V2TIMStore.ok(callback, list);
    }

    private static V2TIMFriendInfo friendInfo(V2TIMStore.Friend friend) {
        return new V2TIMFriendInfo(friend.userID, friend.remark, friend.customInfo, V2TIMStore.profile(friend.userID));
    }

    private static int relation(V2TIMStore.Account self, String userID, int checkType) {
        boolean mine = self.friends.containsKey(userID);
        if (checkType != V2TIM_FRIEND_TYPE_BOTH) {
            return mine ? V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST : V2TIM_FRIEND_RELATION_TYPE_NONE;
        }
        boolean theirs = V2TIMStore.account(userID).friends.containsKey(self.userID);
        if (mine && theirs) {
            return V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY;
        }
        if (mine) {
            return V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST;
        }
        return theirs ? V2TIM_FRIEND_RELATION_TYPE_IN_OTHER_FRIEND_LIST : V2TIM_FRIEND_RELATION_TYPE_NONE;
    }

    private static V2TIMFriendApplication find(V2TIMStore.Account account, String userID, int type) {
        for (V2TIMFriendApplication application : account.applications) {
            if (application.type == type && userID.equals(application.userID)) {
                return application;
            }
        }
        return null;
    }

    /**
     * Drops the requests between the two users, in both directions.
     */
    private static void removeApplications(V2TIMStore.Account a, V2TIMStore.Account b) {
        for (int i = a.applications.size() - 1; i >= 0; i--) {
            if (b.userID.equals(a.applications.get(i).userID)) {
                a.applications.remove(i);
            }
        }
        for (int i = b.applications.size() - 1; i >= 0; i--) {
            if (a.userID.equals(b.applications.get(i).userID)) {
                b.applications.remove(i);
            }
        }
    }

    private static void befriend(V2TIMStore.Account account, String userID, String remark, String addSource) {
        V2TIMStore.Friend friend = new V2TIMStore.Friend();
        friend.userID = userID;
        friend.remark = remark;
        friend.addTime = V2TIMStore.nowSeconds();
        if (addSource != null && !addSource.isEmpty()) {
            friend.customInfo.put("AddSource", addSource.getBytes(StandardCharsets.UTF_8));
        }
        account.friends.put(userID, friend);
    }

    private static boolean contains(String value, String keyword) {
        return value != null && keyword != null && !keyword.isEmpty()
                && value.toLowerCase().contains(keyword.toLowerCase());
    }
}
