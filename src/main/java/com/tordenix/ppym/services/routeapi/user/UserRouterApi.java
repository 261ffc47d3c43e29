/*
 * Turns navigation to user pages into method calls for the router library: the Route annotation
 * picks a path from UserPaths and each RouteParam names the key an argument is sent under. Several
 * paths back overloads that send fewer or more parameters, such as addAddress with or without an
 * address and fansList with or without activation status and type. The address methods also take
 * the starting Activity and a request code marked RouteRequestCode.
 */
package com.tordenix.ppym.services.routeapi.user;

import android.app.Activity;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.android.tools.router.annotation.RouteRequestCode;
import chao.java.tools.servicepool.IService;

import java.io.Serializable;

/**
 * One key can carry different types on different pages: TYPE goes as an int to
 * customizeNormalCode, earningsCenter and the second fansList, but as a String to myEarnings and
 * earningsRecordDetails. Some arguments travel under other keys, such as orderId under ID in
 * startEarningGeneralSituation and orderType under TYPE in startEarningsRecordDetails. The
 * literals "type" and "userId" equal TYPE and USER_ID. startMyTutor alone sets customFlags to 1.
 */
public interface UserRouterApi extends UserPaths, UserExtras, IService {

    /**
     * 自定义普通邀请码
     */
    @Route(path = customizeNormalCode)
    void startCustomizeNormalCode(@RouteParam(TYPE) int type);

    /**
     * 自定义爆款邀请码
     */
    @Route(path = customizeHotCode)
    void startCustomizeHotCode(@RouteParam(INVITE_CODE) String inviteCode);
    /**
     * Second overload on the same path, adding the invite-code configuration under
     * invite_code_config, so the page may get the code alone or together with its configuration.
     */
    @Route(path = customizeHotCode)
    void startCustomizeHotCode(@RouteParam(INVITE_CODE) String inviteCode, @RouteParam(INVITE_CODE_CONFIG) String inviteCodeConfig);

    /**
     * 米师傅邀请函
     */
    @Route(path = invitationCode)
    void startInvitationCode();

    /**
     * 米师傅邀请函规则
     */
    @Route(path = invitationCodeRule)
    void startInvitationCodeRule();

    /**
     * 购买邀请码记录
     */
    @Route(path = invitationCodeBuyRecords)
    void startInvitationCodeBuyRecords();

    /**
     * 邀请好友，购买邀请码
     */
    @Route(path = invitationFriends)
    void startInvitationFriends();

    /**
     * 素材管理
     */
    @Route(path = material)
    void startMaterial();

    /**
     * 体验金账户
     */
    @Route(path = experienceGold)
    void startExperienceGold();

    /**
     * 每日结算申请
     */
    @Route(path = dailySettleApply)
    void startDailySettleApply();

    /**
     * 体验金转账、提现记录（包含限制）
     */
    @Route(path = balance)
    void startBalance();
    
    /**
     * 收益总览
     *
     * @param orderId 金币记录
     */
    @Route(path = earningGeneralSituation)
    void startEarningGeneralSituation(@RouteParam(ID) String orderId);
    
    /**
     * 邀请好友订单详情
     */
    @Route(path = inviteCodeOrderDetail)
    void startInviteCodeOrderDetail(@RouteParam(ORDER_ID) String orderId);
    
    
    /**
     * 编辑地址
     */
    @Route(path = addAddress)
    void startAddAddress(Activity activity, @RouteParam(ADDRESS) Serializable address, @RouteRequestCode int requestCode);
    
    /**
     * 添加地址
     */
    @Route(path = addAddress)
    void startAddAddress(Activity activity, @RouteRequestCode int requestCode);
    
    
    /**
     * 地址管理(从结算页面进入)
     *
     * @param isSelectAddress 是否直接选择地址去支付
     */
    @Route(path = addressManage)
    void startAddressManage(Activity activity, @RouteParam(IS_SELECT_ADDRESS) boolean isSelectAddress, @RouteRequestCode int requestCode);
    
    
    /**
     * 我的导师
     */
    @Route(customFlags = 1, path = myTutor)
    void startMyTutor();
    
    
    /**
     * 我的收益
     */
    @Route(path = myEarnings)
    void startMyEarnings(@RouteParam(TYPE) String type);
    
    /**
     * 我的粉丝
     */
    @Route(path = myFans)
    void startMyFans();
    
    /**
     * 收益中心
     */
    @Route(path = earningsCenter)
    void startEarningsCenter(@RouteParam(TYPE) int type);
    
    /**
     * 收益详情
     */
    @Route(path = earningsRecordDetails)
    void startEarningsRecordDetails(@RouteParam(TYPE) String orderType, @RouteParam(TITLE) String title, @RouteParam(ID) String id);
    
    
    /**
     * 收益单项
     */
    @Route(path = earningsSingleItems)
    void startEarningsSingleItems();
    
    
    /**
     * 我的战队
     */
    @Route(path = combatTeam)
    void startMyCombatTeam();
    
    
    /**
     * 粉丝排行
     */
    @Route(path = fansRank)
    void startFansRank(@RouteParam("type") int type);
    
    /**
     * 粉丝详情
     */
    @Route(path = fansDetail)
    void startFansDetail(@RouteParam("userId") int userId);
    
    
    /**
     * 搜索粉丝
     */
    @Route(path = fansSearch)
    void startSearchFans();
    
    
    /**
     * 搜素收益
     */
    @Route(path = searchEarningsRecord)
    void startSearchEarningsRecords();
    
    
    /**
     *  米师傅粉丝列表
     */
    @Route(path = fansList)
    void startFansList();
    /**
     *  银联粉丝列表
     */
    @Route(path = fansList)
    void startFansList(@RouteParam(ACTIVATION_STATUS) int activationStatus,@RouteParam(TYPE) int type);
    
    
}
