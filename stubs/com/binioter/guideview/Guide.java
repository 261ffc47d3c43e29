// Stand-in for guideview's Guide (com.binioter.guideview; not served by any registry here): a full
// screen overlay added to the activity's decor view. It dims everything except the target view (unless
// the target is overlaid), places each component relative to the target, and removes itself on
// dismiss() or, with auto dismiss, on any tap.
package com.binioter.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class Guide {

    private final GuideBuilder mBuilder;
    private MaskView mMaskView;

    Guide(GuideBuilder builder) {
        mBuilder = builder;
    }

    public void show(Activity activity) {
        if (activity == null || mMaskView != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        mMaskView = new MaskView(activity);
        RectF target = new RectF();
        if (mBuilder.targetView != null) {
            int[] targetLoc = new int[2];
            int[] decorLoc = new int[2];
            mBuilder.targetView.getLocationInWindow(targetLoc);
            decor.getLocationInWindow(decorLoc);
            float left = targetLoc[0] - decorLoc[0];
            float top = targetLoc[1] - decorLoc[1];
            target.set(left, top, left + mBuilder.targetView.getWidth(), top + mBuilder.targetView.getHeight());
        }
        mMaskView.targetRect = target;
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<Component> components = mBuilder.components;
        for (Component c : components) {
            View view = c.getView(inflater);
            if (view == null) {
                continue;
            }
            mMaskView.addComponent(view, c);
        }
        decor.addView(mMaskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (mMaskView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mMaskView.getParent();
        if (parent != null) {
            parent.removeView(mMaskView);
        }
        mMaskView = null;
    }

    private class MaskView extends FrameLayout {

        RectF targetRect = new RectF();
        private final Paint mDimPaint = new Paint();
        private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            mDimPaint.setColor(Color.argb(mBuilder.alpha, 0, 0, 0));
            mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setClickable(true);
        }

        void addComponent(View view, Component c) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            view.setTag(c);
            addView(view, lp);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!(child.getTag() instanceof Component)) {
                    continue;
                }
                Component c = (Component) child.getTag();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float x;
                float y;
                RectF t = targetRect;
                switch (c.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = t.left - w;
                        y = fit(c.getFitPosition(), t.top, t.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = fit(c.getFitPosition(), t.left, t.right, w);
                        y = t.top - h;
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = t.right;
                        y = fit(c.getFitPosition(), t.top, t.bottom, h);
                        break;
                    case Component.ANCHOR_OVER:
                        x = fit(c.getFitPosition(), t.left, t.right, w);
                        y = t.top;
                        break;
                    case Component.ANCHOR_BOTTOM:
                    default:
                        x = fit(c.getFitPosition(), t.left, t.right, w);
                        y = t.bottom;
                        break;
                }
                int cl = (int) (x + c.getXOffset() * density);
                int ct = (int) (y + c.getYOffset() * density);
                child.layout(cl, ct, cl + w, ct + h);
            }
        }

        private float fit(int fitPosition, float start, float end, int size) {
            if (fitPosition == Component.FIT_END) {
                return end - size;
            }
            if (fitPosition == Component.FIT_CENTER) {
                return (start + end) / 2f - size / 2f;
            }
            return start;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), mDimPaint);
            if (!mBuilder.overlayTarget && !targetRect.isEmpty()) {
                if (mBuilder.highTargetGraphStyle == 1) {
                    float radius = Math.max(targetRect.width(), targetRect.height()) / 2f;
                    canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), radius, mClearPaint);
                } else {
                    canvas.drawRect(targetRect, mClearPaint);
                }
            }
            super.onDraw(canvas);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && mBuilder.autoDismiss) {
                dismiss();
            }
            // the overlay keeps touches from reaching the screen below
            return true;
        }
    }
}
