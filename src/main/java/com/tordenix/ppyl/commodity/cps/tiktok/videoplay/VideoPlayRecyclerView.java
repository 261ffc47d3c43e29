/*
 * Makes sure a vertical LinearLayoutManager is set, attaches a PagerSnapHelper, and tracks which
 * page was last reported. Two paths call selectPage. onScrollStateChanged calls it when scrolling
 * goes idle and the snapped view's position differs from currentPage. onLayout calls it to deliver
 * a page requested by scrollToPosition once that page's view exists. selectPage records the page
 * and forwards it only when the adapter is a VideoPlayAdapter.
 */
package com.tordenix.ppyl.commodity.cps.tiktok.videoplay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that snaps one page at a time, like a video feed. When a page settles (after a
 * fling, or after scrollToPosition once it is laid out), the VideoPlayAdapter is told through
 * onPageSelected.
 */
public class VideoPlayRecyclerView extends RecyclerView {

    /**
     * Attached in the constructor; at idle it finds the view nearest the snap point, which is the
     * page on screen.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * The last page reported; it stops a second report when a scroll settles back on the same
     * page.
     */
    private int currentPage = NO_POSITION;
    /**
     * A position requested through scrollToPosition that has not yet been laid out; NO_POSITION
     * when none is waiting.
     */
    private int pendingPage = NO_POSITION;

    public VideoPlayRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public VideoPlayRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A layout manager already set by the super constructor from XML attributes is kept.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
        snapHelper.attachToRecyclerView(this);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // A new (or re-attached) adapter starts without a selected page.
        currentPage = NO_POSITION;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // The page is selected once the layout has put it on screen.
        pendingPage = position;
        // Makes sure a layout pass follows, in which onLayout delivers the pending page.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pendingPage != NO_POSITION && getLayoutManager() != null) {
            // If the page's view is not there yet, the request stays pending and is tried again on
            // the next layout.
            View view = getLayoutManager().findViewByPosition(pendingPage);
            if (view != null) {
                // Cleared before selectPage, so a layout triggered from onPageSelected does not
                // select the page again.
                int page = pendingPage;
                pendingPage = NO_POSITION;
                selectPage(page, view);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a settled list is examined; the dragging and settling states are ignored.
        if (state != SCROLL_STATE_IDLE || getLayoutManager() == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(getLayoutManager());
        if (snapView == null) {
            return;
        }
        int position = getChildAdapterPosition(snapView);
        // Example: a fling from page 2 that snaps back to 2 reports nothing, while one that lands
        // on 3 reports 3. NO_POSITION is skipped because the view then has no current adapter
        // position.
        if (position != NO_POSITION && position != currentPage) {
            selectPage(position, snapView);
        }
    }

    private void selectPage(int position, View view) {
        currentPage = position;
        // Other adapters are accepted; the page is recorded but not reported.
        if (getAdapter() instanceof VideoPlayAdapter) {
            ((VideoPlayAdapter<?>) getAdapter()).onPageSelected(position, view);
        }
    }
}
