// Stand-in for the Tinker SDK (not served by any registry here): the patch-result service that Bugly's
// served TinkerResultService extends. No patch is ever applied here, so it is never started and has no members.
package com.tencent.tinker.lib.service;

public class DefaultTinkerResultService {
}
