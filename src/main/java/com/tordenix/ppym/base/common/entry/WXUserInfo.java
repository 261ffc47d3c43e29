/*
 * Parcelable WeChat account details, namely avatar, nickname and account number, as three strings
 * read and written in the same order. AiRobotInfo nests it through writeParcelable and
 * readParcelable, which rebuild it through CREATOR.
 */
package com.tordenix.ppym.base.common.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class WXUserInfo implements Parcelable {

    /**
     * 微信头像
     */
    private String headImg;

    /**
     * 微信昵称
     */
    private String nickName;

    /**
     * 微信号
     */
    private String wxNo;

    /**
     * Reads headImg, nickName, then wxNo; this order must stay in step with writeToParcel, or the
     * values land in the wrong fields.
     */
    protected WXUserInfo(Parcel in) {
        headImg = in.readString();
        nickName = in.readString();
        wxNo = in.readString();
    }

    /**
     * Required public static CREATOR that the parcel uses to rebuild this class; newArray supplies
     * a typed array of the requested size.
     */
    public static final Creator<WXUserInfo> CREATOR = new Creator<WXUserInfo>() {
        @Override
        public WXUserInfo createFromParcel(Parcel in) {
            return new WXUserInfo(in);
        }

        @Override
        public WXUserInfo[] newArray(int size) {
            return new WXUserInfo[size];
        }
    };

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getWxNo() {
        return wxNo;
    }

    public void setWxNo(String wxNo) {
        this.wxNo = wxNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so an empty account field
        // round-trips as null rather than failing.
        dest.writeString(headImg);
        dest.writeString(nickName);
        dest.writeString(wxNo);
    }
}
