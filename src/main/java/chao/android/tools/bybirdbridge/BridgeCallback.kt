/*
 * The three outcomes that an execution can report to its caller.
 */
package chao.android.tools.bybirdbridge

interface BridgeCallback {
    fun success(result: BridgeResult<*>)

    fun failed(result: BridgeResult<*>)

    fun timeout(message: String)
}
