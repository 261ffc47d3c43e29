/*
 * RecyclerView that ignores the height limit from its parent and measures to the full height of
 * its content.
 */
package com.tordenix.ppym.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class AppBarInnerRecyclerView extends RecyclerView {

    public AppBarInnerRecyclerView(Context context) {
        super(context);
    }

    public AppBarInnerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppBarInnerRecyclerView(
            Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replacing heightSpec with AT_MOST and Integer.MAX_VALUE >> 2 lets the list report its whole
     * content height; the shift keeps the size inside the 30 bits MeasureSpec leaves beside its
     * two mode bits.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Measure with an effectively unbounded height so every item is laid out
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
