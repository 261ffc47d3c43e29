// Stand-in for Tencent's IM SDK (not served by any registry here): the outcome of one friend operation for one user.
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    /**
     * Unlike the SDK class, there is no getUserID getter.
     */
    private final String userID;
    private final int resultCode;
    private final String resultInfo;

    V2TIMFriendOperationResult(String userID, int resultCode, String resultInfo) {
        this.userID = userID;
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }
}
