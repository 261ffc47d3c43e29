/*
 * Package-private route paths for the main screen, its dialogs and its tabs. Most tabs have an
 * outer path plus an inner one ending in "/fragment".
 */
package com.tordenix.ppym.services.routeapi.main;

interface MainPaths {
    String mainPage = "/app/home";//主页
    String clearTask = "/app/clearTask";
    /**
     * This differs from DialogPaths.dialogActivity ("/dialog/activity"). MainRouteApi extends
     * MainPaths, not DialogPaths, so its dialogActivity resolves to this value.
     */
    String dialogActivity = "/app/dialogActivity";

    /**
     * These three dialog paths share the "/dialog/" prefix with DialogPaths but are declared here.
     */
    String noticeDialog = "/dialog/noticeDialog";//公告弹框
    String privacyDialog = "/dialog/privacyDialog";//隐私条例弹框
    String upgradeDialog = "/dialog/upgradeDialog";//升级弹框

    String privacyPage = "/main/privacy";//隐私条款页
    String enableNotification = "/main/enableNotification";//引导开启通知

    String riceCircle = "/main/riceCircle";//大米圈tab页
    String riceCircleInner = "/main/riceCircle/fragment";//大米圈tab页


    String homeFragment = "/main/home";//首页tab
    String homeFragmentInner = "/main/home/fragment";//首页tab

    String category = "/main/category";//分类Tab
    String categoryInner = "/main/category/fragment";//分类Tab

    String riceWarehouse = "/main/riceWarehouse";//大米仓库
    String riceWarehouseInner = "/main/riceWarehouse/fragment";//大米仓库 fragment


    String mineFragment = "/main/mine";//我的tab
    String mineFragmentInner = "/main/mine/fragment";//我的tab

    String conversationFragment = "/main/conversation";//消息tab
    String conversationFragmentInner = "/main/conversation/fragment";//消息tab

    String tempFragment = "/main/tempFragment";//临时页面
    String tempFragmentInner = "/main/tempFragment/fragment";//临时页面
    /**
     * This has only an inner fragment path, with no outer "/main/life" counterpart.
     */
    String lifeFragmentInner = "/main/life/fragment";//生活tab
}
