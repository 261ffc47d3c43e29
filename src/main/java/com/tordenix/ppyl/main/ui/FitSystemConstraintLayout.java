/*
 * Constraint layout that keeps the left, top and right system window insets for itself and exposes
 * them through getInsets. It passes only the bottom inset on to the normal handling, so default
 * fitting pads this layout at most at the bottom.
 */
package com.tordenix.ppyl.main.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

public class FitSystemConstraintLayout extends ConstraintLayout {
    /**
     * Slots 0 to 2 hold the left, top and right insets; slot 3 is never written and stays 0.
     */
    private int[] mInsets = new int[4];

    public FitSystemConstraintLayout(Context context) {
        super(context);
    }

    public FitSystemConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the live array, so its values change after later inset passes.
     */
    public final int[] getInsets() {
        return mInsets;
    }

    @TargetApi(20)
    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        if (Build.VERSION.SDK_INT >= 20) {
            // Intentionally do not modify the bottom inset.
            mInsets[0] = insets.left;
            mInsets[1] = insets.top;
            mInsets[2] = insets.right;

            insets.left = 0;
            insets.top = 0;
            insets.right = 0;

            return super.fitSystemWindows(insets);
        } else {
            return super.fitSystemWindows(insets);
        }
    }

    @TargetApi(20)
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= 20) {
            // Intentionally do not modify the bottom inset.
            mInsets[0] = insets.getSystemWindowInsetLeft();
            mInsets[1] = insets.getSystemWindowInsetTop();
            mInsets[2] = insets.getSystemWindowInsetRight();

            // For example, insets of 0, 72, 0, 48 are stored as 0, 72, 0 and passed on as 0, 0, 0,
            // 48.
            insets = insets.replaceSystemWindowInsets(
                    0, 0, 0, insets.getSystemWindowInsetBottom());

            return super.onApplyWindowInsets(insets);
        } else {
            return insets;
        }
    }
}
