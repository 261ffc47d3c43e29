/*
 * Describes one fan's contribution entry: identity fields, a rank, and last-month and same-month
 * figures kept as strings. Every field is read-only except flag, the one value a caller can set
 * after the object exists.
 */
package com.tordenix.ppyl.user.fans.entry;

import com.tordenix.ppym.network.mock.annotation.MockValue;

public class FansContributionInfo {
    @MockValue("https://avatar.example/headimg.png")
    private String headImg;
    private String nickName;
    private String mobile;
    private int statRank;
    private int userId;
    private String lastMonthStat;
    private String sameMonthStat;
    private String flag;

    public String getHeadImg() {
        return headImg;
    }

    public String getLastMonthStat() {
        return lastMonthStat;
    }

    public String getSameMonthStat() {
        return sameMonthStat;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public int getStatRank() {
        return statRank;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Lets a caller tag the entry after it is received; within this class only getFlag reads the
     * value back.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }
}
