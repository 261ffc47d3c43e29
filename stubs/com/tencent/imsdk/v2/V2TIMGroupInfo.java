// Stand-in for Tencent's IM SDK (not served by any registry here): a group's profile; also what createGroup takes.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    /**
     * Who may join: nobody, after approval by the owner or an admin, or anyone at once.
     */
    public static final int V2TIM_GROUP_ADD_FORBID = 0;
    public static final int V2TIM_GROUP_ADD_AUTH = 1;
    public static final int V2TIM_GROUP_ADD_ANY = 2;

    String groupID;
    String groupType;
    String groupName;
    String faceUrl;
    String introduction;
    String notification;
    String owner;
    int recvOpt;
    int groupAddOpt = V2TIM_GROUP_ADD_AUTH;
    long createTime;
    int memberCount;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getNotification() {
        return notification;
    }

    /**
     * How the signed-in user receives the group's messages: 0 normally, 2 without notification.
     */
    public int getRecvOpt() {
        return recvOpt;
    }

    public String getOwner() {
        return owner;
    }

    public void setGroupAddOpt(int groupAddOpt) {
        this.groupAddOpt = groupAddOpt;
    }

    public int getMemberCount() {
        return memberCount;
    }

    V2TIMGroupInfo copy() {
        V2TIMGroupInfo g = new V2TIMGroupInfo();
        g.groupID = groupID;
        g.groupType = groupType;
        g.groupName = groupName;
        g.faceUrl = faceUrl;
        g.introduction = introduction;
        g.notification = notification;
        g.recvOpt = recvOpt;
        g.owner = owner;
        g.groupAddOpt = groupAddOpt;
        g.createTime = createTime;
        g.memberCount = memberCount;
        return g;
    }
}
