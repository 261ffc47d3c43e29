/*
 * Path strings for account and settings screens, all under /mine. The interface is
 * package-private, so outside code reads these constants through MineRouterApi, where bindAliPay,
 * realNameAuth and verifyPhone each serve more than one method.
 */
package com.tordenix.ppym.services.routeapi.mine;

interface MinePaths {
    String memberCenter = "/mine/memberCenter";
    String memberUpgradeLesson="/mine/memberUpgradeLesson";
    String settings = "/mine/settings";

    String bindAliPay = "/mine/bindAliPay";
    String realNameAuth = "/mine/realNameAuth";
    String verifyPhone = "/mine/verifyPhone";
    String changePhone = "/mine/changePhone";
    String changePassword = "/mine/changePassword";
    String personalInfo = "/mine/personalInfo";
    String aboutUs = "/mine/aboutUs";
    String msgSettings = "/mine/msgSettings";
    String privacySettings = "/mine/privacySettings";
    String changeNickname = "/mine/changeNickname";

}
