/*
 * Steers navigation in a hybrid WebView and routes page events and resource loads through an
 * optional Sonic session. The constructor captures the session and the URL the page was opened
 * with. shouldOverrideUrlLoading reads that URL's query flags and may rewrite them. onPageFinished
 * and the String form of shouldInterceptRequest hand work to the session's client only when both
 * the session and the client are non-null. Certificate errors always cancel the load.
 */
package com.tordenix.ppym;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tencent.sonic.sdk.SonicSession;

public class HybridWebViewClient extends WebViewClient {

    /**
     * This launch URL holds the flags that gate navigation, and it is changed after a blocked
     * third-app redirect, so that block applies only once.
     */
    private String originalUrl;
    private SonicSession sonicSession;

    public HybridWebViewClient(SonicSession sonicSession, String originalUrl) {
        this.sonicSession = sonicSession;
        this.originalUrl = originalUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        //拦截url

        String intercept = request.getUrl().toString();
        Log.d("HybridWebViewClient", "shouldOverrideUrlLoading url : " + intercept + ", originalUrl : " + originalUrl);
        // Returning true drops links to the product path, so the WebView never loads them, unless
        // the launch URL carries the source=hj marker.
        if (intercept.contains("m.vip.com/product") && !originalUrl.contains("source=hj")) {
            return true;
        }

        // Both http and https pass this prefix test and load normally, while any other scheme,
        // such as tel:123, is handed to another app.
        if (!intercept.startsWith("http")) {

            if (originalUrl.contains("allowRedirectToThirdApp=false")) {
                Log.d("HybridWebViewClient", "不允许跳转");
                // Stripping the flag lets the next non-http link reach the Intent below, so only
                // the first such link is blocked.
                originalUrl = originalUrl.replace("allowRedirectToThirdApp=false", "");
                return true;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(intercept));
                // NEW_TASK lets startActivity succeed even when the view's context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Log.d("HybridWebViewClient", "onPageStart url : " + url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Cookies are written to storage before the Sonic client is told the page finished.
        CookieManager.getInstance().flush();
        super.onPageFinished(view, url);
        Log.d("HybridWebViewClient", "onPageFinished url : " + url);
        if (sonicSession != null && sonicSession.getSessionClient() != null) {
            sonicSession.getSessionClient().pageFinish(url);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling refuses to load any page whose certificate fails validation.
        handler.cancel();
        Log.d("HybridWebViewClient", "onReceivedSslError");
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // The Sonic client's result is returned as is. A null result makes the WebView fetch the
        // resource from the network itself.
        if (sonicSession != null && sonicSession.getSessionClient() != null) {
            return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
        }

        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }
}
