// Stand-in for Tencent's IM SDK (not served by any registry here): a friend (or blacklist) entry of the signed-in user; also the argument of setFriendInfo.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMFriendInfo {
    private String userID;
    private String friendRemark;
    private Map<String, byte[]> friendCustomInfo = new HashMap<>();
    private V2TIMUserFullInfo userProfile;

    public V2TIMFriendInfo() {
    }

    V2TIMFriendInfo(String userID, String friendRemark, Map<String, byte[]> customInfo, V2TIMUserFullInfo profile) {
        this.userID = userID;
        this.friendRemark = friendRemark;
        if (customInfo != null) {
            this.friendCustomInfo = new HashMap<>(customInfo);
        }
        this.userProfile = profile;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public Map<String, byte[]> getFriendCustomInfo() {
        return friendCustomInfo;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return userProfile;
    }
}
