/*
 * Shows a screen with two fixed tabs in a pager inside a card that flattens into a full-width bar
 * as the page scrolls up. setupView fills the title list, attaches the pager and tab layout, and
 * records the card's top once layout is done. It then installs a scroll listener that scales the
 * card's side margins and corner radius from that recorded top. Pull-to-refresh reassigns the same
 * adapter and ends at once.
 */
package com.tordenix.ppyl.commodity.cps.tb;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.adapter.HotListPageAdapter;
import com.tordenix.ppyl.commodity.databinding.ActivityHotListLayoutBinding;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

@Service(path = "/cps/hot_list")
public class HotListActivity extends PpymActivity<ActivityHotListLayoutBinding> implements IService {

    /**
     * Cleared before filling so the adapter only ever sees the two tab titles.
     */
    private List<String> titles = new ArrayList<>();
    private HotListPageAdapter hotListPageAdapter;
    /**
     * Stays 0 until the posted measurement runs; while it is 0 the interpolating scroll branch is
     * skipped.
     */
    private int titleTop = 0;

    @Override
    protected Class<ActivityHotListLayoutBinding> viewBindingClass() {
        return ActivityHotListLayoutBinding.class;
    }

    @Override
    public void setupView(ActivityHotListLayoutBinding binding) {
        setStatusBarColor(getResources().getColor(R.color.white));
        binding.hotListStb.setLeftClickListener(v -> finish());
        setTabLayoutItem();
        titles.clear();
        titles.add("高佣");
        titles.add("出单");
        hotListPageAdapter = new HotListPageAdapter(getSupportFragmentManager(), titles);
        binding.hotListCvp.setAdapter(hotListPageAdapter);
        binding.hotListTb.setupWithViewPager(binding.hotListCvp);
        // Posting defers getTop until after layout, when the card has a real position.
        binding.hotListCv.post(() -> titleTop = binding.hotListCv.getTop());
        // This one params object is mutated and reapplied by every scroll branch below.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.hotListCv.getLayoutParams();
        binding.hotListSml.setEnableLoadMore(false);
        binding.hotListSml.setOnRefreshListener(refreshLayout -> {
            // Reassigning the same adapter makes the pager populate again, and the refresh is
            // finished at once without waiting for any load.
            binding.hotListCvp.setAdapter(hotListPageAdapter);
            binding.hotListSml.finishRefresh();
        });
        // Shrinks the card's side margins and corner radius as the content scrolls up to the tab bar
        binding.hotListCsl.setOnVerticalScrollChangeListener((v, scrollY, extra1, extra2) -> {
            // The margin shrinks linearly with scroll: with titleTop 400 and scrollY 100, value is
            // 0.75, giving 0.75 of 12 dp per side and 0.75 of 7 dp radius.
            if (scrollY < titleTop && titleTop != 0 && scrollY != 0) {
                float value = (float) (titleTop - scrollY) / titleTop;
                marginLayoutParams.leftMargin = (int) (UIUtil.dp2px(12f) * value);
                marginLayoutParams.rightMargin = (int) (UIUtil.dp2px(12f) * value);
                binding.hotListCv.setLayoutParams(marginLayoutParams);
                binding.hotListCv.setRadius(value * UIUtil.dp2px(7f));
            } else if (scrollY >= titleTop && marginLayoutParams.rightMargin != 0) {
                marginLayoutParams.leftMargin = 0;
                marginLayoutParams.rightMargin = 0;
                binding.hotListCv.setLayoutParams(marginLayoutParams);
                binding.hotListCv.setRadius(0);
            } else if (scrollY == 0) {
                marginLayoutParams.leftMargin = UIUtil.dp2px(12f);
                marginLayoutParams.rightMargin = UIUtil.dp2px(12f);
                binding.hotListCv.setLayoutParams(marginLayoutParams);
                binding.hotListCv.setRadius(UIUtil.dp2px(7f));
            }
        });
    }

    private void setTabLayoutItem() {
        viewBinding.hotListTb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Same styled-selection scheme as the other tab screens, but with dark gray text;
                // unselecting removes the custom view.
                TextView textView = new TextView(HotListActivity.this);
                textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                textView.getPaint().setFakeBoldText(true);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
