/*
 * Wraps one keyword string, so keyword lists can be handled as objects with a getter and a setter.
 */
package com.tordenix.ppyl.commodity.bean;

/**
 * One search keyword (hot key, history entry or association).
 */
public class StrEntry {

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
