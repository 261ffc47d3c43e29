// Stand-in for the Tinker SDK (not served by any registry here): the LoadReporter type that Bugly's served
// Tinker classes implement. The patch engine is not rebuilt, so it has no members.
package com.tencent.tinker.lib.reporter;

public interface LoadReporter {
}
