// Stand-in for SlideLayout (com.d.lib.slidelayout; not served by any registry here): a row whose first
// child is the content and whose second child is a menu lying to the right of it. Dragging left (or
// setOpen) slides the menu in, dragging right or close() slides it out; state changes go to the
// OnStateChangeListener, which is also asked to close other open rows when a touch starts.
package com.d.lib.slidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class SlideLayout extends ViewGroup {

    private final Scroller mScroller;
    private final int mTouchSlop;
    private boolean mOpen;
    private boolean mDragging;
    private float mDownX, mDownY, mLastX;
    private OnStateChangeListener mListener;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mListener = listener;
    }

    public boolean isOpen() {
        return mOpen;
    }

    public void close() {
        setOpen(false, true);
    }

    /**
     * Opens or closes the menu, with or without the slide animation. The listener hears of a change of state.
     */
    public void setOpen(boolean open, boolean withAnim) {
        boolean changed = mOpen != open;
        mOpen = open;
        int target = open ? getMenuWidth() : 0;
        mScroller.abortAnimation();
        if (withAnim && isLaidOut()) {
            mScroller.startScroll(getScrollX(), 0, target - getScrollX(), 0);
            postInvalidateOnAnimation();
        } else {
            scrollTo(target, 0);
        }
        if (changed && mListener != null) {
            mListener.onChange(this, open);
        }
    }

    private View getMenu() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int getMenuWidth() {
        View menu = getMenu();
        return menu == null || menu.getVisibility() == GONE ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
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
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        View menu = getMenu();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int contentWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            int contentHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                    getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height);
            content.measure(contentWidthSpec, contentHeightSpec);
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + getPaddingLeft() + getPaddingRight();
            }
        }
        height += getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        if (menu != null) {
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            int menuWidthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int menuHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin);
            // the menu is as tall as the row
            menu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(menuHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        int right = getPaddingLeft();
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            int width = r - l - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin;
            content.layout(left, top, left + width, top + content.getMeasuredHeight());
            right = left + width + lp.rightMargin;
        }
        View menu = getMenu();
        if (menu != null) {
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            int left = right + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            menu.layout(left, top, left + menu.getMeasuredWidth(), top + menu.getMeasuredHeight());
        }
        if (mScroller.isFinished()) {
            scrollTo(mOpen ? getMenuWidth() : 0, 0);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(Math.max(0, Math.min(x, getMenuWidth())), 0);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // another open row is closed first; that touch is used up by the closing
                if (mListener != null && mListener.closeAll(this)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                if (!mDragging && Math.abs(x - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    scrollTo(getScrollX() + (int) (mLastX - x), 0);
                    mLastX = x;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // settles to the nearer side
                    setOpen(getScrollX() > getMenuWidth() / 2, true);
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnStateChangeListener {
        void onChange(SlideLayout layout, boolean open);

        /**
         * Asked when a touch starts on the layout; true when some other open layout was closed.
         */
        boolean closeAll(SlideLayout layout);
    }
}
