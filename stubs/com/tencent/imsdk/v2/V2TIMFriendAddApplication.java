// Stand-in for Tencent's IM SDK (not served by any registry here): a friend request the signed-in user sends.
package com.tencent.imsdk.v2;

/**
 * The SDK's class also has setAddType for one-way or two-way adding; this stub has none.
 */
public class V2TIMFriendAddApplication {
    final String userID;
    String friendRemark;
    String addWording;
    String addSource;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }
}
