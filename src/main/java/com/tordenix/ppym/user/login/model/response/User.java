/*
 * Serializable data holder for a user as the login and account endpoints in LoginRequestApi return
 * it. It holds plain profile fields such as mobile, nickname, member level and invite data. Two
 * nested beans hold the rest: LoginVOBean carries tokens and binding flags, and PlatformAuthVOBean
 * carries platform authorization flags and a relation id. The class holds no logic, only getters
 * and setters, so any value the server leaves out keeps its Java default.
 */
package com.tordenix.ppym.user.login.model.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing
 * fields changes it and stops older serialized copies from being read.
 */
public class User implements Serializable {

    private String countryCode;
    private String headImg;
    private String inviteCode;
    /**
     * Stays 0 when no inviter value is set, since long fields default to 0.
     */
    private long inviterUserId;
    private String inviterUserPath;
    /**
     * Null until set; callers reading tokens or bind flags must check it first.
     */
    private LoginVOBean loginVO;
    /**
     * Null until set, like loginVO.
     */
    private PlatformAuthVOBean platformAuthVO;
    /**
     * Numeric level paired with memberLevelName and memberLevelIcon; it is 0 when unset.
     */
    private int memberLevel;
    private String memberLevelName;
    private String memberLevelIcon;

    private String mobile;
    private String nickName;
    private long userId;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }


    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public long getInviterUserId() {
        return inviterUserId;
    }

    public void setInviterUserId(long inviterUserId) {
        this.inviterUserId = inviterUserId;
    }

    public String getInviterUserPath() {
        return inviterUserPath;
    }

    public void setInviterUserPath(String inviterUserPath) {
        this.inviterUserPath = inviterUserPath;
    }

    public LoginVOBean getLoginVO() {
        return loginVO;
    }

    public void setLoginVO(LoginVOBean loginVO) {
        this.loginVO = loginVO;
    }

    public PlatformAuthVOBean getPlatformAuthVO() {
        return platformAuthVO;
    }

    public void setPlatformAuthVO(PlatformAuthVOBean platformAuthVO) {
        this.platformAuthVO = platformAuthVO;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public String getMemberLevelIcon() {
        return memberLevelIcon;
    }

    public void setMemberLevelIcon(String memberLevelIcon) {
        this.memberLevelIcon = memberLevelIcon;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Groups the tokens and the bind flags into one object nested in User.
     */
    public static class LoginVOBean {

        private String accessToken;
        /**
         * Each bind flag is false unless set, so a missing value reads as not bound.
         */
        private boolean bindInviter;
        private boolean bindMobile;
        private boolean bindWx;
        private String refreshToken;

        //临时token，用于绑定邀请人
        public String getTempToken() {
            return tempToken;
        }

        public void setTempToken(String tempToken) {
            this.tempToken = tempToken;
        }

        /**
         * The field sits after its accessors; Java allows fields to be declared anywhere in the
         * class body.
         */
        private String tempToken;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public boolean isBindInviter() {
            return bindInviter;
        }

        public void setBindInviter(boolean bindInviter) {
            this.bindInviter = bindInviter;
        }

        public boolean isBindMobile() {
            return bindMobile;
        }

        public void setBindMobile(boolean bindMobile) {
            this.bindMobile = bindMobile;
        }

        public boolean isBindWx() {
            return bindWx;
        }

        public void setBindWx(boolean bindWx) {
            this.bindWx = bindWx;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }
    }

    /**
     * Holds authorization state for outside platforms; both boolean flags default to false.
     */
    public static class PlatformAuthVOBean {
        private String relationId;
        private boolean authTb;
        private  boolean authPdd;
        /**
         * Null unless set, so callers must check it before using it as a URL.
         */
        private String tbAuthUrl;


        public boolean isAuthPdd() {
            return authPdd;
        }

        public void setAuthPdd(boolean authPdd) {
            this.authPdd = authPdd;
        }

        public boolean isAuthTb() {
            return authTb;
        }

        public void setAuthTb(boolean authTb) {
            this.authTb = authTb;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getTbAuthUrl() {
            return tbAuthUrl;
        }

        public void setTbAuthUrl(String tbAuthUrl) {
            this.tbAuthUrl = tbAuthUrl;
        }
    }

}
