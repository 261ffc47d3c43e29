/*
 * Declares one method per chat screen: each @Route names a path from ChatPaths, and each
 * @RouteParam tags an argument with a key from ChatExtras, both inherited so they appear
 * unqualified. A path may have several overloads: friendProfile has a one-argument form, and a
 * two-argument form that also passes GROUP_ID and sets Intent.FLAG_ACTIVITY_NEW_TASK. The CONTENT
 * key carries a Serializable in most methods but a Parcelable in startFindUserProfile, so one key
 * name does not imply one value type.
 */
package com.tordenix.ppym.services.routeapi.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.android.tools.router.annotation.RouteRequestCode;
import chao.java.tools.servicepool.IService;

import java.io.Serializable;

public interface ChatRouterApi extends ChatPaths, ChatExtras, IService {

    /**
     * 营销联系人详情
     *
     * @param userID 联系人
     */
    @Route(path = friendProfile)
    void startUserProfile(@RouteParam(CONTENT) Serializable userID);

    /**
     * 营销联系人详情
     *
     * @param userID 联系人
     * @param groupID
     */
    @Route(path = friendProfile, flags = Intent.FLAG_ACTIVITY_NEW_TASK)
    void startUserProfile(@RouteParam(CONTENT) Serializable userID, @RouteParam(GROUP_ID) String groupID);

    /**
     * 营销联系人列表
     */
    @Route(path = contacts)
    void startConcat();

    /**
     * 搜索营销联系人
     *
     * @param type 0：发起群聊，1：点对点聊天
     */
    @Route(path = searchContacts)
    void startSearchConcat(@RouteParam(TYPE) int type);

    /**
     * 添加联系人
     *
     * @param isGroup 是否为发起群聊
     */
    @Route(path = addContact)
    void startAddConcat(@RouteParam(IS_GROUP) boolean isGroup);

    /**
     * 查找联系人详情
     *
     * @param content 通过ID,UserIdentifier,Identifier搜索
     */
    @Route(path = findUserProfile)
    void startFindUserProfile(@RouteParam(CONTENT) Parcelable content);

    /**
     * 联系人黑名单
     */
    @Route(path = blacklist)
    void startBlackList();

    /**
     * 新的朋友
     */
    @Route(path = newFriend)
    void startNewFriend();

    /**
     * 营销联系人详情设置
     */
    @Route(path = friendProfileSetting)
    void startUserProfileSetting(Activity activity, @RouteParam(USER_ID) String userID,
            @RouteParam(NAME) String name, @RouteParam(IS_BLOCKED) boolean is_blocked,
            @RouteRequestCode int requestCode);

    /**
     * 搜索群成员
     */
    @Route(path = searchGroupMembers)
    void startSearchGroupMember(@RouteParam(CONTENT) Serializable conversationInfo);

    /**
     * 群成员管理
     */
    @Route(path = groupAdministrator)
    void startGroupAdministrator(@RouteParam(CONTENT) Serializable groupProfileLiveData);

    /**
     * 群管理
     */
    @Route(path = groupList)
    void startGroupList();

    /**
     * 群信息
     */
    @Route(path = groupInfo)
    void startGroupInfo(@RouteParam(GROUP_ID) String groupID);

    /**
     * 发起群聊
     */
    @Route(path = startGroupChat)
    void startGroupChat(@RouteParam(TYPE) int groupType);

    /**
     * 聊天
     */
    @Route(path = chat, flags = Intent.FLAG_ACTIVITY_NEW_TASK)
    void startChat(@RouteParam(CHAT_INFO) Serializable conversationInfo);

    /**
     * 转发聊天消息
     */
    @Route(path = forwardChat, flags = Intent.FLAG_ACTIVITY_NEW_TASK)
    void startForwardChat(@RouteParam(CONTENT) Serializable messageInfo);

}
