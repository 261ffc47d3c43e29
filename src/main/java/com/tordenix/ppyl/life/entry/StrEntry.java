/*
 * Mutable holder of a single string key.
 */
package com.tordenix.ppyl.life.entry;

/**
 * One stored search keyword of the local-life search history.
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
