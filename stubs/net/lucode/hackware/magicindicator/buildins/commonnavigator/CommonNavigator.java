// Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator; not served by any
// registry here): lays out one title view per adapter item in a row (shared width in adjust mode,
// scrollable otherwise), keeps the selected index and tells the title views about selection and scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mReselectWhenLayout = true;
    private boolean mAttached;

    private LinearLayout mTitleContainer;
    private final List<IPagerTitleView> mTitleViews = new ArrayList<>();
    private IPagerIndicator mIndicator;

    private int mCurrentIndex;
    private float mLastPositionOffsetSum = -1;

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * The adapter is only stored here, while MagicIndicator's navigator also registers a data set
     * observer on it so that adapter changes rebuild the titles.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        mAdapter = adapter;
        if (mAttached) {
            init();
        }
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        mReselectWhenLayout = reselectWhenLayout;
    }

    /**
     * The title view at the index, or null before the navigator is attached or out of range.
     */
    public IPagerTitleView getPagerTitleView(int index) {
        if (index < 0 || index >= mTitleViews.size()) {
            return null;
        }
        return mTitleViews.get(index);
    }

    /**
     * Called by MagicIndicator.setNavigator.
     */
    public void onAttachToMagicIndicator() {
        mAttached = true;
        init();
    }

    private void init() {
        removeAllViews();
        mTitleViews.clear();
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        Context context = getContext();
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        int count = mAdapter.getCount();
        if (mCurrentIndex >= count) {
            mCurrentIndex = Math.max(0, count - 1);
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(context, i);
            mTitleViews.add(titleView);
            if (titleView instanceof View) {
                LinearLayout.LayoutParams lp;
                if (mAdjustMode) {
                    lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
                } else {
                    lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                mTitleContainer.addView((View) titleView, lp);
            }
        }
        if (mAdjustMode) {
            addView(mTitleContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            HorizontalScrollView scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(mTitleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The indicator is only added as a view here, while the library also feeds it title
        // positions and page events, which this stub never sends.
        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            addView((View) mIndicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        dispatchSelection();
    }

    private void dispatchSelection() {
        int count = mTitleViews.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mTitleViews.get(i);
            if (titleView == null) {
                continue;
            }
            if (i == mCurrentIndex) {
                titleView.onSelected(i, count);
            } else {
                titleView.onDeselected(i, count);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && mReselectWhenLayout && !mTitleViews.isEmpty()) {
            IPagerTitleView current = getPagerTitleView(mCurrentIndex);
            if (current != null) {
                current.onSelected(mCurrentIndex, mTitleViews.size());
            }
        }
    }

    /**
     * The title views get onLeave and onEnter here as in the library. The indicator gets no page
     * events, though, and the scroll view is never moved to follow the page, which
     * MagicIndicator's CommonNavigator does when not in adjust mode.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = mTitleViews.size();
        if (count == 0) {
            return;
        }
        float sum = position + positionOffset;
        boolean leftToRight = mLastPositionOffsetSum <= sum;
        mLastPositionOffsetSum = sum;
        if (positionOffset == 0f) {
            return;
        }
        IPagerTitleView from = getPagerTitleView(position);
        IPagerTitleView to = getPagerTitleView(position + 1);
        if (leftToRight) {
            if (from != null) {
                from.onLeave(position, count, positionOffset, true);
            }
            if (to != null) {
                to.onEnter(position + 1, count, positionOffset, true);
            }
        } else {
            if (to != null) {
                to.onLeave(position + 1, count, 1f - positionOffset, false);
            }
            if (from != null) {
                from.onEnter(position, count, 1f - positionOffset, false);
            }
        }
    }

    public void onPageSelected(int position) {
        int count = mTitleViews.size();
        if (position < 0 || (count > 0 && position >= count)) {
            return;
        }
        if (count == 0) {
            mCurrentIndex = position;
            return;
        }
        if (position == mCurrentIndex) {
            return;
        }
        IPagerTitleView old = getPagerTitleView(mCurrentIndex);
        mCurrentIndex = position;
        if (old != null) {
            old.onDeselected(mTitleViews.indexOf(old), count);
        }
        IPagerTitleView now = getPagerTitleView(position);
        if (now != null) {
            now.onSelected(position, count);
        }
    }

    public void onPageScrollStateChanged(int state) {
    }
}
