/*
 * Holds a maximum count and a win count, exposed through getters only.
 */
package com.tordenix.ppyl.commodity.blindbox.bean;

public class BlindBoxCollectCount {
    private int maxCount;
    private int winCount;
    public int getMaxCount(){return maxCount;}
    public int getWinCount(){return winCount;}
}
