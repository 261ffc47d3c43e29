/*
 * Shows one web page as the only row of a list, in a WebView built on the first bind and then
 * reused. After each page load the WebView client injects a script that reports the page heights
 * back through the "ppym_jsi" bridge. The bridge picks the largest height and posts it to a
 * handler, which sets the WebView's layout height so the whole page fits inside the list. The URL
 * comes from setHtmlUrl and is loaded on each bind.
 */
package com.tordenix.ppyl.main.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.tordenix.ppyl.main.databinding.AdapterWebBinding;
import com.tordenix.ppym.JsAsyncApi;
import com.tordenix.ppym.JsSyncApi;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;

import java.lang.ref.WeakReference;

public class HomeWebAdapter extends RecyclerViewSingleAdapter<AdapterWebBinding, Void> {

    /**
     * Created lazily in onBindViewHolder and kept for later binds, so the page and its bridges
     * survive rebinding.
     */
    private WebView webView;
    // Watches the DOM and reports the page heights to ppym_jsi after each change
    private static final String js = "javascript:" +
            "(function(){" +
            "  var observeDOM = (function() {" +
            "     var MutationObserver = window.MutationObserver || window.WebKitMutationObserver;" +
            "     var eventListenerSupported = window.addEventListener;" +
            "     return function(obj, callback) {" +
            "         if(MutationObserver) {" +
            "             var obs = new MutationObserver(function(mutations, observer) {" +
            "                 if(mutations[0].addedNodes.length || mutations[0].removedNodes.length) {" +
            "                     setTimeout(function(){callback();}, 3000);" +
            "                 }" +
            "             });" +
            "             obs.observe(obj, { childList:true, subtree:true, attributes:true, characterData:true, attributeFilter:['src','rows'] });" +
            "         }" +
            "         else if(eventListenerSupported) {" +
            "             obj.addEventListener('DOMNodeInserted', callback, false);" +
            "             obj.addEventListener('DOMNodeRemoved', callback, false);" +
            "             obj.addEventListener('DOMSubtreeModified', callback, false)" +
            "         }" +
            "     }; })();" +
            " observeDOM(document.body,function(){" +
            "     ppym_jsi.postMessage([document.body.scrollHeight, document.body.offsetHeight, document.body.clientHeight]);" +
            " });" +
            "})()";
    private WebViewClient webViewClient;
    /**
     * Carries heights from the JavaScript bridge to the thread that constructed the adapter.
     */
    private MyHandler mHandler;
    private String htmlUrl;

    /**
     * Exposed to page script as "ppym_jsi" and called by the injected observer.
     */
    private class MJsInterface{
        @JavascriptInterface
        public void postMessage(int...param){
            // Keeps the largest reported value, e.g. heights [1200, 980, 600] give 1200; an empty
            // call leaves 0, which the handler ignores.
            int msg = 0;
            for (int i : param) {
                if (i > msg){
                    msg = i;
                }
            }
            // Bridge calls arrive off the UI thread, so the resize is posted as the message's
            // "what" field instead of being applied here.
            mHandler.obtainMessage(msg).sendToTarget();
        }
    }

    // Resizes the WebView to the reported content height
    private static class MyHandler extends Handler {
        /**
         * Held weakly so pending messages don't keep the adapter alive.
         */
        private final WeakReference<HomeWebAdapter> adapter;

        public MyHandler(HomeWebAdapter adapter) {
            this.adapter = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what > 0 && adapter.get() != null){
                WebView webView = adapter.get().webView;
                if (webView != null){
                    ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                    float scale = webView.getScale();
                    // Converts the page height to view pixels, e.g. 1200 at scale 2.75 gives a
                    // height of 3300.
                    layoutParams.height = (int) (what * scale);
                    webView.setLayoutParams(layoutParams);
                }
            }
        }

    }

    public HomeWebAdapter(Context context) {
        super(context);
        mHandler = new MyHandler(this);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerViewHolder holder, @NonNull AdapterWebBinding binding, int position) {
        if (webView == null){
            webView = new WebView(context);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new MJsInterface(), "ppym_jsi");
            // Both API objects cast the context to Activity, so this adapter must be built with an
            // Activity context.
            webView.addJavascriptInterface(new JsAsyncApi((Activity) context, webView), "async");
            webView.addJavascriptInterface(new JsSyncApi((Activity) context, webView), "sync");
            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setUseWideViewPort(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setBlockNetworkImage(false);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.setScrollBarSize(0);
            // One client is made per adapter and shared by any WebView it sets up.
            if (webViewClient == null){
                webViewClient = new WebViewClient(){
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Injects the observer after every finished load, so each new page reports
                        // its own height.
                        webView.loadUrl(js);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Keeps link navigation inside this WebView; returning true stops the
                        // default handling.
                        view.loadUrl(url);
                        return true;
                    }
                };
            }
            webView.setWebViewClient(webViewClient);
            // Clears the row's container before adding the WebView so it is its only child.
            binding.getRoot().removeAllViews();
            binding.getRoot().addView(webView);
        }
        // Runs on every bind, so rebinding reloads the page; setHtmlUrl must be called before the
        // first bind.
        webView.loadUrl(htmlUrl);

    }

    /**
     * Only stores the URL; it is loaded on the next bind.
     */
    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    @Override
    public int getItemCount() {
        // The list always has exactly one row.
        return 1;
    }
}
