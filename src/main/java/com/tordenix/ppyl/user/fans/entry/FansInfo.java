/*
 * Holds one fan's list-row data: identity, mobile and WeChat number, member level name and icon,
 * and times kept as text. It also has this month's profit as text, this month's promote order
 * count as an int, and three boolean flags. Values are read-only, and FansDetailInfo extends this
 * class with more detail.
 */
package com.tordenix.ppyl.user.fans.entry;

public class FansInfo {
    private String createTime;
    private String headImg;
    private String loginTime;
    private String memberLevelName;
    private String memberLevelIcon;
    private String mobile;
    private String nickName;
    private String sameMonthProfit;
    private int sameMonthPromoteOrder;
    private String wxNo;
    /**
     * isActive and activate are two separate fields read through isActive() and isActivate(), and
     * neither is derived from the other.
     */
    private boolean isActive;
    private boolean activate;
    private boolean isDirect;
    /**
     * isDirect is read through the getter isDirect(), which shares the field's name.
     */
    private int userId;

    public int getUserId() {
        return userId;
    }

    public boolean isDirect() {
        return isDirect;
    }

    public String getWxNo() {
        return wxNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isActivate() {
        return activate;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getMemberLevelIcon() {
        return memberLevelIcon;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSameMonthProfit() {
        return sameMonthProfit;
    }

    public int getSameMonthPromoteOrder() {
        return sameMonthPromoteOrder;
    }
}
