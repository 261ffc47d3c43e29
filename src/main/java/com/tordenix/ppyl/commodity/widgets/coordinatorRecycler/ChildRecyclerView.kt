/*
 * A RecyclerView whose only change is two flags set at construction; all other behaviour is
 * inherited.
 */
package com.tordenix.ppyl.commodity.widgets.coordinatorRecycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * Inner list of a two-level scroll, placed inside the last item of a [ParentRecyclerView]. It
 * scrolls through nested scrolling, so the parent can move first or take over at its top.
 */
class ChildRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        // With nested scrolling on, each drag or fling is offered to the enclosing parent before
        // and after this list scrolls, which is how ParentRecyclerView takes its share.
        isNestedScrollingEnabled = true
        // No overscroll glow is drawn at the edges where the parent takes over the scroll.
        overScrollMode = OVER_SCROLL_NEVER
    }
}
