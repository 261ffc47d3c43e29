// Stand-in for Huawei HMS analytics (not served by any registry here; no analytics is uploaded):
// it keeps the user id and profile the app sets.
package com.huawei.hms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HiAnalyticsInstance {

    private String userId;
    private final Map<String, String> userProfile = new HashMap<>();

    HiAnalyticsInstance() {
    }

    public void setUserId(String id) {
        // The id is only stored and never reported, unlike HMS Analytics, which uses it with the
        // events it sends.
        this.userId = id;
    }

    public void setUserProfile(String name, String value) {
        userProfile.put(name, value);
    }
}
