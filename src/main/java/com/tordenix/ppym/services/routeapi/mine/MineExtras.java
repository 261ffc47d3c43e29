/*
 * Route parameter keys for account screens, used through @RouteParam in MineRouterApi.
 */
package com.tordenix.ppym.services.routeapi.mine;

public interface MineExtras {
    String SUCCESS_DIRECT_URL = "success_direct_url";

    String BOUND = "bound";

    String AUTHED = "authed";

    String SIGN = "sign";

    String NICKNAME = "nickname";

    String ACCOUNT_TYPE = "account_type";

}
