/*
 * Rebuilds the text the field would hold after an edit and refuses the edit when that text has a
 * second decimal point or more digits after the point than allowed. An accepted edit goes through
 * as typed.
 */
package com.tordenix.ppym.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits a number field to the given count of digits after the decimal point.
 */
public class DecimalFilter implements InputFilter {
    private final int digits;

    public DecimalFilter(int digits) {
        this.digits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The field's text before the replaced range, then the new characters, then the rest.
        // Example with digits 2: dest "1.25" and typing "3" at the end gives "1.253", which has
        // three digits after the point, so the edit is dropped.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot >= 0) {
            if (result.indexOf('.', dot + 1) >= 0) {
                return "";
            }
            if (result.length() - dot - 1 > digits) {
                return "";
            }
        }
        // null keeps the inserted text exactly as typed.
        return null;
    }
}
