/*
 * Declares navigation calls for account screens. Some methods fix a request code in @Route, others
 * take one from the caller, and a few set customFlags. Several overloads share one path and differ
 * only in their parameters and flags.
 */
package com.tordenix.ppym.services.routeapi.mine;

import android.app.Activity;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.android.tools.router.annotation.RouteRequestCode;
import chao.java.tools.servicepool.IService;

public interface MineRouterApi extends MinePaths, MineExtras, IService {
    @Route(path = MinePaths.memberCenter, customFlags = 1)
    void startMemberCenter();

    @Route(path = MinePaths.memberUpgradeLesson)
    void startMemberUpgradeLesson(Activity activity, @RouteRequestCode int requestCode);

    @Route(path = MinePaths.settings)
    void startSettings();

    @Route(path = MinePaths.bindAliPay)
    void startBindAliPay();

    /**
     * Same path as the no-argument overload, but with customFlags 8 and the bound state passed
     * under BOUND.
     */
    @Route(path = MinePaths.bindAliPay, customFlags = 8)
    void startBindAliPay(Activity activity, @RouteParam(MineExtras.BOUND) boolean bound);

    /**
     * Reuses the bindAliPay path and flags and adds the account type under ACCOUNT_TYPE.
     */
    @Route(path = MinePaths.bindAliPay, customFlags = 8)
    void startBindCashAccount(Activity activity, @RouteParam(MineExtras.BOUND) boolean bound, @RouteParam(ACCOUNT_TYPE) String type);

    /**
     * Fixed request code 91; authed and sign are passed under AUTHED and SIGN.
     */
    @Route(path = MinePaths.realNameAuth, requestCode = 91)
    void startRealNameAuthForResult(Activity activity, @RouteParam(MineExtras.AUTHED) boolean authed, @RouteParam(MineExtras.SIGN) String sign);

    /**
     * Same path as startRealNameAuthForResult, but with no request code, customFlags 16 and a
     * redirect URL under SUCCESS_DIRECT_URL.
     */
    @Route(path = MinePaths.realNameAuth, customFlags = 16)
    void startRealNameAuth(@RouteParam(SUCCESS_DIRECT_URL) String successDirectUrl);

    /**
     * Fixed request code 89, whereas startVerifyPhone below passes a redirect URL and no request
     * code.
     */
    @Route(path = MinePaths.verifyPhone, requestCode = 89)
    void startVerifyPhoneForResult(Activity activity);

    @Route(path = MinePaths.verifyPhone)
    void startVerifyPhone(@RouteParam(SUCCESS_DIRECT_URL) String successDirectUrl);

    @Route(path = MinePaths.changePhone)
    void startChangePhone(@RouteParam(MineExtras.SIGN) String sign);

    @Route(path = MinePaths.changePassword)
    void startChangePassword(@RouteParam(MineExtras.SIGN) String sign);

    @Route(path = MinePaths.personalInfo)
    void startPersonalInfo();

    @Route(path = MinePaths.aboutUs)
    void startAboutUs();

    @Route(path = MinePaths.msgSettings)
    void startMsgSettings();

    @Route(path = MinePaths.privacySettings)
    void startPrivacySettings();

    /**
     * Fixed request code 90, which is distinct from the 89 and 91 fixed for the verify-phone and
     * real-name results.
     */
    @Route(path = MinePaths.changeNickname, requestCode = 90)
    void startChangeNicknameForResult(Activity activity);
}
