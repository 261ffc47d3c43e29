/*
 * Profile reply with getters for every value. Avatar, nickname, invite code, level, level icon and
 * the upgrade hint also have setters, so the held copy can be changed in place. The remaining
 * values come only from the reply.
 */
package com.tordenix.ppym.user.mine.model.response;

/**
 * The user's own profile as shown on the Mine header and the settings pages.
 */
public class UserInfo {

    private String headImg;

    private String nickName;

    /**
     * 邀请码
     */
    private String inviteCode;

    /**
     * 会员等级（内部值）
     */
    private int memberLevel;

    private String memberLevelIcon;

    /**
     * memberLevelName has no setter, so changing the level in place leaves the name as received.
     */
    private String memberLevelName;

    /**
     * 是否需要弹出升级提示
     */
    private boolean upgradeHint;

    /**
     * 微信号
     */
    private String wxNo;

    /**
     * 微信二维码
     */
    private String wxQrUrl;

    /**
     * Booleans absent from the reply read as false, so a missing bind flag reads as not bound.
     */
    private boolean bindAlipay;

    private boolean bindWx;

    /**
     * 是否已实名认证
     */
    private boolean certification;

    /**
     * 是否有未读消息
     */
    private boolean hasMessage;

    /**
     * 是否展示订单（隐私设置）
     */
    private boolean orderDisplay;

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

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMemberLevelIcon() {
        return memberLevelIcon;
    }

    public void setMemberLevelIcon(String memberLevelIcon) {
        this.memberLevelIcon = memberLevelIcon;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public boolean getUpgradeHint() {
        return upgradeHint;
    }

    public void setUpgradeHint(boolean upgradeHint) {
        this.upgradeHint = upgradeHint;
    }

    public String getWxNo() {
        return wxNo;
    }

    public String getWxQrUrl() {
        return wxQrUrl;
    }

    public boolean isBindAlipay() {
        return bindAlipay;
    }

    public boolean isBindWx() {
        return bindWx;
    }

    /**
     * false covers both not certified and absent from the reply.
     */
    public boolean isCertification() {
        return certification;
    }

    public boolean isHasMessage() {
        return hasMessage;
    }

    /**
     * orderDisplay has no setter, so a change to the privacy choice is not written into this
     * object.
     */
    public boolean isOrderDisplay() {
        return orderDisplay;
    }
}
