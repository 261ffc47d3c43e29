/*
 * Carries community fan counts as ints, split into gold, sliver and unActive groups, plus one
 * FansStat of daily figures for each of the gold and sliver groups. There are only getters; the
 * ints read 0 and the two FansStat fields read null when never filled.
 */
package com.tordenix.ppyl.user.fans.entry;

public class CommunityStatisticsInfo {

    private int totalFans;
    private int goldEffectFans;
    private int goldFans;
    private int sliverFans;
    private int sliverEffectFans;
    private int unActiveFans;
    private FansStat goldFansStat;
    private FansStat sliverFansStat;

    public int getTotalFans() {
        return totalFans;
    }

    public int getGoldEffectFans() {
        return goldEffectFans;
    }

    public int getGoldFans() {
        return goldFans;
    }

    public int getSliverFans() {
        return sliverFans;
    }

    public int getSliverEffectFans() {
        return sliverEffectFans;
    }

    public int getUnActiveFans() {
        return unActiveFans;
    }

    public FansStat getGoldFansStat() {
        return goldFansStat;
    }

    public FansStat getSliverFansStat() {
        return sliverFansStat;
    }
}
