/*
 * Supplies per-position spacing and color for a list: getItemOffsets returns a ColorDecoration
 * carrying the configured color and width.
 */
package com.tordenix.ppym.btl.base.decoration;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class SimpleItemDecoration extends UniversalItemDecoration {

    @ColorInt
    private int color;
    private int width;

    public SimpleItemDecoration(int width) {
        color = Color.parseColor("#00000000");
        this.width = width;
    }

    public SimpleItemDecoration(@ColorInt int color,int width){
        this.color = Color.parseColor("#00000000");
        this.color = color;
        this.width = width;
    }

    @Override
    public Decoration getItemOffsets(int position) {
        ColorDecoration decoration = new ColorDecoration();
        decoration.decorationColor = color;
        // Only the first item also gets the width above it. With width 8, item 0 has 8 above and 8
        // below, while every other item has just 8 below.
        if (position == 0) {
            decoration.top= width;
        }
        decoration.bottom = width;
        return decoration;
    }
}
