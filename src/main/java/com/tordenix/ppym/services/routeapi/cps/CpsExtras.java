/*
 * Holds the string keys that CpsRouterApi uses to name each route argument.
 */
package com.tordenix.ppym.services.routeapi.cps;

public interface CpsExtras {
    String LIVE_SHARE_DATA = "live_share_data";

    /**
     * The key string is "param1", so a page that reads this argument must look up "param1".
     */
    String PLATFORM = "param1";
    String PLATFORM_TYPE = "platform_type";

    String ITEM_ID = "itemId";
    String TEXT = "text";
    String ID = "id";
    String POLYMERIZATION_TYPE = "type";
}
