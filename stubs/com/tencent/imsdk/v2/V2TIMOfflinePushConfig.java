// Stand-in for Tencent's IM SDK (not served by any registry here): the offline-push registration (business id and device token). Push is not rebuilt: the config is only kept.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    private final long businessID;
    private final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }
}
