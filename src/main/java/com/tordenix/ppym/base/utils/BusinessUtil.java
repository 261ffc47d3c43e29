/*
 * Restyles TabLayout tab titles by rebuilding each title as a SpannableString with a style span,
 * and optionally an absolute size span, covering the whole text. Every call starts from the
 * title's plain toString, so spans from an earlier call are dropped; calling setTabBold after
 * setTabStyle loses the size span.
 */
package com.tordenix.ppym.base.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.utils.UIUtil;

public class BusinessUtil {

    public static void setTabBold(TabLayout.Tab tab, boolean bold) {
        if (bold) {
            setTabTypeface(tab, Typeface.BOLD);
        } else {
            setTabTypeface(tab, Typeface.NORMAL);
        }
    }

    /**
     * Does nothing for a null tab or a tab without text; fontSize is in sp and is converted to
     * pixels through UIUtil before the size span is built.
     */
    public static void setTabStyle(TabLayout.Tab tab, boolean bold, float fontSize) {
        if (tab == null || tab.getText() == null) {
            return;
        }
        String title = tab.getText().toString();
        final SpannableString spannableString = new SpannableString(title);
        int size = UIUtil.sp2px(fontSize);
        int style = bold ? Typeface.BOLD : Typeface.NORMAL;
        spannableString.setSpan(new StyleSpan(style), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(size), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tab.setText(spannableString);

    }

    private static void setTabTypeface(TabLayout.Tab tab, int style) {
        if (tab.getText() == null) {
            return;
        }
        String title = tab.getText().toString();
        final SpannableString spannableString = new SpannableString(title);

        spannableString.setSpan(new StyleSpan(style), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spannableString);
    }


}
