// Stand-in for Tencent's IM SDK (not served by any registry here): a pending friend request, seen by the sender (send out) and by the receiver (come in).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMFriendApplication implements Serializable {
    public static final int V2TIM_FRIEND_APPLICATION_COME_IN = 1;
    public static final int V2TIM_FRIEND_APPLICATION_SEND_OUT = 2;

    String userID;
    String nickname;
    String faceUrl;
    String addWording;
    String addSource;
    String friendRemark;
    long addTime;
    int type;

    V2TIMFriendApplication copy() {
        V2TIMFriendApplication a = new V2TIMFriendApplication();
        a.userID = userID;
        a.nickname = nickname;
        a.faceUrl = faceUrl;
        a.addWording = addWording;
        a.addSource = addSource;
        a.friendRemark = friendRemark;
        a.addTime = addTime;
        a.type = type;
        return a;
    }

    /**
     * The other user of the request.
     */
    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getAddWording() {
        return addWording;
    }

    public int getType() {
        return type;
    }
}
