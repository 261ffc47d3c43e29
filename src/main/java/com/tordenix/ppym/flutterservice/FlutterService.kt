package com.tordenix.ppym.flutterservice

import android.app.Application
import android.content.Context

import chao.java.tools.servicepool.IService

/**
 * @let flutter相关
 */
interface FlutterService : IService {

    fun init(app: Application)

    fun initFlutterEngine()

    /**
     * urlParams may be null (RouteServiceImpl passes none); it is then taken as an empty map.
     */
    fun navigation(context: Context, url: String, urlParams: Map<String, Any>?, requestCode: Int)

    fun flutterRouterPaths(): Set<String>
}
