/*
 * Decides whether a route may go on. Only a dialog-activity route whose dialog.fragment.path extra
 * is /main/enableNotification can be stopped, and every other route goes on unchanged through
 * onContinue. For that one route, the check reads the notification state through the application
 * context from ContextService and a stored flag from the stable storage, so both must be reachable
 * when the route is built.
 */
package com.tordenix.ppyl.marketing

import chao.android.tools.router.RouteBuilder
import chao.android.tools.router.RouteInterceptor
import chao.android.tools.router.RouteInterceptorCallback
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.tordenix.ppyl.marketing.messages.Utils
import com.tordenix.ppym.base.StorageHelper
import com.tordenix.ppym.services.serviceapi.ContextService

@Service
class MarketingRouteInterceptor : RouteInterceptor, IService {

    /**
     * Each branch calls exactly one of onInterrupt or onContinue, so a route is never left waiting
     * and never delivered twice.
     */
    override fun intercept(route: RouteBuilder, callback: RouteInterceptorCallback) {
        if ("/dialog/activity" == route.path) {
            val builder = route.extras["dialog.fragment.path"]
            if (builder == "/main/enableNotification") {
                val storageService = StorageHelper.getStableStorage()
                val service = Spa.getService(ContextService::class.java)
                println(storageService.getBoolean("disable_notification_tip"))
                // Skip the enable-notification dialog when notifications are already on or the tip was turned off
                if (Utils.isNotificationEnabled(service.applicationContext)) {
                    callback.onInterrupt(null)
                } else if (storageService.getBoolean("disable_notification_tip")) {
                    callback.onInterrupt(null)
                } else {
                    callback.onContinue(route)
                }
            } else {
                callback.onContinue(route)
            }
        } else {
            callback.onContinue(route)
        }
    }
}
