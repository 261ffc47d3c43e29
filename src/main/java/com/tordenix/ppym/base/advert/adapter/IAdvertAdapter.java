/*
 * Lets advert row adapters have their row background colour set from outside.
 */
package com.tordenix.ppym.base.advert.adapter;

public interface IAdvertAdapter {
    void setBackgroundColor(int backgroundColor);
}
