/*
 * Request codes and parameter keys for robot routes; the codes 51, 52 and 53 differ from each
 * other.
 */
package com.tordenix.ppym.services.routeapi.marketing;

public interface RobotRouteExtras {
    int REQUEST_OPEN_AI_ROBOT = 51;
    int REQUEST_SELECT_SHIED_TAGS = 52;

    int REQUEST_AI_SYNC_GROUP = 53;
    String SELECT_TYPE="select_type";
    String SELECTED_ITEM="selected_item";

    String AI_GROUP_SEND_ENABLE="ai_group_send_enable";
}
