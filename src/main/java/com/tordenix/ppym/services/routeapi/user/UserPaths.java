/*
 * Lists the user page route paths, all under /user/, which the user router's Route annotations
 * name. Several constant names differ from their path text: earningGeneralSituation is
 * /user/earningsGeneralSituation, inviteCodeOrderDetail is /user/inviteOrderDetail, myEarnings is
 * /user/earningsIndex and myFans is /user/fansIndex, so search for a page by its string, not by
 * the constant name.
 */
package com.tordenix.ppym.services.routeapi.user;

/**
 * Editing a string here moves every router method that names the constant to the new path;
 * addAddress, for instance, backs both the add and the edit methods, so both follow any change.
 * Two constants with the same text would open the same page.
 */
public interface UserPaths {

    /**
     * 自定义普通邀请码
     */
    String customizeNormalCode = "/user/customizeInvitationCode";

    /**
     * 自定义爆款邀请码
     */
    String customizeHotCode = "/user/customizeHotInvitationCode";

    /**
     * 米师傅邀请函
     */
    String invitationCode = "/user/invitationCode";

    /**
     * 米师傅邀请函规则
     */
    String invitationCodeRule = "/user/invitationCodeRule";

    /**
     * 米师傅邀请函购买记录
     */
    String invitationCodeBuyRecords = "/user/invitationCodeBuyRecords";

    /**
     * 邀请好友，购买邀请码引导页面
     */
    String invitationFriends = "/user/invitationFriends";

    /**
     * 素材管理
     */
    String material = "/user/material";

    /**
     * 体验金账户
     */
    String experienceGold = "/user/experienceGold";

    /**
     * 每日结算申请
     */
    String dailySettleApply = "/user/dailySettleApply";

    /**
     * 埋堆/直播-余额
     */
    String balance = "/user/balance";
    
    /**
     * 收益总览
     */
    String earningGeneralSituation = "/user/earningsGeneralSituation";
    
    /**
     * 邀请好友订单详情
     */
    String inviteCodeOrderDetail = "/user/inviteOrderDetail";
    
    
    /**
     * 添加或者编辑地址
     */
    String addAddress = "/user/addAddress";
    
    /**
     * 地址管理
     */
    String addressManage = "/user/addressManage";
    
    
    /**
     * 我的导师
     */
    String myTutor = "/user/myTutor";
    
    /**
     * 我的收益
     */
    String myEarnings = "/user/earningsIndex";
    
    /**
     * 我的粉丝
     */
    String myFans = "/user/fansIndex";
    
    /**
     * 收益中心
     */
    String earningsCenter = "/user/earningsCenter";
    
    /**
     * 收益详情
     */
    String earningsRecordDetails = "/user/earningsRecordDetails";
    
    /**
     * 收益单项
     */
    String earningsSingleItems = "/user/earningsSingleItems";
    
    /**
     * 我的战队
     */
    String combatTeam = "/user/combatTeam";
    
    /**
     * 粉丝排行
     */
    String fansRank = "/user/fansRank";
    
    /**
     * 粉丝详情
     */
    String fansDetail = "/user/fansDetail";
    
    /**
     * 粉丝搜索
     */
    String fansSearch = "/user/fansSearch";
    
    /**
     * 收益记录搜索
     */
    String searchEarningsRecord = "/user/searchEarningsRecord";
    
    /**
     * 银联粉丝列表
     */
    String ylFansList = "/user/ylFansList";
    
    /**
     * 粉丝列表
     */
    String fansList = "/user/fansList";
}
