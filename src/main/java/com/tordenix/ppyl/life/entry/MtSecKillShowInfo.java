/*
 * Read-only flash-sale round: the id and countdown are longs, the status is an int, and all three
 * are set only by direct field population.
 */
package com.tordenix.ppyl.life.entry;

/**
 * One flash-sale round (LifeRequestApi.getMtSecKillShowInfos): its id, state and the milliseconds
 * left on its countdown.
 */
public class MtSecKillShowInfo {
    private long showId;
    private int status;
    private long countDown;

    public long getShowId() {
        return showId;
    }

    public int getStatus() {
        return status;
    }

    public long getCountDown() {
        return countDown;
    }
}
