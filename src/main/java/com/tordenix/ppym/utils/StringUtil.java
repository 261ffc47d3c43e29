/*
 * Measures and cuts strings by a width count in which each UTF-16 char below 0x80 weighs one and
 * every other char weighs two, as decided by byteLength.
 */
package com.tordenix.ppym.utils;

/**
 * Text lengths counted the way a display width is: a double-width (non-ASCII) character counts two
 * bytes, an ASCII one one byte.
 */
public class StringUtil {

    public static int getByteLength(String text) {
        if (text == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            // Counts per char, so a character made of a surrogate pair counts 4.
            length += byteLength(text.charAt(i));
        }
        return length;
    }

    /**
     * The characters lying wholly between byte offsets start (inclusive) and end (exclusive); a
     * double-width character cut by either end is left out.
     */
    public static String subStringByBytes(String text, int start, int end) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int position = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int next = position + byteLength(c);
            // Example: for "a中b" with start 0 and end 2, 'a' spans 0..1 and is kept. '中' spans
            // 1..3, which passes end 2, so it is left out. The loop then stops because 3 >= 2,
            // giving "a".
            if (position >= start && next <= end) {
                sb.append(c);
            }
            // Stops once the end offset is reached or crossed. A wide char straddling start fails
            // the position check above and is skipped.
            if (next >= end) {
                break;
            }
            position = next;
        }
        return sb.toString();
    }

    private static int byteLength(char c) {
        return c < 0x80 ? 1 : 2;
    }
}
