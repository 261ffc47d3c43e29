/*
 * A NumberPicker subclass set up in init so its text cannot take keyboard focus and the wheel
 * stops at both ends. setRange and setUnit are the only additions.
 */
package com.tordenix.ppyl.user.earnings.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * One wheel column of the date picker (year, month or day). The value is shown with the unit
 * given by setUnit, e.g. 2024 + "年".
 */
public class CalendarView extends NumberPicker {

    public CalendarView(Context context) {
        super(context);
        init();
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Blocking descendant focus keeps the picker's inner EditText from taking focus, so
        // tapping it does not open a keyboard.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /**
     * Limits the column to min..max and keeps the current value inside that range.
     */
    public void setRange(int min, int max) {
        int value = getValue();
        // The order avoids a moment where min > max.
        if (min > getMaxValue()) {
            setMaxValue(max);
            setMinValue(min);
        } else {
            setMinValue(min);
            setMaxValue(max);
        }
        setValue(Math.max(min, Math.min(max, value)));
    }

    public void setUnit(final String unit) {
        // Values under 10 are zero-padded for every unit except "年": 5 with "月" shows "05月", while
        // a year shows as is.
        setFormatter(value -> value < 10 && !"年".equals(unit) ? "0" + value + unit : value + unit);
    }
}
