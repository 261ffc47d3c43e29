/*
 * Writes prefix + value + suffix into a TextView and substitutes a default when the value is null:
 * 0.00 for the setAmount overloads, 0 for setNumber and an empty string for setText. int values
 * become strings through concatenation.
 */
package com.tordenix.ppym.base.utils;

import android.widget.TextView;

public class ViewUtil {

    public static void setAmount(TextView view, String str) {
        setAmount(view, "", str);
    }

    public static void setAmount(TextView view, String left, String str) {
        setText(view, left, str, "", "0.00");
    }

    public static void setAmount(TextView view, String left, String str, String right) {
        setText(view, left, str, right, "0.00");
    }

    public static void setNumber(TextView view, int number) {
        setText(view, "", number + "", "", "0");
    }

    public static void setNumber(TextView view, String str) {
        setText(view, "", str, "", "0");
    }

    public static void setNumber(TextView view, String left, int number, String right) {
        setText(view, left, number + "", right, "0");
    }

    public static void setText(TextView view, String text) {
        setText(view, "", text, "", "");
    }

    public static void setText(TextView view, String left, String str, String right, String defaultValue) {
        if (str == null) {
            str = defaultValue;
        }
        view.setText(left + str + right);
    }

    /**
     * Formats the string resource strId with the given arguments; the arguments must match the
     * resource's format specifiers, or String.format throws.
     */
    public static void setText(TextView view, int strId, Object... formartArgs) {
        String str = view.getResources().getString(strId);
        view.setText(String.format(str, formartArgs));
    }


}
