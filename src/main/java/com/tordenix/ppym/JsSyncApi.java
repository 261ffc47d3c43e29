/*
 * Answers web pages' bridge calls for user data, app details and control of the hosting page. The
 * calls that hand out the token or user id first check, through isOwnPage, that the shown page's
 * host is one of the app's own. The calls that change the page act only when the activity is a
 * WebActivity and otherwise do nothing.
 */
package com.tordenix.ppym;

import android.app.Activity;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.UrlService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.serviceapi.storage.StorageKeys;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.FutureTask;

import wendu.dsbridge.CompletionHandler;

public class JsSyncApi {
    private Activity activity;
    private WebView webView;
    public JsSyncApi(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * Whether the page the web view shows comes from one of the app's own hosts: its H5 host, the H5
     * domain the server gave, or its API host. The bridge calls in on its own thread, so the url is
     * read on the main thread, where the web view must be used.
     */
    static boolean isOwnPage(Activity activity, WebView webView) {
        // The task runs on the main thread while get() below blocks the bridge thread until the
        // url has been read; any failure, such as a null url, falls into the catch and counts as a
        // foreign page.
        FutureTask<String> url = new FutureTask<>(webView::getUrl);
        activity.runOnUiThread(url);
        try {
            String host = Uri.parse(url.get()).getHost();
            UrlService urls = Spa.getService(UrlService.class);
            // A url without a host is refused, and the match is exact, so a subdomain of a listed
            // host does not count as the app's own.
            return host != null && (host.equals(Uri.parse(urls.h5BaseUrl()).getHost())
                    || host.equals(Uri.parse(StorageHelper.getMainStorage().getString(StorageKeys.Main.H5_DOMAIN, "")).getHost())
                    || host.equals(Uri.parse(urls.baseUrl()).getHost()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Other sites' pages get what a logged-out user has: "" and -1.
     */
    @JavascriptInterface
    public String getToken(Object msg) {
        return isOwnPage(activity, webView) ? Spa.getService(UserService.class).getToken() : "";
    }

    @JavascriptInterface
    public long getUserId(Object msg) {
        return isOwnPage(activity, webView) ? Spa.getService(UserService.class).getUserId() : -1;
    }

    @JavascriptInterface
    public String getAppVersion(Object msg) {
        // The version is returned to every page, whether it is the app's own or not.
        return Spa.getService(BuildService.class).versionName();
    }

    @JavascriptInterface
    public void setClosePageListener(Object msg, CompletionHandler<String> handler) {
        // The handler is kept only by a WebActivity; in any other activity it is dropped without
        // being completed.
        if (activity instanceof WebActivity) {
            ((WebActivity) activity).setClosePageListener(handler);
        }
    }

    @JavascriptInterface
    public void finish(Object msg) {
        if (activity instanceof WebActivity) {
            activity.finish();
        }
    }

    @JavascriptInterface
    public void setTitleBarRight(Object msg, CompletionHandler<?> handler) throws JSONException {
        TitleBarEntity entity = new TitleBarEntity();
        // The argument must arrive as a JSONObject; each key is optional, and an absent key leaves
        // that field of the entity unset.
        JSONObject arg = (JSONObject) msg;
        if (arg.has("text")) {
            entity.setText(arg.getString("text"));
        }
        if (arg.has("textSize")) {
            entity.setTextSize(arg.getInt("textSize"));
        }
        if (arg.has("textColor")) {
            entity.setTextColor(arg.getString("textColor"));
        }

        if (arg.has("iconName")) {
            // Icon names get a prefix, so "share" becomes "web_share".
            entity.setIconName("web_" + arg.getString("iconName"));
        }

        if (arg.has("backgroundColor")) {
            entity.setBackgroundColor(arg.getString("backgroundColor"));
        }

        if (arg.has("leftIconColor")) {
            entity.setLeftIconColor(arg.getString("leftIconColor"));
        }

        if (arg.has("titleColor")) {
            entity.setTitleColor(arg.getString("titleColor"));
        }

        if (arg.has("iconUrl")) {
            entity.setIconUrl(arg.getString("iconUrl"));
        }
        // The handler is stored with the entity, and the entity is applied only when the activity
        // is a WebActivity.
        entity.setHandler(handler);
        if (activity instanceof WebActivity) {
            ((WebActivity) activity).setRightTitleBar(entity);
        }
    }

    @JavascriptInterface
    public void startTbUrl(Object msg) throws JSONException {
        JSONObject arg = (JSONObject) msg;
        // Without a url key the call does nothing.
        if (arg.has("url")) {
            Spa.getService(AlibcService.class).openByUrl(activity, arg.getString("url"));
        }
    }
}
