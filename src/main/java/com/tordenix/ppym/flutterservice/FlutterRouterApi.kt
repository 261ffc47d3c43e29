/*
 * Declares navigation targets as an IService: @Route binds each method to a path and @RouteParam
 * binds each argument to a named key.
 */
package com.tordenix.ppym.flutterservice

import chao.android.tools.router.annotation.Route
import chao.android.tools.router.annotation.RouteParam
import chao.java.tools.servicepool.IService

interface FlutterRouterApi : IService {

    @Route(path = "/example/pageA")
    fun startPageA(@RouteParam("extraI") extraI: Int,
                   @RouteParam("extraS") extraS: String)

    /**
     * Takes the same two params as brandDetailV2; only the path differs.
     */
    @Route(path = "/jd/brandDetail")
    fun startJDBrandDetail(@RouteParam("catId") catId: String,
                           @RouteParam("brandId") brandId: String)

    @Route(path = "/jd/brandDetailV2")
    fun startJDBrandDetailV2(@RouteParam("catId") catId: String,
                             @RouteParam("brandId") brandId: String)
}
