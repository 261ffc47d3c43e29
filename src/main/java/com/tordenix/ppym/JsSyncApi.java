/*
 * Exposes bridge calls to page JavaScript. Some return the user token, the user id or the app
 * version from services looked up through Spa. Others drive the hosting WebActivity's title bar,
 * close listener and lifetime. The getters ignore their Object argument. Methods that touch the
 * activity do nothing unless it is a WebActivity.
 */
package com.tordenix.ppym;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class JsSyncApi {
    private Activity activity;
    public JsSyncApi(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public String getToken(Object msg) {
        // The service is looked up again on every call, and its value goes straight back to
        // JavaScript.
        return Spa.getService(UserService.class).getToken();
    }

    @JavascriptInterface
    public long getUserId(Object msg) {
        return Spa.getService(UserService.class).getUserId();
    }

    @JavascriptInterface
    public String getAppVersion(Object msg) {
        return Spa.getService(BuildService.class).versionName();
    }

    @JavascriptInterface
    public void setClosePageListener(Object msg, CompletionHandler<String> handler) {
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
        // msg must be a JSONObject, or the cast throws ClassCastException. A textSize that is not
        // numeric makes getInt throw JSONException.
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
            // Icon names get a web_ prefix, so "close" becomes "web_close".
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
        // The handler travels on the entity, so the activity, not this method, decides when to
        // complete it.
        entity.setHandler(handler);
        if (activity instanceof WebActivity) {
            ((WebActivity) activity).setRightTitleBar(entity);
        }
    }

    @JavascriptInterface
    public void startTbUrl(Object msg) throws JSONException {
        // If the url key is missing, nothing is opened and no error is raised.
        JSONObject arg = (JSONObject) msg;
        if (arg.has("url")) {
            Spa.getService(AlibcService.class).openByUrl(activity, arg.getString("url"));
        }
    }
}
