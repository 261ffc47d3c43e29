/*
 * Wraps one SDK ShareAction as a builder. build maps a platform constant to SHARE_MEDIA and
 * attaches a listener, the with* methods add text or media, and share sends it. The activity and
 * callback are held weakly, so a finished Activity or a dropped callback is not kept alive; later
 * steps become no-ops or skipped callbacks instead. If the activity is gone at build time, or the
 * platform is not WX, WX_CIRCLE or QQ, target is null and every later step returns without doing
 * anything.
 */
package com.tordenix.ppym.thirdparty.umeng;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.tordenix.ppym.services.thirdpartyapi.share.MUMShareCallback;
import com.tordenix.ppym.services.thirdpartyapi.share.UMService;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.lang.ref.WeakReference;

public class UMShareAction {

    private final WeakReference<Activity> mActivityWeakReference;
    private final WeakReference<MUMShareCallback> mCallbackWeakReference;
    private final ShareAction target;

    static UMShareAction build(Activity activity, int platform, MUMShareCallback callback) {
        return new UMShareAction(activity, platform, callback);
    }


    private UMShareAction(Activity activity, int platform, MUMShareCallback callback) {
        mActivityWeakReference = new WeakReference<>(activity);
        mCallbackWeakReference = new WeakReference<>(callback);
        // umShareListener is already set at this point, because field initializers run before the
        // constructor body even though the field is declared further down.
        target = buildShareAction(platform);
    }


    private ShareAction buildShareAction(int platform) {
        Activity activity = mActivityWeakReference.get();
        if (null == activity) {
            return null;
        }

        SHARE_MEDIA shareMedia = null;

        if (platform == UMService.PLATFORM_WX) {
            shareMedia = SHARE_MEDIA.WEIXIN;
        } else if (platform == UMService.PLATFORM_WX_CIRCLE) {
            shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (platform == UMService.PLATFORM_QQ) {
            shareMedia = SHARE_MEDIA.QQ;
        }

        // Any platform value outside the three UMService constants checked above ends the build
        // with no action.
        if (shareMedia == null) {
            return null;
        }

        return new ShareAction(activity)
                .setPlatform(shareMedia)
                .setCallback(umShareListener);
    }


    public UMShareAction withWeb(String title, String url, String description, String imageUrl) {
        // A web share needs a url; an empty one leaves target without media.
        if (null == target || TextUtils.isEmpty(url)) {
            return this;
        }
        UMWeb web = new UMWeb(url);
        if (!TextUtils.isEmpty(imageUrl)) {
            web.setThumb(getUMImage(imageUrl));
        }
        web.setTitle(title);//标题
        web.setDescription(description);//描述
        target.withMedia(web);

        return this;
    }

    public UMShareAction withImage(String filePath, String title) {
        if (target != null) {
            target.withText(title);
            if (!TextUtils.isEmpty(filePath)) {
                UMImage image = getUMImage(filePath);
                // The image serves as its own thumbnail.
                image.setThumb(image);
                target.withMedia(image);
            }
        }

        return this;
    }

    public UMShareAction withVideo(String videoUrl, String thumb, String description) {
        if (target != null && !TextUtils.isEmpty(videoUrl)) {
            UMVideo video = new UMVideo(videoUrl);
            if (!TextUtils.isEmpty(thumb)) {
                video.setThumb(getUMImage(thumb));
            }
            video.setDescription(description);
            target.withMedia(video);
        }

        return this;
    }


    public void share() {
        if (target != null) {
            target.share();
        }
    }

    /**
     * Each event is forwarded with the SHARE_MEDIA ordinal as the platform code. get() is checked
     * first because the callback may already have been collected.
     */
    private final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            if (mCallbackWeakReference.get() != null) {
                mCallbackWeakReference.get().onStart(share_media.ordinal());
            }
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            if (mCallbackWeakReference.get() != null) {
                mCallbackWeakReference.get().onResult(share_media.ordinal());
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (mCallbackWeakReference.get() != null) {
                mCallbackWeakReference.get().onError(share_media.ordinal(), throwable);
            }
            // String.valueOf turns a null message into the text "null", so Log.e still gets a
            // string.
            Log.e(">>>", String.valueOf(throwable.getMessage()));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (mCallbackWeakReference.get() != null) {
                mCallbackWeakReference.get().onCancel(share_media.ordinal());
            }
        }
    };

    private UMImage getUMImage(String path) {
        Activity activity = mActivityWeakReference.get();
        if (null == activity) {
            return null;
        }
        // indexOf("http") == 0 means the path begins with http, so https paths count as URLs too;
        // every other path is read as a local File.
        return path.indexOf("http") == 0 ? new UMImage(activity, path) : new UMImage(activity, new File(path));
    }

}
