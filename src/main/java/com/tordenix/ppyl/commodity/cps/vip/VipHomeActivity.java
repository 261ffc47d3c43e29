/*
 * Builds the VIP home screen: a title bar, a search entry, an advert area in a virtual-layout
 * list, and category tabs tied to a pager of product pages. setupView wires the views and then
 * loads adverts and categories; pull-to-refresh loads both again. The advert response records
 * where the tab frame sits as titleTop. The scroll listener uses titleTop to shrink the card's
 * side margins and corner radius as the card nears the top. The class is registered with the
 * service pool under its path annotation.
 */
package com.tordenix.ppyl.commodity.cps.vip;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.adapter.VipHomePageAdapter;
import com.tordenix.ppyl.commodity.cps.bean.VipCategoriesBean;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.VipHomeActivityLayoutBinding;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.base.advert.AdvertManager;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.services.routeapi.marketing.MarketingRouteApi;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

/**
 * The generated factory in this package builds the proxies and instances for this registered
 * class.
 */
@Service(path = "/cps/vip_home")
public class VipHomeActivity extends PpymActivity<VipHomeActivityLayoutBinding> implements View.OnClickListener, IService {
    private AdvertManager advertManager;
    private DelegateAdapter delegateAdapter;
    /**
     * Top of the tab frame in pixels, measured after adverts load. It is 0 until then, and while
     * it is 0 the gradual margin scaling stays off.
     */
    private int titleTop = 0;

    @Override
    protected Class<VipHomeActivityLayoutBinding> viewBindingClass() {
        return VipHomeActivityLayoutBinding.class;
    }

    @Override
    public void setupView(VipHomeActivityLayoutBinding viewBinding) {
        setStatusBarTranslucent(true);
        setTitleBar(viewBinding.cpsVipHomeStb);

        setTabLayoutItem();

        // Advert blocks are later inserted into this DelegateAdapter, which runs on a vertical
        // VirtualLayoutManager.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext(), VirtualLayoutManager.VERTICAL);
        viewBinding.cpsVipHomeDemandRv.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        viewBinding.cpsVipHomeDemandRv.setAdapter(delegateAdapter);
        // Keeps two category pages on each side of the current one alive in the pager.
        viewBinding.cpsVipHomeCvp.setOffscreenPageLimit(2);
        advertManager = AdvertManager.build(getContext()).withRequestView(this).get();

        viewBinding.cpsVipHomeSearchLl.setOnClickListener(this);
        // Only pull-to-refresh is enabled on the outer refresh layout.
        viewBinding.cpsSnHomeDemandSml.setEnableLoadMore(false);
        viewBinding.cpsVipHomeTl.setupWithViewPager(viewBinding.cpsVipHomeCvp);
        // The scroll callback changes this one params object and applies it again each time.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewBinding.cpsVipHomeCv.getLayoutParams();
        viewBinding.cpsSnHomeDemandCsl.setOnVerticalScrollChangeListener((v, scrollY, oldScrollY, deltaY) -> {
            if (scrollY < titleTop && titleTop != 0 && scrollY != 0) {
                // The factor falls linearly from 1 at the top to 0 at titleTop. For example,
                // titleTop 400 and scrollY 100 give 0.75, so the margins become 9dp and the radius
                // 5.25dp, converted to pixels.
                float factor = (float) (titleTop - scrollY) / titleTop;
                layoutParams.leftMargin = (int) (UIUtil.dp2px(12) * factor);
                layoutParams.rightMargin = (int) (UIUtil.dp2px(12) * factor);
                viewBinding.cpsVipHomeCv.setLayoutParams(layoutParams);
                viewBinding.cpsVipHomeCv.setRadius(UIUtil.dp2px(7) * factor);
            } else if (scrollY >= titleTop && layoutParams.rightMargin != 0) {
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                viewBinding.cpsVipHomeCv.setLayoutParams(layoutParams);
                viewBinding.cpsVipHomeCv.setRadius(0);
            } else if (scrollY == 0) {
                layoutParams.leftMargin = UIUtil.dp2px(12);
                layoutParams.rightMargin = UIUtil.dp2px(12);
                viewBinding.cpsVipHomeCv.setLayoutParams(layoutParams);
                viewBinding.cpsVipHomeCv.setRadius(UIUtil.dp2px(7));
            }
        });
        // A refresh reloads adverts and categories together but passes false, so no progress
        // dialog is shown.
        viewBinding.cpsSnHomeDemandSml.setOnRefreshListener(refreshLayout -> {
            //刷新专区
            getAdvertPositions();
            //刷新列表
            getVipCategories(false);
        });
        getAdvertPositions();
        getVipCategories(true);
    }

    private void setTitleBar(SimpleTitleBar simpleTitleBar) {
        // Top padding equal to the status bar height keeps the title content below the translucent
        // status bar.
        simpleTitleBar.setPadding(0, getStatusBarHeight(getContext()), 0, 0);
        simpleTitleBar.setLeftClickListener(this);
        simpleTitleBar.setLeftTintColor(getResources().getColor(R.color.white));
        simpleTitleBar.setupRightImage(R.drawable.icon_cps_tb_home_title_right, this);
        // The right image loses its padding and is sized to 46 by 15 dp, with a 13dp right margin.
        simpleTitleBar.rightView().setPadding(0, 0, 0, 0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) simpleTitleBar.rightView().getLayoutParams();
        layoutParams.width = UIUtil.dp2px(46);
        layoutParams.height = UIUtil.dp2px(15);
        layoutParams.rightMargin = UIUtil.dp2px(13);
        simpleTitleBar.rightView().setLayoutParams(layoutParams);
    }

    /**
     * 获取活动列表
     */
    private void getAdvertPositions() {
        RequestHelper.obtain(AdvertApi.class).advertPositionsList(16)
                .callback(this, new DefaultRequestCallback<Response<AdvertPage>>() {
                    @Override
                    public void onSuccess(Response<AdvertPage> response) {
                        AdvertPage advertPage = response.getEntry();
                        // A null entry leaves the current adverts in place.
                        if (advertPage == null) {
                            return;
                        }
                        // Old advert adapters are cleared from both the manager and the delegate
                        // adapter before the new ones go in at index 0, so a refresh replaces the
                        // adverts instead of stacking them.
                        advertManager.clearAdapters();
                        delegateAdapter.clear();
                        delegateAdapter.addAdapters(0, advertManager.getAdvertAdapters(advertPage));
                        // Posted so that the tab frame's top is read on a later main-thread turn,
                        // after layout has placed the new adverts.
                        viewBinding.cpsVipHomeFl.post(() -> titleTop = viewBinding.cpsVipHomeFl.getTop());
                    }
                });
    }

    /**
     * 获取品牌tab列表
     */
    private void getVipCategories(boolean isShowProgress) {
        // The same flag that shows the dialog decides whether each callback hides it. Every
        // callback path also finishes the refresh indicator.
        if (isShowProgress) {
            tipsViewService.showProgressDialog();
        }
        RequestHelper.obtain(CpsApi.class).getVipCategories()
                .callback(this, new RequestObservableCall.Callback<ListResponse<VipCategoriesBean>>() {
                    @Override
                    public void onSuccess(ListResponse<VipCategoriesBean> response) {
                        // A new pager adapter is set only for a non-empty category list; a missing
                        // or empty list keeps the current pages.
                        if (response.getEntry() != null && response.getEntry().size() > 0) {
                            viewBinding.cpsVipHomeCvp.setAdapter(new VipHomePageAdapter(getSupportFragmentManager(), response.getEntry()));
                        }
                        if (isShowProgress) {
                            tipsViewService.hideProgressDialog();
                        }
                        viewBinding.cpsSnHomeDemandSml.finishRefresh();
                    }

                    @Override
                    public void onFailed(ListResponse<VipCategoriesBean> response) {
                        if (isShowProgress) {
                            tipsViewService.hideProgressDialog();
                        }
                        viewBinding.cpsSnHomeDemandSml.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e, String errorMessage) {
                        if (isShowProgress) {
                            tipsViewService.hideProgressDialog();
                        }
                        viewBinding.cpsSnHomeDemandSml.finishRefresh();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Clicks from the title bar's right image, its back arrow and the search bar are told
        // apart by view id.
        if (v.getId() == R.id.simple_title_bar_right_image) {
            SpRouter.getService(MarketingRouteApi.class).startLinkConvert();
        } else if (v.getId() == R.id.simple_title_bar_back_array) {
            finish();
        } else if (v.getId() == R.id.cps_vip_home_search_ll) {
            // Opens search with an empty keyword and the "VIP" string, the same string the list
            // requests send.
            SpRouter.getService(CpsRouterApi.class).startCommoditySearch("", "VIP");
        }
    }

    /**
     * @Description tab点击事件控制器
     */
    private void setTabLayoutItem() {
        // The selected tab gets a bold, red, 14sp custom TextView. Clearing the custom view on
        // unselect returns the tab to its default look.
        viewBinding.cpsVipHomeTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new TextView is created on every selection.
                TextView contentView = new TextView(VipHomeActivity.this);
                contentView.setGravity(Gravity.CENTER);
                contentView.getPaint().setFakeBoldText(true);
                contentView.setTextSize(Dimension.SP, 14);
                contentView.setTextColor(Color.parseColor("#FE3232"));
                contentView.setText(tab.getText());
                tab.setCustomView(contentView);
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
}
