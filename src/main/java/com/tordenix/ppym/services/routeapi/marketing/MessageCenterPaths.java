/*
 * Path strings for the message center screens, all under /messageCenter. The interface is
 * package-private, so other packages reach these constants through MessageCenterRouterApi.
 */
package com.tordenix.ppym.services.routeapi.marketing;

interface MessageCenterPaths {
    String messageCenterHome = "/messageCenter/home";
    String notificationPage = "/messageCenter/notification";
    String notificationHelper = "/messageCenter/notificationHelper";
    String activitiesPage = "/messageCenter/activities";
    String profitPage = "/messageCenter/profit";
    String fansPage = "/messageCenter/fansPage";
    String groupingPage = "/messageCenter/groupingPage";
    String otherPage = "/messageCenter/other";
}
