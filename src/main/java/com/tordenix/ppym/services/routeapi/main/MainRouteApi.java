/*
 * Declares the routes into the main screen, the privacy page and a transparent dialog activity.
 * Paths come from MainPaths, and keys come from MainExtras or are literals where no constant
 * exists. All six startMain overloads open mainPage with NEW_TASK and CLEAR_TOP, so if a main
 * activity already exists in the task, the activities above it are cleared. The overloads differ
 * only in which extras go along, and Java tells overloads on one path apart purely by their
 * parameter types.
 */
package com.tordenix.ppym.services.routeapi.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

import java.util.Map;

public interface MainRouteApi extends MainPaths, MainExtras, IService {

    /**
     * 功能：退出App，包括登录态
     * 示例：Routers.newRouteBuilder(MainRouteApi.class).finishApp();
     */
    @Route(path = clearTask, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK)
    void finishApp();

    /**
     * 功能：启动App，默认为启动首页
     * 匹配：任何Activity都可以进行跳转，跳转指定页，同步、登录认证规则
     * flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
     * 示例：Routers.newRouteBuilder(MainRouteApi.class).startMain();
     * 场景：App启动时调用
     */
    @Route(path = mainPage, flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void startMain();

    /**
     * 功能：启动App/退出登录
     * 匹配：任何Activity都可以进行跳转，跳转指定页，同步、登录认证规则
     * flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
     * 示例：Routers.newRouteBuilder(MainRouteApi.class).startMain(true);
     * 场景：App启动时调用
     */
    @Route(path = mainPage, flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void startMain(@RouteParam(EXIT_LOGIN)boolean remember);


    /**
     * 功能：启动App，并携带 Bundle 参数
     * 匹配：任何Activity都可以进行跳转，跳转指定页，同步、登录认证规则
     * flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
     * 示例：Routers.newRouteBuilder(MainRouteApi.class).startMain(context, extras);
     * 场景：App启动时调用
     */
    @Route(path = mainPage, flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void startMain(Context context, Bundle extras);

    /**
     * A bare null argument here would not compile, because both this overload and
     * startMain(String) accept it; cast the null to pick one.
     */
    @Route(path = mainPage, flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void startMain(Context context);

    /**
     * The url goes under ROUTER_URL ("routerUrl"), not under the "route.destination" key that the
     * login and web routes use.
     */
    @Route(path = mainPage, flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void startMain(@RouteParam(ROUTER_URL) String routerUrl);

    /**
     * The tab name goes under the literal key "tab", next to a Bundle that has no key.
     */
    @Route(path = mainPage, flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void startMain(@RouteParam("tab") String tab, Bundle extras);


    /**
     * 功能：隐私条例 确认及拒绝
     * 匹配：需要登录
     * requestCode = 1,
     * 示例：Routers.newRouteBuilder(MainRouteApi.class).startPrivacy();
     * 需要登录
     * 场景：TP（淘宝第三方登录）
     */
    @Route(path = privacyPage, requestCode = 1)
    void startPrivacy(Activity context, @RouteParam("desRoutePath") String originRoutePath);

    /**
     * Opens the same page as the Activity overload, but with no request code and no origin path.
     */
    @Route(path = privacyPage)
    void startPrivacy();


    /**
     * 功能：在一个无界面Activity中拉起一个DialogFragment，实现只有Dialog操作，是一个透明页面
     * 匹配：任何Activity都可以进行跳转，跳转指定页，同步、登录认证规则
     * 示例：Routers.newRouteBuilder(MainRouteApi.class).startActivityDialog(dialogClass, extrasMap or extrasBundle  );
     */
    @Route(path = dialogActivity)
    void startActivityDialog(@RouteParam(DIALOG_FRAGMENT_CLASS) Class<? extends Fragment> fragmentClass,
                             @RouteParam(DIALOG_FRAGMENT_EXTRAS_BUNDLE) Bundle args);

    /**
     * Arguments go under DIALOG_FRAGMENT_EXTRAS_MAP instead of the bundle key. A null second
     * argument would be ambiguous between the two overloads and would not compile.
     */
    @Route(path = dialogActivity)
    void startActivityDialog(@RouteParam(DIALOG_FRAGMENT_CLASS) Class<? extends Fragment> fragmentClass,
                             @RouteParam(DIALOG_FRAGMENT_EXTRAS_MAP) Map<String, ?> argsMap);

}
