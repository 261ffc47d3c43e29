// Stand-in for Tencent's IM SDK (not served by any registry here): a message: text, image or video (local file path), or a group tip (created, joined, left).
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    /**
     * These values differ from the SDK's group tip types, where join is 1, quit 3 and kicked 4.
     */
    public static final int V2TIM_GROUP_TIPS_TYPE_CREATE = 1;
    public static final int V2TIM_GROUP_TIPS_TYPE_JOIN = 2;
    public static final int V2TIM_GROUP_TIPS_TYPE_KICKED = 3;
    public static final int V2TIM_GROUP_TIPS_TYPE_QUIT = 4;

    String msgID;
    String sender;
    String receiver;
    String groupID;
    long timestamp;
    int elemType;
    String text;
    String path;
    int tipsType;
    List<String> tipsMembers = new ArrayList<>();
    V2TIMMergerElem mergerElem;

    public String getSender() {
        return sender;
    }

    /**
     * The other user of a one-to-one message, seen from the signed-in user; null for a group
     * message.
     */
    public String getUserID() {
        if (groupID != null) {
            return null;
        }
        return isSelf() ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMStore.loginUser());
    }

    /**
     * Seconds since the epoch.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    public String getText() {
        return text;
    }

    public String getPath() {
        return path;
    }

    public int getTipsType() {
        return tipsType;
    }

    /**
     * The merged chat record this message carries, or null for any other message. Nothing in
     * this stand-in merges messages, so it is null.
     */
    public V2TIMMergerElem getMergerElem() {
        return mergerElem;
    }

    public List<String> getTipsMembers() {
        return new ArrayList<>(tipsMembers);
    }
}
