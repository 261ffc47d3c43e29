// Stand-in for FreeReflection (me.weishu.reflection; not served by any registry here): unseal lifts Android's
// hidden-API restriction. On the JVM under Robolectric there is no such restriction, so it succeeds (0) at once.
package me.weishu.reflection;

import android.content.Context;

public class Reflection {

    public static int unseal(Context context) {
        return 0;
    }
}
