/*
 * Contract BridgeHelper drives: create receives the Activity, request and callback, and only then
 * is execute called with the shared Gson.
 */
package chao.android.tools.bybirdbridge;

import android.app.Activity;

import com.google.gson.Gson;

/**
 * The handler of one bridge message: created with the request, executed, then destroyed.
 */
public interface Execution {

    void create(Activity activity, IBridgeRequest request, BridgeCallback callback);

    void execute(Gson gson);

    void destroy();
}
