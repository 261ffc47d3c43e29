/*
 * Declares the routes into the login flow and the account pages. @Route carries the path plus any
 * intent flags, request code or custom flags, and @RouteParam carries each extra key. Four methods
 * share loginPage and differ in what they pass: a destination route, a RouteBuilder, a finish
 * flag, or nothing.
 */
package com.tordenix.ppym.services.routeapi.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

public interface LoginRouterApi extends LoginPaths, LoginExtras, IService {

    /**
     * 功能：启动登录页面
     * 匹配：根据认证规则进行匹配，如果未登录，并跳转，如果认证成功后会自动跳转到指定页面
     * flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
     */
    @Route(path = loginPage, flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void startLogin(@RouteParam("route.destination") String destinationRoute);

    /**
     * 功能：启动登录页面
     * 匹配：根据认证规则进行匹配，如果未登录，并跳转，如果认证成功后会自动跳转到指定页面
     */
    @Route(path = loginPage)
    void startLogin(RouteBuilder builder);

    /**
     * Unlike the two flagged startLogin forms, this sets no intent flags; the boolean goes under
     * "startForFinish".
     */
    @Route(path = loginPage)
    void startLoginForFinish(@RouteParam("startForFinish")boolean startForFinish);


    /**
     * 功能：启动登录页面
     * 匹配：根据认证规则进行匹配，不自动跳转
     */
    @Route(path = loginPage, flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void startLogin();

    /**
     * The two for-result routes use distinct request codes, 86 and 87, so an activity that starts
     * both can tell their results apart.
     */
    @Route(path = countryCode, requestCode = 86)
    void startCountryCodeForResult(Activity activity);

    @Route(path = accountManage)
    void startAccountManage();

    @Route(path = addAccount, requestCode = 87)
    void startAddAccountForResult(Activity activity);

    @Route(customFlags = 1, path = logoff)
    void startLogoff();

    @Route(path = logoffSuccess)
    void startLogoffSuccess();

    @Route(path = phoneLogin)
    void startPhoneLogin();

    /**
     * The Context has no key; only the token is keyed, under TEMP_TOKEN, as in
     * startInvitationCode.
     */
    @Route(path = bindPhone)
    void startBindPhone(Context context, @RouteParam(TEMP_TOKEN)String token);

    @Route(path = invitationCode)
    void startInvitationCode(Context context, @RouteParam(TEMP_TOKEN)String token);

    @Route(path = forgetPassword)
    void startForgetPassword();
}
