// Stand-in for the Tinker SDK (not served by any registry here): the DefaultLoadReporter that Bugly's served
// Tinker class extends and builds with a context while it installs Tinker. The patch engine is not rebuilt.
package com.tencent.tinker.lib.reporter;

import android.content.Context;

public class DefaultLoadReporter implements LoadReporter {

    public DefaultLoadReporter(Context context) {
    }
}
