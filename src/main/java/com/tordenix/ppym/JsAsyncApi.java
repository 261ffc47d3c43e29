/*
 * Exposes an asynchronous bridge call that forwards a page's message to the native bridge helper
 * and answers the page through a DSBridge completion handler.
 */
package com.tordenix.ppym;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeHelper;
import chao.android.tools.bybirdbridge.BridgeResult;

import com.google.gson.Gson;

import wendu.dsbridge.CompletionHandler;

public class JsAsyncApi {
    private Activity activity;
    public JsAsyncApi(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void messageToApp(Object msg, CompletionHandler<String> handler) throws Exception {
        // Success and failure both turn the BridgeResult into JSON with Gson, so the page must
        // read the payload to tell them apart. A timeout completes with no value.
        BridgeHelper.messageToApp(activity, msg.toString(), new BridgeCallback() {
            @Override
            public void success(BridgeResult result) {
                Gson gson = new Gson();
                String resultStr = gson.toJson(result);
                handler.complete(resultStr);
            }

            @Override
            public void failed(BridgeResult result) {
                Gson gson = new Gson();
                String resultStr = gson.toJson(result);
                handler.complete(resultStr);
            }

            @Override
            public void timeout(String cmd) {
                handler.complete();
            }


        });
    }
}
