/*
 * Runs one bridge request on a subclass. create stores the activity, request and callback, makes a
 * Handler, and records every method annotated with ServiceMethod in a map shared by all
 * subclasses. execute first tries to send request.path to one of those methods; if none matches,
 * it parses the whole args JSON into T and calls onExecution. Results from resolved and reject are
 * posted as Handler messages, and handleMessage passes them to the callback and then calls
 * destroy. create must run before execute because request and mHandler are lateinit.
 */
package chao.android.tools.bybirdbridge

import android.app.Activity
import android.os.Handler
import android.os.Message
import chao.android.tools.bybirdbridge.annotation.ServiceMethod
import chao.android.tools.bybirdbridge.annotation.ServiceMethodParamter
import chao.java.tools.servicepool.annotation.Service
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.HashMap

abstract class BaseExecution<T> : Execution, Handler.Callback {


    companion object {
        private const val MESSAGE_RESOLVED = 0
        private const val MESSAGE_REJECT = 1
        /**
         * Static and shared by every subclass; the key is the Service path joined to the method
         * path, and a later registration with the same key replaces the earlier one.
         */
        private val sMethods = HashMap<String, Method>()
        /**
         * isPrimitiveOrString checks these types so that parseParameterInner stops walking up the
         * superclass chain.
         */
        private val PRIMITIVE_TYPES = arrayOf(
            String::class.java,
            Int::class.java,
            Int::class.javaObjectType,
            Long::class.java,
            Long::class.javaObjectType,
            Short::class.java,
            Short::class.javaObjectType,
            Float::class.java,
            Float::class.javaObjectType,
            Double::class.java,
            Double::class.javaObjectType,
            Byte::class.java,
            Byte::class.javaObjectType,
            Boolean::class.java,
            Boolean::class.javaObjectType,
            Char::class.java,
            Char::class.javaObjectType
        )
    }

    var activity: Activity? = null
        private set
    lateinit var request: IBridgeRequest
        private set

    private lateinit var mHandler: Handler
    private val emptyCallback = EmptyBridgeCallback()
    /**
     * The default empty callback drops any result sent before create or after destroy.
     */
    protected var callback: BridgeCallback = emptyCallback

    override fun create(activity: Activity, request: IBridgeRequest, callback: BridgeCallback?) {
        this.activity = activity
        this.request = request
        // A null callback leaves the current callback in place.
        if (callback != null) this.callback = callback
        // Handler(Callback) binds to the calling thread's Looper, so create must run on a thread
        // that has a Looper.
        mHandler = Handler(this)
        // A leading slash is added when missing: Service path "user" and ServiceMethod "get" give
        // the key "/user/get".
        val prefix = javaClass.getAnnotation(Service::class.java)?.path?.run {
            if (startsWith("/")) this
            else "/$this"
        }
        javaClass.declaredMethods.forEach {
            val path = it.getAnnotation(ServiceMethod::class.java)?.value?.run {
                if (startsWith("/")) this
                else "/${this}"
            }
            if (path != null) {
                sMethods["$prefix$path"] = it
            }
        }
        onCreate()
    }

    @Throws(MethodControllerException::class)
    override fun execute(gson: Gson) {
        try {
            // It returns true when request.path matched an annotated method, which has then
            // already reported its result.
            if (!executionMethod(gson)) {
                val type = parseParameterInner(gson)
                // 扭转泛型
                val target = gson.fromJson<Any>(request.jsonElementArgs, type)
                @Suppress("UNCHECKED_CAST") onExecution(target as T, callback)
            }
            // The result that onExecution queues (now or later) reaches the callback through
            // handleMessage, which then destroys the execution.
        } catch (e: MethodControllerException) {
            // Rethrown so that the caller can act on mustCrash; any other throwable becomes a code
            // -2 rejection.
            throw e
        } catch (e: Throwable) {
            rejectByException(e)
        }
    }

    @JvmOverloads
    fun parseParameterInner(gson: Gson, genericSuperType: Type? = javaClass.genericSuperclass): Type {
        return when (genericSuperType) {
            is ParameterizedType -> genericSuperType.let {
                when (val type = it.actualTypeArguments[0]) {
                    is Class<*> -> type
                    is ParameterizedType -> type
                    else -> Any::class.java
                }
            }
            is Class<*> -> {
                // The walk stops at a primitive, String or Any; Object's null superclass falls
                // into the else branch and also gives Any.
                if (isPrimitiveOrString(genericSuperType) || genericSuperType == Any::class.java)
                    genericSuperType
                else parseParameterInner(gson, genericSuperType.genericSuperclass)
            }

            else -> Any::class.java
        }
    }

    protected open fun onCreate() {}

    protected abstract fun onExecution(args: T, callback: BridgeCallback)

    protected fun onDestroy() {}

    /**
     * Pending messages are removed, so once handleMessage has delivered the first result, any
     * later queued result is dropped.
     */
    override fun destroy() {
        mHandler.removeMessages(MESSAGE_REJECT)
        mHandler.removeMessages(MESSAGE_RESOLVED)
        onDestroy()
        activity = null
        callback = emptyCallback
    }

    /**
     * Resolved results carry code 0, rejections code -1, and rejections caused by an exception
     * code -2.
     */
    fun <Args> resolved(args: Args) {
        resolved("success", args)
    }

    fun <Args> resolved(message: String, args: Args) {
        val result = BridgeResult<Args>()
        result.message = message
        result.code = 0
        result.args = args
        sendResolveMessage(result)
    }

    fun reject(message: String) {
        val result = BridgeResult<Nothing>()
        result.message = message
        result.code = -1
        sendRejectMessage(result)
    }

    fun rejectByException(e: Throwable) {
        e.printStackTrace()
        val result = BridgeResult<Nothing>()
        // The message may be null if the throwable has none.
        result.message = e.message
        result.code = -2
        sendRejectMessage(result)
    }

    fun sendResolveMessage(result: BridgeResult<*>) {
        // The message is delivered on the Handler's Looper thread, whichever thread calls this.
        mHandler.obtainMessage(MESSAGE_RESOLVED).run {
            obj = result
            sendToTarget()
        }
    }

    fun sendRejectMessage(result: BridgeResult<*>) {
        mHandler.obtainMessage(MESSAGE_REJECT).run {
            obj = result
            sendToTarget()
        }
    }

    override fun handleMessage(message: Message): Boolean {
        when (message.what) {
            MESSAGE_RESOLVED -> {
                callback.success(message.obj as BridgeResult<*>)
                destroy()
            }
            MESSAGE_REJECT -> {
                callback.failed(message.obj as BridgeResult<*>)
                destroy()
            }
        }
        // Returning false lets Handler.handleMessage run as well.
        return false
    }

    @Throws(MethodControllerException::class)
    fun executionMethod(gson: Gson): Boolean {
        val method = sMethods[request.path]
        if (method != null) {
            val result = BridgeResult<Any?>()
            try {
                val count = method.parameterTypes.size
                result.code = 0
                // The method's return value becomes result.args. It goes to the callback at once
                // on the calling thread, not through the Handler, so destroy is not called.
                result.args = when (count) {
                    0 -> method.invoke(this)
                    // With a single parameter, an annotated parameter reads its named field. If
                    // the result is null (no annotation, args that are not a JSON object, or a
                    // null field), the whole args JSON is parsed into the parameter type instead.
                    1 -> parseParameter(method, 0, false).let {
                        if (it != null) method.invoke(this, it)
                        else method.invoke(this, parseParameters(gson, request.jsonElementArgs, method.parameterTypes[0]))
                    }
                    // With two to four parameters, each one needs the annotation, or
                    // MethodControllerException is thrown.
                    2 -> method.invoke(this, parseParameter(method, 0), parseParameter(method, 1))
                    3 -> method.invoke(
                        this,
                        parseParameter(method, 0),
                        parseParameter(method, 1),
                        parseParameter(method, 2)
                    )
                    4 -> method.invoke(
                        this,
                        parseParameter(method, 0),
                        parseParameter(method, 1),
                        parseParameter(method, 2),
                        parseParameter(method, 3)
                    )
                    else -> throw MethodControllerException(
                        true,
                        "only support 4 arguments at most in Execution methods",
                    )
                }
                callback.success(result)
            } catch (e: MethodControllerException) {
                throw e
            } catch (e: Throwable) {
                e.printStackTrace()
                result.code = -2
                result.message = e.message
                callback.failed(result)
            }
            return true
        }
        return false
    }

    @Throws(MethodControllerException::class)
    private fun parseParameter(
        method: Method,
        index: Int,
        mustCrashIfAnnotationNotFound: Boolean = true,
    ): Any? {
        val anno = method.parameterAnnotations[index].filterIsInstance<ServiceMethodParamter>().firstOrNull()
        return if (anno == null) {
            if (mustCrashIfAnnotationNotFound)
                throw MethodControllerException(true, "arguments must have a @ServiceMethodParameter annotation")
            else null
        } else {
            val name = anno.value
            if (name.isEmpty()) {
                throw MethodControllerException(
                    true, "ServiceMethodParameter value should not be empty."
                )
            }
            val json = request.jsonElementArgs
            // Only a JSON object can be looked up by name; a missing field gives a null element.
            if (json is JsonObject) {
                // This uses BridgeHelper.gson, not the Gson instance passed to execute.
                return parseParameters(BridgeHelper.gson, json[name], method.parameterTypes[index])
            }
            null
        }

    }

    @JvmOverloads
    fun parseParameters(
        gson: Gson,
        element: JsonElement? = request.jsonElementArgs,
        genericSuperType: Type? = javaClass.genericSuperclass,
    ): T {
        // For a parameter of class User, the walk goes up to Object and gives Any, so the call
        // falls back to User itself as the target type.
        val type = parseParameterInner(gson, genericSuperType)
        // 扭转泛型
        @Suppress("UNCHECKED_CAST") val t = gson.fromJson<Any>(
            element,
            if (type != Any::class.java) type
            else genericSuperType
        ) as T
        return t
    }

    private fun isPrimitiveOrString(classOfPrimitive: Class<*>): Boolean {
        // This is true when any listed type is assignable from the class.
        return PRIMITIVE_TYPES.find { it.isAssignableFrom(classOfPrimitive) } != null
    }


    /**
     * Ignores every result; destroy puts it back as the callback.
     */
    class EmptyBridgeCallback : BridgeCallback {
        override fun failed(result: BridgeResult<*>) {}

        override fun success(result: BridgeResult<*>) {}

        override fun timeout(message: String) {}

    }
}
