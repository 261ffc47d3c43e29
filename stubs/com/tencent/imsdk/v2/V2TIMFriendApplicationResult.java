// Stand-in for Tencent's IM SDK (not served by any registry here): the signed-in user's pending friend requests.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMFriendApplicationResult {
    /**
     * Stored but, unlike the SDK class, there is no getUnreadCount getter.
     */
    private final int unreadCount;
    private final List<V2TIMFriendApplication> friendApplicationList;

    V2TIMFriendApplicationResult(int unreadCount, List<V2TIMFriendApplication> list) {
        this.unreadCount = unreadCount;
        this.friendApplicationList = list;
    }

    public List<V2TIMFriendApplication> getFriendApplicationList() {
        return friendApplicationList;
    }
}
