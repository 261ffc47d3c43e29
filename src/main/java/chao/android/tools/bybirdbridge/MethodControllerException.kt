/*
 * An unchecked exception that BaseExecution rethrows instead of turning it into a rejection; it
 * carries a mustCrash flag.
 */
package chao.android.tools.bybirdbridge

class MethodControllerException(
    @JvmField val mustCrash: Boolean, message: String? = null, cause: Throwable? = null
) : RuntimeException(message, cause)
