// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): a message as the kit shows it: the IM message,
// its kind, its text ("extra": the text, or a label for a picture, video or group tip), sender,
// time and local file path.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class MessageInfo implements Serializable {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_IMAGE = 32;
    public static final int MSG_TYPE_VIDEO = 64;
    public static final int MSG_TYPE_TIPS = 256;

    private V2TIMMessage timMessage;
    private int msgType;
    private Object extra;
    private String fromUser;
    private boolean self;
    private boolean group;
    private long msgTime;
    private String dataPath;

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public int getMsgType() {
        return msgType;
    }

    void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public Object getExtra() {
        return extra;
    }

    void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getFromUser() {
        return fromUser;
    }

    void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public boolean isSelf() {
        return self;
    }

    void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isGroup() {
        return group;
    }

    void setGroup(boolean group) {
        this.group = group;
    }

    void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getDataPath() {
        return dataPath;
    }

    void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }
}
