// Stand-in for Tencent's IM SDK (not served by any registry here): a member of a group with its role and mute end time (seconds).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo {
    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_ADMIN = 300;
    public static final int V2TIM_GROUP_MEMBER_ROLE_OWNER = 400;
    public static final int V2TIM_GROUP_MEMBER_FILTER_ADMIN = V2TIMGroupManager.V2TIM_GROUP_MEMBER_FILTER_ADMIN;

    String userID;
    String nickName;
    String faceUrl;
    String nameCard;
    String friendRemark;
    int role = V2TIM_GROUP_MEMBER_ROLE_MEMBER;
    long muteUntil;
    long joinTime;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public int getRole() {
        return role;
    }

    public long getMuteUntil() {
        return muteUntil;
    }
}
