// Stand-in for the Tinker SDK (not served by any registry here): the DefaultPatchListener that Bugly's served
// Tinker class extends and builds with a context while it installs Tinker. The patch engine is not rebuilt.
package com.tencent.tinker.lib.listener;

import android.content.Context;

public class DefaultPatchListener implements PatchListener {

    public DefaultPatchListener(Context context) {
    }
}
