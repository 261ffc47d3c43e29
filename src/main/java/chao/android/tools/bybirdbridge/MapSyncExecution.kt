/*
 * Sets SyncExecution's argument type to a nullable mutable map of strings.
 */
package chao.android.tools.bybirdbridge

abstract class MapSyncExecution : SyncExecution<MutableMap<String, String>?>()
