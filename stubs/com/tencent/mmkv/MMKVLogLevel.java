// Stand-in for MMKV (the served com.tencent:mmkv-static is a JNI library whose native code does not load on
// the JVM under Robolectric): the log level passed to MMKV.initialize.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelWarning
}
