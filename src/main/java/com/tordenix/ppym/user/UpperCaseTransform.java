/*
 * At draw time, replaces each character found in the original array with the character at the same
 * index in the replacement array.
 */
package com.tordenix.ppym.user;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the typed letters of an EditText in upper case (a-z displayed as A-Z). The text itself is
 * left as typed; callers upper-case it when they read it.
 */
public class UpperCaseTransform extends ReplacementTransformationMethod {

    /**
     * Both arrays need the same length and order; digits and other characters are not in LOWER and
     * are shown unchanged.
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
