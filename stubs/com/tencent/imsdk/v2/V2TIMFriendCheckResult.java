// Stand-in for Tencent's IM SDK (not served by any registry here): one answer of checkFriend.
package com.tencent.imsdk.v2;

public class V2TIMFriendCheckResult {
    /**
     * Unlike the SDK class, there is no getUserID or getResultInfo getter.
     */
    private final String userID;
    private final int resultCode;
    private final String resultInfo;
    private final int resultType;

    V2TIMFriendCheckResult(String userID, int resultCode, String resultInfo, int resultType) {
        this.userID = userID;
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
        this.resultType = resultType;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * 0: no relation, 1: in my friend list, 2: I am in theirs, 3: both ways.
     */
    public int getResultType() {
        return resultType;
    }
}
