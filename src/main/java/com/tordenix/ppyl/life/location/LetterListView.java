/*
 * Draws LETTERS evenly spaced down the padded height and maps a touch's y position to one of those
 * cells. While a finger is down, each time it enters a new cell the listener receives that letter.
 * choose remembers the last letter reported and is reset when the finger lifts or the gesture is
 * cancelled.
 */
package com.tordenix.ppyl.life.location;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The side index of the city list: "#" (top) and A to Z from top to bottom. Touching or sliding
 * over it reports each letter reached once.
 */
public class LetterListView extends View {

    // No city's pinyin starts with I, O, U or V, so the index offers none of them.
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K",
            "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    /**
     * Index of the last letter reported, or -1 while nothing is touched, so the first touch always
     * reports.
     */
    private int choose = -1;

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the height inside the padding is divided; if it is zero or less, nothing is drawn.
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return;
        }
        // There are 23 letters, so a 460 px content height gives 20 px per cell.
        float cell = height / (float) LETTERS.length;
        float x = getWidth() / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            float centerY = getPaddingTop() + cell * i + cell / 2f;
            // ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline down far enough to centre each glyph on centerY.
            float baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(LETTERS[i], x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return false;
        }
        // With y minus paddingTop at 45 and a height of 460: 45/460*23 = 2.25, which truncates to
        // 2, giving B. Touches below the bottom produce 23 or more and are rejected at the bounds
        // check.
        int index = (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Sliding within one cell does not report that letter again; out-of-range
                // positions are ignored.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                }
                // Returning true on ACTION_DOWN is what lets this view receive the MOVE events
                // that follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // After the reset, the next touch reports its letter even if it is the same one as
                // before.
                choose = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
