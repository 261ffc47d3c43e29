// Stand-in for ConsecutiveScroller's ConsecutiveScrollerLayout (com.donkingliang.consecutivescroller;
// not served by any registry here): stacks its children top to bottom and scrolls them as one vertical
// scroll (drag, fling, nested scroll from inner lists), reporting every change to the
// OnVerticalScrollChangeListener.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * In this stub the layout moves only its own scrollY and leaves an inner list to scroll itself,
 * meeting it only through nested scrolling and the checks in onInterceptTouchEvent. The
 * ConsecutiveScroller library instead handles every touch itself and scrolls the contents of its
 * consecutive children as one list. The library can also pin sticky children while they scroll,
 * which this stub never does.
 */
public class ConsecutiveScrollerLayout extends ViewGroup {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private VelocityTracker mVelocityTracker;
    private float mLastY;
    private float mDownY;
    private boolean mDragging;
    private int mScrollState = SCROLL_STATE_IDLE;
    private int mContentHeight;
    private OnScrollChangeListener mOnVerticalScrollChangeListener;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        setVerticalScrollBarEnabled(false);
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        mOnVerticalScrollChangeListener = listener;
    }

    public OnScrollChangeListener getOnVerticalScrollChangeListener() {
        return mOnVerticalScrollChangeListener;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Only the margin attributes are read here. The library's own LayoutParams also read
        // attributes such as layout_isSticky and layout_isConsecutive, which this stub ignores.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int total = getPaddingTop() + getPaddingBottom();
        int maxChildWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.getMode(widthMeasureSpec)),
                    lp.leftMargin + lp.rightMargin, lp.width);
            int childHeightSpec;
            int visibleHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin);
            if (lp.height >= 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else if ((lp.height == LayoutParams.MATCH_PARENT || child instanceof ConsecutiveViewPager)
                    && heightMode != MeasureSpec.UNSPECIFIED) {
                // a page container or a match_parent child fills one screen of this layout
                childHeightSpec = MeasureSpec.makeMeasureSpec(visibleHeight, MeasureSpec.EXACTLY);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(childWidthSpec, childHeightSpec);
            total += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            maxChildWidth = Math.max(maxChildWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        mContentHeight = total;
        int measuredWidth = resolveSize(maxChildWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int measuredHeight = heightMode == MeasureSpec.EXACTLY ? height
                : heightMode == MeasureSpec.AT_MOST ? Math.min(total, height) : total;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            top += lp.topMargin;
            int left = getPaddingLeft() + lp.leftMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + lp.bottomMargin;
        }
        int max = getMaxScrollY();
        if (getScrollY() > max) {
            scrollTo(0, max);
        }
    }

    private int getMaxScrollY() {
        return Math.max(0, mContentHeight - getHeight());
    }

    @Override
    public void scrollTo(int x, int y) {
        int clamped = Math.max(0, Math.min(y, getMaxScrollY()));
        super.scrollTo(0, clamped);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnVerticalScrollChangeListener != null && t != oldt) {
            mOnVerticalScrollChangeListener.onScrollChange(this, t, oldt, mScrollState);
        }
    }

    /**
     * Scrolls at once so that the child's top is at the top of this layout (as far as the content allows).
     */
    public void scrollToChild(View view) {
        mScroller.abortAnimation();
        setScrollState(SCROLL_STATE_IDLE);
        scrollTo(0, childTop(view));
    }

    /**
     * Scrolls smoothly so that the child's top reaches the top of this layout (as far as the content allows).
     */
    public void smoothScrollToChild(View view) {
        int target = Math.max(0, Math.min(childTop(view), getMaxScrollY()));
        mScroller.abortAnimation();
        mScroller.startScroll(0, getScrollY(), 0, target - getScrollY());
        setScrollState(SCROLL_STATE_SETTLING);
        postInvalidateOnAnimation();
    }

    private int childTop(View view) {
        int top = 0;
        View v = view;
        while (v != null && v != this) {
            top += v.getTop();
            if (!(v.getParent() instanceof View)) {
                break;
            }
            v = (View) v.getParent();
        }
        if (view.getLayoutParams() instanceof MarginLayoutParams && view.getParent() == this) {
            top -= ((MarginLayoutParams) view.getLayoutParams()).topMargin;
        }
        return top;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (mScrollState == SCROLL_STATE_SETTLING) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    private void setScrollState(int state) {
        mScrollState = state;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = !mScroller.isFinished();
                mScroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!mDragging && Math.abs(dy) > mTouchSlop && canScrollSelf(dy < 0 ? 1 : -1)
                        && !childUnderCanScroll(ev, dy < 0 ? 1 : -1)) {
                    mDragging = true;
                    mLastY = ev.getY();
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    private boolean canScrollSelf(int direction) {
        return direction > 0 ? getScrollY() < getMaxScrollY() : getScrollY() > 0;
    }

    private boolean childUnderCanScroll(MotionEvent ev, int direction) {
        // the inner list scrolls first when it can go that way, except that going down this layout
        // first scrolls to its bottom
        if (direction > 0 && canScrollSelf(1)) {
            return false;
        }
        return scrollableUnder(this, ev.getX(), ev.getY() + getScrollY(), direction);
    }

    private static boolean scrollableUnder(ViewGroup group, float x, float y, int direction) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE || x < child.getLeft() || x >= child.getRight()
                    || y < child.getTop() || y >= child.getBottom()) {
                continue;
            }
            if (child.canScrollVertically(direction)) {
                return true;
            }
            if (child instanceof ViewGroup) {
                return scrollableUnder((ViewGroup) child, x - child.getLeft() + child.getScrollX(),
                        y - child.getTop() + child.getScrollY(), direction);
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mScroller.abortAnimation();
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                int dy = (int) (mLastY - y);
                if (!mDragging && Math.abs(dy) > mTouchSlop) {
                    mDragging = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (mDragging) {
                    scrollTo(0, getScrollY() + dy);
                    mLastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocity = (int) -mVelocityTracker.getYVelocity();
                if (Math.abs(velocity) > mMinFlingVelocity) {
                    mScroller.fling(0, getScrollY(), 0, velocity, 0, 0, 0, getMaxScrollY());
                    setScrollState(SCROLL_STATE_SETTLING);
                    postInvalidateOnAnimation();
                } else {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                mDragging = false;
                recycleVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                setScrollState(SCROLL_STATE_IDLE);
                recycleVelocityTracker();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    // nested scrolling from inner lists: this layout scrolls up to its bottom first, and back down
    // once the inner list is at its top

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        if (dy > 0 && canScrollSelf(1)) {
            int before = getScrollY();
            scrollTo(0, before + dy);
            consumed[1] = getScrollY() - before;
        } else if (dy < 0 && !target.canScrollVertically(-1) && canScrollSelf(-1)) {
            int before = getScrollY();
            scrollTo(0, before + dy);
            consumed[1] = getScrollY() - before;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyUnconsumed != 0) {
            scrollTo(0, getScrollY() + dyUnconsumed);
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        if ((velocityY > 0 && canScrollSelf(1)) || (velocityY < 0 && !target.canScrollVertically(-1) && canScrollSelf(-1))) {
            mScroller.fling(0, getScrollY(), 0, (int) velocityY, 0, 0, 0, getMaxScrollY());
            setScrollState(SCROLL_STATE_SETTLING);
            postInvalidateOnAnimation();
            return true;
        }
        return false;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return canScrollSelf(direction);
    }

    @Override
    protected int computeVerticalScrollRange() {
        return mContentHeight;
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }
}
