/*
 * Read-only holder for a referred user's avatar, nickname, subsidy amounts and expiry, exposed
 * through getters with no setters.
 */
package com.tordenix.ppyl.commodity.bean;

/**
 * description：接引用户响应参数对象
 */
public class SubsidyInfo {
    /**
     * Expiry is a plain int with no unit given here, while the two subsidy amounts are strings, so
     * comparing or adding them needs parsing first.
     */
    private int expirationTime;
    private String headImg;
    private String nickName;
    private String remainSubsidy;
    private String totalSubsidy;

    public int getExpirationTime() {
        return expirationTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRemainSubsidy() {
        return remainSubsidy;
    }

    public String getTotalSubsidy() {
        return totalSubsidy;
    }
}
