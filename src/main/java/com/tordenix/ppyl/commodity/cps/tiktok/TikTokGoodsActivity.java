/*
 * Hosts the goods category pages. It loads the category list from CpsApi, builds one custom tab
 * per category and feeds the same list to a pager adapter kept in step with the TabLayout in both
 * directions. It also relays host messages. On an UPDATE_TIKTOK_LIST_HOST message it switches the
 * pager to the given tab, and 100 ms later it republishes the message on UPDATE_TIKTOK_LIST for
 * the pages to handle. The category request is sent once, from setupView, after the views are
 * wired.
 */
package com.tordenix.ppyl.commodity.cps.tiktok;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.bean.CategoryEntry;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.cps.tiktok.adapter.TiktokCategoryPageAdapter;
import com.tordenix.ppyl.commodity.cps.tiktok.model.TIktokMsg;
import com.tordenix.ppyl.commodity.databinding.ActivityTiktokGoodsBinding;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.utils.LiveBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 抖音商品分类页
 */
@Service(path = "/cps/douHome")
public class TikTokGoodsActivity extends PpymActivity<ActivityTiktokGoodsBinding> implements IService {

    private TiktokCategoryPageAdapter categoryAdapter;
    /**
     * Passed to the pager adapter at construction and refilled in place when categories arrive, so
     * the activity and the adapter refer to the same list.
     */
    private List<CategoryEntry> categoryModelList = new ArrayList<>();


    @Override
    protected Class<ActivityTiktokGoodsBinding> viewBindingClass() {
        return ActivityTiktokGoodsBinding.class;
    }

    @Override
    public void setupView(ActivityTiktokGoodsBinding binding) {
        setStatusBarTranslucent(true);
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        initVIew();


        getCategory();
    }

    private void initVIew() {
        categoryAdapter = new TiktokCategoryPageAdapter(getSupportFragmentManager(), categoryModelList);
        viewBinding.viewPager.setAdapter(categoryAdapter);
        // Page swipes move the tab indicator and tab taps move the pager; both listeners are
        // needed for the two to stay matched.
        viewBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(viewBinding.tabLayout));
        viewBinding.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewBinding.viewPager));


        LiveBus.subscribeForMulti(BusConstant.UPDATE_TIKTOK_LIST_HOST, this, TIktokMsg.class,
                msg -> {
                    if (msg == null) {
                        return;
                    }
                    Log.d("TikTokGoodsActivity", "收到消息 tab ：" + msg.getTab());
                    viewBinding.viewPager.setCurrentItem(msg.getTab());
                    // The republish waits 100 ms after the page switch and passes the same message
                    // object on, so the pages see the tab and category the host received.
                    viewBinding.viewPager.postDelayed(() -> {
                        LiveBus.publish(BusConstant.UPDATE_TIKTOK_LIST, msg);
                    }, 100);
                });
    }


    private void getCategory() {
        RequestHelper.obtain(CpsApi.class)
                .getTiktokCategory("3")
                .options().withProgressUI()
                .callback(TikTokGoodsActivity.this, new DefaultRequestCallback<ListResponse<CategoryEntry>>() {
                    @Override
                    public void onSuccess(ListResponse<CategoryEntry> res) {
                        List<CategoryEntry> categoryEntries = res.getEntry();
                        // An empty or null result leaves the tabs and pages as they were.
                        if (categoryEntries != null && categoryEntries.size() > 0) {
                            // Tabs are built before the pager adapter is refreshed, and tab i and
                            // page i come from the same entry.
                            setTabLayout(categoryEntries);
                            categoryModelList.clear();
                            categoryModelList.addAll(categoryEntries);
                            categoryAdapter.setCategoryModels(categoryModelList);
                            categoryAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    private void setTabLayout(List<CategoryEntry> list) {

        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = viewBinding.tabLayout.newTab();
            View customView = LayoutInflater.from(this).inflate(R.layout.tab_tiktok_goods, null);
            ((TextView) customView.findViewById(R.id.tv_tab_text)).setText(list.get(i).getCatName());
            ImageView ivTab = customView.findViewById(R.id.iv_tab_icon);
            // 只有第二个 tab 显示图标
            if (i == 1) {
                ivTab.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so every tab has the same
                // layout whether or not its icon shows.
                ivTab.setVisibility(View.INVISIBLE);
            }
            tab.setCustomView(customView);
            viewBinding.tabLayout.addTab(tab);
        }
    }

}
