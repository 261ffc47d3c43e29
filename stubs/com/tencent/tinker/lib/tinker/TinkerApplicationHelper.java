// Stand-in for the Tinker SDK (not served by any registry here): what the served Bugly SDK's Tinker
// crash handler asks. No patch engine runs here, so no patch is ever loaded and there is none to clean.
package com.tencent.tinker.lib.tinker;

import com.tencent.tinker.entry.ApplicationLike;

public class TinkerApplicationHelper {

    public static boolean isTinkerLoadSuccess(ApplicationLike applicationLike) {
        return false;
    }

    public static void cleanPatch(ApplicationLike applicationLike) {
    }
}
