/*
 * Fills a ViewFlipper from an adapter and sets a pair of slide-up animations. The incoming row
 * moves from one row height below into place while the outgoing row moves one height up. The
 * timing comes from the adapter, and flipping starts only when there is something to flip.
 */
package com.tordenix.ppym.widgets.textviewflipper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * A ViewFlipper whose rows come from a BaseFlipperAdapter and scroll upward one after another.
 */
public class TextViewFlipper extends ViewFlipper {

    public TextViewFlipper(Context context) {
        super(context);
    }

    public TextViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rebuilds the rows from the adapter and starts flipping when there is more than one row (or
     * one, if the adapter says so).
     */
    public void setFlipperAdapter(BaseFlipperAdapter adapter) {
        // Stopping and clearing first makes a second call replace the rows instead of adding to
        // them. A null adapter leaves the flipper empty and still.
        stopFlipping();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // No view is passed in for reuse, so every row is built fresh; null rows are skipped.
            View view = adapter.getView(null, i);
            if (view != null) {
                addView(view);
            }
        }
        int duration = adapter.getAnimDuration();
        setInAnimation(slide(1f, 0f, duration));
        setOutAnimation(slide(0f, -1f, duration));
        setFlipInterval(adapter.getFlipInterval());
        if (getChildCount() > 1 || (getChildCount() == 1 && adapter.startWhenOnlyOne())) {
            startFlipping();
        }
    }

    private static Animation slide(float fromY, float toY, int duration) {
        // Fractions are RELATIVE_TO_SELF, that is, of the view's own height: 1 is one height below
        // and -1 one height above. The x position stays fixed.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }
}
