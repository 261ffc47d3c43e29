/*
 * Extends FansInfo with one fan's detail fields: inviter mobile, memo, QR image address, upgrade
 * time, gold, sliver and total fans counts, and a FansStat. All inherited and added values are
 * read-only except fansMemo, which setFansMemo can replace.
 */
package com.tordenix.ppyl.user.fans.entry;

public class FansDetailInfo extends FansInfo {

    private String inviterMobile;
    private String fansMemo;
    private String wxQrUrl;
    private int goldFansCount;
    private int sliverFansCount;
    private int totalFansCount;
    private String upgradeTime;
    /**
     * Nothing here assigns it, so getFansStat returns null unless it was filled from outside.
     */
    private FansStat fansStat;

    public String getWxQrUrl() {
        return wxQrUrl;
    }

    public void setFansMemo(String fansMemo) {
        this.fansMemo = fansMemo;
    }

    public String getFansMemo() {
        return fansMemo;
    }

    public FansStat getFansStat() {
        return fansStat;
    }

    public int getGoldFansCount() {
        return goldFansCount;
    }

    public String getInviterMobile() {
        return inviterMobile;
    }

    public int getSliverFansCount() {
        return sliverFansCount;
    }

    public int getTotalFansCount() {
        return totalFansCount;
    }

    public String getUpgradeTime() {
        return upgradeTime;
    }
}
