/*
 * Answers a bridge call at /appTools/buildInfo with build details read from BuildConfig: branch,
 * commit id, commit date, commit author and build time. These go back through the bridge callback
 * as a success result with code 0.
 */
package com.tordenix.ppym.flutterplugin;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import java.util.HashMap;

@Service(path = "/appTools/buildInfo")
public class BuildExecution extends MapStringSyncExecution implements IService {
    @Override
    protected void onExecution(String methodName, BridgeCallback callbackContext) {
        // The method name is ignored, so every call gets the same five keys, in a new map each
        // time.
        HashMap<String, Object> args = new HashMap<>();
        args.put("gitCommitBranch", BuildConfig.GIT_COMMIT_BRANCH);
        args.put("gitCommitSHA", BuildConfig.GIT_COMMIT_ID);
        args.put("gitCommitDate", BuildConfig.GIT_COMMIT_DATE);
        args.put("gitCommitUser", BuildConfig.GIT_COMMIT_AUTHOR);
        args.put("buildTime", BuildConfig.CURRENT_BUILD_TIME);
        BridgeResult result = new BridgeResult();
        result.setMessage("success");
        result.setCode(0);
        result.setArgs(args);
        callbackContext.success(result);
    }
}
