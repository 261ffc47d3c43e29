/*
 * Exposes two app-level operations under the "/app" service path: one ends the process, and one
 * returns the crash log list from CrashLogService using the pooled context. onExecution is empty,
 * so only the @ServiceMethod routes do anything.
 */
package com.tordenix.ppym.btl.base.executions

import chao.android.tools.bybirdbridge.BridgeCallback
import chao.android.tools.bybirdbridge.MapSyncExecution
import chao.android.tools.bybirdbridge.annotation.ServiceMethod
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.tordenix.ppym.services.serviceapi.CrashLogService

import kotlin.system.exitProcess

@Service(path = "/app")
class AppExecution : MapSyncExecution(), IService {
    override fun onExecution(params: MutableMap<String, String>?, callback: BridgeCallback) {}

    @ServiceMethod("/restartApp")
    fun restartApp() {
        // exitProcess(0) terminates the process with status 0 and never returns, so the caller
        // gets no reply.
        exitProcess(0)
    }

    @ServiceMethod("/fetchCrashRecords")
    fun fetchCrashRecords(): Any {
        return Spa.getService(CrashLogService::class.java).getCrashLogList(Spa.getContext())
    }
}
