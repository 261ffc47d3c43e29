/*
 * Shows a screen with a list of adverts above a tabbed pager of categories. It is annotated as a
 * service at path "/cps/tb_home". setupView attaches a DelegateAdapter, driven by a
 * VirtualLayoutManager, to the recycler and creates the AdvertManager. It then starts two
 * independent requests: the advert response replaces the recycler's adapters, and the categories
 * response builds the pager's fragment adapter. Pull-to-refresh repeats both requests without the
 * progress dialog. Clicks on the title bar back button, the title bar right image and the search
 * row all go through one onClick.
 */
package com.tordenix.ppyl.commodity.cps.tb;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.adapter.CpsTbHomeFragmentAdapter;
import com.tordenix.ppyl.commodity.cps.bean.CategoriesBean;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.ActivityCpsTbHomeLayoutBinding;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.base.advert.AdvertManager;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.services.routeapi.marketing.MarketingRouteApi;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

import java.util.List;

@Service(path = "/cps/tb_home")
public class CpsTbHomeActivity extends PpymActivity<ActivityCpsTbHomeLayoutBinding> implements View.OnClickListener, IService {

    private AdvertManager advertManager;
    /**
     * The recycler's adapter; the advert callback clears it before inserting, so each refresh
     * replaces the advert sections rather than stacking them.
     */
    private DelegateAdapter delegateAdapter;

    @Override
    protected Class<ActivityCpsTbHomeLayoutBinding> viewBindingClass() {
        return ActivityCpsTbHomeLayoutBinding.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTranslucent(true);
    }

    private void setTitleBar(SimpleTitleBar simpleTitleBar) {
        // Top padding equal to the status bar height keeps the title bar content below the
        // translucent status bar.
        simpleTitleBar.setPadding(0, getStatusBarHeight(getContext()), 0, 0);
        simpleTitleBar.setLeftClickListener(this);
        simpleTitleBar.setLeftTintColor(getResources().getColor(R.color.white));
        simpleTitleBar.setupRightImage(R.drawable.icon_cps_tb_home_title_right, this);
        simpleTitleBar.rightView().setPadding(0, 0, 0, 0);
        // The cast assumes the right view sits in a RelativeLayout; the right image is resized to
        // 46x15 dp with a 13 dp right margin.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) simpleTitleBar.rightView().getLayoutParams();
        layoutParams.width = UIUtil.dp2px(46f);
        layoutParams.height = UIUtil.dp2px(15f);
        layoutParams.rightMargin = UIUtil.dp2px(13f);
        simpleTitleBar.rightView().setLayoutParams(layoutParams);
    }

    @Override
    public void setupView(ActivityCpsTbHomeLayoutBinding viewBinding) {
        // The listener is registered before the pager gets an adapter, so it is already in place
        // when tabs are populated and one is selected.
        setTabLayoutItem();
        setStatusBarTranslucent(true);

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext(), VirtualLayoutManager.VERTICAL);
        viewBinding.cpsTbHomeDemandRv.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        viewBinding.cpsTbHomeDemandRv.setAdapter(delegateAdapter);
        // Must be created before getAdvertPositions runs, because that callback calls
        // advertManager.
        advertManager = AdvertManager.build(getContext()).withRequestView(CpsTbHomeActivity.this).get();


        setTitleBar(viewBinding.cpsTbHomeStb);
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        viewBinding.cpsTbHomeCvp.setOffscreenPageLimit(3);

        viewBinding.cpsTbHomeTl.setupWithViewPager(viewBinding.cpsTbHomeCvp);
        viewBinding.cpsTbHomeDemandSml.setEnableLoadMore(false);
        viewBinding.cpsTbHomeDemandSml.setOnRefreshListener(refreshLayout -> {
            getAdvertPositions();
            getCategories(false);
        });
        getAdvertPositions();
        // Only the first load shows the progress dialog; the refresh listener passes false.
        getCategories(true);

        viewBinding.iconCpsTbHomeSearchLl.setOnClickListener(this);
    }

    private void getAdvertPositions() {
        RequestHelper.obtain(AdvertApi.class)
                .advertPositionsList(14)
                .callback(CpsTbHomeActivity.this, new DefaultRequestCallback<Response<AdvertPage>>() {
                    @Override
                    public void onSuccess(Response<AdvertPage> response) {
                        AdvertPage entry = response.getEntry();
                        // A null entry leaves the current adverts in place; note that this
                        // callback never ends the refresh, because only the categories request
                        // does that.
                        if (entry == null) return;
                        advertManager.clearAdapters();
                        delegateAdapter.clear();
                        // Advert adapters go in at index 0, ahead of anything added later.
                        delegateAdapter.addAdapters(0, advertManager.getAdvertAdapters(entry));
                    }
                });
    }

    private void getCategories(boolean showProgress) {
        if (showProgress) {
            tipsViewService.showProgressDialog();
        }
        RequestHelper.obtain(CpsApi.class)
                .getCategories(1)
                .callback(CpsTbHomeActivity.this, new RequestObservableCall.Callback<Response<List<CategoriesBean>>>() {
                    @Override
                    public void onSuccess(Response<List<CategoriesBean>> response) {
                        // A null or empty list keeps the previous pager adapter, so a refresh that
                        // returns nothing leaves the old tabs.
                        if (response.getEntry() != null && response.getEntry().size() > 0) {
                            // A new adapter on each success makes the linked TabLayout rebuild its
                            // tabs from the new categories.
                            viewBinding.cpsTbHomeCvp.setAdapter(new CpsTbHomeFragmentAdapter(getSupportFragmentManager(), response.getEntry()));
                        }
                        viewBinding.cpsTbHomeDemandSml.finishRefresh();
                        tipsViewService.hideProgressDialog();
                    }

                    @Override
                    public void onFailed(Response<List<CategoriesBean>> response) {
                        // Failure and error also end the refresh and hide the dialog, so neither
                        // indicator stays up when the request fails.
                        viewBinding.cpsTbHomeDemandSml.finishRefresh();
                        tipsViewService.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable throwable, String errorMsg) {
                        viewBinding.cpsTbHomeDemandSml.finishRefresh();
                        tipsViewService.hideProgressDialog();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // These ids belong to views inside the title bar and the layout; the title bar's right
        // image and back button were given this activity as their listener in setTitleBar.
        if (v.getId() == R.id.simple_title_bar_back_array) {
            finish();
        } else if (v.getId() == R.id.simple_title_bar_right_image) {
            SpRouter.getService(MarketingRouteApi.class).startLinkConvert();
        } else if (v.getId() == R.id.icon_cps_tb_home_search_ll) {
            // Opens search with an empty keyword and the source tag "TB".
            SpRouter.getService(CpsRouterApi.class).startCommoditySearch("", "TB");
        }
    }

    private void setTabLayoutItem() {
        viewBinding.cpsTbHomeTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a fresh bold 15sp orange TextView; onTabUnselected removes
                // it, so the tab falls back to its default view.
                TextView textView = new TextView(CpsTbHomeActivity.this);
                textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                textView.getPaint().setFakeBoldText(true);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setTextColor(Color.parseColor("#FF6034"));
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
}
