/*
 * A parcelable holder of a user's id, nickname, avatar URL, invite code and friend flag. It has
 * getters but no setters, so values come in through the Parcel constructor. The writer and reader
 * use the same field order.
 */
package com.tordenix.ppyl.chat.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user found by invite code or IM id. It travels to /chat/findUserProfile as a route parcel.
 */
public class SimpleUserInfo implements Parcelable {
    /**
     * The numeric id travels as a long; headImg is carried in the parcel but has no getter.
     */
    private long userId;
    private String nickName;
    private String headImg;
    private String inviteCode;
    private boolean isFriend;

    public SimpleUserInfo() {
    }

    protected SimpleUserInfo(Parcel in) {
        userId = in.readLong();
        nickName = in.readString();
        headImg = in.readString();
        inviteCode = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        isFriend = in.readByte() != 0;
    }

    public static final Creator<SimpleUserInfo> CREATOR = new Creator<SimpleUserInfo>() {
        @Override
        public SimpleUserInfo createFromParcel(Parcel in) {
            return new SimpleUserInfo(in);
        }

        @Override
        public SimpleUserInfo[] newArray(int size) {
            return new SimpleUserInfo[size];
        }
    };

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public boolean isFriend() {
        return isFriend;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: a long, three strings, then the friend
        // byte.
        dest.writeLong(userId);
        dest.writeString(nickName);
        dest.writeString(headImg);
        dest.writeString(inviteCode);
        dest.writeByte((byte) (isFriend ? 1 : 0));
    }
}
