/*
 * Replaces a text range with a badge: a rounded rectangle filled with a two-color horizontal
 * gradient, with the text drawn over it in white. getSize measures the range, reserves its width
 * and builds the gradient, and draw then fills with it, so draw relies on getSize having run
 * first.
 */
package com.tordenix.ppyl.main.home.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordenix.ppym.utils.UIUtil;

public class RoundBackgroundColorSpan extends ReplacementSpan {

    /**
     * The two stops are spread evenly along the gradient because the positions argument passed to
     * LinearGradient is null.
     */
    private int bgColors[];
    private int textColor;
    private LinearGradient bgGradient;

    private int radiusSize;
    private int textSize;
    private int marginV;
    private int bgHeight;
    private RectF rectF;

    public RoundBackgroundColorSpan() {
        init();
    }

    private void init() {
        rectF = new RectF();

        bgColors = new int[]{Color.parseColor("#FF743E"), Color.parseColor("#FE3232")};
        textColor = Color.parseColor("#FFFFFF");
        radiusSize = UIUtil.dp2px(2);
        textSize = UIUtil.dp2px(10);
        marginV = UIUtil.dp2px(3);
        bgHeight = UIUtil.dp2px(13);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, @Nullable Paint.FontMetricsInt fm) {
        // The gradient spans from 0 to the reported width and is rebuilt on every measure.
        bgGradient =
                new LinearGradient(0, 0, (int) paint.measureText(text, start, end) + marginV, 0, bgColors, null, Shader.TileMode.CLAMP);

        // The reported width is the text width plus one marginV, measured with the caller's paint;
        // for example, 40 px of text and a 6 px marginV reserve 46 px.
        return (int) paint.measureText(text, start, end) + marginV;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int localColor = paint.getColor();

        // The text size is switched to the badge size before measuring, so textW can differ from
        // the width that getSize measured.
        paint.setShader(bgGradient);
        paint.setTextSize(textSize);
        int textW = (int) paint.measureText(text, start, end);

        // The box has the fixed height bgHeight and starts marginV below the line top, whatever
        // the text height is. Its width is textW plus marginV on each side, so 40 px of text with
        // a 6 px margin gives a 52 px box.
        float bottomF = top + marginV + bgHeight;
        rectF.set(x, top + marginV, textW + marginV + marginV + x, bottomF);
        canvas.drawRoundRect(rectF, radiusSize, radiusSize, paint);

        // The shader is cleared so the text is drawn in solid textColor, and the caller's color is
        // then restored.
        paint.setShader(null);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, marginV + x, y, paint);
        paint.setColor(localColor);
    }
}
