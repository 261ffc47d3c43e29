/*
 * RecyclerView calls getItemOffsets for each child during layout. Only the top gap is shared by
 * all rows, so the space between two rows stays single rather than doubled.
 */
package com.tordenix.ppyl.marketing.messages

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the message lists: a gap above every row, and below the last one.
 */
class MessageItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The dp value is converted on each call from the view's display metrics. At density 3.0,
        // the 10dp gap becomes 30 pixels.
        val space = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, SPACE_DP, view.resources.displayMetrics
        ).toInt()
        val position = parent.getChildAdapterPosition(view)
        outRect.top = space
        val count = parent.adapter?.itemCount ?: 0
        // A view being removed reports NO_POSITION and gets no bottom gap. With a count of 0, no
        // position equals count - 1.
        if (position != RecyclerView.NO_POSITION && position == count - 1) {
            outRect.bottom = space
        }
    }

    companion object {
        private const val SPACE_DP = 10f
    }
}
