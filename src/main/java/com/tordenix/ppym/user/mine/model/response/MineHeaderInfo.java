/*
 * Groups the header data of the personal page: a PpylAccount for marketing figures, a
 * level-progress object, user info, a list of market entries and a VIP info object. Only the first
 * three fields have setters. myMarketVOS, myUserVipInfoVO and the fields of MyMarketVO and
 * MyUserVipInfo have getters only, so no method in this class assigns them, and they stay null or
 * 0 unless filled from outside these methods.
 */
package com.tordenix.ppym.user.mine.model.response;

import java.util.List;

/**
 * 我的页面头部信息。
 */
public class MineHeaderInfo {

    /**
     * 营销账户信息
     */
    private PpylAccount myMarketing;
    /**
     * 我的会员等级进度条
     */
    private MyMemberlevelProgressVOBean myMemberlevelProgressVO;
    private UserInfo myUserInfo;
    private List<MyMarketVO> myMarketVOS;
    private MyUserVipInfo myUserVipInfoVO;

    public PpylAccount getMyMarketing() {
        return myMarketing;
    }

    public void setMyMarketing(PpylAccount myMarketing) {
        this.myMarketing = myMarketing;
    }

    public MyMemberlevelProgressVOBean getMyMemberlevelProgressVO() {
        return myMemberlevelProgressVO;
    }

    public void setMyMemberlevelProgressVO(MyMemberlevelProgressVOBean myMemberlevelProgressVO) {
        this.myMemberlevelProgressVO = myMemberlevelProgressVO;
    }

    public UserInfo getMyUserInfo() {
        return myUserInfo;
    }

    public void setMyUserInfo(UserInfo myUserInfo) {
        this.myUserInfo = myUserInfo;
    }

    public List<MyMarketVO> getMyMarketVOS() {
        return myMarketVOS;
    }

    public MyUserVipInfo getMyUserVipInfoVO() {
        return myUserVipInfoVO;
    }

    public static class MyMemberlevelProgressVOBean {

        private String targetMemberLevel;
        /**
         * currentValue and targetValue are ints, while speedPercent is a float set on its own;
         * nothing here computes the percent from the two values.
         */
        private int currentValue;
        private int targetValue;
        private float speedPercent;

        public String getTargetMemberLevel() {
            return targetMemberLevel;
        }

        public void setTargetMemberLevel(String targetMemberLevel) {
            this.targetMemberLevel = targetMemberLevel;
        }

        public int getCurrentValue() {
            return currentValue;
        }

        public void setCurrentValue(int currentValue) {
            this.currentValue = currentValue;
        }

        /**
         * Boxes the int field into an Integer, so this getter never returns null; an unset value
         * reads as 0.
         */
        public Integer getTargetValue() {
            return targetValue;
        }

        /**
         * Unboxes its Integer argument, so passing null throws NullPointerException instead of
         * clearing the value.
         */
        public void setTargetValue(Integer targetValue) {
            this.targetValue = targetValue;
        }

        public float getSpeedPercent() {
            return speedPercent;
        }

        public void setSpeedPercent(float speedPercent) {
            this.speedPercent = speedPercent;
        }
    }

    public static class MyMarketVO {

        private String name;
        private String value;
        private String url;

        public String getName() {
            return name;
        }


        public String getValue() {
            return value;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class MyUserVipInfo {

        /**
         * A numeric countdown and a text validity time are held side by side; neither is derived
         * from the other here.
         */
        private long countDown;
        private int type;
        private String validTime;

        public long getCountDown() {
            return countDown;
        }

        public int getType() {
            return type;
        }

        public String getValidTime() {
            return validTime;
        }
    }
}
