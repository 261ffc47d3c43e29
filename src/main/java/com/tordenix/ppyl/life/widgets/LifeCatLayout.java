/*
 * A filter bar with category tabs and four filter entries (category, area, distance, advanced),
 * each opening its own drop-down popup below the bar. onClick dispatches by view id. Each handler
 * scrolls the bar into place in the linked ConsecutiveScrollerLayout when one is set, creates its
 * popup on first use, then shows it 50 ms later and highlights the entry. Each popup's dismiss
 * listener restores the entry's normal colours, and the category, area and distance popups write
 * the chosen label into the entry's text.
 */
package com.tordenix.ppyl.life.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.life.R;
import com.tordenix.ppyl.life.databinding.LifeCatLayoutBinding;
import com.tordenix.ppym.base.utils.BusinessUtil;

public class LifeCatLayout extends FrameLayout implements View.OnClickListener {


    private LifeCatLayoutBinding vb;
    // 商品：分类筛选弹窗
    private LifeCatFilterPop catFilterPop;
    // 商品：商圈筛选弹窗
    private LifeCircleFilterPop circleFilterPop;
    // 商品：距离筛选弹窗
    private LifeDistanceFilterPop distanceFilterPop;
    // 商品：高级筛选弹窗
    private LifeAdvancedPop advancedPop;

    /**
     * Optional and set through setupConsecutive; while it is null, the filter clicks skip
     * scrolling.
     */
    private ConsecutiveScrollerLayout consecutive;

    public LifeCatLayout(@NonNull Context context) {
        super(context);

        init(context);
    }

    public LifeCatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public LifeCatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Inflated with this as the parent and attached, so the binding's views become children of
     * this FrameLayout; all three constructors route here.
     */
    private void init(Context context) {
        vb = LifeCatLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        vb.catItem.setOnClickListener(this);
        vb.circleItem.setOnClickListener(this);
        vb.distanceItem.setOnClickListener(this);
        vb.advancedItem.setOnClickListener(this);
    }

    /**
     * 关联ViewPager，选中的Tab文字加粗
     */
    public void setupWithViewPager(ViewPager pager) {
        vb.tabs.setupWithViewPager(pager);

        // Added after setupWithViewPager, so only tab changes from here on are bolded; a tab
        // already selected at this point is not bolded by this listener.
        vb.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Exposes the inner TabLayout to callers that need to configure tabs beyond
     * setupWithViewPager.
     */
    public TabLayout getTabLayout() {
        return vb.tabs;
    }

    public void setupConsecutive(ConsecutiveScrollerLayout consecutive) {
        this.consecutive = consecutive;
    }

    private void clickCatFilter() {
        if (consecutive != null)
            consecutive.smoothScrollToChild(this);

        // Created once and kept, so its listeners are attached only on first use and later clicks
        // reuse the same popup.
        if (catFilterPop == null) {
            catFilterPop = new LifeCatFilterPop(getContext());
            catFilterPop.setOnSelectedListener((key, name) -> vb.tvCat.setText(name));
            catFilterPop.setOnDismissListener(() -> setupShowingFilterCat(vb.tvCat, vb.ivCat, false));
        }
        // The show is posted 50 ms later, so it runs after smoothScrollToChild has started, and
        // the drop-down anchors to this view's position at that moment.
        postDelayed(() -> {
            catFilterPop.showAsDropDown(this);
            setupShowingFilterCat(vb.tvCat, vb.ivCat, true);
        }, 50);
    }


    private void clickCircleFilter() {

        if (consecutive != null)
            consecutive.smoothScrollToChild(this);

        if (circleFilterPop == null) {
            circleFilterPop = new LifeCircleFilterPop(getContext());
            circleFilterPop.setOnSelectedListener((key, name) -> vb.tvCircle.setText(name));
            circleFilterPop.setOnDismissListener(() -> setupShowingFilterCat(vb.tvCircle, vb.ivCircle, false));
        }
        postDelayed(() -> {
            circleFilterPop.showAsDropDown(this);
            setupShowingFilterCat(vb.tvCircle, vb.ivCircle, true);
        }, 50);
    }

    private void clickDistanceFilter() {
        if (consecutive != null)
            consecutive.smoothScrollToChild(this);

        if (distanceFilterPop == null) {
            distanceFilterPop = new LifeDistanceFilterPop(getContext());
            // Unlike the other entries, the distance entry displays the key from the listener
            // rather than the name.
            distanceFilterPop.setOnSelectedListener((key, name) -> vb.tvDistance.setText(key));
            distanceFilterPop.setOnDismissListener(() -> setupShowingFilterCat(vb.tvDistance, vb.ivDistance, false));
        }
        postDelayed(() -> {
            distanceFilterPop.showAsDropDown(this);
            setupShowingFilterCat(vb.tvDistance, vb.ivDistance, true);
        }, 50);
    }

    private void clickAdvanceFilter() {
        if (consecutive != null)
            consecutive.smoothScrollToChild(this);

        // No selection listener is attached here; only the dismiss listener, which resets the
        // entry's colours.
        if (advancedPop == null) {
            advancedPop = new LifeAdvancedPop(getContext());
            advancedPop.setOnDismissListener(() -> setupShowingFilterCat(vb.tvAdvanced, vb.ivAdvanced, false));
        }

        postDelayed(() -> {
            advancedPop.showAsDropDown(this);
            setupShowingFilterCat(vb.tvAdvanced, vb.ivAdvanced, true);
        }, 50);
    }

    /**
     * 选中效果：文字和箭头的颜色变化
     */
    private void setupShowingFilterCat(TextView textView, ImageView imageView, boolean isShowingFilterCat) {
        // While showing, the text and arrow take the orange_red colour and the arrow switches to
        // ic_triangle; otherwise the text is text_666666 and the arrow gets the weak_text_ababab
        // tint with ic_triangle_i.
        if (isShowingFilterCat) {
            int color = ContextCompat.getColor(getContext(), R.color.orange_red);
            textView.setTextColor(color);
            imageView.setImageTintList(ColorStateList.valueOf(color));
            imageView.setImageResource(R.drawable.ic_triangle);
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_666666));
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.weak_text_ababab)));
            imageView.setImageResource(R.drawable.ic_triangle_i);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks on ids other than the four filter entries are ignored.
        int viewId = view.getId();
        if (viewId == R.id.cat_item) {
            clickCatFilter();
        } else if (viewId == R.id.circle_item) {
            clickCircleFilter();
        } else if (viewId == R.id.distance_item) {
            clickDistanceFilter();
        } else if (viewId == R.id.advanced_item) {
            clickAdvanceFilter();
        }
    }
}
