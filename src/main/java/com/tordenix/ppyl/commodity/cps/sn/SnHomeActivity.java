/*
 * Builds the Suning home screen: a translucent status bar with a padded title bar, an advert list
 * in a RecyclerView backed by a DelegateAdapter, and category tabs bound to a ViewPager whose
 * pages come from the category request. setupView wires the views and then starts the advert and
 * category requests. Pull-to-refresh repeats both requests without the progress dialog. The advert
 * callback measures the top of cpsSuHomeFl into titleTop, and the scroll listener reads titleTop
 * to shrink the card's side margins and corner radius as the page scrolls toward that point.
 */
package com.tordenix.ppyl.commodity.cps.sn;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.adapter.SnHomePageAdapter;
import com.tordenix.ppyl.commodity.cps.bean.CategoriesBean;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.SnHomeActivityLayoutBinding;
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
 * 苏宁首页
 */
@Service(path = "/cps/sn_home")
public class SnHomeActivity extends PpymActivity<SnHomeActivityLayoutBinding>
        implements View.OnClickListener, IService {

    /**
     * Scroll offset at which the card becomes flush with the screen edges; it stays 0 until an
     * advert response has been laid out and measured, and while it is 0 the proportional branch of
     * the scroll listener never runs.
     */
    private int titleTop = 0;
    private DelegateAdapter delegateAdapter;
    /**
     * Produces the advert adapters for an AdvertPage; it is built with this activity as its
     * request view.
     */
    private AdvertManager advertManager;

    @Override
    protected Class<SnHomeActivityLayoutBinding> viewBindingClass() {
        return SnHomeActivityLayoutBinding.class;
    }

    @Override
    public void setupView(SnHomeActivityLayoutBinding viewBinding) {
        setStatusBarTranslucent(true);
        setStatusBarColor(Color.parseColor("#FFAB3B"));
        setTitleBar(viewBinding.cpsSuHomeStb);
        setTabLayoutItem();


        // delegateAdapter and advertManager must exist before getAdvertPositions runs at the end
        // of this method, because its success callback uses both.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext(), VirtualLayoutManager.VERTICAL);
        viewBinding.cpsSuHomeDemandRv.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        viewBinding.cpsSuHomeDemandRv.setAdapter(delegateAdapter);
        advertManager = AdvertManager.build(getContext())
                .withRequestView(this)
                .get();


        viewBinding.cpsSuHomeSearchLl.setOnClickListener(this);
        //设置ViewPager的缓存页面
        viewBinding.cpsSuHomeCvp.setOffscreenPageLimit(3);
        //关闭上拉加载更多
        viewBinding.cpsSnHomeDemandSml.setEnableLoadMore(false);
        //将TabLayout和ViewPager进行关联
        viewBinding.cpsSuHomeTl.setupWithViewPager(viewBinding.cpsSuHomeCvp);


        // This single params object is captured by the scroll listener and changed in place on
        // each change, then reapplied with setLayoutParams so the card lays out again.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewBinding.cpsSuHomeCv.getLayoutParams();

        // Above titleTop, the 12dp margins and 7dp radius scale by the distance still left to
        // titleTop. At or past titleTop they are zeroed, and the rightMargin check stops this from
        // repeating. At the very top they are restored in full. Example: titleTop 400 and scrollY
        // 100 give proportion 300/400 = 0.75, so each margin is 0.75 of 12dp and the radius is
        // 0.75 of 7dp.
        viewBinding.cpsSnHomeDemandCsl.setOnVerticalScrollChangeListener((view, scrollY, oldScrollY, dy) -> {
            if (scrollY < titleTop && titleTop != 0 && scrollY != 0) {
                float proportion = (titleTop - scrollY) / (float) titleTop;
                params.leftMargin = (int) (UIUtil.dp2px(12) * proportion);
                params.rightMargin = (int) (UIUtil.dp2px(12) * proportion);
                viewBinding.cpsSuHomeCv.setLayoutParams(params);
                viewBinding.cpsSuHomeCv.setRadius(UIUtil.dp2px(7) * proportion);
            } else if (scrollY >= titleTop && params.rightMargin != 0) {
                params.leftMargin = 0;
                params.rightMargin = 0;
                viewBinding.cpsSuHomeCv.setLayoutParams(params);
                viewBinding.cpsSuHomeCv.setRadius(0);
            } else if (scrollY == 0) {
                params.leftMargin = UIUtil.dp2px(12);
                params.rightMargin = UIUtil.dp2px(12);
                viewBinding.cpsSuHomeCv.setLayoutParams(params);
                viewBinding.cpsSuHomeCv.setRadius(UIUtil.dp2px(7));
            }
        });

        // Refreshing passes false so the pull indicator shows progress instead of the dialog; the
        // category callbacks call finishRefresh to stop it.
        viewBinding.cpsSnHomeDemandSml.setOnRefreshListener(refreshLayout -> {
            getAdvertPositions();
            getSnCategories(false);
        });

        getAdvertPositions();
        getSnCategories(true);
    }

    /**
     * 配置标题
     */
    private void setTitleBar(SimpleTitleBar titleBar) {
        // Top padding equal to the status bar height keeps the title content below the translucent
        // status bar.
        titleBar.setPadding(0, getStatusBarHeight(getContext()), 0, 0);
        titleBar.setLeftClickListener(this);
        titleBar.setLeftTintColor(getResources().getColor(R.color.white));
        titleBar.setupRightImage(R.drawable.icon_cps_tb_home_title_right, this);
        // The right image gets no padding and a fixed 46 by 15 dp size with a 13 dp right margin;
        // the cast assumes its parent is a RelativeLayout.
        titleBar.rightView().setPadding(0, 0, 0, 0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleBar.rightView().getLayoutParams();
        params.width = UIUtil.dp2px(46);
        params.height = UIUtil.dp2px(15);
        params.rightMargin = UIUtil.dp2px(13);
        titleBar.rightView().setLayoutParams(params);
    }

    /**
     * 获取当前广告位置
     */
    private void getAdvertPositions() {
        // Fetches the advert positions for this page; a response replaces all advert adapters,
        // while a null entry leaves the current ones in place.
        RequestHelper.obtain(AdvertApi.class)
                .advertPositionsList(17)
                .callback(this, new DefaultRequestCallback<Response<AdvertPage>>() {
                    @Override
                    public void onSuccess(Response<AdvertPage> advertPageResponse) {
                        final AdvertPage advertPage = advertPageResponse.getEntry();
                        if (advertPage == null) return;

                        // Both the manager's adapters and the delegate adapter are cleared before
                        // the new ones go in at index 0, so repeated refreshes do not stack
                        // adverts.
                        advertManager.clearAdapters();
                        delegateAdapter.clear();
                        delegateAdapter.addAdapters(0, advertManager.getAdvertAdapters(advertPage));

                        // The 500 ms delay lets the new adverts lay out before the top of
                        // cpsSuHomeFl is read; that top becomes titleTop for the scroll listener.
                        viewBinding.cpsSuHomeFl.postDelayed(() ->
                                titleTop = viewBinding.cpsSuHomeFl.getTop(), 500);
                    }
                });
    }

    /**
     * 获取分类
     */
    private void getSnCategories(boolean isShowProgress) {
        // Only the first load shows the progress dialog. Each callback below hides it under the
        // same flag and stops the refresh indicator, so neither is left running after a failure or
        // error.
        if (isShowProgress) {
            tipsViewService.showProgressDialog();
        }
        RequestHelper.obtain(CpsApi.class)
                .getSnCategories()
                .callback(this, new RequestObservableCall.Callback<ListResponse<CategoriesBean>>() {

                    @Override
                    public void onSuccess(ListResponse<CategoriesBean> response) {
                        if (response.getEntry() != null && response.getEntry().size() > 0) {
                            // A new page adapter is set only for a non-empty category list, and
                            // the TabLayout follows it through setupWithViewPager; an empty or
                            // null list keeps the current pages.
                            viewBinding.cpsSuHomeCvp.setAdapter(new SnHomePageAdapter(getSupportFragmentManager(), response.getEntry()));
                        }
                        if (isShowProgress) {
                            tipsViewService.hideProgressDialog();
                        }
                        viewBinding.cpsSnHomeDemandSml.finishRefresh();
                    }

                    @Override
                    public void onFailed(ListResponse<CategoriesBean> response) {
                        if (isShowProgress) {
                            tipsViewService.hideProgressDialog();
                        }
                        viewBinding.cpsSnHomeDemandSml.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        if (isShowProgress) {
                            tipsViewService.hideProgressDialog();
                        }
                        viewBinding.cpsSnHomeDemandSml.finishRefresh();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Dispatch by id: the right title image opens link conversion, the back arrow closes the
        // screen, and the search box opens commodity search with an empty keyword and the platform
        // "SN".
        if (v.getId() == R.id.simple_title_bar_right_image) {
            SpRouter.getService(MarketingRouteApi.class).startLinkConvert();
        } else if (v.getId() == R.id.simple_title_bar_back_array) {
            finish();
        } else if (v.getId() == R.id.cps_su_home_search_ll) {
            SpRouter.getService(CpsRouterApi.class).startCommoditySearch("", "SN");
        }
    }

    /**
     * Changes how the selected tab looks: a bold 14sp red TextView carrying the tab's text becomes
     * its custom view. Unselecting removes the custom view so the tab falls back to its default
     * text. Reselecting changes nothing.
     */
    private void setTabLayoutItem() {
        //改变选中tab的样式
        viewBinding.cpsSuHomeTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = new TextView(SnHomeActivity.this);
                textView.setGravity(Gravity.CENTER);
                textView.getPaint().setFakeBoldText(true);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(Color.parseColor("#FE3232"));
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
