/*
 * Draws a rounded track with a rounded thumb that follows how far a horizontal list has scrolled.
 * The owner binds a DefaultInstructed, resets the offset, then passes scroll deltas to
 * instructedMoved. Each change stores the offset in content pixels and triggers a redraw. onDraw
 * scales content pixels down to this view's width, using the instructed's total strip width.
 */
package com.tordenix.ppym.base.advert.bubles;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tordenix.ppym.base.R;
import com.tordenix.ppym.utils.UIUtil;

public class IndicatorView extends View {
    // default color is #ed4f40
    private Paint mPaint;

    private RectF mRect;

    private Paint mBackgroundPaint;
    private RectF mBackground;

    private int round;

    /**
     * Scroll position in content pixels, built up from scroll deltas and reset to 0 by
     * resetOffset.
     */
    private float instructedOffset = 0;
    /**
     * Must be bound before the first draw, because onDraw reads it without a null check.
     */
    private DefaultInstructed instructed;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void resetOffset() {
        instructedOffset = 0;
        invalidate();
    }

    public void bindInstructed(DefaultInstructed instructed) {
        this.instructed = instructed;

        // 轮播个数超出
        if (instructed.getItemCount() > instructed.getSpanCount() * instructed.getShowCount()) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Sets an absolute offset in content pixels instead of adding a delta.
     */
    public void instructedAt(int w) {
        this.instructedOffset = w;
        invalidate();
    }

    public void instructedMoved(int delta) {
        this.instructedOffset += delta;
        invalidate();
    }

    private void init(Context context, AttributeSet attr) {
        TypedArray a = context.obtainStyledAttributes(attr, R.styleable.IndicatorView);
        int color = a.getColor(R.styleable.IndicatorView_indicatorColor, 0xffed4f40);
        int bgColor = a.getColor(R.styleable.IndicatorView_indicatorBackground, 0xffe1e1e1);
        // The corner radius defaults to 1dp, and each colour falls back to the literal ARGB value
        // above when its attribute is absent.
        round = a.getDimensionPixelSize(R.styleable.IndicatorView_indicatorRadius, UIUtil.dp2px(1));
        a.recycle();

        mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

        mRect = new RectF();

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(bgColor);
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setAntiAlias(true);

        mBackground = new RectF();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mBackground.left = 0;
        mBackground.right = getWidth();
        mBackground.top = 0;
        mBackground.bottom = getHeight();
        canvas.drawRoundRect(mBackground, round, round, mBackgroundPaint);

        // Example: a 200px-wide indicator over a 1620px strip gives a scale of about 0.123, so a
        // 1080px screen makes a 133px thumb; after 540px of scrolling, its left edge sits at about
        // 67px.
        float scale = getWidth() / instructed.widgetWidth();

        mRect.left = instructedOffset * scale;
        // The thumb width is the visible width in content pixels, scaled the same way as the
        // offset.
        mRect.right = mRect.left + instructed.viewWidth * scale;
        mRect.top = 0;
        mRect.bottom = getHeight();
        canvas.drawRoundRect(mRect, round, round, mPaint);
    }
}
