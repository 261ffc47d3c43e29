/*
 * Route paths for dialogs, all under the "/dialog/" prefix.
 */
package com.tordenix.ppym.services.routeapi.dialog;

public interface DialogPaths {
    String confirmDialog = "/dialog/confirmDialog";//确认弹框
    String infoDialog = "/dialog/infoDialog";//信息弹框
    String accountSuspendedDialog = "/dialog/accountSuspended";//账号被冻结
    String setWxDialog = "/dialog/setWxDialog";//wx设置指导弹框
    /**
     * This is not the same as MainPaths.dialogActivity ("/app/dialogActivity"), which is the path
     * MainRouteApi.startActivityDialog uses.
     */
    String dialogActivity = "/dialog/activity";//activity dialog bundle/map
    String fansDetailDialog = "/dialog/fansDetail";//粉丝数
}
