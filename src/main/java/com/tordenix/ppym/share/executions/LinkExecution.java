/*
 * Answers link-share bridge calls on two paths by reading string fields from the map and calling
 * ShareService.shareLink. The platform is chosen from a code string.
 */
package com.tordenix.ppym.share.executions;

import android.text.TextUtils;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.SyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;
import chao.java.tools.servicepool.annotation.Services;

import com.tordenix.ppym.services.serviceapi.ShareService;
import com.tordenix.ppym.services.thirdpartyapi.share.UMService;

import java.util.Map;

@Services({
        @Service(path = "/share/link"),
        @Service(path = "/appTools/share")
})
public class LinkExecution extends SyncExecution<Map<String, String>> implements IService {

        /**
         * {
         * "link", this.link,
         * "title", this.title,
         * "content", this.content,
         * "icon", this.icon
         * }
         */
    @Override
    protected void onExecution(Map<String, String> param, BridgeCallback callBack) {
        String platform = param.get("platform");
        String title = param.get("title");
        String content = param.get("content");
        String icon = param.get("icon");
        String link = param.get("link");
        // A call without an activity, link or title is dropped silently; content and icon may be
        // empty or null.
        if (getActivity() != null && !TextUtils.isEmpty(link) && !TextUtils.isEmpty(title)) {
            Spa.getService(ShareService.class).shareLink(getActivity(), getSharePlatformByString(platform), title, link, content, icon);
        }
    }

    // Maps "0" to PLATFORM_WX, "1" to PLATFORM_WX_CIRCLE and "2" to PLATFORM_QQ. Any other value,
    // including null or "3", also yields PLATFORM_WX; equals is called on the literal, so null is
    // safe.
    private int getSharePlatformByString(String platform) {

        if ("0".equals(platform)) {
            return UMService.PLATFORM_WX;
        } else if ("1".equals(platform)) {
            return UMService.PLATFORM_WX_CIRCLE;
        } else if ("2".equals(platform)) {
            return UMService.PLATFORM_QQ;
        }
        return UMService.PLATFORM_WX;
    }
}
