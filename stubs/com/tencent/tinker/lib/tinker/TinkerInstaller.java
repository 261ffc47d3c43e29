// Stand-in for the Tinker SDK (not served by any registry here): the installer that Bugly's served
// TinkerManager calls. The patch engine is not rebuilt: nothing is installed and install answers null, which
// Bugly reads as "Tinker not installed".
package com.tencent.tinker.lib.tinker;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.listener.PatchListener;
import com.tencent.tinker.lib.patch.AbstractPatch;
import com.tencent.tinker.lib.reporter.LoadReporter;
import com.tencent.tinker.lib.reporter.PatchReporter;

public class TinkerInstaller {

    public static Tinker install(ApplicationLike applicationLike, LoadReporter loadReporter,
                                 PatchReporter patchReporter, PatchListener listener,
                                 Class<?> resultServiceClass, AbstractPatch upgradePatch) {
        return null;
    }
}
