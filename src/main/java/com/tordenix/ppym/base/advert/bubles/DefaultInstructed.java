/*
 * Measures a horizontally scrolling grid for the scroll indicator and remaps grid positions to
 * element indices. One item is the view width split by showCount, and the whole strip is that
 * width times the number of columns.
 */
package com.tordenix.ppym.base.advert.bubles;

import android.content.Context;

public class DefaultInstructed implements Instructed {
    protected int itemCount;
    protected int showCount;
    protected int spanCount;
    protected int viewWidth;

    public DefaultInstructed(Context con, int itemCount, int showCount) {
        this.showCount = showCount;
        this.itemCount = itemCount;
        this.spanCount = 1;
        // The view width defaults to the full display width in pixels; setViewWidth can replace
        // it.
        this.viewWidth = con.getResources().getDisplayMetrics().widthPixels;
    }

    public DefaultInstructed(Context con, int itemCount, int spanCount, int showCount) {
        this.showCount = showCount;
        this.itemCount = itemCount;
        this.spanCount = spanCount;
        this.viewWidth = con.getResources().getDisplayMetrics().widthPixels;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public float widgetWidth() {
        // The column count is itemCount divided by spanCount, rounded up; for example, 12 items in
        // 2 rows on a 1080px screen with showCount 4 give 6 columns of 270px, 1620px in all.
        return (float) (itemWidth() * Math.ceil((float) itemCount / spanCount));
    }

    @Override
    public float viewWidth() {
        return viewWidth;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    @Override
    public float itemWidth() {
        return viewWidth() / showCount;
    }

    @Override
    public int fixedItemPosition(int pos) {
        // For example, with itemCount 6 and spanCount 2 there are 3 columns, and positions 0, 1, 2
        // and 3 map to 0, 3, 1 and 4. The top row then shows elements 0 to 2 and the bottom row 3
        // to 5.
        int guessRowCount = (int) Math.ceil((float) itemCount / spanCount);
        int rowNumber = getRowNumberByPosition(pos);
        int pos1 = pos / spanCount;
        return rowNumber * guessRowCount + pos1;
    }

    @Override
    public float width(int pos) {
        // Converts a content offset into a fraction of the strip scaled to the view width.
        return (pos * viewWidth()) / widgetWidth();
    }

    public int getRowNumberByPosition(int pos) {
        return pos % spanCount;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getShowCount() {
        return showCount;
    }

    public int getSpanCount() {
        return spanCount;
    }
}
