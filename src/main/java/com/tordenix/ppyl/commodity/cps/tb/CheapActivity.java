/*
 * Shows price-tier tabs over a ViewPager2, one page per tab, with a header image loaded from OSS
 * and an app bar that fades to white as it collapses. setupView parses a fixed JSON array into
 * key/value maps, builds one tab for each with the value as text and the key as tag, and passes
 * the same list to CheapFragmentAdapter. A single shared TextView styles whichever tab is
 * selected, and TabLayoutMediator links tabs and pages by list position.
 */
package com.tordenix.ppyl.commodity.cps.tb;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.adapter.CheapFragmentAdapter;
import com.tordenix.ppyl.commodity.databinding.ActivityCheapBinding;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;
import java.util.Map;

@Service(path = "/cps/cheap")
public class CheapActivity extends PpymActivity<ActivityCheapBinding> implements IService {
    /**
     * Four entries, each a key with a price label as its value; their order here is the tab order.
     */
    private static final String JSON_TAB = "[{\"key\":\"1\",\"value\":\"1.9元\"},{\"key\":\"4\",\"value\":\"3.9元\"},{\"key\":\"3\",\"value\":\"6.9元\"},{\"key\":\"2\",\"value\":\"9.9元\"}]";
    /**
     * One reused view: the selected tab takes it as its custom view, and the unselect callback
     * removes it from the tab losing focus.
     */
    private TextView tvTabFocus;
    private static final String HEADER_SUFFIX = "bg_cheap_commodity_header.png";

    @Override
    protected Class<ActivityCheapBinding> viewBindingClass() {
        return ActivityCheapBinding.class;
    }

    @Override
    public void setupView(ActivityCheapBinding binding) {
        setStatusBarColor(getResources().getColor(R.color.white));
        binding.titleBar.setLeftClickListener(v -> onBackPressed());
        initAppbar();

        Glide.with(this)
                .load(Spa.getService(OssService.class).getOssUrl(HEADER_SUFFIX))
                .into(binding.headerImg);

        binding.tabs.removeAllTabs();

        List<Map<String, Object>> tabList = ParseUtil.parseJsonStrToMapList(JSON_TAB);

        for (Map tabMap : tabList) {
            String key = tabMap.get("key").toString();
            String value = tabMap.get("value").toString();
            TabLayout.Tab tab = binding.tabs.newTab().setText(value);
            tab.setTag(key);
            binding.tabs.addTab(tab);
        }

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Created on the first selection with 15sp bold rose-red text and a leading icon;
                // after that only its text changes.
                if (tvTabFocus == null) {
                    tvTabFocus = new TextView(CheapActivity.this);
                    tvTabFocus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    tvTabFocus.setTypeface(Typeface.DEFAULT_BOLD);
                    tvTabFocus.setTextColor(ContextCompat.getColor(CheapActivity.this, R.color.rose_red));
                    tvTabFocus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location, 0, 0, 0);
                }

                tvTabFocus.setText(tab.getText());

                tab.setCustomView(tvTabFocus);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the tab's default view when it loses selection.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // With the four fixed entries this takes the fixed, fill branch; a fifth entry would
        // switch to a left-aligned scrolling strip.
        if (tabList.size() > 4) {
            binding.tabs.setTabGravity(TabLayout.GRAVITY_START);
            binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            binding.tabs.setTabGravity(TabLayout.GRAVITY_FILL);
            binding.tabs.setTabMode(TabLayout.MODE_FIXED);
        }

        CheapFragmentAdapter adapter = new CheapFragmentAdapter(this, tabList);
        binding.viewpager.setAdapter(adapter);

        // Tab text at each position comes from the value in the same list, so tabs and pages stay
        // aligned.
        new TabLayoutMediator(binding.tabs, binding.viewpager,
                (tab, position) -> tab.setText(tabList.get(position).get("value").toString())).attach();

    }

    private void initAppbar() {
        viewBinding.appBar.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // The background stays transparent until the bar has scrolled 90% of its range, then
            // fades in over the last 10%.
            int delta = (int) (totalScrollRange * 0.9);

            if (verticalOffset > -delta) {
                viewBinding.appBar.setBackgroundColor(ContextCompat.getColor(CheapActivity.this, R.color.transparent));
                return;
            }

            // With a range of 200, delta is 180: an offset of -190 gives (200 - 190) / 20 = 0.5
            // and half-opaque white, and -200 gives 0 and fully opaque white.
            float scrollOffset = Math.abs(totalScrollRange - -verticalOffset * 1.0f) / (totalScrollRange - delta);
            viewBinding.appBar.setBackgroundColor(UIUtil.changeAlpha(Color.WHITE, 1 - scrollOffset));
        });
    }
}
