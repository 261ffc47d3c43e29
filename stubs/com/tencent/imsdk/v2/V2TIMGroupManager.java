// Stand-in for Tencent's IM SDK (not served by any registry here): groups, their members and roles (member 200,
// admin 300, owner 400), mutes and join requests. Groups live in V2TIMStore and are shared by their
// members.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0;
    public static final int V2TIM_GROUP_MEMBER_FILTER_OWNER = 1;
    public static final int V2TIM_GROUP_MEMBER_FILTER_ADMIN = 2;
    public static final int V2TIM_GROUP_MEMBER_FILTER_COMMON = 4;

    private static final int PAGE_SIZE = 100;

    V2TIMGroupManager() {
    }

    /**
     * Creates the group with the signed-in user as owner and the given users as members, and
     * answers with the group id.
     */
    public void createGroup(V2TIMGroupInfo info, List<String> memberList, V2TIMValueCallback<String> callback) {
        // An empty group id fails in this stub, whereas the SDK lets the server assign an id when
        // none is given. Members are plain user ids here, where the SDK takes a list of
        // member-info objects.
        String self = V2TIMStore.loginUser();
        if (self == null) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
            return;
        }
        if (info == null || info.groupID == null || info.groupID.isEmpty()) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "group id is empty");
            return;
        }
        List<String> joined = new ArrayList<>();
        synchronized (V2TIMStore.class) {
            if (V2TIMStore.groups.containsKey(info.groupID)) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_GROUP_ID_IN_USE, "group id already in use");
                return;
            }
            V2TIMStore.Group group = new V2TIMStore.Group();
            group.info.groupID = info.groupID;
            group.info.groupType = info.groupType;
            group.info.groupName = info.groupName;
            group.info.faceUrl = info.faceUrl;
            group.info.introduction = info.introduction;
            group.info.groupAddOpt = info.groupAddOpt;
            group.info.owner = self;
            group.info.createTime = V2TIMStore.nowSeconds();
            V2TIMStore.Member owner = new V2TIMStore.Member();
            owner.userID = self;
            owner.role = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;
            owner.joinTime = group.info.createTime;
            group.members.put(self, owner);
            if (memberList != null) {
                for (String userID : memberList) {
                    if (userID != null && !userID.isEmpty() && !group.members.containsKey(userID)) {
                        V2TIMStore.Member member = new V2TIMStore.Member();
                        member.userID = userID;
                        member.joinTime = group.info.createTime;
                        group.members.put(userID, member);
                        joined.add(userID);
                    }
                }
            }
            V2TIMStore.groups.put(info.groupID, group);
        }
        List<String> all = new ArrayList<>();
        all.add(self);
        all.addAll(joined);
        V2TIMStore.deliver(V2TIMStore.groupTips(info.groupID, self, V2TIMMessage.V2TIM_GROUP_TIPS_TYPE_CREATE, all));
        V2TIMStore.ok(callback, info.groupID);
    }

    /**
     * The groups the signed-in user is a member of.
     */
    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        List<V2TIMGroupInfo> list = new ArrayList<>();
        synchronized (V2TIMStore.class) {
            String self = V2TIMStore.loginUser();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            for (V2TIMStore.Group group : V2TIMStore.groups.values()) {
                if (group.members.containsKey(self)) {
                    list.add(info(group));
                }
            }
        }
        V2TIMStore.ok(callback, list);
    }

    /**
     * One result per id: code 0 with the group, or 10010 without it for an unknown id.
     */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> list = new ArrayList<>();
        synchronized (V2TIMStore.class) {
            if (V2TIMStore.loginUser() == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            if (groupIDList != null) {
                for (String groupID : groupIDList) {
                    V2TIMStore.Group group = groupID == null ? null : V2TIMStore.groups.get(groupID);
                    if (group == null) {
                        list.add(new V2TIMGroupInfoResult(V2TIMStore.ERR_GROUP_NOT_FOUND, "group not found", null));
                    } else {
                        list.add(new V2TIMGroupInfoResult(0, "", info(group)));
                    }
                }
            }
        }
        V2TIMStore.ok(callback, list);
    }

    /**
     * Members matching the filter (0 all, 1 owner, 2 admins, 4 ordinary members), 100 per page
     * from nextSeq; the answer's next sequence is 0 on the last page.
     */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        List<V2TIMGroupMemberFullInfo> page = new ArrayList<>();
        long next;
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            V2TIMStore.Group group = checkMember(self, groupID, callback);
            if (group == null) {
                return;
            }
            List<V2TIMStore.Member> matched = new ArrayList<>();
            for (V2TIMStore.Member member : group.members.values()) {
                if (filter == V2TIM_GROUP_MEMBER_FILTER_ALL
                        || (filter == V2TIM_GROUP_MEMBER_FILTER_OWNER && member.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER)
                        || (filter == V2TIM_GROUP_MEMBER_FILTER_ADMIN && member.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN)
                        || (filter == V2TIM_GROUP_MEMBER_FILTER_COMMON && member.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER)) {
                    matched.add(member);
                }
            }
            int from = (int) Math.max(0, Math.min(nextSeq, matched.size()));
            int to = Math.min(matched.size(), from + PAGE_SIZE);
            for (int i = from; i < to; i++) {
                page.add(memberInfo(self, matched.get(i)));
            }
            next = to < matched.size() ? to : 0;
        }
        V2TIMStore.ok(callback, new V2TIMGroupMemberInfoResult(next, page));
    }

    /**
     * The asked users that are members of the group.
     */
    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            V2TIMStore.Group group = checkMember(self, groupID, callback);
            if (group == null) {
                return;
            }
            if (memberList != null) {
                for (String userID : memberList) {
                    V2TIMStore.Member member = group.members.get(userID);
                    if (member != null) {
                        list.add(memberInfo(self, member));
                    }
                }
            }
        }
        V2TIMStore.ok(callback, list);
    }

    /**
     * Mutes a member for the given seconds (0 lifts the mute). Only a member with a higher role
     * may mute another.
     */
    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            V2TIMStore.Group group = checkMember(self, groupID, callback);
            if (group == null) {
                return;
            }
            V2TIMStore.Member target = group.members.get(userID);
            if (target == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_GROUP_MEMBER, "not a group member");
                return;
            }
            if (group.members.get(self.userID).role <= target.role) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NO_PERMISSION, "no permission");
                return;
            }
            target.muteUntil = seconds <= 0 ? 0 : V2TIMStore.nowSeconds() + seconds;
        }
        V2TIMStore.ok(callback);
    }

    /**
     * The owner makes a member an admin (300) or an admin a member again (200).
     */
    public void setGroupMemberRole(String groupID, String userID, int role, V2TIMCallback callback) {
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            V2TIMStore.Group group = checkMember(self, groupID, callback);
            if (group == null) {
                return;
            }
            V2TIMStore.Member target = group.members.get(userID);
            if (target == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_GROUP_MEMBER, "not a group member");
                return;
            }
            if (group.members.get(self.userID).role != V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER
                    || target.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER
                    || (role != V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN
                    && role != V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER)) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NO_PERMISSION, "no permission");
                return;
            }
            target.role = role;
        }
        V2TIMStore.ok(callback);
    }

    /**
     * A member brings other users into the group.
     */
    public void inviteUserToGroup(String groupID, List<String> userList, V2TIMCallback callback) {
        // Any member may invite into any group here, with no check of the group type, unlike the
        // SDK, where some group types take no invitations. The SDK also reports per-member results
        // through a value callback, where this stub only signals success.
        String self;
        List<String> joined = new ArrayList<>();
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account account = V2TIMStore.self();
            V2TIMStore.Group group = checkMember(account, groupID, callback);
            if (group == null) {
                return;
            }
            self = account.userID;
            if (userList != null) {
                for (String userID : userList) {
                    if (userID != null && !userID.isEmpty() && !group.members.containsKey(userID)) {
                        V2TIMStore.Member member = new V2TIMStore.Member();
                        member.userID = userID;
                        member.joinTime = V2TIMStore.nowSeconds();
                        group.members.put(userID, member);
                        joined.add(userID);
                    }
                }
            }
        }
        if (!joined.isEmpty()) {
            V2TIMStore.deliver(V2TIMStore.groupTips(groupID, self, V2TIMMessage.V2TIM_GROUP_TIPS_TYPE_JOIN, joined));
        }
        V2TIMStore.ok(callback);
    }

    /**
     * The owner or an admin removes members with a lower role.
     */
    public void kickGroupMember(String groupID, List<String> memberList, String reason, V2TIMCallback callback) {
        // The SDK reports per-member results through a value callback, where this stub only
        // signals overall success.
        String self;
        List<String> kicked = new ArrayList<>();
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account account = V2TIMStore.self();
            V2TIMStore.Group group = checkMember(account, groupID, callback);
            if (group == null) {
                return;
            }
            self = account.userID;
            int selfRole = group.members.get(self).role;
            if (selfRole == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NO_PERMISSION, "no permission");
                return;
            }
            if (memberList != null) {
                for (String userID : memberList) {
                    V2TIMStore.Member member = group.members.get(userID);
                    if (member != null && member.role < selfRole) {
                        group.members.remove(userID);
                        kicked.add(userID);
                    }
                }
            }
        }
        if (!kicked.isEmpty()) {
            V2TIMStore.deliver(V2TIMStore.groupTips(groupID, self, V2TIMMessage.V2TIM_GROUP_TIPS_TYPE_KICKED, kicked));
        }
        V2TIMStore.ok(callback);
    }

    /**
     * The owner dissolves the group: it is gone for every member, with its conversations.
     */
    void dismissGroup(String groupID, V2TIMCallback callback) {
        List<String> members;
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            V2TIMStore.Group group = checkMember(self, groupID, callback);
            if (group == null) {
                return;
            }
            if (group.members.get(self.userID).role != V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NO_PERMISSION, "only the owner can dismiss the group");
                return;
            }
            V2TIMStore.groups.remove(groupID);
            members = new ArrayList<>(group.members.keySet());
        }
        for (String userID : members) {
            V2TIMStore.Account account = V2TIMStore.account(userID);
            V2TIMStore.Conversation c;
            synchronized (V2TIMStore.class) {
                c = account.conversations.remove(V2TIMStore.groupConversationID(groupID));
                account.groupRecvOpt.remove(groupID);
            }
            if (c != null) {
                c.messages.clear();
                c.unread = 0;
                V2TIMStore.notifyConversations(account, java.util.Collections.singletonList(c));
            }
        }
        V2TIMStore.ok(callback);
    }

    /**
     * A member other than the owner leaves the group; the group's conversation stays with its
     * messages.
     */
    void quitGroup(String groupID, V2TIMCallback callback) {
        String self;
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account account = V2TIMStore.self();
            V2TIMStore.Group group = checkMember(account, groupID, callback);
            if (group == null) {
                return;
            }
            self = account.userID;
            if (group.members.get(self).role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NO_PERMISSION, "the owner cannot quit the group");
                return;
            }
            group.members.remove(self);
        }
        List<String> left = new ArrayList<>();
        left.add(self);
        V2TIMStore.deliver(V2TIMStore.groupTips(groupID, self, V2TIMMessage.V2TIM_GROUP_TIPS_TYPE_QUIT, left));
        V2TIMStore.ok(callback);
    }

    /**
     * Join requests waiting in the groups the signed-in user owns or administers.
     */
    public void getGroupApplicationList(V2TIMValueCallback<List<V2TIMGroupApplication>> callback) {
        List<V2TIMGroupApplication> list = new ArrayList<>();
        synchronized (V2TIMStore.class) {
            String self = V2TIMStore.loginUser();
            if (self == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
                return;
            }
            for (V2TIMStore.Group group : V2TIMStore.groups.values()) {
                V2TIMStore.Member member = group.members.get(self);
                if (member != null && member.role != V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER) {
                    list.addAll(group.applications);
                }
            }
        }
        V2TIMStore.ok(callback, list);
    }

    public void acceptGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        // The reason argument of accept and refuse is dropped in this stub, while the SDK passes
        // it on to the applicant.
        handleApplication(application, true, callback);
    }

    public void refuseGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        handleApplication(application, false, callback);
    }

    private void handleApplication(V2TIMGroupApplication application, boolean accept, V2TIMCallback callback) {
        synchronized (V2TIMStore.class) {
            V2TIMStore.Account self = V2TIMStore.self();
            V2TIMStore.Group group = checkMember(self, application == null ? null : application.groupID, callback);
            if (group == null) {
                return;
            }
            if (group.members.get(self.userID).role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NO_PERMISSION, "no permission");
                return;
            }
            V2TIMGroupApplication pending = null;
            for (V2TIMGroupApplication a : group.applications) {
                if (a.fromUser != null && a.fromUser.equals(application.fromUser)) {
                    pending = a;
                }
            }
            if (pending == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "no such join request");
                return;
            }
            group.applications.remove(pending);
            if (accept && !group.members.containsKey(pending.fromUser)) {
                V2TIMStore.Member member = new V2TIMStore.Member();
                member.userID = pending.fromUser;
                member.joinTime = V2TIMStore.nowSeconds();
                group.members.put(pending.fromUser, member);
            } else {
                accept = false;
            }
        }
        if (accept) {
            List<String> joined = new ArrayList<>();
            joined.add(application.fromUser);
            V2TIMStore.deliver(V2TIMStore.groupTips(application.groupID, V2TIMStore.loginUser(),
                    V2TIMMessage.V2TIM_GROUP_TIPS_TYPE_JOIN, joined));
        }
        V2TIMStore.ok(callback);
    }

    private static V2TIMStore.Group checkMember(V2TIMStore.Account self, String groupID, Object callback) {
        int code;
        String desc;
        V2TIMStore.Group group = groupID == null ? null : V2TIMStore.groups.get(groupID);
        if (self == null) {
            code = V2TIMStore.ERR_NOT_LOGIN;
            desc = "not logged in";
        } else if (group == null) {
            code = V2TIMStore.ERR_GROUP_NOT_FOUND;
            desc = "group not found";
        } else if (!group.members.containsKey(self.userID)) {
            code = V2TIMStore.ERR_NOT_GROUP_MEMBER;
            desc = "not a group member";
        } else {
            return group;
        }
        if (callback instanceof V2TIMCallback) {
            ((V2TIMCallback) callback).onError(code, desc);
        } else if (callback instanceof V2TIMValueCallback) {
            ((V2TIMValueCallback<?>) callback).onError(code, desc);
        }
        return null;
    }

    static V2TIMGroupInfo info(V2TIMStore.Group group) {
        V2TIMGroupInfo info = group.info.copy();
        info.memberCount = group.members.size();
        V2TIMStore.Account self = V2TIMStore.self();
        Integer opt = self == null ? null : self.groupRecvOpt.get(group.info.groupID);
        info.recvOpt = opt == null ? 0 : opt;
        return info;
    }

    private static V2TIMGroupMemberFullInfo memberInfo(V2TIMStore.Account self, V2TIMStore.Member member) {
        V2TIMGroupMemberFullInfo info = new V2TIMGroupMemberFullInfo();
        V2TIMUserFullInfo profile = V2TIMStore.profile(member.userID);
        info.userID = member.userID;
        info.nickName = profile.nickName;
        info.faceUrl = profile.faceUrl;
        info.nameCard = member.nameCard;
        info.role = member.role;
        info.muteUntil = member.muteUntil;
        info.joinTime = member.joinTime;
        V2TIMStore.Friend friend = self.friends.get(member.userID);
        info.friendRemark = friend == null ? null : friend.remark;
        return info;
    }
}
