// Stand-in for the Tinker SDK (not served by any registry here): the Tinker instance type that
// TinkerInstaller.install returns. None is created here (no patch engine), so it has no members.
package com.tencent.tinker.lib.tinker;

public class Tinker {
}
