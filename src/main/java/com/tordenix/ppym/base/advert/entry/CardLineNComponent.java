/*
 * Adds lineCount, the N, as its only field; it can be set after parsing.
 */
package com.tordenix.ppym.base.advert.entry;

/**
 * A row of N image cards side by side.
 */
public class CardLineNComponent extends AdvertComponent<AdvertElement> {
    private int lineCount;

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }
}
