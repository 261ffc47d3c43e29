/*
 * Forwards a web page's message to the app's bridge helper and answers the page asynchronously
 * through the completion handler. The page check from JsSyncApi runs first. Each of the three
 * callbacks then completes the handler once.
 */
package com.tordenix.ppym;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeHelper;
import chao.android.tools.bybirdbridge.BridgeResult;

import com.google.gson.Gson;

import wendu.dsbridge.CompletionHandler;

public class JsAsyncApi {
    private Activity activity;
    private WebView webView;
    public JsAsyncApi(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * The app's executions (its token and user among them) answer only the app's own pages; another
     * site's page gets no answer.
     */
    @JavascriptInterface
    public void messageToApp(Object msg, CompletionHandler<String> handler) throws Exception {
        if (!JsSyncApi.isOwnPage(activity, webView)) {
            handler.complete();
            return;
        }
        // Success and failure both reach the page as the result serialized to JSON by Gson, so the
        // page can tell them apart only from the result's own fields. A timeout completes with no
        // value, just as a refused page does.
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
