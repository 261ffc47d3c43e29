/*
 * Sets up FlutterBoost for the app and opens Flutter pages through the app router. init must run
 * first. It gives FlutterBoost a native router that sends URLs to RouteService, and a lifecycle
 * listener that adds the shared plugin to the engine once it exists. initFlutterEngine then starts
 * the engine when the thread's message queue goes idle. navigation launches the Flutter activity
 * by its route path, and flutterRouterPaths reads the route paths the plugin holds.
 */
package com.tordenix.ppym.flutterplugin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper

import chao.android.tools.router.RouteBuilder
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.ServiceProxy
import chao.java.tools.servicepool.annotation.Service

import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.BoostFlutterActivity
import com.idlefish.flutterboost.interfaces.INativeRouter
import com.tordenix.ppym.flutterservice.FlutterService
import com.tordenix.ppym.services.serviceapi.BuildService
import com.tordenix.ppym.services.serviceapi.RouteService

import io.flutter.embedding.android.FlutterView

@Service(scope = ServiceProxy.SCOPE_GLOBAL, disableIntercept = true)
class FlutterServiceImpl : FlutterService, IService {
    private val routerService = Spa.getService(RouteService::class.java)
    private val buildService = Spa.getService(BuildService::class.java)

    val plugin = PpymflutterPlugin()

    override fun init(app: Application) {
        val router = object : INativeRouter {
            override fun openContainer(
                context: Context?,
                url: String?,
                urlParams: Map<String, Any>?,
                requestCode: Int,
                exts: Map<String, Any>?,
            ) {
                // Contexts that are not an Activity are ignored, so a call made with an
                // application context opens nothing.
                if (context is Activity) {
                    // URLs with a scheme go through navigation, while relative ones such as
                    // "/user/info" are treated as route paths.
                    if (Uri.parse(url).isAbsolute) {
                        routerService.navigation(context, url, urlParams, requestCode)
                    } else {
                        routerService.navigationByPath(context, url, urlParams, requestCode)
                    }
                }
            }
        }

        val listener: FlutterBoost.BoostLifecycleListener = object : FlutterBoost.BoostLifecycleListener {
            override fun onEngineCreated() {
                // The plugin is added here because the engine only exists once this callback
                // fires.
                val flutterEngine = FlutterBoost.instance().engineProvider()
                flutterEngine.plugins.add(plugin)
            }

            override fun beforeCreateEngine() {}
            override fun onPluginsRegistered() {}
            override fun onEngineDestroy() {}
        }
        // The engine start is configured with whenEngineStart(-1), and doInitialFlutter is called
        // separately in initFlutterEngine; the "main" Dart entrypoint and texture render mode are
        // fixed here.
        val platform = FlutterBoost.ConfigBuilder(app, router)
            .isDebug(buildService.isDebug())
            .dartEntrypoint("main")
            .whenEngineStart(-1)
            .renderMode(FlutterView.RenderMode.texture)
            .lifecycleListener(listener)
            .build()
        FlutterBoost.instance().init(platform)
    }

    override fun initFlutterEngine() {
        // Returning false removes the idle handler after its first run, so each call starts the
        // engine once. The calling thread must have a Looper for myQueue() to work.
        Looper.myQueue().addIdleHandler {
            FlutterBoost.instance().doInitialFlutter()
            false
        }
    }

    override fun navigation(context: Context, url: String, urlParams: Map<String, Any>?, requestCode: Int) {
        val params = BoostFlutterActivity.SerializableMap()
        // A null urlParams becomes an empty map, so the serializable extra is never null.
        params.map = if (urlParams == null) {
            HashMap<String, Any>()
        } else {
            urlParams
        }
        // A missing customFlag gives 0, and a value such as 4 is passed to withCustomFlags; a
        // non-Int value would throw ClassCastException here.
        val customFlag = (params.map["customFlag"] ?: 0) as Int

        var initFlutterTime = 0
        // 应用启动以来首次打开Flutter页面，暂时等待200毫秒
        if (FlutterServiceInterceptor.isFirstOpenSinceStartup) {
            // The flag is cleared before launching, so only the first Flutter navigation since
            // startup takes this path. That launch carries AUTO_CLOSE, so the activity backs out
            // when it resumes, and the real page follows 200 ms later.
            FlutterServiceInterceptor.isFirstOpenSinceStartup = false
            RouteBuilder(FlutterConstant.ACTIVITY_PATH)
                .withContext(context)
                .withSerializable(PpymFlutterBoostActivity.EXTRA_PARAMS, params)
                .withString(PpymFlutterBoostActivity.EXTRA_URL, url)
                .withBoolean(PpymFlutterBoostActivity.AUTO_CLOSE, true)
                .withCustomFlags(customFlag)
                .navigation(requestCode, null)

            initFlutterTime = 200
        }

        // Both cases post to the main looper, so even with a delay of 0 the launch runs on a later
        // main-thread turn and not inline.
        Handler(Looper.getMainLooper()).postDelayed({
            RouteBuilder(FlutterConstant.ACTIVITY_PATH)
                .withContext(context)
                .withSerializable(PpymFlutterBoostActivity.EXTRA_PARAMS, params)
                .withString(PpymFlutterBoostActivity.EXTRA_URL, url)
                .withCustomFlags(customFlag)
                .navigation(requestCode, null)
        }, initFlutterTime.toLong())
    }

    /**
     * A null routePaths on the plugin yields an empty set.
     */
    override fun flutterRouterPaths(): Set<String> = plugin.routePaths ?: emptySet()
}
