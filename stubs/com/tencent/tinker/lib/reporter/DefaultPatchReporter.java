// Stand-in for the Tinker SDK (not served by any registry here): the DefaultPatchReporter that Bugly's served
// Tinker class extends and builds with a context while it installs Tinker. The patch engine is not rebuilt.
package com.tencent.tinker.lib.reporter;

import android.content.Context;

public class DefaultPatchReporter implements PatchReporter {

    public DefaultPatchReporter(Context context) {
    }
}
