// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): a forwarding target (a user or a group) passed between screens.
package com.tencent.qcloud.tim.uikit.modules.forward.base;

import android.os.Parcel;
import android.os.Parcelable;

public class ConversationBean implements Parcelable {
    private String conversationID;
    private String title;
    private int isGroup;

    public ConversationBean() {
    }

    protected ConversationBean(Parcel in) {
        conversationID = in.readString();
        title = in.readString();
        isGroup = in.readInt();
    }

    public static final Creator<ConversationBean> CREATOR = new Creator<ConversationBean>() {
        @Override
        public ConversationBean createFromParcel(Parcel in) {
            return new ConversationBean(in);
        }

        @Override
        public ConversationBean[] newArray(int size) {
            return new ConversationBean[size];
        }
    };

    public String getConversationID() {
        return conversationID;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 1 for a group, 0 for a user.
     */
    public int getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(int isGroup) {
        this.isGroup = isGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationID);
        dest.writeString(title);
        dest.writeInt(isGroup);
    }
}
