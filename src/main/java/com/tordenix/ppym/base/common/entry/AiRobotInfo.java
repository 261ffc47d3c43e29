/*
 * Parcelable holder for an AI robot's status: billable milliseconds, an online flag, a nested
 * RobotVO with its settings and a WXUserInfo for the account it is logged into. The Parcel
 * constructor and writeToParcel must read and write fields in the same order and with the same
 * types, and the nested classes do the same for their own fields. Changing one side without the
 * other shifts every later read.
 */
package com.tordenix.ppym.base.common.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only declared constructor takes a Parcel, so there is no no-argument constructor, and
 * instances made through CREATOR get every field from the parcel.
 */
public class AiRobotInfo implements Parcelable {


    /**
     * 可计费毫秒数
     */
    private long canBillingMillisecond;

    /**
     * 机器人是否在线
     */
    private boolean isOnLine;

    /**
     * 机器人对象
     */
    private RobotVO robot;

    /**
     * 机器人登录对应的微信信息
     */
    private WXUserInfo wxUserInfo;

    /**
     * Reads a long, a byte, a RobotVO and a WXUserInfo, the same sequence writeToParcel writes.
     */
    protected AiRobotInfo(Parcel in) {
        canBillingMillisecond = in.readLong();
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        isOnLine = in.readByte() != 0;
        // readParcelable needs a class loader that can find the nested class; a null written by
        // writeParcelable comes back as null, so robot and wxUserInfo may be null.
        robot = in.readParcelable(RobotVO.class.getClassLoader());
        wxUserInfo = in.readParcelable(WXUserInfo.class.getClassLoader());
    }

    public long getCanBillingMillisecond() {
        return canBillingMillisecond;
    }

    public void setCanBillingMillisecond(long canBillingMillisecond) {
        this.canBillingMillisecond = canBillingMillisecond;
    }

    public boolean isOnLine() {
        return isOnLine;
    }

    public void setOnLine(boolean onLine) {
        isOnLine = onLine;
    }

    public RobotVO getRobot() {
        return robot;
    }

    public void setRobot(RobotVO robot) {
        this.robot = robot;
    }

    public WXUserInfo getWxUserInfo() {
        return wxUserInfo;
    }

    public void setWxUserInfo(WXUserInfo wxUserInfo) {
        this.wxUserInfo = wxUserInfo;
    }

    /**
     * Android's Parcel rebuilds a Parcelable through its public static CREATOR field; newArray
     * supplies a typed array of the requested size.
     */
    public static final Creator<AiRobotInfo> CREATOR = new Creator<AiRobotInfo>() {
        @Override
        public AiRobotInfo createFromParcel(Parcel in) {
            return new AiRobotInfo(in);
        }

        @Override
        public AiRobotInfo[] newArray(int size) {
            return new AiRobotInfo[size];
        }
    };

    /**
     * 0 means the flattened content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(canBillingMillisecond);
        // Writes 1 or 0 so the constructor's byte comparison restores the flag.
        dest.writeByte((byte) (isOnLine ? 1 : 0));
        // flags are passed on so the nested objects write under the same flags.
        dest.writeParcelable(robot, flags);
        dest.writeParcelable(wxUserInfo, flags);
    }


    /**
     * Robot settings, most of them switches stored as ints, plus expiry text, avatar and nickname;
     * it flattens itself into the parcel in the same way as its outer class.
     */
    public static class RobotVO implements Parcelable {

        /**
         * 微信号朋友圈自动发布参数
         */
        private int autoCircle;

        /**
         * 微信号群成员自动转发参数
         */
        private int autoSendCircle;

        /**
         * 微信号好友自动进群参数
         */
        private int autoWxChatRoom;

        /**
         * 会员到期时间
         */
        private String expireTime;

        /**
         * 机器人头像
         */
        private String headUrl;

        /**
         * 是否开启机器人
         */
        private int isOpen;

        /**
         * 机器人昵称
         */
        private String nickname;

        /**
         * 群成员自动加好友参数
         */
        private int openWxChatRoom;

        public int getAutoCircle() {
            return autoCircle;
        }

        public void setAutoCircle(int autoCircle) {
            this.autoCircle = autoCircle;
        }

        public int getAutoSendCircle() {
            return autoSendCircle;
        }

        public void setAutoSendCircle(int autoSendCircle) {
            this.autoSendCircle = autoSendCircle;
        }

        public int getAutoWxChatRoom() {
            return autoWxChatRoom;
        }

        public void setAutoWxChatRoom(int autoWxChatRoom) {
            this.autoWxChatRoom = autoWxChatRoom;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getOpenWxChatRoom() {
            return openWxChatRoom;
        }

        public void setOpenWxChatRoom(int openWxChatRoom) {
            this.openWxChatRoom = openWxChatRoom;
        }

        /**
         * Reads eight values in declaration order, int, int, int, string, string, int, string,
         * int, matching writeToParcel below.
         */
        protected RobotVO(Parcel in) {
            autoCircle = in.readInt();
            autoSendCircle = in.readInt();
            autoWxChatRoom = in.readInt();
            expireTime = in.readString();
            headUrl = in.readString();
            isOpen = in.readInt();
            nickname = in.readString();
            openWxChatRoom = in.readInt();
        }

        /**
         * readParcelable in AiRobotInfo rebuilds RobotVO through this field.
         */
        public static final Creator<RobotVO> CREATOR = new Creator<RobotVO>() {
            @Override
            public RobotVO createFromParcel(Parcel in) {
                return new RobotVO(in);
            }

            @Override
            public RobotVO[] newArray(int size) {
                return new RobotVO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(autoCircle);
            dest.writeInt(autoSendCircle);
            dest.writeInt(autoWxChatRoom);
            // writeString accepts null and readString returns it as null, so expireTime, headUrl
            // and nickname may round-trip as null.
            dest.writeString(expireTime);
            dest.writeString(headUrl);
            dest.writeInt(isOpen);
            dest.writeString(nickname);
            dest.writeInt(openWxChatRoom);
        }
    }


}
