/*
 * Static hub for the push feature: it binds and unbinds the user account with MiPushClient, turns
 * incoming messages into a string that it publishes on LiveBus, and opens the main screen when a
 * notification is clicked. Publishing and subscribing meet through the static observerKey, so
 * setObserver has to run before messages arrive for them to reach the intended channel.
 */
package com.tordenix.ppym.thirdparty.push;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.google.gson.JsonObject;
import com.tordenix.ppym.services.routeapi.main.MainRouteApi;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.utils.LiveBus;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.HashMap;
import java.util.Map;

public class PushManager {
    static final String TAG = "[PPYM_PUSH]";
    
    private static final LoggerService loggerService = Spa.getService(LoggerService.class);
    
    /**
     * Holds the key from the most recent setObserver call, and removeObserver never resets it;
     * until setObserver runs it stays 0, so messages are published on key 0.
     */
    private static int observerKey;


    static void setUserAccount(Context context, String account) {
        // Null or empty accounts are ignored here, while unsetUserAccount passes its account on
        // without this check.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        Log.w(TAG, "setUserAccount = " + account);
        MiPushClient.setUserAccount(context, account, null);
    }
    
    static void unsetUserAccount(Context context, String account) {
        Log.w(TAG, "unsetUserAccount = " + account);
        MiPushClient.unsetUserAccount(context, account, null);
    }

    // Observer
    static void setObserver(int key, LifecycleOwner lifecycleOwner, Observer<String> observer) {
        // Overwrites any earlier key, so only the last registered channel receives later messages.
        observerKey = key;
        LiveBus.subscribe(key, lifecycleOwner, String.class, observer);
    }
    
    static void removeObserver(int key, Observer<String> observer) {
        LiveBus.removeObserver(key, observer);
    }

     /**
      * Builds a sample message with page and picUrl extras but no msg extra, so it takes the JSON
      * branch of getMsgStrFromMiMessage before being published.
      */
     static void testPush() {
        MiPushMessage message = new MiPushMessage();
        message.setTitle("标题biaoti");
        message.setContent("呢哦啊；卡位；了服务；诶放假啊理解法律上的快解放啦是对方空间");
        Map<String, String> extra = new HashMap<>();
        extra.put("page", "ppymmmmmmmm");
        extra.put("picUrl", "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1599113005164&di=2631953f6cde24dead6251fda3983969&imgtype=0&src=http%3A%2F%2Fpic.90sjimg.com%2Fdesign%2F00%2F57%2F93%2F24%2F58face867aabf.png");
        message.setExtra(extra);
        PushManager.parsePassThroughMessage(message);
    }
    
    // 消费通知栏消息
    static void consumeNotificationMessage(Context context, MiPushMessage message) {
        loggerService.log();
        // page
        Map<String, String> extra = message.getExtra();
        // A missing page extra leaves path null, and the check below treats an empty one the same
        // way.
        String path = extra.containsKey("page") ? extra.get("page") : null;
        
        // uri
        Uri uri = null;
        if (!TextUtils.isEmpty(path)) {
            uri = Uri.parse(path);
        }
        
        // start intent
        if (uri != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("uri", uri);
            SpRouter.getService(MainRouteApi.class).startMain(context, bundle);
        } else {
            // Without a page, the main screen opens with no bundle.
            SpRouter.getService(MainRouteApi.class).startMain();
        }

    }
    
    // 解析透传消息
    static void parsePassThroughMessage(MiPushMessage message) {
        String msgStr = getMsgStrFromMiMessage(message);

        Log.d(TAG, "MIMessageReceiver parsePassThroughMessage : " + msgStr);

        // An empty result, such as a msg extra mapped to an empty string, is dropped without being
        // published.
        if (TextUtils.isEmpty(msgStr)) {
            return;
        }

        notifyMsg(msgStr);
    }
    
    private static String getMsgStrFromMiMessage(MiPushMessage message) {
        String msgStr;
        Map<String, String> extra = message.getExtra();
        // A msg extra is passed on verbatim; otherwise the title, content and the page and picUrl
        // extras are packed into a JSON object, with picUrl renamed to image.
        if (extra.containsKey("msg")) {
            msgStr = extra.get("msg");
        } else {
            JsonObject object = new JsonObject();
            object.addProperty("title", message.getTitle());
            object.addProperty("content", message.getContent());

            String ext = extra.get("page");
            object.addProperty("page", ext);
            String img = extra.get("picUrl");
            object.addProperty("image", img);
            msgStr = object.toString();
        }
        return msgStr;
    }

    private static void notifyMsg(String msg) {
        Log.d(TAG, "notifyMsg key = " + observerKey);
        LiveBus.publish(observerKey, msg);
    }
}
