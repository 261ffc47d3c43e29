/*
 * Bundles daily fan movement counts (new, leave, effect, active and first order) with one
 * historical effect count, all ints that read 0 when unset. CommunityStatisticsInfo and
 * FansDetailInfo both hold instances of it.
 */
package com.tordenix.ppyl.user.fans.entry;

public class FansStat {

    private int todayNewFans;
    private int todayLeaveFans;
    private int todayEffectFans;
    private int todayActiveFans;
    private int historyEffectFans;
    private int todayFirstOrder;
    public int getHistoryEffectFans() {
        return historyEffectFans;
    }

    public int getTodayActiveFans() {
        return todayActiveFans;
    }

    public int getTodayEffectFans() {
        return todayEffectFans;
    }

    public int getTodayFirstOrder() {
        return todayFirstOrder;
    }

    public int getTodayLeaveFans() {
        return todayLeaveFans;
    }

    public int getTodayNewFans() {
        return todayNewFans;
    }

}
