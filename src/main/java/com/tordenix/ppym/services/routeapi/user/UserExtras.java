/*
 * Holds the keys under which user pages receive route parameters; the order-detail key here is
 * order_id, unlike orderId in the order module.
 */
package com.tordenix.ppym.services.routeapi.user;

public interface UserExtras {
    
    String INVITE_CODE = "invite_code";

    String USER_ID = "userId";
    String TITLE = "title";
    String TYPE = "type";
    String ID = "id";
    String ORDER_ID = "order_id";
    String ADDRESS = "address";
    String INVITE_CODE_CONFIG = "invite_code_config";
    String IS_SELECT_ADDRESS = "is_select_address";
    String ACTIVATION_STATUS = "activation_status";
    //直播间，产品标识
    String AREAS = "areas";

    
}
