// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): builds messages to send and turns IM messages into MessageInfo.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MessageInfoUtil {
    private static final String TAG = MessageInfoUtil.class.getSimpleName();

    public static MessageInfo buildTextMessage(String text) {
        return wrap(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    /**
     * A picture message for a file or content uri (a content uri is copied to the cache first);
     * null when the picture cannot be read. Pictures are sent as they are.
     */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        String path = localPath(uri);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return wrap(V2TIMManager.getMessageManager().createImageMessage(path));
    }

    /**
     * A video message for a local file; null when the file does not exist.
     */
    public static MessageInfo buildVideoMessage(String mUri) {
        if (TextUtils.isEmpty(mUri)) {
            return null;
        }
        String path = mUri.startsWith("content://") || mUri.startsWith("file://") ? localPath(Uri.parse(mUri)) : mUri;
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        return wrap(V2TIMManager.getMessageManager().createVideoMessage(path));
    }

    public static List<MessageInfo> TIMMessages2MessageInfos(List<V2TIMMessage> timMessages, boolean isGroup) {
        if (timMessages == null) {
            return null;
        }
        List<MessageInfo> list = new ArrayList<>();
        for (V2TIMMessage message : timMessages) {
            MessageInfo info = TIMMessage2MessageInfo(message);
            if (info != null) {
                info.setGroup(isGroup);
                list.add(info);
            }
        }
        return list;
    }

    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage message) {
        if (message == null) {
            return null;
        }
        MessageInfo info = wrap(message);
        info.setGroup(message.getGroupID() != null);
        return info;
    }

    private static MessageInfo wrap(V2TIMMessage message) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(message);
        info.setFromUser(message.getSender() == null ? V2TIMManager.getInstance().getLoginUser() : message.getSender());
        info.setSelf(message.getSender() == null || message.isSelf());
        info.setMsgTime(message.getTimestamp() == 0 ? System.currentTimeMillis() / 1000 : message.getTimestamp());
        info.setDataPath(message.getPath());
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setExtra("[\u56fe\u7247]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                info.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
                info.setExtra("[\u89c6\u9891]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS:
                info.setMsgType(MessageInfo.MSG_TYPE_TIPS);
                info.setExtra(tipsText(message));
                break;
            default:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(message.getText() == null ? "" : message.getText());
                break;
        }
        return info;
    }

    private static String tipsText(V2TIMMessage message) {
        String members = TextUtils.join("\u3001", message.getTipsMembers());
        switch (message.getTipsType()) {
            case V2TIMMessage.V2TIM_GROUP_TIPS_TYPE_CREATE:
                return message.getSender() + " \u521b\u5efa\u7fa4\u7ec4";
            case V2TIMMessage.V2TIM_GROUP_TIPS_TYPE_JOIN:
                return members + " \u52a0\u5165\u7fa4\u7ec4";
            case V2TIMMessage.V2TIM_GROUP_TIPS_TYPE_KICKED:
                return members + " \u88ab\u79fb\u51fa\u7fa4\u7ec4";
            case V2TIMMessage.V2TIM_GROUP_TIPS_TYPE_QUIT:
                return members + " \u9000\u51fa\u7fa4\u7ec4";
            default:
                return "";
        }
    }

    private static String localPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Context context = TUIKit.getAppContext();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "tuikit");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + "_" + (uri.getLastPathSegment() == null ? "file" : uri.getLastPathSegment().replace('/', '_')));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            TUIKitLog.e(TAG, "copy " + uri + " failed: " + e);
            return null;
        }
    }
}
