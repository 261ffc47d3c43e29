// Stand-in for the Tinker SDK (not served by any registry here): the PatchListener type that Bugly's served
// Tinker classes implement. The patch engine is not rebuilt, so it has no members.
package com.tencent.tinker.lib.listener;

public interface PatchListener {
}
