/*
 * Acts as a NestedScrollingParent3 for the inner list. onNestedPreScroll takes its share of each
 * delta before the child moves, and onNestedScroll takes whatever the child could not use.
 * scrollSelf measures the real movement, so the consumed counts are exact. Stickiness is worked
 * out again after every scroll in onScrolled and reported only when it changes.
 */
package com.tordenix.ppyl.commodity.widgets.coordinatorRecycler

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Outer list of a two-level scroll: its last item holds a [ChildRecyclerView]. Scrolling up, this
 * list moves first until its end is reached (the last item is then "sticky" at the top) and the
 * child takes over; scrolling down, the child moves first until its own top, then this list.
 * The sticky listener is told each time that state changes.
 */
class ParentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), NestedScrollingParent3 {

    private val parentHelper = NestedScrollingParentHelper(this)
    private var stickyListener: ((Boolean) -> Unit)? = null
    /**
     * True when this list can scroll no further toward its end; it starts false and changes only
     * in updateSticky.
     */
    private var isSticky = false

    fun setStickyListener(listener: (Boolean) -> Unit) {
        stickyListener = listener
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        updateSticky()
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Once stuck, a drag belongs to the child list; it hands back through nested scrolling.
        if (isSticky) {
            return false
        }
        return super.onInterceptTouchEvent(e)
    }

    private fun updateSticky() {
        // For example, with the content scrolled fully to the bottom, canScrollVertically(1) is
        // false, so sticky becomes true and the listener fires once.
        val sticky = !canScrollVertically(1)
        if (sticky != isSticky) {
            isSticky = sticky
            stickyListener?.invoke(sticky)
        }
    }

    /** Scrolls this list by dy and returns how much it really moved. */
    private fun scrollSelf(dy: Int): Int {
        // scrollBy may move less than asked at the ends. With dy 50 and only 20 px left, this
        // returns 20 and the child receives the remaining 30.
        val before = computeVerticalScrollOffset()
        scrollBy(0, dy)
        return computeVerticalScrollOffset() - before
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Only vertical nested scrolls are accepted; horizontal ones, such as pager swipes, are
        // not handled here.
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        parentHelper.onStopNestedScroll(target, type)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Adding to consumed[1] leaves the child only the part of dy that this list did not use.
        if (dy > 0 && canScrollVertically(1)) {
            // Up: bring the child's block to the top first.
            consumed[1] += scrollSelf(dy)
        } else if (dy < 0 && !target.canScrollVertically(-1) && canScrollVertically(-1)) {
            // Down with the child already at its top: this list follows.
            consumed[1] += scrollSelf(dy)
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
                                type: Int, consumed: IntArray) {
        // This is what the child could not use after reaching its own edge. For a downward fling
        // that hits the child's top with dyUnconsumed -120, this list scrolls up by as much of the
        // 120 as it can.
        if (dyUnconsumed != 0) {
            consumed[1] += scrollSelf(dyUnconsumed)
        }
    }

    /**
     * This older overload has no consumed array, so the same leftover is scrolled but the amount
     * is not reported back.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        if (dyUnconsumed != 0) {
            scrollSelf(dyUnconsumed)
        }
    }

    override fun getNestedScrollAxes(): Int {
        // The helper records the axes in onNestedScrollAccepted and clears them in
        // onStopNestedScroll.
        return parentHelper.nestedScrollAxes
    }
}
