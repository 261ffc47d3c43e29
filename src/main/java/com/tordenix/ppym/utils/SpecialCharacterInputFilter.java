/*
 * Checks each inserted character and removes any that appear in SPECIALS or fall in a Unicode
 * symbol, surrogate or private-use category. It returns the remaining characters, or null when
 * nothing was removed.
 */
package com.tordenix.ppym.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops special characters from typed or pasted text: emoji and other symbols, and the ASCII
 * specials that have no place in a name or an address. Letters, digits, spaces and ordinary
 * punctuation stay.
 */
public class SpecialCharacterInputFilter implements InputFilter {
    private static final String SPECIALS = "~!@$%^&*+=|{}[]<>/\\?;:'\"`";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Sized for the inserted span only. The existing text in dest is never examined.
        StringBuilder kept = new StringBuilder(end - start);
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isSpecial(c)) {
                changed = true;
            } else {
                kept.append(c);
            }
        }
        // null keeps the input as typed, spans included. A replacement is plain text. Example:
        // pasting "a@b" inserts "ab".
        return changed ? kept : null;
    }

    private static boolean isSpecial(char c) {
        if (SPECIALS.indexOf(c) >= 0) {
            return true;
        }
        switch (Character.getType(c)) {
            // Characters outside the Basic Multilingual Plane, most emoji among them, arrive as
            // two surrogate chars. Both halves are SURROGATE, so the pair is dropped together and
            // no half remains.
            case Character.SURROGATE:
            case Character.OTHER_SYMBOL:
            case Character.MATH_SYMBOL:
            case Character.MODIFIER_SYMBOL:
            case Character.CURRENCY_SYMBOL:
            case Character.PRIVATE_USE:
                return true;
            default:
                return false;
        }
    }
}
