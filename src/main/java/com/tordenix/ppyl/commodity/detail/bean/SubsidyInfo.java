/*
 * Holds one subsidy task's display data behind getters only. The amounts remainSubsidy and
 * totalSubsidy stay Strings, while expirationTime is an int. The class does not compare
 * remainSubsidy with totalSubsidy.
 */
package com.tordenix.ppyl.commodity.detail.bean;

public class SubsidyInfo {

    /**
     * expirationTime : 剩余时间（小）
     * headImg : 发起人头像
     * nickName : 发起人昵称
     * remainSubsidy : 剩余金额
     * totalSubsidy : 任务总计补贴金额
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
