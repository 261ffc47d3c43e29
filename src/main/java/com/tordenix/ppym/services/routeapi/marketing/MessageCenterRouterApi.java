/*
 * Declares one navigation call per message center path. Every method takes only a Context and is
 * tied to its page through its @Route path, so each method name and path constant must stay
 * paired.
 */
package com.tordenix.ppym.services.routeapi.marketing;

import android.content.Context;

import chao.android.tools.router.annotation.Route;
import chao.java.tools.servicepool.IService;

/**
 * Extending MessageCenterPaths lets callers read the path constants through this public type.
 */
public interface MessageCenterRouterApi extends MessageCenterPaths, IService {

    @Route(path = MessageCenterPaths.activitiesPage)
    void startActivitiesPage(Context context);

    @Route(path = MessageCenterPaths.fansPage)
    void startFansPage(Context context);

    @Route(path = MessageCenterPaths.groupingPage)
    void startGroupingPage(Context context);

    @Route(path = MessageCenterPaths.messageCenterHome)
    void startMessageCenterHome(Context context);

    @Route(path = MessageCenterPaths.notificationHelper)
    void startNotificationHelper(Context context);

    @Route(path = MessageCenterPaths.notificationPage)
    void startNotificationPage(Context context);

    @Route(path = MessageCenterPaths.otherPage)
    void startOtherPage(Context context);

    @Route(path = MessageCenterPaths.profitPage)
    void startProfitPage(Context context);
}
