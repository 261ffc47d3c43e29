/*
 * Each public method builds an ACTION_SEND or ACTION_SEND_MULTIPLE intent and passes it to start.
 * start either opens the system chooser (pkg null) or targets a fixed activity in WeChat or QQ
 * after checking that the package is installed. start and sharePictures return a message instead
 * of showing it, and an empty string means the share screen opened. The text and video methods
 * pass that string to showIfAny, which shows a Toast; the picture methods return it so the caller
 * decides how to show it. Local paths become content Uris through ShareFileUtil, and the
 * read-grant flag lets the target open them.
 */
package com.tordenix.ppym.share.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Sharing through the system share intents, straight into WeChat (chat or Moments) or QQ, or
 * through the system chooser. The picture methods return the message to show ("" when there is
 * nothing to show); the text methods show their own message when the target app is missing.
 */
public class ShareUtil {

    private static final String PACKAGE_WECHAT = "com.tencent.mm";
    /**
     * These are activity classes inside the target apps. If one is not found, start catches
     * ActivityNotFoundException and returns SHARE_FAILED.
     */
    private static final String WECHAT_FRIEND_UI = "com.tencent.mm.ui.tools.ShareImgUI";
    private static final String WECHAT_TIMELINE_UI = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
    private static final String PACKAGE_QQ = "com.tencent.mobileqq";
    private static final String QQ_FRIEND_UI = "com.tencent.mobileqq.activity.JumpActivity";

    /**
     * User-facing messages returned by the helpers; an empty string in their place means nothing
     * to show.
     */
    private static final String NO_WECHAT = "您还没有安装微信";
    private static final String NO_QQ = "您还没有安装QQ";
    private static final String SHARE_FAILED = "分享失败";
    private static final String NO_FILE = "分享的文件不存在";

    public static void shareTextToWxFriend(Activity activity, String text) {
        // A missing app gives NO_WECHAT, which is shown as a Toast; a successful start gives "",
        // which shows nothing.
        showIfAny(activity, shareText(activity, text, PACKAGE_WECHAT, WECHAT_FRIEND_UI, NO_WECHAT));
    }

    public static void shareTextToWXCircle(Activity activity, String text) {
        Intent intent = textIntent(text);
        // Moments shows the text as the post's description
        intent.putExtra("Kdescription", text);
        showIfAny(activity, start(activity, intent, PACKAGE_WECHAT, WECHAT_TIMELINE_UI, NO_WECHAT));
    }

    public static void shareTextToQQ(Activity activity, String text) {
        showIfAny(activity, shareText(activity, text, PACKAGE_QQ, QQ_FRIEND_UI, NO_QQ));
    }

    public static String sharePictureToWechatFriend(Activity activity, List<String> files) {
        // Returns "" once WeChat opens; otherwise it returns NO_WECHAT, NO_FILE or SHARE_FAILED
        // for the caller to show.
        return sharePictures(activity, files, PACKAGE_WECHAT, WECHAT_FRIEND_UI, NO_WECHAT);
    }

    public static String sharePictureToWXCircle(Activity activity, List<String> files) {
        return sharePictures(activity, files, PACKAGE_WECHAT, WECHAT_TIMELINE_UI, NO_WECHAT);
    }

    public static String sharePictureToQQFriend(Activity activity, List<String> files) {
        return sharePictures(activity, files, PACKAGE_QQ, QQ_FRIEND_UI, NO_QQ);
    }

    /**
     * No fixed target app: the pictures go to the system chooser.
     */
    public static String sharePictureToPINPIN(Activity activity, List<String> files) {
        // A null pkg skips the install check in sharePictures and makes start open the chooser.
        return sharePictures(activity, files, null, null, null);
    }

    /**
     * Offers the local video to any app that takes one.
     */
    public static void openSysShareVideo(Activity activity, String videoPath) {
        // A null activity, an empty path and a missing file all lead to NO_FILE; with a null
        // activity, showIfAny shows nothing.
        if (activity == null || TextUtils.isEmpty(videoPath) || !new File(videoPath).exists()) {
            showIfAny(activity, NO_FILE);
            return;
        }
        // This goes through the video media store lookup, so the file may be added to the media
        // store as a side effect.
        Uri uri = ShareFileUtil.getFileUri(activity, ShareContentType.VIDEO, new File(videoPath));
        if (uri == null) {
            showIfAny(activity, SHARE_FAILED);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(ShareContentType.VIDEO);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag the receiving app could not read the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null pkg opens the chooser, so the user can pick any app that accepts a video.
        showIfAny(activity, start(activity, intent, null, null, null));
    }

    private static String shareText(Activity activity, String text, String pkg, String cls, String notInstalled) {
        return start(activity, textIntent(text), pkg, cls, notInstalled);
    }

    private static Intent textIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(ShareContentType.TEXT);
        // A null text becomes empty, so the extra is always a String.
        intent.putExtra(Intent.EXTRA_TEXT, text == null ? "" : text);
        return intent;
    }

    private static String sharePictures(Activity activity, List<String> files, String pkg, String cls, String notInstalled) {
        if (activity == null) {
            return SHARE_FAILED;
        }
        // The install check runs before the files are looked at, so a missing app is reported even
        // when no file exists; start checks again right before launching.
        if (pkg != null && !isInstalled(activity, pkg)) {
            return notInstalled;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        boolean anyFile = false;
        if (files != null) {
            for (String path : files) {
                // Empty or missing paths are skipped silently, and the remaining files are still
                // shared.
                if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                    continue;
                }
                anyFile = true;
                // Every picture is passed as IMAGE, so a file not yet in the media store is
                // inserted as image/jpeg whatever its format.
                Uri uri = ShareFileUtil.getFileUri(activity, ShareContentType.IMAGE, new File(path));
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        // Example: with one missing path and one existing file that gets no Uri, anyFile is true
        // and SHARE_FAILED is returned; with only missing paths, or a null list, NO_FILE is
        // returned.
        if (uris.isEmpty()) {
            // the files are there but no app may be given them
            return anyFile ? SHARE_FAILED : NO_FILE;
        }
        Intent intent;
        // A single Uri goes as one EXTRA_STREAM with ACTION_SEND; two or more need
        // ACTION_SEND_MULTIPLE with a parcelable ArrayList extra, which is why uris is declared as
        // an ArrayList.
        if (uris.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.setType(ShareContentType.IMAGE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return start(activity, intent, pkg, cls, notInstalled);
    }

    /**
     * Starts the intent in the given app screen, or through the chooser when pkg is null.
     * Returns "" when started, else the message to show.
     */
    private static String start(Activity activity, Intent intent, String pkg, String cls, String notInstalled) {
        if (activity == null) {
            return SHARE_FAILED;
        }
        try {
            if (pkg == null) {
                // A null chooser title leaves the system's default title.
                activity.startActivity(Intent.createChooser(intent, null));
                return "";
            }
            if (!isInstalled(activity, pkg)) {
                return notInstalled;
            }
            // Naming the exact activity opens the target app's share screen directly, without the
            // chooser.
            intent.setComponent(new ComponentName(pkg, cls));
            // NEW_TASK starts the target in a task of its own rather than on top of the caller's.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return "";
        } catch (ActivityNotFoundException | SecurityException e) {
            return SHARE_FAILED;
        }
    }

    private static boolean isInstalled(Activity activity, String pkg) {
        try {
            // Flag 0 asks for no extra details, since only the existence of the package matters.
            // From Android 11, a package hidden from this app by package visibility rules also
            // looks uninstalled.
            activity.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void showIfAny(Activity activity, String message) {
        // An empty message marks success and shows nothing.
        if (activity != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
