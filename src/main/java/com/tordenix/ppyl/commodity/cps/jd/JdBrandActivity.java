/*
 * Shows JD brand categories as swipeable tabs, with each page built by JdBrandFragmentAdapter from
 * the category list. setupView wires the back button, loads the header banner from the OSS URL for
 * HEADER_SUFFIX, installs the tab styling listener and then calls initData. initData requests the
 * categories with a progress indicator. On success it rebuilds the tabs and attaches the
 * ViewPager2 adapter through a TabLayoutMediator.
 */
package com.tordenix.ppyl.commodity.cps.jd;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tordenix.ppyl.commodity.bean.CategoryEntry;
import com.tordenix.ppyl.commodity.cps.jd.adapter.JdBrandFragmentAdapter;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.ActivityJdBrandBinding;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.services.serviceapi.OssService;

import java.util.List;

/**
 * 京东品牌
 */
@Service(path = "/jd/jdBrand")
public class JdBrandActivity extends PpymActivity<ActivityJdBrandBinding> implements IService {
    /**
     * File name handed to OssService.getOssUrl, whose result Glide loads into headerImg.
     */
    private static final String HEADER_SUFFIX = "banner_jd_brand_header.png";

    @Override
    protected Class<ActivityJdBrandBinding> viewBindingClass() {
        return ActivityJdBrandBinding.class;
    }

    @Override
    public void setupView(ActivityJdBrandBinding viewBinding) {
        viewBinding.simpleTitleBar.setLeftClickListener(v -> onBackPressed());

        Glide.with(this).load(Spa.getService(OssService.class).getOssUrl(HEADER_SUFFIX)).into(viewBinding.headerImg);

        viewBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A selected tab is styled with 18 and the tab it leaves with 16, so the current
                // tab stands out from the rest.
                BusinessUtil.setTabStyle(tab, true, 18);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                BusinessUtil.setTabStyle(tab, false, 16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Called after the listener is attached, so the tab that TabLayout selects when the first
        // one is added also gets the selected style.
        initData();

    }


    private void initData() {
        RequestHelper.obtain(CpsApi.class).getJdCategory(2).options().withProgressUI().callback(this, new DefaultRequestCallback<ListResponse<CategoryEntry>>() {
            @Override
            public void onSuccess(ListResponse<CategoryEntry> response) {
                final List<CategoryEntry> entry = response.getEntry();
                // With no entry list, the existing tabs and pages are left as they are.
                if (entry == null) {
                    return;
                }

                viewBinding.tabs.removeAllTabs();

                for (CategoryEntry categoryEntry : entry) {
                    final TabLayout.Tab tab = viewBinding.tabs.newTab().setText(categoryEntry.getCatName());
                    tab.setTag(categoryEntry.getCatId());
                    viewBinding.tabs.addTab(tab);
                }

                final JdBrandFragmentAdapter adapter = new JdBrandFragmentAdapter(JdBrandActivity.this, entry);
                viewBinding.viewpager2.setAdapter(adapter);

                // The mediator keeps tab i and page i on the same category, titling each tab with
                // the catName at its position in entry.
                new TabLayoutMediator(viewBinding.tabs, viewBinding.viewpager2, (tab, position) -> tab.setText(entry.get(position).getCatName())).attach();
            }
        });
    }
}
