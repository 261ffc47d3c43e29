/*
 * Answers network calls under the "/network" service path by reading from or writing to services
 * looked up in the pool on each call, so every answer reflects their current state. The methods
 * cover the base URL and request headers, passing a bare response code to the shared request
 * exception handler, environment and proxy settings kept by FlutterToolsService, and the recent
 * request log.
 */
package com.tordenix.ppym.btl.base.executions

import chao.android.tools.bybirdbridge.BridgeCallback
import chao.android.tools.bybirdbridge.MapSyncExecution
import chao.android.tools.bybirdbridge.annotation.ServiceMethod
import chao.android.tools.bybirdbridge.annotation.ServiceMethodParamter
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.tordenix.ppym.network.RequestException
import com.tordenix.ppym.network.RequestServer
import com.tordenix.ppym.network.RequestServerService
import com.tordenix.ppym.services.serviceapi.BuildService
import com.tordenix.ppym.services.serviceapi.DeviceIDService
import com.tordenix.ppym.services.serviceapi.FlutterToolsService
import com.tordenix.ppym.services.serviceapi.PushManagerService
import com.tordenix.ppym.services.serviceapi.UrlService
import com.tordenix.ppym.services.serviceapi.UserService

@Service(path = "/network")
class NetworkExecution : MapSyncExecution(), IService {
    override fun onExecution(params: MutableMap<String, String>?, callback: BridgeCallback) {}

    @ServiceMethod("/baseUrl")
    fun baseUrl(): String = Spa.getService(UrlService::class.java).baseUrl()

    @ServiceMethod("/headers")
    fun headers(): Map<String, Any> {
        // The map is built fresh on each call, so a changed token or user ID shows up in the very
        // next request; client_type is always the literal "2", and user_id is sent as text, so an
        // ID of 42 goes out as "42".
        return hashMapOf(
            "Content-Type" to "application/json",
            "client_type" to "2",
            "app_version" to Spa.getService(BuildService::class.java).versionName(),
            "device_id" to Spa.getService(DeviceIDService::class.java).deviceID,
            "access_token" to Spa.getService(UserService::class.java).token,
            "user_id" to Spa.getService(UserService::class.java).userId.toString(),
            "reg_id" to Spa.getService(PushManagerService::class.java).regId,
            "app_type" to Spa.getService(BuildService::class.java).appType(),
        )
    }

    @ServiceMethod("/handleResponseCode")
    fun handleResponseCode(@ServiceMethodParamter("responseCode") exceptionCode: Int) {
        // The code is wrapped in a RequestException with no cause so that the same handler used
        // for failed requests decides what the code means.
        val exception = RequestException(null).apply {
            code = exceptionCode
        }
        // The handler's return value is sent back to the caller through resolved(), not returned
        // from this method.
        resolved(RequestServer.getRequestExceptionHandler().handleException(exception))
    }

    @ServiceMethod("/switchEnv")
    fun switchEnv(@ServiceMethodParamter("env") env: String) {
        // switchEnv and apiEnvironment both go through FlutterToolsService, so a value set here is
        // what apiEnvironment reads back.
        Spa.getService(FlutterToolsService::class.java).switchEnv(env)
    }

    @ServiceMethod("/apiEnvironment")
    fun apiEnvironment(): String = Spa.getService(FlutterToolsService::class.java).env

    @ServiceMethod("/setProxyEnable")
    fun setProxyEnable(@ServiceMethodParamter("enable") enable: Boolean) {
        Spa.getService(FlutterToolsService::class.java).setProxyEnable(enable)
    }

    @ServiceMethod("/proxyEnable")
    fun proxyEnable(): Boolean = Spa.getService(FlutterToolsService::class.java).proxyEnable()

    @ServiceMethod("/setProxyAddress")
    fun setProxyAddress(@ServiceMethodParamter("address") address: String) {
        Spa.getService(FlutterToolsService::class.java).setProxyAddress(address)
    }

    @ServiceMethod("/proxyAddress")
    fun proxyAddress(): String = Spa.getService(FlutterToolsService::class.java).proxyAddress()

    @ServiceMethod("/fetchRequestRecords")
    fun fetchRequestRecords(): Any = Spa.getService(RequestServerService::class.java).recentNetworkLogging()
}
