/*
 * Text view drawn as a pill badge. A white rounded fill covers the whole view, a smaller colored
 * fill is inset by a fixed stroke width, and the text is drawn on top. init sets the stroke and
 * padding once; onDraw reuses both paints.
 */
package com.tordenix.ppym.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tordenix.ppym.utils.UIUtil;

public class BadgeText extends AppCompatTextView {

    private Paint outPaint;

    private Paint inPaint;

    private int strokeWidth;

    public BadgeText(Context context) {
        this(context, null);
    }

    public BadgeText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        strokeWidth = UIUtil.dp2px(2f);

        // Each padding grows by the stroke width so the text stays inside the inner fill, not over
        // the white ring.
        setPadding(getPaddingLeft() + strokeWidth,
                getPaddingTop() + strokeWidth,
                getPaddingRight() + strokeWidth,
                getPaddingBottom() + strokeWidth);

        outPaint = new Paint();
        outPaint.setAntiAlias(true);
        outPaint.setDither(true);
        outPaint.setColor(Color.WHITE);
        outPaint.setStyle(Paint.Style.FILL);

        inPaint = new Paint();
        inPaint.setAntiAlias(true);
        inPaint.setDither(true);
        inPaint.setColor(Color.parseColor("#FF3841"));
        inPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), getMeasuredHeight() / 2f, getMeasuredHeight() / 2f, outPaint);
        // Insetting by strokeWidth and shrinking the radius by the same amount keeps the ring
        // even; with height 40 and stroke 6 the inner fill spans 6 to 34 vertically with radius
        // 14.
        canvas.drawRoundRect(strokeWidth, strokeWidth, getMeasuredWidth() - strokeWidth, getMeasuredHeight() - strokeWidth, getMeasuredHeight() / 2f - strokeWidth, getMeasuredHeight() / 2f - strokeWidth, inPaint);

        // The base class draws the text last, so it sits above both fills.
        super.onDraw(canvas);
    }
}
