/*
 * Records the left, top and right system-window insets into an array and hands only the bottom
 * inset on to the normal LinearLayout handling, so this layout is padded at the bottom but not at
 * the sides or top. Both the older fitSystemWindows path and onApplyWindowInsets do this on API 20
 * and later. Callers read the recorded values through getInsets.
 */
package com.tordenix.ppyl.chat.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

public class FitSystemLinearLayout extends LinearLayout {
    /**
     * Slots 0, 1 and 2 hold the left, top and right insets from whichever callback ran last.
     * getInsets returns this same array, so holders of it see later updates.
     */
    private int[] mInsets = new int[4];

    public FitSystemLinearLayout(Context context) {
        super(context);
    }

    public FitSystemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final int[] getInsets() {
        return this.mInsets;
    }

    @Override
    protected final boolean fitSystemWindows(Rect rect) {
        // On API 20 and later the side and top values are saved and then zeroed in the rect before
        // the superclass applies it, leaving only the bottom as padding.
        if (Build.VERSION.SDK_INT >= 20) {
            this.mInsets[0] = rect.left;
            this.mInsets[1] = rect.top;
            this.mInsets[2] = rect.right;
            rect.left = 0;
            rect.top = 0;
            rect.right = 0;
            return super.fitSystemWindows(rect);
        }
        return super.fitSystemWindows(rect);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= 20) {
            this.mInsets[0] = insets.getSystemWindowInsetLeft();
            this.mInsets[1] = insets.getSystemWindowInsetTop();
            this.mInsets[2] = insets.getSystemWindowInsetRight();
            // The superclass receives insets with left, top and right set to 0 and the bottom
            // unchanged. For example, (0, 72, 0, 144) is passed on as (0, 0, 0, 144) after 72 is
            // stored in slot 1.
            insets = super.onApplyWindowInsets(insets
                    .replaceSystemWindowInsets(
                            0,
                            0,
                            0,
                            insets.getSystemWindowInsetBottom()));
            return insets;
        }
        return insets;
    }
}
