/*
 * Adapts NumberPicker to a list of strings. Values run from 0 to size - 1, and each value shows
 * the string at that index, so a value doubles as the item position.
 */
package com.tordenix.ppym.widgets.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A scrolling wheel of text items, one of which is selected.
 */
public class WheelPicker extends NumberPicker {

    public WheelPicker(Context context) {
        super(context);
        init();
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Blocks focus to the inner text field, so values can be chosen only by scrolling, not
        // typed.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // The wheel stops at the first and last items instead of wrapping round.
        setWrapSelectorWheel(false);
    }

    public void setData(List<String> data) {
        // The displayed values must be replaced before the range shrinks below their length.
        setDisplayedValues(null);
        setMinValue(0);
        if (data == null || data.isEmpty()) {
            // A null or empty list leaves a single value, 0, with no displayed strings, so the
            // picker shows the number 0.
            setMaxValue(0);
            return;
        }
        setMaxValue(data.size() - 1);
        setDisplayedValues(data.toArray(new String[0]));
    }

    /**
     * Selects the item at the position; a position outside the items is clamped to them.
     */
    public void setSelectedItemPosition(int position, boolean animated) {
        // Example: with five items, position 9 selects index 4 and position -2 selects index 0.
        int clamped = Math.max(getMinValue(), Math.min(getMaxValue(), position));
        setValue(clamped);
    }

    public int getCurrentItemPosition() {
        return getValue();
    }
}
