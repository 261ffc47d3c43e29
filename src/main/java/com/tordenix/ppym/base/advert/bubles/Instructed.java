/*
 * Measures a horizontally scrolling list and remaps adapter positions; DefaultInstructed
 * implements it for the bubbles grid.
 */
package com.tordenix.ppym.base.advert.bubles;

public interface Instructed {
    float widgetWidth();

    float viewWidth();

    float itemWidth();

    // 考虑到多行滚动时，pos - firstVisibilityPosition 已经和可见的顺序不一样了
    int fixedItemPosition(int pos);

    float width(int pos);
}
