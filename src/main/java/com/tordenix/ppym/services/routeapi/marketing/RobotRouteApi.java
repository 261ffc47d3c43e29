/*
 * Declares navigation calls for the robot screens, pairing RobotRoutePaths constants with the keys
 * and request codes in RobotRouteExtras. A request code is either fixed in the @Route annotation
 * or passed by the caller through an @RouteRequestCode argument.
 */
package com.tordenix.ppym.services.routeapi.marketing;

import android.app.Activity;
import android.os.Parcelable;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.android.tools.router.annotation.RouteRequestCode;
import chao.java.tools.servicepool.IService;

import java.util.ArrayList;

public interface RobotRouteApi extends RobotRoutePaths, RobotRouteExtras, IService {

    @Route(path = RobotRoutePaths.aiRobot)
    void startAiRobot();

    /**
     * The caller supplies the request code here, so results are matched against whatever code was
     * passed in.
     */
    @Route(path = RobotRoutePaths.aiSyncGroup)
    void startAiSyncGroup(Activity activity, @RouteRequestCode int requestCode);

    @Route(path = RobotRoutePaths.openAiRobot, requestCode = RobotRouteExtras.REQUEST_OPEN_AI_ROBOT)
    void startOpenAiRobot(Activity activity);

    @Route(path = RobotRoutePaths.openAiRobotRecord)
    void startOpenAiRobotRecord();

    @Route(path = RobotRoutePaths.selectShieldTags, requestCode = RobotRouteExtras.REQUEST_SELECT_SHIED_TAGS)
    void startSelectShieldTags(Activity activity);

    /**
     * Selected items go under SELECTED_ITEM and the type under SELECT_TYPE; the list elements must
     * be Parcelable.
     */
    @Route(path = RobotRoutePaths.selectSyncItem)
    void startSelectSyncItem(Activity activity, @RouteParam(RobotRouteExtras.SELECTED_ITEM) ArrayList<? extends Parcelable> selectItems,
            @RouteParam(RobotRouteExtras.SELECT_TYPE) int selectTypes, @RouteRequestCode int requestCode);
}
