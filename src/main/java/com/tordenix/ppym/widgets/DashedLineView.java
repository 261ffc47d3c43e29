/*
 * Draws one light grey dashed line along the view's longer axis, centred across the shorter one. A
 * reused Path is rebuilt on every draw from the current width and height. Stroke width and dash
 * lengths scale with screen density.
 */
package com.tordenix.ppym.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dashed line through the middle of the view: horizontal when the view is wider than tall,
 * vertical otherwise.
 */
public class DashedLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DashedLineView(Context context) {
        this(context, null);
    }

    public DashedLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashedLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#DDDDDD"));
        // Never thinner than one pixel, so at density 0.75 the line is still 1px wide.
        paint.setStrokeWidth(Math.max(1f, density));
        // Dashes 4dp long separated by 3dp gaps. At density 3 that is 12px on and 9px off.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The Path is reused, so the previous draw's segment is cleared first.
        path.reset();
        int w = getWidth();
        int h = getHeight();
        // A square view gets the horizontal line. The stroke is centred on the path, so half of it
        // lies on each side of the middle.
        if (w >= h) {
            path.moveTo(0, h / 2f);
            path.lineTo(w, h / 2f);
        } else {
            path.moveTo(w / 2f, 0);
            path.lineTo(w / 2f, h);
        }
        canvas.drawPath(path, paint);
    }
}
