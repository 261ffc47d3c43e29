/*
 * Route path strings for the chat screens, each under the /chat/ prefix; ChatRouterApi names them
 * in its @Route annotations.
 */
package com.tordenix.ppym.services.routeapi.chat;

/**
 * Fields here are implicitly public static final compile-time constants, which lets annotations
 * use them; a changed value reaches other classes only after they are recompiled.
 */
public interface ChatPaths {

    /*营销联系人详情*/
    String friendProfile = "/chat/friendProfile";
    /*营销联系人列表*/
    String contacts = "/chat/contacts";
    /*搜索营销联系人*/
    String searchContacts = "/chat/searchContacts";
    /*添加联系人*/
    String addContact = "/chat/addContact";
    /*查找联系人详情*/
    String findUserProfile = "/chat/findUserProfile";
    /*联系人黑名单*/
    String blacklist = "/chat/blacklist";
    /*新的朋友*/
    String newFriend = "/chat/newFriend";
    /*营销联系人详情设置*/
    String friendProfileSetting = "/chat/friendProfileSetting";
    /*搜索群成员*/
    String searchGroupMembers = "/chat/searchGroupMembers";
    /*群成员管理*/
    String groupAdministrator = "/chat/groupAdministrator";
    /*群管理*/
    String groupList = "/chat/groupList";
    /*群信息*/
    String groupInfo = "/chat/groupInfo";
    /*发起群聊*/
    String startGroupChat = "/chat/startGroupChat";
    /*聊天*/
    String chat = "/chat/chat";
    /*转发聊天消息*/
    String forwardChat = "/chat/forwardChat";

}
