/*
 * Key names under which chat route arguments are passed; ChatRouterApi's @RouteParam annotations
 * take their keys from here.
 */
package com.tordenix.ppym.services.routeapi.chat;

public interface ChatExtras {

    String USER_ID = "userID";
    String NAME = "name";
    String IS_BLOCKED = "is_blocked";
    String CHAT_INFO = "chatInfo";
    String TYPE = "type";
    String IS_DELETED = "is_deleted";
    String GROUP_ID = "groupID";
    String CONTENT = "content";
    String IS_GROUP = "isGroup";

}
