/*
 * Banner indicator that draws a rounded pill with "current/total" text. When the banner is flagged
 * as having a video, the total leaves out one page and the current index shifts down by one. For
 * example, 4 pages with a video at current position 2 give "2/3".
 */
package com.tordenix.ppyl.commodity.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.tordenix.ppym.utils.UIUtil;
import com.youth.banner.indicator.BaseIndicator;

public class NumberIndicator extends BaseIndicator {

    private final int width;
    private final int height;
    private final int radius;
    private final RectF rectF;
    private boolean hasVideo = false;

    public NumberIndicator(Context context) {
        this(context, null);
    }

    private NumberIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private NumberIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Centered alignment makes the x passed to drawText the middle of the text.
        mPaint.setTextSize(UIUtil.dp2px(11));
        mPaint.setTextAlign(Paint.Align.CENTER);
        width = UIUtil.dp2px(38);
        height = UIUtil.dp2px(21);
        radius = UIUtil.dp2px(11);
        rectF = new RectF(0, 0, width, height);
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With one page or fewer the base measurement is kept; otherwise the view takes the fixed
        // 38x21dp pill size.
        if (config.getIndicatorSize() <= 1) return;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = config.getIndicatorSize();
        if (hasVideo) size--;
        // A total of 0 or less, such as a banner holding only a video page, draws nothing at all.
        if (size <= 0) return;
        mPaint.setColor(Color.parseColor("#63000000"));
        //画显示数字的矩形
        canvas.drawRoundRect(rectF, radius, radius, mPaint);
        int index = config.getCurrentPosition();
        if (hasVideo) index--;
        index = index + 1;
        String text = index + "/" + size;
        // The text is drawn at half the pill width, with its baseline at 70% of the pill height.
        mPaint.setColor(Color.WHITE);
        //画显示文字
        canvas.drawText(text, width / 2f, (float) (height * 0.7), mPaint);
    }
}
