/*
 * Replacement span that paints the spanned characters over a rounded rectangle filled with a
 * horizontal two-color gradient, then draws them in a fixed color. getSize builds the gradient
 * from the measured text width and reports the span's advance, and draw relies on that gradient
 * having been built first.
 */
package com.tordenix.ppyl.commodity.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordenix.ppym.utils.UIUtil;

/**
 * Draws the spanned text on a rounded gradient background.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    /**
     * Reused on every draw call instead of allocating a new rect each frame.
     */
    private RectF rectF;
    /**
     * Rebuilt on each getSize call to run from x 0 to the measured width plus marginV; CLAMP
     * extends the edge colors past that range.
     */
    private LinearGradient bgGradient;
    private int[] bgColors;//背景渐变色
    private int textColor;//文字颜色
    private int textSize;//文字大小
    private int radiusSize;//圆角大小
    private int marginV;//文字左右边距
    private int bgHeight;//背景的高度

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
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end
            , @Nullable Paint.FontMetricsInt fm) {
        bgGradient = new LinearGradient(0, 0, (int) (paint.measureText(text, start, end)) + marginV
                , 0, bgColors, null, Shader.TileMode.CLAMP);
        // Advance given to the layout: text width in the incoming paint plus one marginV. fm is
        // left untouched, so line height comes from the surrounding text.
        return (int) (paint.measureText(text, start, end)) + marginV;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x
            , int top, int y, int bottom, @NonNull Paint paint) {
        int color = paint.getColor();
        paint.setShader(bgGradient);
        paint.setTextSize(textSize);
        // Measured after setTextSize, so the width reflects the span's own text size.
        int textWidth = (int) paint.measureText(text, start, end);//获取文字长度
        // Inset marginV from the line top, bgHeight tall, and marginV wider than the text on each
        // side; with 40px of text and marginV 9px it spans x to x + 58.
        rectF.set(x, top + marginV, textWidth + marginV + marginV + x, (top + marginV + bgHeight));
        canvas.drawRoundRect(rectF, radiusSize, radiusSize, paint);
        // The shader is cleared before the text is drawn, because a paint shader would override
        // textColor.
        paint.setShader(null);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + marginV, y, paint);
        // Restores the caller's color so later text drawn with this shared paint keeps it.
        paint.setColor(color);
    }

}
