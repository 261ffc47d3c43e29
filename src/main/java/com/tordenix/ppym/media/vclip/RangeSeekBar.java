/*
 * Draws a selection window over the thumbnail strip and turns finger movement into a start and end
 * time. Positions are kept as fractions 0..1 of the cut area and converted to ms only when read or
 * reported, so a change of view width keeps the selection. A press first picks a thumb by
 * distance. Each move then clamps that thumb against the other one plus the minimum gap, and the
 * listener gets the new times. Shading, borders and thumbs are redrawn from the two fractions on
 * every invalidate.
 */
package com.tordenix.ppym.media.vclip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tordenix.ppym.utils.UIUtil;

/**
 * Two-thumb bar over the frame strip of the clip screen. Its values run from absoluteMinValue to
 * absoluteMaxValue (ms) across the cut area, which starts and ends 35dp from the edges, the same
 * margin the strip has. The thumbs can not come closer than min_cut_time. The listener hears the
 * press (ACTION_DOWN), the drag (ACTION_MOVE, when notifyWhileDragging) and the release (ACTION_UP),
 * with the thumb that moved.
 */
public class RangeSeekBar extends View {

    public enum Thumb {
        MIN, MAX
    }

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin, Thumb pressedThumb);
    }

    private final long absoluteMinValue;
    private final long absoluteMaxValue;
    /**
     * Fractions of the cut area; the setters and trackTouchEvent keep normalizedMinValue <=
     * normalizedMaxValue.
     */
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;
    /**
     * Minimum gap as a fraction of the range; 0 lets the thumbs meet.
     */
    private double minCutNormalized = 0d;
    private boolean notifyWhileDragging = false;
    private OnRangeSeekBarChangeListener listener;

    private final int cutAreaInset;
    private final int thumbWidth;
    private final int barHeight;
    private final int borderWidth;
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint();
    private final RectF rect = new RectF();

    /**
     * Non-null only between a press on a thumb and the matching up or cancel.
     */
    private Thumb pressedThumb;
    private float downMotionX;

    public RangeSeekBar(Context context, long absoluteMinValue, long absoluteMaxValue) {
        super(context);
        this.absoluteMinValue = absoluteMinValue;
        this.absoluteMaxValue = absoluteMaxValue;
        cutAreaInset = UIUtil.dp2px(35f);
        thumbWidth = UIUtil.dp2px(12f);
        barHeight = UIUtil.dp2px(55f);
        borderWidth = UIUtil.dp2px(2f);
        thumbPaint.setColor(Color.WHITE);
        borderPaint.setColor(Color.WHITE);
        shadowPaint.setColor(Color.parseColor("#99000000"));
        setFocusable(true);
        setFocusableInTouchMode(true);
        // A default height of barHeight; layout params given by a parent replace these.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
    }

    public long getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    public long getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    public void setSelectedMinValue(long value) {
        // With a zero range every value maps to the same point, so min is pinned to 0 and max to
        // 1.
        if (absoluteMaxValue - absoluteMinValue == 0) {
            normalizedMinValue = 0d;
        } else {
            // Clamped to 0..1 and to at most the current max: with max at 0.8 on 0..10000, a value
            // of 9000 gives 0.9, which becomes 0.8. The minimum gap is applied only when dragging.
            normalizedMinValue = Math.max(0d, Math.min(1d, Math.min(valueToNormalized(value), normalizedMaxValue)));
        }
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        if (absoluteMaxValue - absoluteMinValue == 0) {
            normalizedMaxValue = 1d;
        } else {
            // Not below the current min, so when moving both ends, set first the one that makes
            // room.
            normalizedMaxValue = Math.max(0d, Math.min(1d, Math.max(valueToNormalized(value), normalizedMinValue)));
        }
        invalidate();
    }

    /**
     * The shortest selection, in ms.
     */
    public void setMin_cut_time(long minCutTime) {
        long range = absoluteMaxValue - absoluteMinValue;
        // For example, 3000 ms on a 0..60000 range gives 0.05; a gap longer than the range is
        // capped at the whole bar.
        minCutNormalized = range <= 0 ? 0d : Math.min(1d, (double) minCutTime / range);
    }

    public void setNotifyWhileDragging(boolean flag) {
        this.notifyWhileDragging = flag;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a width constraint the screen width is used.
        int width = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                ? MeasureSpec.getSize(widthMeasureSpec) : UIUtil.getScreenWidth();
        int height = barHeight;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            // AT_MOST takes the smaller of barHeight and the limit; UNSPECIFIED keeps barHeight.
            height = Math.min(barHeight, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    private float cutAreaWidth() {
        // At least 1 px, so the conversions never divide by zero before layout or on a view
        // narrower than both insets.
        return Math.max(1, getWidth() - 2 * cutAreaInset);
    }

    private float normalizedToScreen(double normalized) {
        // For example, at 3x density the inset is 105 px; on a 1080 px view the cut area is 870,
        // so fraction 0.5 gives 105 + 435 = 540.
        return (float) (cutAreaInset + normalized * cutAreaWidth());
    }

    private double screenToNormalized(float screenX) {
        double result = (screenX - cutAreaInset) / cutAreaWidth();
        // Touches left or right of the cut area clamp to the ends.
        return Math.min(1d, Math.max(0d, result));
    }

    private long normalizedToValue(double normalized) {
        // Rounded to whole ms: 0.333 on 0..10000 gives 3330.
        return Math.round(absoluteMinValue + normalized * (absoluteMaxValue - absoluteMinValue));
    }

    private double valueToNormalized(long value) {
        long range = absoluteMaxValue - absoluteMinValue;
        if (range == 0) {
            return 0d;
        }
        return (double) (value - absoluteMinValue) / range;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);
        int h = getHeight();
        // the frames outside the selection are shaded
        canvas.drawRect(0, 0, minX, h, shadowPaint);
        canvas.drawRect(maxX, 0, getWidth(), h, shadowPaint);
        // top and bottom border of the selection
        canvas.drawRect(minX, 0, maxX, borderWidth, borderPaint);
        canvas.drawRect(minX, h - borderWidth, maxX, h, borderPaint);
        // the thumbs sit just outside the selection
        rect.set(minX - thumbWidth, 0, minX, h);
        canvas.drawRoundRect(rect, borderWidth, borderWidth, thumbPaint);
        rect.set(maxX, 0, maxX + thumbWidth, h);
        canvas.drawRoundRect(rect, borderWidth, borderWidth, thumbPaint);
    }

    private Thumb evalPressedThumb(float touchX) {
        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);
        // The hit zone reaches 1.5 thumb widths on the thumb's outer side but only 0.75 inward,
        // since each thumb is drawn outside the selection.
        float slop = thumbWidth * 1.5f;
        boolean inMin = touchX >= minX - slop && touchX <= minX + slop / 2;
        boolean inMax = touchX >= maxX - slop / 2 && touchX <= maxX + slop;
        if (inMin && inMax) {
            // When the zones overlap the nearer edge wins, and a tie goes to MIN: with minX 500,
            // maxX 510 and a touch at 506, MAX is picked.
            return Math.abs(touchX - minX) <= Math.abs(touchX - maxX) ? Thumb.MIN : Thumb.MAX;
        }
        if (inMin) {
            return Thumb.MIN;
        }
        if (inMax) {
            return Thumb.MAX;
        }
        // Null for a press between or away from the thumbs; nothing moves then.
        return null;
    }

    private void trackTouchEvent(float x) {
        double value = screenToNormalized(x);
        if (Thumb.MIN == pressedThumb) {
            // Min may not pass max minus the gap: with max 0.8, gap 0.05 and the finger at 0.9,
            // min becomes 0.75. When the gap exceeds max, the outer Math.max still holds min at 0.
            normalizedMinValue = Math.max(0d, Math.min(value, normalizedMaxValue - minCutNormalized));
        } else if (Thumb.MAX == pressedThumb) {
            // Mirror of the min case: max stays at least min plus the gap and at most 1.
            normalizedMaxValue = Math.min(1d, Math.max(value, normalizedMinValue + minCutNormalized));
        }
        invalidate();
    }

    private void notifyListener(int action) {
        if (listener != null && pressedThumb != null) {
            // Values are converted from the fractions at this moment, in ms.
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue(), action,
                    pressedThumb == Thumb.MIN, pressedThumb);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downMotionX = event.getX();
                pressedThumb = evalPressedThumb(downMotionX);
                // A press away from the thumbs goes to View's own handling, and the moves that
                // follow are ignored while pressedThumb is null.
                if (pressedThumb == null) {
                    return super.onTouchEvent(event);
                }
                setPressed(true);
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                notifyListener(MotionEvent.ACTION_DOWN);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    trackTouchEvent(event.getX());
                    if (notifyWhileDragging) {
                        notifyListener(MotionEvent.ACTION_MOVE);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != null) {
                    // The final position is applied before the release is reported, so the
                    // listener sees where the finger lifted. A cancel is reported as ACTION_UP
                    // too.
                    trackTouchEvent(event.getX());
                    setPressed(false);
                    notifyListener(MotionEvent.ACTION_UP);
                    pressedThumb = null;
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
