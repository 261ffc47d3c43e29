/*
 * Route path shared by activity registration and Flutter navigation.
 */
package com.tordenix.ppym.flutterplugin

object FlutterConstant {
    const val ACTIVITY_PATH = "/flutter/boostActivity"
}
