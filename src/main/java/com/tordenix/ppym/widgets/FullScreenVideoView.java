/*
 * Sizes a VideoView purely from the parent's measure specs and takes no account of the video's own
 * dimensions.
 */
package com.tordenix.ppym.widgets;

import android.content.Context;
import android.widget.VideoView;

/**
 * A VideoView that takes all the space its parent offers instead of keeping the video's aspect
 * ratio.
 */
public class FullScreenVideoView extends VideoView {

    public FullScreenVideoView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a suggested size of 0, getDefaultSize returns the spec size for AT_MOST and
        // EXACTLY, and 0 for UNSPECIFIED.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
