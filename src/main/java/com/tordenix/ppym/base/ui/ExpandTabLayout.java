/*
 * TabLayout that draws a bitmap indicator centred under the selected tab and keeps its own
 * ViewPager wiring so the indicator follows page scrolling. Page-scroll callbacks feed
 * setIndicatorPositionFromTabPosition. That method interpolates edges between tab views read from
 * the internal tab strip, stores them and schedules a redraw, and dispatchDraw paints the scaled
 * bitmap beneath the tabs. Adapter changes and data-set changes rebuild tabs through
 * populateFromPagerAdapter, which turns titles starting with "http" into image tabs. setIndicator
 * must run before any indicator appears; until then drawing falls back to the plain TabLayout.
 */
package com.tordenix.ppym.base.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.utils.UIUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.List;

public class ExpandTabLayout extends TabLayout {

    /**
     * Linked pager, or null when none is set; onAttachedToWindow only sets itself up implicitly
     * while this is null.
     */
    ViewPager viewPager;
    /**
     * Edge positions of the indicator in tab-strip pixels; -1 means no position, and dispatchDraw
     * draws nothing unless left is at least 0 and right exceeds left.
     */
    private float mIndicatorLeft = -1;
    private int mIndicatorRight = -1;
    /**
     * Page index whose tab the indicator starts from, paired with mSelectionOffset, the fraction
     * from 0 to 1 scrolled toward the next page.
     */
    private int mSelectedPosition = -1;
    private float mSelectionOffset;
    private Paint mSelectedIndicatorPaint = new Paint();
    private ExpandTabLayout.TabLayoutOnPageChangeListener pageChangeListener;
    private TabLayout.BaseOnTabSelectedListener currentVpSelectedListener;
    private PagerAdapter pagerAdapter;
    private DataSetObserver pagerAdapterObserver;
    private ExpandTabLayout.AdapterChangeListener adapterChangeListener;
    /**
     * True only when setup happened from onAttachedToWindow, so onDetachedFromWindow undoes just
     * that case.
     */
    private boolean setupViewPagerImplicitly;
    /**
     * Replacement tab texts, used by index only when the list has at least as many entries as the
     * adapter has pages.
     */
    private List<String> customTitles;
    /**
     * Indicator size in pixels, taken from setIndicator; both stay 0 until it is called.
     */
    private int indicatorWidth = 0;
    private int indicatorHeight = 0;
    private int mInitTranslationX;
    private int mInitTranslationY;
    /**
     * Gap between the indicator's bottom edge and the view's bottom edge, 6 dp unless setIndicator
     * supplies another value.
     */
    private int indicatorMarginBottom = UIUtil.dp2px(6);

    public ExpandTabLayout(Context context) {
        this(context, null);
    }

    public ExpandTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called for each scroll frame; storing both values before updateIndicatorPosition lets it
     * compute the edges from the latest scroll.
     */
    public void setIndicatorPositionFromTabPosition(int position, float positionOffset) {
        this.mSelectedPosition = position;
        this.mSelectionOffset = positionOffset;
        updateIndicatorPosition();
    }

    private Bitmap mIndicator;

    /**
     * Uses the default 6 dp bottom margin.
     */
    public void setIndicator(int id, int height) {
        setIndicator(id, height, UIUtil.dp2px(6));
    }

    /**
     * The bitmap width follows its aspect ratio: a 60x20 bitmap with height 10 gives width
     * (int)(10 * 3.0) = 30. id must name a decodable bitmap, because decodeResource returns null
     * otherwise and getWidth then throws.
     */
    public void setIndicator(int id, int height, int mIndicatorMarginBottom) {
        Bitmap mIndicatorBitmap = BitmapFactory.decodeResource(getResources(), id);
        mIndicator = mIndicatorBitmap;
        indicatorHeight = height;
        indicatorWidth = (int) (height * ((float) mIndicatorBitmap.getWidth() / mIndicatorBitmap.getHeight()));
        mInitTranslationY = getHeight() - indicatorHeight;
        indicatorMarginBottom = mIndicatorMarginBottom;
    }

    /**
     * Without the tab strip the stored edges stay as they were; a missing or not yet laid out tab
     * sets both edges to -1, which hides the indicator.
     */
    private void updateIndicatorPosition() {
        LinearLayout tabStrip = getTabStrip();
        if (tabStrip == null) return;
        final View selectedTitle = tabStrip.getChildAt(mSelectedPosition);
        int left, right;
        if (selectedTitle == null || selectedTitle.getWidth() <= 0) {
            left = right = -1;
        } else {
            left = selectedTitle.getLeft();
            right = selectedTitle.getRight();

            // Interpolation applies only when a next tab exists: with offset 0.25, a current left
            // of 100 and a next left of 300, left = (int)(0.25 * 300 + 0.75 * 100) = 150.
            if (mSelectionOffset > 0f && mSelectedPosition < tabStrip.getChildCount() - 1) {

                // Draw the selection partway between the tabs
                View nextTitle = tabStrip.getChildAt(mSelectedPosition + 1);
                left =
                        (int)
                                (mSelectionOffset * nextTitle.getLeft()
                                        + (1.0f - mSelectionOffset) * left);
                right =
                        (int)
                                (mSelectionOffset * nextTitle.getRight()
                                        + (1.0f - mSelectionOffset) * right);
            }
        }
        setIndicatorPosition(left, right);
    }

    /**
     * Redraws only when an edge changed, and postInvalidateOnAnimation defers the redraw to the
     * next animation frame; left is widened to float to compare with mIndicatorLeft.
     */
    void setIndicatorPosition(int left, int right) {
        float width = left;
        if (width != mIndicatorLeft || right != mIndicatorRight) {
            mIndicatorLeft = left;
            mIndicatorRight = right;
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mIndicator == null) { super.dispatchDraw(canvas); return; }
        // save and restore keep the translation from shifting the tabs drawn by super.dispatchDraw
        // afterwards.
        canvas.save();
        if (mIndicatorLeft >= 0 && mIndicatorRight > mIndicatorLeft) {

            // Centres the bitmap in the span: left 100, right 200 and indicatorWidth 30 give x =
            // 100 + (50 - 15) = 135; view height 48, indicatorHeight 10 and margin 6 give y = 32.
            canvas.translate(
                    mIndicatorLeft
                            + (((mIndicatorRight - mIndicatorLeft) / 2)
                                    - (indicatorWidth / 2.0f)),
                    getHeight() - indicatorHeight - indicatorMarginBottom);
            Matrix matrix = new Matrix();
            // Scales the bitmap to the requested indicator width and height.
            matrix.postScale(((float) indicatorWidth) / mIndicator.getWidth(),
                    ((float) indicatorHeight) / mIndicator.getHeight());
            canvas.drawBitmap(mIndicator, matrix, mSelectedIndicatorPaint);
        }
        canvas.restore();
        // The tabs are drawn after the indicator, so they paint over it.
        super.dispatchDraw(canvas);
    }

    /**
     * Reads TabLayout's private slidingTabIndicator field by reflection on each call; if the field
     * or value is missing it returns null. Each call also turns off child clipping on the strip.
     */
    public LinearLayout getTabStrip() {
        Field tabStrip = null;
        try {
            tabStrip = TabLayout.class.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        LinearLayout tabStripLayout = null;
        if (tabStrip != null) {
            tabStrip.setAccessible(true);
            try {
                tabStripLayout = (LinearLayout) tabStrip.get(this);
                if (tabStripLayout != null) tabStripLayout.setClipChildren(false);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return tabStripLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only when no pager is linked yet and the direct parent is a ViewPager does it link
        // itself as an implicit setup.
        if (this.viewPager == null) {
            ViewParent vp = this.getParent();
            if (vp instanceof ViewPager) {
                this.setupWithViewPager((ViewPager) vp, true, true);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.setupViewPagerImplicitly) {
            this.setupWithViewPager((ViewPager) null);
            this.setupViewPagerImplicitly = false;
        }
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        this.setupWithViewPager(viewPager, true);
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        this.setupWithViewPager(viewPager, autoRefresh, false);
    }

    /**
     * The old pager's listeners and the tab-selected listener are removed first, so switching
     * pagers never leaves callbacks on the previous one.
     */
    private void setupWithViewPager(ViewPager viewPager, boolean autoRefresh, boolean implicitSetup) {
        if (this.viewPager != null) {
            if (this.pageChangeListener != null) {
                this.viewPager.removeOnPageChangeListener(this.pageChangeListener);
            }

            if (this.adapterChangeListener != null) {
                this.viewPager.removeOnAdapterChangeListener(this.adapterChangeListener);
            }
        }

        if (this.currentVpSelectedListener != null) {
            this.removeOnTabSelectedListener(this.currentVpSelectedListener);
            this.currentVpSelectedListener = null;
        }

        if (viewPager != null) {
            this.viewPager = viewPager;
            // One page listener is reused across pagers; reset clears its scroll states so stale
            // states do not steer the new pager's first callbacks.
            if (this.pageChangeListener == null) {
                this.pageChangeListener = new ExpandTabLayout.TabLayoutOnPageChangeListener(this);
            }

            this.pageChangeListener.reset();
            viewPager.addOnPageChangeListener(this.pageChangeListener);
            // Selecting a tab moves the pager to that tab's page through this listener.
            TabLayout.OnTabSelectedListener onTabSelectedListener =
                    new TabLayout.ViewPagerOnTabSelectedListener(viewPager);
            this.currentVpSelectedListener =
                    (TabLayout.BaseOnTabSelectedListener) onTabSelectedListener;
            this.addOnTabSelectedListener(
                    (TabLayout.BaseOnTabSelectedListener) onTabSelectedListener);
            // Without an adapter no tabs are built now; the adapter-change listener fills them
            // once the pager receives one.
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                this.setPagerAdapter(adapter, autoRefresh);
            }

            if (this.adapterChangeListener == null) {
                this.adapterChangeListener = new ExpandTabLayout.AdapterChangeListener();
            }

            // Stores autoRefresh so a later adapter swap registers or skips the data observer the
            // same way.
            this.adapterChangeListener.setAutoRefresh(autoRefresh);
            viewPager.addOnAdapterChangeListener(this.adapterChangeListener);
            this.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true);
        } else {
            this.viewPager = null;
            // Passing a null adapter makes populateFromPagerAdapter remove every tab and add none.
            this.setPagerAdapter((PagerAdapter) null, false);
        }

        this.setupViewPagerImplicitly = implicitSetup;
    }

    public void setPagerAdapter(
            @Nullable PagerAdapter adapter, boolean addObserver) {
        // Unregistering from the old adapter first stops its data changes from rebuilding tabs
        // after the swap.
        if (this.pagerAdapter != null && this.pagerAdapterObserver != null) {
            this.pagerAdapter.unregisterDataSetObserver(this.pagerAdapterObserver);
        }

        this.pagerAdapter = adapter;
        if (addObserver && adapter != null) {
            if (this.pagerAdapterObserver == null) {
                this.pagerAdapterObserver = new ExpandTabLayout.PagerAdapterObserver();
            }

            adapter.registerDataSetObserver(this.pagerAdapterObserver);
        }

        this.populateFromPagerAdapter();
    }

    /**
     * Only stores the list; it takes effect at the next populateFromPagerAdapter.
     */
    public void overrideAdapterTitles(List<String> mixTitle) {
        this.customTitles = mixTitle;
    }

    void populateFromPagerAdapter() {
        // goItem keeps the tab count from before clearing; selectTab below moves the indicator
        // only when it was 0, as on a first build.
        int goItem = this.getTabCount();
        this.removeAllTabs();
        if (this.pagerAdapter != null) {
            int count = this.pagerAdapter.getCount();
            for (int i = 0; i < count; ++i) {
                CharSequence title = this.pagerAdapter.getPageTitle(i);
                TabLayout.Tab tab = this.newTab();
                if (title != null) {
                    // Titles starting with "http" become image tabs loaded from that address, and
                    // customTitles is not used for them.
                    if (title.toString().indexOf("http") == 0) {
                        tab.setCustomView(new ImageTabItem(getContext(), title.toString()));
                        this.addTab(tab);
                    } else {
                        if (customTitles != null && customTitles.size() >= count) {
                            title = customTitles.get(i);
                            this.addTab(tab.setText(title), false);
                        } else {
                            this.addTab(tab.setText(title), false);
                        }
                    }
                } else {
                    // An empty text keeps one tab per page, so tab and page indexes stay aligned.
                    this.addTab(tab.setText(""), false);
                }
            }

            // Afterwards the selected tab is matched to the pager's current page when they differ
            // and that index exists.
            if (this.viewPager != null && count > 0) {
                int currentItem = this.viewPager.getCurrentItem();
                if (currentItem != this.getSelectedTabPosition() && currentItem < this.getTabCount()) {
                    this.selectTab(
                            this.getTabAt(currentItem), goItem <= 0);
                }
            }
        }
    }

    private class AdapterChangeListener implements ViewPager.OnAdapterChangeListener {
        private boolean autoRefresh;

        AdapterChangeListener() {
        }

        @Override
        public void onAdapterChanged(
                @NonNull ViewPager viewPager,
                @Nullable PagerAdapter oldAdapter,
                @Nullable PagerAdapter newAdapter) {
            // Adapter changes from any other pager are ignored.
            if (ExpandTabLayout.this.viewPager == viewPager) {
                ExpandTabLayout.this.setPagerAdapter(newAdapter, this.autoRefresh);
            }
        }

        void setAutoRefresh(boolean autoRefresh) {
            this.autoRefresh = autoRefresh;
        }
    }

    /**
     * Both a data change and an invalidation rebuild every tab from the adapter.
     */
    private class PagerAdapterObserver extends DataSetObserver {
        PagerAdapterObserver() {
        }

        @Override
        public void onChanged() {
            ExpandTabLayout.this.populateFromPagerAdapter();
        }

        @Override
        public void onInvalidated() {
            ExpandTabLayout.this.populateFromPagerAdapter();
        }
    }

    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * The pager holds this listener, so a weak reference keeps it from holding the tab layout
         * in memory.
         */
        private final WeakReference<ExpandTabLayout> tabLayoutRef;
        private int previousScrollState;
        private int scrollState;

        public TabLayoutOnPageChangeListener(ExpandTabLayout tabLayout) {
            this.tabLayoutRef = new WeakReference<>(tabLayout);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            this.previousScrollState = this.scrollState;
            this.scrollState = state;
        }

        @Override
        public void onPageScrolled(
                int position, float positionOffset, int positionOffsetPixels) {
            ExpandTabLayout tabLayout = this.tabLayoutRef.get();
            if (tabLayout != null) {
                tabLayout.setIndicatorPositionFromTabPosition(position, positionOffset);
                // Both flags are true while idle, dragging or settling after a drag, and both are
                // false while settling from idle, as after a direct page change.
                tabLayout.setScrollPosition(
                        position
                                , positionOffset,
                        this.scrollState != 2 || this.previousScrollState == 1,
                        this.scrollState != 2 || this.previousScrollState != 0);
            }
        }

        @Override
        public void onPageSelected(int position) {
            ExpandTabLayout tabLayout = this.tabLayoutRef.get();
            if (tabLayout != null
                    && tabLayout.getSelectedTabPosition() != position
                    && position < tabLayout.getTabCount()) {
                // True when idle or settling from idle, meaning no drag is moving the indicator,
                // so selectTab moves it directly.
                boolean updateIndicator =
                        this.scrollState == 0
                                || this.scrollState == 2 && this.previousScrollState == 0;
                tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
            }
        }

        /**
         * Returns both states to idle.
         */
        void reset() {
            this.scrollState = 0;
            this.previousScrollState = 0;
        }
    }
}
