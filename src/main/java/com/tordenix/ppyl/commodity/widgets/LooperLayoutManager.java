/*
 * Endlessly repeating linear layout manager. onLayoutChildren scraps the current views and lays
 * out from position 0. Vertically it repeats items, wrapping the position modulo the item count,
 * until the height is filled; horizontally it places each item once and sets needFill when they
 * overrun the width. Scrolling shifts all children, adds wrapped positions on the edge coming into
 * view and recycles from the other edge children that left the padded area. It always reports the
 * full distance as consumed, so the list never reaches an end. Horizontal scrolling does this only
 * once needFill is set.
 */
package com.tordenix.ppyl.commodity.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Recycler;

/**
 * 无限循环的线性布局
 */
public class LooperLayoutManager extends LinearLayoutManager {

    public LooperLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Lets RecyclerView measure itself by running layout when it is sized with wrap_content.
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Children default to wrapping their content in both directions.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(Recycler recycler, RecyclerView.State state) {
        // 当items为空时
        if (getItemCount() <= 0) return;
        // 有时预布局会影响我们所期望的正确的数据，比如当删除或增加N个条目时，预布局会把原有的N个条目布局回来，然后系统会利用它执行一些属性动画。
        if (state.isPreLayout()) return;

        // 1.分离当前的ViewHolder，这是是moveToScrap阶段，如果不进行这步动作的话，会影响我们的计算:RV每个Item占用的区域都会变化(因为Item都被Detach,Adapter中获取到的View会是一个新的)
        detachAndScrapAttachedViews(recycler);

        // 将可视范围内的itemView添加到RV上
        layoutChunk(recycler);
    }

    /**
     * Set by horizontal layout once the laid-out items end past the width; scrollHorizontallyBy
     * moves nothing until it is true.
     */
    private boolean needFill;

    // 将可视范围内的itemView添加到RV上
    private void layoutChunk(Recycler recycler) {
        // Counts up without bound, and the modulo below wraps it; 3 items give positions 0, 1, 2,
        // 0, 1 down the column.
        int position = 0;
        // 让所有条目都填充到RV上
        if (!canScrollHorizontally()) {
            // 为垂直方向布局
            int top = getPaddingTop();
            // The check runs before each add, so the last child placed may extend past the bottom
            // padding edge.
            while (top <= getHeight() - getPaddingBottom()) {
                View child = recycler.getViewForPosition(position % getItemCount());
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int left = getPaddingLeft();
                int bottom = top + getDecoratedMeasuredHeight(child);
                int right = left + getDecoratedMeasuredWidth(child);
                layoutDecorated(child, left, top, right, bottom);
                top = bottom;
                position++;
            }
        } else {
            // 为水平方向布局
            int width = getWidth();
            int left = getPaddingLeft();
            // Each item is placed exactly once, left to right, whether or not it fits; nothing
            // wraps here.
            for (int i = 0; i < getItemCount(); i++) {
                View child = recycler.getViewForPosition(position % getItemCount());
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int top = getPaddingTop();
                int right = left + getDecoratedMeasuredWidth(child);
                int bottom = top + getDecoratedMeasuredHeight(child);
                layoutDecorated(child, left, top, right, bottom);
                left = right;
                position++;
            }
            // For example, with no padding, a width of 1080 and five 300px items, left ends at
            // 1500, so scrolling is enabled.
            if (left > width) needFill = true;
        }
    }

    // 创建好已经滚动时我们在内存中创建的View
    @Override
    public int scrollHorizontallyBy(int dx, Recycler recycler, RecyclerView.State state) {
        // Moves children opposite to dx, fills the side now exposed, then recycles the side left
        // behind. Filling after the shift means it reads the moved edges.
        if (needFill) {
            offsetChildrenHorizontal(-dx);
            fillHorizontal(recycler, dx > 0);
            //回收已经移除屏幕的View
            recyclerChildView(dx > 0, recycler);
        }
        // Returning all of dx tells RecyclerView the whole scroll was used, so scrolling never
        // stops at an edge.
        return dx;
    }

    // 创建好已经滚动时我们在内存中创建的View
    @Override
    public int scrollVerticallyBy(int dy, Recycler recycler, RecyclerView.State state) {
        // Vertical scrolling runs the same shift, fill and recycle steps with no needFill check.
        offsetChildrenVertical(-dy);
        fillVertical(recycler, dy > 0);
        //回收已经移除屏幕的View
        recyclerChildView(dy > 0, recycler);
        return dy;
    }

    // 动态添加View到水平方向
    private void fillHorizontal(Recycler recycler, boolean isScrollRight) {
        // With no children there is no edge to continue from.
        if (getChildCount() == 0) return;
        // 鉴别滑动方向
        if (isScrollRight) {
            View lastChild = getChildAt(getChildCount() - 1);
            int position = getPosition(lastChild);
            // 只会在View进入屏幕时才会触发
            while (lastChild.getRight() < getWidth() - getPaddingRight()) {
                // The next adapter position wraps to 0 after the last one; with 4 items, 3 becomes
                // 0.
                int fixPosition = (position + 1) % getItemCount();
                if (fixPosition < 0) fixPosition += getItemCount();
                position = fixPosition;
                View child = recycler.getViewForPosition(fixPosition);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int width = getDecoratedMeasuredWidth(child);
                int height = getDecoratedMeasuredHeight(child);
                // The new child starts just after the previous child's right decoration.
                int left = lastChild.getRight() + getRightDecorationWidth(lastChild);
                int top = getPaddingTop();
                int right = left + width;
                int bottom = top + height;
                layoutDecorated(child, left, top, right, bottom);
                lastChild = child;
            }
        } else {
            //从头部开始加View
            View firstChild = getChildAt(0);
            int position = getPosition(firstChild);
            while (firstChild.getLeft() > getPaddingLeft()) {
                // Java's % keeps the sign, so 0 - 1 gives -1, and the correction turns it into
                // count - 1, which is 3 for 4 items.
                int fixPosition = (position - 1) % getItemCount();
                if (fixPosition < 0) fixPosition += getItemCount();
                position = fixPosition;
                View child = recycler.getViewForPosition(fixPosition);
                // Adding at index 0 keeps children ordered left to right, which fill and recycle
                // rely on when they read the first and last child.
                addView(child, 0);
                measureChildWithMargins(child, 0, 0);
                int width = getDecoratedMeasuredWidth(child);
                int height = getDecoratedMeasuredHeight(child);
                int right = firstChild.getLeft() - getLeftDecorationWidth(firstChild);
                int left = right - width;
                int top = getPaddingTop();
                int bottom = top + height;
                layoutDecorated(child, left, top, right, bottom);
                firstChild = child;
            }
        }
    }

    // 动态添加View到垂直方向
    private void fillVertical(Recycler recycler, boolean isScrollRight) {
        if (getChildCount() == 0) return;
        // 鉴别滑动方向
        if (isScrollRight) {
            View lastChild = getChildAt(getChildCount() - 1);
            int position = getPosition(lastChild);
            // 只会在View进入屏幕时才会触发
            while (lastChild.getBottom() < getHeight() - getPaddingBottom()) {
                int fixPosition = (position + 1) % getItemCount();
                if (fixPosition < 0) fixPosition += getItemCount();
                position = fixPosition;
                View child = recycler.getViewForPosition(fixPosition);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int width = getDecoratedMeasuredWidth(child);
                int height = getDecoratedMeasuredHeight(child);
                int left = getPaddingLeft();
                int top = lastChild.getBottom();
                int right = left + width;
                int bottom = top + height;
                layoutDecorated(child, left, top, right, bottom);
                lastChild = child;
            }
        } else {
            View firstChild = getChildAt(0);
            int position = getPosition(firstChild);
            // Prepends above the first child while its top lies below the top padding.
            while (firstChild.getTop() > getPaddingTop()) {
                int fixPosition = (position - 1) % getItemCount();
                if (fixPosition < 0) fixPosition += getItemCount();
                position = fixPosition;
                View child = recycler.getViewForPosition(fixPosition);
                addView(child, 0);
                measureChildWithMargins(child, 0, 0);
                int width = getDecoratedMeasuredWidth(child);
                int height = getDecoratedMeasuredHeight(child);
                int left = getPaddingLeft();
                int right = left + width;
                int bottom = firstChild.getTop();
                int top = bottom - height;
                layoutDecorated(child, left, top, right, bottom);
                firstChild = child;
            }
        }
    }

    /**
     * 把超出屏幕的View进行回收
     */
    private void recyclerChildView(boolean isScrollDown, Recycler recycler) {
        // A forward scroll checks from the first child, since that side moves out. It stops at the
        // first child still reaching inside the padding; getChildAt returning null past the end
        // also ends the loop.
        if (isScrollDown) {
            // 循环遍历所有的View，然后依次进行判断
            for (int i = 0; ; i++) {
                View child = getChildAt(i);
                if (child == null) break;
                boolean needRemove = canScrollHorizontally() ?
                        child.getRight() < getPaddingLeft() : child.getBottom() < getPaddingTop();
                if (!needRemove) break;
                removeAndRecycleView(child, recycler);
            }
        } else {
            // A backward scroll checks from the last child toward index 0, removing children whose
            // near edge has passed the far padding edge.
            for (int i = getChildCount() - 1; ; i--) {
                View child = getChildAt(i);
                if (child == null) break;
                // 当View彻底离开屏幕范围之后移除
                boolean needRemove = canScrollHorizontally() ?
                        child.getLeft() > getWidth() - getPaddingRight() : child.getTop() > getHeight() - getPaddingBottom();
                if (!needRemove) break;
                removeAndRecycleView(child, recycler);
            }
        }
    }
}
