// Stand-in for the Tinker SDK (not served by any registry here): the patch type that
// TinkerInstaller.install takes. The patch engine is not rebuilt, so it has no members.
package com.tencent.tinker.lib.patch;

public abstract class AbstractPatch {
}
