/*
 * Path strings for robot screens, all under /robot; RobotRouteApi binds its navigation methods to
 * these values through @Route.
 */
package com.tordenix.ppym.services.routeapi.marketing;

public interface RobotRoutePaths {
    String openAiRobot = "/robot/openAiRobot";
    String openAiRobotRecord = "/robot/openAiRobotRecord";
    String selectShieldTags = "/robot/selectShieldTags";

    String materialsStore = "/robot/materialsStore";
    String aiRobot = "/robot/aiRobot";
    String selectSyncItem = "/robot/selectSyncItem";
    String aiSyncGroup = "/robot/aiSyncGroup";
}
