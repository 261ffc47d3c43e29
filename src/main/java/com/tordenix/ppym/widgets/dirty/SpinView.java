/*
 * Draws twelve spokes around the centre and animates them by posting a Runnable that advances the
 * bright spoke and redraws. start sets the frame delay and begins the posting loop, and detaching
 * from the window stops it. onDraw shades each spoke by how many steps it trails the current step.
 */
package com.tordenix.ppym.widgets.dirty;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A loading spinner: twelve spokes of fading shade that turn step by step.
 */
public class SpinView extends View {
    private static final int SPOKES = 12;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step;
    private long frameDelay;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // Wraps within 0..11, so the bright spoke moves one position per frame.
            step = (step + 1) % SPOKES;
            invalidate();
            if (running) {
                postDelayed(this, frameDelay);
            }
        }
    };

    public SpinView(Context context) {
        this(context, null);
    }

    public SpinView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Starts turning at the given speed, in turns per second (at least 1).
     */
    public void start(int speed) {
        // One full turn is twelve frames, so speed 2 gives 1000 / 24 = 41 ms per frame. Speeds
        // below 1 count as 1.
        frameDelay = 1000L / (SPOKES * Math.max(1, speed));
        // Drops any pending frame, so repeated calls never run two loops at once.
        removeCallbacks(frame);
        running = true;
        postDelayed(frame, frameDelay);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        running = false;
        removeCallbacks(frame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        if (radius <= 0) {
            return;
        }
        // The stroke width scales with the view's size. Each spoke runs from 45% to 90% of the
        // radius and points up before rotation.
        paint.setStrokeWidth(radius / 6f);
        for (int i = 0; i < SPOKES; i++) {
            // Age counts the steps since spoke i was current. With step 3, spoke 3 has age 0 and
            // spoke 4 has age 11.
            int age = (step - i + SPOKES) % SPOKES;
            // Alpha falls from 255 at age 0 to 255 - 183 = 72 at age 11, using integer division.
            paint.setAlpha(255 - age * 200 / SPOKES);
            canvas.save();
            canvas.rotate(i * 360f / SPOKES, cx, cy);
            canvas.drawLine(cx, cy - radius * 0.45f, cx, cy - radius * 0.9f, paint);
            canvas.restore();
        }
    }
}
