/*
 * Bridges a Flutter method channel named ppym_bridge to native code. It answers a platform-version
 * query, stores the route paths Dart sends, and forwards message2App payloads to BridgeHelper
 * along with the attached activity. Every bridge outcome is packed into a MessageHolder and posted
 * to a Handler on the main looper, whose handleMessage replies to Dart with the holder as a JSON
 * string. The activity lifecycle callbacks keep mActivity set only while an activity is attached.
 * registerWith serves the Registrar-based embedding by handing the channel to the plugin property
 * of the FlutterServiceImpl obtained from Spa.
 */
package com.tordenix.ppym.flutterplugin

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import chao.android.tools.bybirdbridge.BridgeCallback
import chao.android.tools.bybirdbridge.BridgeHelper
import chao.android.tools.bybirdbridge.BridgeResult
import chao.android.tools.servicepool.Spa

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tordenix.ppym.flutterservice.FlutterService
import com.tordenix.ppym.services.serviceapi.LoggerService

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry.Registrar

import java.io.Serializable

class PpymflutterPlugin : FlutterPlugin, MethodCallHandler, Handler.Callback, ActivityAware {

    private var ERROR_CODE_SUCCESS: Int = 0
    /**
     * Reported as the code when the bridge times out, with the timed-out url as args.
     */
    private val ERROR_CODE_TIMEOUT: Int = -1
    /**
     * Message what code shared by sendMessage and handleMessage; any other what code is left
     * unhandled.
     */
    private val MESSAGE_WHAT_SUCCESS: Int = 1

    /**
     * Set in onAttachedToEngine; onDetachedFromEngine reads it, so a detach must follow an attach.
     */
    private lateinit var channel: MethodChannel
    private val loggerService = Spa.getService(LoggerService::class.java)

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
        channel = MethodChannel(
            flutterPluginBinding.flutterEngine.dartExecutor,
            "ppym_bridge"
        )
        channel.setMethodCallHandler(this)

    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "getPlatformVersion" -> {
                result.success("Android ${Build.VERSION.RELEASE}")
            }
            "initRoutes" -> {
                // Arguments are turned into a string and parsed as a JSON string array, so
                // ["/a","/b","/a"] becomes the set {/a, /b}.
                val type = object : TypeToken<Set<String>>() {}.type
                // Null arguments leave any earlier routePaths in place, and Dart still gets
                // success(null).
                if (call.arguments != null) {
                    routePaths = Gson().fromJson<LinkedHashSet<String>>(call.arguments.toString(), type)
                    routePaths?.also {
                        println("initRoutes ----> ${it.javaClass}")
                    }
                    println("initRoutes ----> $routePaths in $this")
                } else {
                    println("initRoutes empty !!!")
                }
                result.success(null)
            }
            "message2App" -> {
                // All three callbacks capture this Result and reply through handlerResult;
                // mActivity is null when no activity is attached.
                BridgeHelper.messageToApp(mActivity, call.arguments.toString(), object : BridgeCallback {
                    override fun success(bridgeResult: BridgeResult<*>) {
                        handlerResult(result, bridgeResult.code, bridgeResult.message, bridgeResult.args)
                    }

                    override fun failed(bridgeResult: BridgeResult<*>) {
                        handlerResult(result, bridgeResult.code, bridgeResult.message, bridgeResult.args)
                    }

                    override fun timeout(url: String) {
                        if (url != null) {
                            handlerResult(result, ERROR_CODE_TIMEOUT, "桥接调用超时!", url)
                        }
                    }
                })
            }
            else -> {
                result.notImplemented()
            }
        }
    }

    /**
     * Does not reply directly: the outcome is queued for the main-thread handler.
     */
    private fun handlerResult(result: Result, withCode: Int, message: String?, details: Any?) {
        val holder = MessageHolder<Any>()
        holder.args = details
        holder.result = result
        holder.message = message
        holder.code = withCode
        sendMessage(holder)
    }

    /**
     * Main-looper handler with this plugin as its callback, so replies to Dart happen on the main
     * thread.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper(), this)
    private var mActivity: Activity? = null
    var routePaths: LinkedHashSet<String>? = null

    init {
        println("ppym flutter plugin init: ${this}")
    }

    private fun sendMessage(holder: MessageHolder<*>) {
        val m = mHandler.obtainMessage(MESSAGE_WHAT_SUCCESS)
        m.obj = holder
        m.sendToTarget()
    }


    /**
     * Gson skips the transient result field, so Dart receives a string such as
     * {"code":-1,"message":...,"args":url}. An IllegalStateException from success is logged rather
     * than thrown.
     */
    override fun handleMessage(msg: Message): Boolean {
        val holder = msg.obj as MessageHolder<*>
        if (msg.what == MESSAGE_WHAT_SUCCESS) {
            try {
                holder.result!!.success(Gson().toJson(holder))
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                Log.e("PpymflutterPlugin", "" + Unit)
            }
            return true
        }
        return false
    }

    /**
     * Reply payload. code, message and args become JSON fields, while the transient Result is only
     * carried along to handleMessage.
     */
    class MessageHolder<T : Any> : Serializable {
        @Transient
        var result: Result? = null
        var code: Int = 0
        var message: String? = null
        var args: T? = null
    }

    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        mActivity = binding.activity
        loggerService.log(binding.activity)
    }

    /**
     * A configuration change is treated as a full detach, so mActivity is null until
     * onReattachedToActivityForConfigChanges.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity()
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        onAttachedToActivity(binding)
    }

    override fun onDetachedFromActivity() {
        loggerService.log()
        mActivity = null
    }

    companion object {
        @JvmStatic
        fun registerWith(registrar: Registrar) {
            val channel = MethodChannel(registrar.messenger(), "ppym_bridge")
            val service = Spa.getService(FlutterService::class.java) as FlutterServiceImpl
            channel.setMethodCallHandler(service.plugin)
        }
    }
}
