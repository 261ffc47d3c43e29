/*
 * Holds the amount won as a string, exposed through a getter only.
 */
package com.tordenix.ppyl.commodity.blindbox.bean;

/**
 * Result of opening one or all blind-box red packets: the amount won, in yuan.
 */
public class RedPacket {

    private String amount;

    public String getAmount() {
        return amount;
    }
}
