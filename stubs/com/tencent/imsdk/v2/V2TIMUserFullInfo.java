// Stand-in for Tencent's IM SDK (not served by any registry here): a user's profile as the IM keeps it.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMUserFullInfo {
    String userID;
    String nickName;
    String faceUrl;
    Map<String, byte[]> customInfo = new HashMap<>();

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
