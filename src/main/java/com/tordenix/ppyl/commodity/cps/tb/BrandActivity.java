/*
 * Shows brand categories as a tab strip over a ViewPager2, with one page per category. setupView
 * wires the back button, pads the header below the status bar and registers tab bolding, then
 * initData requests category type 2 behind a progress indicator. On success the returned list
 * feeds both the tabs and BrandFragmentAdapter. TabLayoutMediator then keeps tab and page
 * selection in step, titling each tab with the category name at its position.
 */
package com.tordenix.ppyl.commodity.cps.tb;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tordenix.ppyl.commodity.cps.adapter.BrandFragmentAdapter;
import com.tordenix.ppyl.commodity.cps.bean.CategoriesBean;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.ActivityBrandBinding;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;

import java.util.List;

@Service(path = "/cps/brand")
public class BrandActivity extends PpymActivity<ActivityBrandBinding> implements IService {

    @Override
    protected Class<ActivityBrandBinding> viewBindingClass() {
        return ActivityBrandBinding.class;
    }

    @Override
    public void setupView(ActivityBrandBinding binding) {
        binding.backBtn.setOnClickListener(v -> onBackPressed());
        // Top padding equal to the status bar height keeps the header content clear of the status
        // bar, which onResume makes translucent.
        binding.topContainer.setPadding(0, getStatusBarHeight(this), 0, 0);
        // Registered before any tabs exist, so it also covers the tabs created later once the
        // categories arrive.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

        initData();
    }

    private void initData() {
        RequestHelper.obtain(CpsApi.class)
                .getCategories(2)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<List<CategoriesBean>>>() {
                    @Override
                    public void onSuccess(Response<List<CategoriesBean>> response) {
                        List<CategoriesBean> bean = response.getEntry();
                        // A null entry leaves the tab strip and the pager untouched.
                        if (bean == null) {
                            return;
                        }

                        // Clearing first keeps repeated successful loads from stacking duplicate
                        // tabs.
                        viewBinding.tabs.removeAllTabs();

                        for (CategoriesBean categoriesBean : bean) {
                            TabLayout.Tab tab = viewBinding.tabs.newTab().setText(categoriesBean.getCatName());
                            tab.setTag(categoriesBean.getCatId());
                            viewBinding.tabs.addTab(tab);
                        }

                        // The adapter receives the same list as the tabs, so page positions match
                        // the category order.
                        BrandFragmentAdapter adapter = new BrandFragmentAdapter(BrandActivity.this, bean);
                        viewBinding.viewpager2.setAdapter(adapter);

                        new TabLayoutMediator(viewBinding.tabs, viewBinding.viewpager2,
                                (tab, position) -> tab.setText(bean.get(position).getCatName())).attach();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only at creation.
        setStatusBarTranslucent(true);
    }
}
