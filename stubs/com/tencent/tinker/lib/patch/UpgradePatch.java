// Stand-in for the Tinker SDK (not served by any registry here): the upgrade patch that Bugly's served
// TinkerManager builds and hands to TinkerInstaller.install. The patch engine is not rebuilt.
package com.tencent.tinker.lib.patch;

public class UpgradePatch extends AbstractPatch {
}
