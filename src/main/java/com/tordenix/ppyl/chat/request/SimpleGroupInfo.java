/*
 * A plain holder of a group's id, name, face URL, type and introduction that can be written into
 * an Android Parcel and read back. writeToParcel and the Parcel constructor handle the five
 * strings in the same order. CREATOR lets the platform rebuild the object on the receiving side.
 */
package com.tordenix.ppyl.chat.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A group found by its id in the IM SDK. It travels to /chat/findUserProfile as a route parcel.
 */
public class SimpleGroupInfo implements Parcelable {
    /**
     * Only id, name and face URL have getters; type and introduction can be set and travel in the
     * parcel, but cannot be read back through this class.
     */
    private String groupID;
    private String groupName;
    private String faceUrl;
    private String groupType;
    private String introduction;

    public SimpleGroupInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a new field must go at the
     * same place in both, or the later strings are read into the wrong fields.
     */
    protected SimpleGroupInfo(Parcel in) {
        groupID = in.readString();
        groupName = in.readString();
        faceUrl = in.readString();
        groupType = in.readString();
        introduction = in.readString();
    }

    public static final Creator<SimpleGroupInfo> CREATOR = new Creator<SimpleGroupInfo>() {
        @Override
        public SimpleGroupInfo createFromParcel(Parcel in) {
            return new SimpleGroupInfo(in);
        }

        @Override
        public SimpleGroupInfo[] newArray(int size) {
            return new SimpleGroupInfo[size];
        }
    };

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupID);
        dest.writeString(groupName);
        dest.writeString(faceUrl);
        dest.writeString(groupType);
        dest.writeString(introduction);
    }
}
