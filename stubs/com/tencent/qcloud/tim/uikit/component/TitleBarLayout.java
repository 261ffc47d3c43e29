// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): the title bar: a left group (back arrow and
// title), a middle title and a right group (title and a "more" icon), built from plain views.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private LinearLayout mLeftGroup;
    private LinearLayout mRightGroup;
    private ImageView mLeftIcon;
    private ImageView mRightIcon;
    private TextView mLeftTitle;
    private TextView mCenterTitle;
    private TextView mRightTitle;

    public TitleBarLayout(Context context) {
        super(context);
        init();
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(48));
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        mLeftGroup = new LinearLayout(getContext());
        mLeftGroup.setGravity(Gravity.CENTER_VERTICAL);
        mLeftGroup.setPadding(dp(12), 0, dp(12), 0);
        mLeftIcon = new ImageView(getContext());
        mLeftIcon.setImageDrawable(new GlyphDrawable(GlyphDrawable.BACK, dp(20)));
        mLeftGroup.addView(mLeftIcon, new LayoutParams(dp(24), dp(24)));
        mLeftTitle = title(15);
        mLeftGroup.addView(mLeftTitle);
        addView(mLeftGroup, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));

        mCenterTitle = title(17);
        mCenterTitle.setGravity(Gravity.CENTER);
        addView(mCenterTitle, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        mRightGroup = new LinearLayout(getContext());
        mRightGroup.setGravity(Gravity.CENTER_VERTICAL);
        mRightGroup.setPadding(dp(12), 0, dp(12), 0);
        mRightTitle = title(15);
        mRightGroup.addView(mRightTitle);
        mRightIcon = new ImageView(getContext());
        mRightIcon.setImageDrawable(new GlyphDrawable(GlyphDrawable.MORE, dp(20)));
        mRightGroup.addView(mRightIcon, new LayoutParams(dp(24), dp(24)));
        addView(mRightGroup, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
    }

    private TextView title(int sp) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    @Override
    public void setTitle(String title, POSITION position) {
        switch (position) {
            case LEFT:
                mLeftTitle.setText(title);
                break;
            case RIGHT:
                mRightTitle.setText(title);
                break;
            default:
                mCenterTitle.setText(title);
                break;
        }
    }

    public LinearLayout getLeftGroup() {
        return mLeftGroup;
    }

    public LinearLayout getRightGroup() {
        return mRightGroup;
    }

    public ImageView getLeftIcon() {
        return mLeftIcon;
    }

    public ImageView getRightIcon() {
        return mRightIcon;
    }

    public void setLeftIcon(int resId) {
        mLeftIcon.setImageResource(resId);
        mLeftIcon.setVisibility(VISIBLE);
    }

    public void setRightIcon(int resId) {
        mRightIcon.setImageResource(resId);
        mRightIcon.setVisibility(VISIBLE);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        mLeftGroup.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        mRightGroup.setOnClickListener(listener);
    }

    /**
     * The default icons, drawn in code: a back arrow and three dots.
     */
    private static final class GlyphDrawable extends Drawable {
        static final int BACK = 0;
        static final int MORE = 1;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int kind;
        private final int size;

        GlyphDrawable(int kind, int size) {
            this.kind = kind;
            this.size = size;
            paint.setColor(Color.parseColor("#333333"));
            paint.setStrokeWidth(Math.max(2, size / 10f));
            paint.setStyle(kind == BACK ? Paint.Style.STROKE : Paint.Style.FILL);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            float left = getBounds().left;
            float top = getBounds().top;
            if (kind == BACK) {
                Path path = new Path();
                path.moveTo(left + w * 0.65f, top + h * 0.2f);
                path.lineTo(left + w * 0.35f, top + h * 0.5f);
                path.lineTo(left + w * 0.65f, top + h * 0.8f);
                canvas.drawPath(path, paint);
            } else {
                float r = Math.max(1.5f, w / 12f);
                for (int i = 1; i <= 3; i++) {
                    canvas.drawCircle(left + w * i / 4f, top + h / 2f, r, paint);
                }
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
