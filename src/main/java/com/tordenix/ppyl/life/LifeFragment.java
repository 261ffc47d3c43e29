/*
 * Runs the life channel screen: a header, a RecyclerView of advert modules, and a category tab bar
 * with a pager of category fragments, all inside one scrolling container. Each refresh loads the
 * top advert, then either reuses the known location or asks the location service for a fix. The
 * fix's city code is mapped to a server city id, which drives the category and advert requests. A
 * failed lookup falls back to city id 1, and a failed fix shows a location-failure panel. Pager
 * visibility serves as the "location succeeded" flag, and the city ids and coordinates are shared
 * by the requests, the search route and the fast-buy adapter.
 */
package com.tordenix.ppyl.life;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.life.adapter.FastBuyAdapter;
import com.tordenix.ppyl.life.adapter.LifeCatPagerAdapter;
import com.tordenix.ppyl.life.databinding.FragmentLifeBinding;
import com.tordenix.ppyl.life.entry.Category;
import com.tordenix.ppyl.life.entry.CityListBean;
import com.tordenix.ppyl.life.entry.LifeShopQuery;
import com.tordenix.ppyl.life.fragment.LifeCatFragment;
import com.tordenix.ppyl.life.request.LifeRequestApi;
import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.base.advert.AdvertManager;
import com.tordenix.ppym.base.advert.adapter.PlaceholderAdapter;
import com.tordenix.ppym.base.advert.entry.AdvertElement;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.life.LifeRouterApi;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.services.thirdpartyapi.LocationBean;
import com.tordenix.ppym.services.thirdpartyapi.LocationServer;
import com.tordenix.ppym.services.thirdpartyapi.StatusBarService;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.permission.PermissionUtil;

import java.util.List;
import java.util.Objects;

/**
 * 生活频道 fragment
 */
@Service(path = "/main/life/fragment")
public class LifeFragment extends BaseFragment<FragmentLifeBinding> implements View.OnClickListener, IService {
    /**
     * Holds the advert module adapters; it is cleared and refilled on each successful advert
     * response.
     */
    private DelegateAdapter delegateAdapter;
    private AdvertManager advertManager;
    /**
     * Takes the place of the fast-buy placeholder module; it is destroyed before each replacement
     * and in onDestroyView.
     */
    private FastBuyAdapter fastBuyAdapter;
    /**
     * Top offset of the category tab bar, measured after adverts load; scroll positions at or past
     * it make the bar sticky, and while it is still 0 any scroll counts as sticky.
     */
    private int titleTop = 0;
    /**
     * Stays 0 until the first onResume, which forces that first resume to refresh.
     */
    private int requestNum = 0;
    /**
     * Last sticky state applied, so sticky() only reacts to changes.
     */
    private boolean isSticky = false;
    /**
     * Server city id of the located city; -1 until a lookup succeeds, and kept apart from the
     * user's chosen city.
     */
    private int mLocationCityId = -1;
    /**
     * Currently selected server city id; -1 means none yet, which makes every onResume refresh
     * again.
     */
    private int mCityId = -1;
    /**
     * Coordinates of the last location fix; a value of 0 counts as unknown and triggers a new fix
     * on refresh.
     */
    private double mLng;
    private double mLat;

    @Override
    protected Class<FragmentLifeBinding> viewBindingClass() {
        return FragmentLifeBinding.class;
    }


    @Override
    public void setupView(FragmentLifeBinding binding) {
        //背景头部
        Glide.with(binding.getRoot())
                .load(Spa.getService(OssService.class).getYlOssUrl("bg_life_header.png"))
                .into(binding.bgHeader);
        // Pads the title bar by the status bar height so its content sits below the status bar.
        binding.titleBar.setPadding(0, Spa.getService(StatusBarService.class).statusBarHeight(), 0, 0);

        //请求列表
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext(), VirtualLayoutManager.VERTICAL);
        binding.advertRecycler.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        binding.advertRecycler.setAdapter(delegateAdapter);
        advertManager = AdvertManager.build(getContext()).withRequestView(this).get();

        // Tabs follow the pager, which has no adapter until categories load.
        binding.catLayout.setupWithViewPager(binding.viewpager);


        binding.ivLocation.setOnClickListener(this);
        binding.tvLocation.setOnClickListener(this);
        binding.ivLocationDropdown.setOnClickListener(this);
        binding.searchBar.setOnClickListener(this);
        binding.refresher.setEnableLoadMore(false);
        binding.refresher.setOnRefreshListener(refreshLayout -> refresh());

        //粘性头部
        binding.consecutive.setOnVerticalScrollChangeListener((v1, scrollY, scrollX, oldScrollY) -> {
            // For example, with titleTop 600, scrollY 650 makes the bar sticky and scrollY 599
            // releases it.
            sticky(scrollY >= titleTop);
        });

        //监听城市切换结果
        LiveBus.subscribeForMulti(BusConstant.CITY_CHOICE, this, CityListBean.class, ent -> {
            // A city choice hides the failure panel and shows the tabs and pager, which makes
            // isLocationSuc true, then reloads categories for the new city and hands the id to
            // fast-buy; adverts are not re-requested here.
            mCityId = ent.getCityCode();
            viewBinding.locationContainer.setVisibility(View.GONE);
            viewBinding.catLayout.setVisibility(View.VISIBLE);
            viewBinding.viewpager.setVisibility(View.VISIBLE);
            viewBinding.tvLocation.setText(ent.getCityName());
            requestCategories();
            if (fastBuyAdapter != null) {
                fastBuyAdapter.updateCityId(mCityId);
            }
        });

        //防止滑动不到底
        viewBinding.advertRecycler.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // When the list wraps its content and that content is taller than the container, its
            // height is pinned to the full scroll range so the container can scroll all of it.
            // When the content shrinks back to fit, the list returns to wrap-content. Example:
            // with a 1200 px container and 1800 px of content, the height becomes 1800; if content
            // later drops to 1000, it wraps again. Each branch only fires when the height is in
            // the other state, so setLayoutParams does not repeat on every layout pass.
            ViewGroup.LayoutParams params = viewBinding.advertRecycler.getLayoutParams();
            if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT &&
                    viewBinding.advertRecycler.computeVerticalScrollRange() > viewBinding.consecutive.getHeight()) {
                params.height = viewBinding.advertRecycler.computeVerticalScrollRange();
                viewBinding.advertRecycler.setLayoutParams(params);
            } else if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT &&
                    viewBinding.advertRecycler.computeVerticalScrollRange() <= viewBinding.consecutive.getHeight()) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewBinding.advertRecycler.setLayoutParams(params);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on the first resume, while the failure panel is showing (such as on return
        // from app settings), or while no city is selected.
        if (requestNum == 0 || viewBinding.locationContainer.getVisibility() == View.VISIBLE || mCityId == -1) {
            refresh();
            requestNum++;
        }
    }

    /**
     * The pager becomes visible after a location fix or a city choice and is hidden by
     * onLocationFailure, so its visibility stands for success.
     */
    private boolean isLocationSuc() {
        return viewBinding.viewpager.getVisibility() == View.VISIBLE;
    }

    private void refresh() {
        // The top advert reloads on every refresh, whatever the location state.
        requestTopAdvert();
        if (isLocationSuc()) {
            // If either coordinate is exactly 0, a background fix is requested; categories and
            // adverts still reload at once with the current city.
            if (mLng == 0 || mLat == 0) {
                location();
            }
            requestCategories();
            requestAdvert();
        } else {
            Spa.getService(LocationServer.class).getLocation(getContext(),
                    Objects.requireNonNull(getActivity()).getSupportFragmentManager(), new LocationServer.LocationListener() {
                        @Override
                        public void onLocationChanged(LocationBean bean) {
                            // Tabs and pager are shown before the city lookup, so isLocationSuc is
                            // already true when the advert response arrives and the fast-buy
                            // module is kept.
                            viewBinding.locationContainer.setVisibility(View.GONE);
                            viewBinding.catLayout.setVisibility(View.VISIBLE);
                            viewBinding.viewpager.setVisibility(View.VISIBLE);
                            viewBinding.tvLocation.setText(bean.getCity());
                            mLng = bean.getLongitude();
                            mLat = bean.getLatitude();
                            // Maps the fix's city code, area code and city name to the server's
                            // city id.
                            RequestHelper.obtain(LifeRequestApi.class)
                                    .getCityCodeByAMapCode(bean.getCityCode(), bean.getAdCode(), bean.getCity())
                                    .options()
                                    .callback(new RequestObservableCall.Callback<Response<CityListBean>>() {
                                        @Override
                                        public void onSuccess(Response<CityListBean> data) {
                                            if (data.getEntry() != null && data.getEntry() != null) {
                                                // The located city becomes both the selected and the
                                                // located city.
                                                mCityId = mLocationCityId = data.getEntry().getCityCode();
                                                requestCategories();
                                                requestAdvert();
                                            } else {
                                                // A missing entry, a failed response and a request
                                                // error all fall back to setCityBeijing; the
                                                // coordinates just read are kept.
                                                setCityBeijing();
                                            }
                                        }

                                        @Override
                                        public void onFailed(Response<CityListBean> data) {
                                            setCityBeijing();
                                        }

                                        @Override
                                        public void onError(Throwable e, String errorMsg) {
                                            setCityBeijing();
                                        }
                                    });
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            // On a location error or a refused permission, adverts still load, but
                            // onLocationFailure hides the pager first. By the time the response
                            // arrives, isLocationSuc is false and the fast-buy placeholder is
                            // removed. Categories are not requested on this path.
                            requestAdvert();
                            onLocationFailure();
                        }

                        @Override
                        public void onRefuse() {
                            requestAdvert();
                            onLocationFailure();
                        }
                    });
        }
    }

    /**
     * 定位当前位置
     */
    private void location() {
        // Updates only the coordinates and the located city id, leaving the selected city, label
        // and layout untouched; every failure here is ignored.
        Spa.getService(LocationServer.class).getLocation(getContext(),
                Objects.requireNonNull(getActivity()).getSupportFragmentManager(), new LocationServer.LocationListener() {
                    @Override
                    public void onLocationChanged(LocationBean bean) {
                        mLng = bean.getLongitude();
                        mLat = bean.getLatitude();
                        RequestHelper.obtain(LifeRequestApi.class)
                                .getCityCodeByAMapCode(bean.getCityCode(), bean.getAdCode(), bean.getCity())
                                .options()
                                .callback(new RequestObservableCall.Callback<Response<CityListBean>>() {
                                    @Override
                                    public void onSuccess(Response<CityListBean> data) {
                                        if (data.getEntry() != null && data.getEntry() != null) {
                                            // Only the located id changes; mCityId keeps the
                                            // user's choice.
                                            mLocationCityId = data.getEntry().getCityCode();
                                        }
                                    }

                                    @Override
                                    public void onFailed(Response<CityListBean> data) {

                                    }

                                    @Override
                                    public void onError(Throwable e, String errorMsg) {

                                    }
                                });
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {

                    }

                    @Override
                    public void onRefuse() {

                    }
                });
    }

    /**
     * 请求顶部广告
     */
    private void requestTopAdvert() {
        RequestHelper.obtain(LifeRequestApi.class)
                .getLifeTopAdvert()
                .options()
                .callback(new DefaultRequestCallback<Response<AdvertElement>>() {

                    @Override
                    public void onSuccess(Response<AdvertElement> advertElement) {
                        // The right-hand image is set only when the entry has both an image URL
                        // and a route URL; otherwise ivRight keeps its previous state.
                        if (advertElement.getEntry() != null && !TextUtils.isEmpty(advertElement.getEntry().getImageUrl()) &&
                                !TextUtils.isEmpty(advertElement.getEntry().getRouteUrl())) {
                            Glide.with(viewBinding.getRoot())
                                    .load(advertElement.getEntry().getImageUrl())
                                    .into(viewBinding.ivRight);
                            viewBinding.ivRight.setOnClickListener(v -> {
                                Spa.getService(RouteService.class).navigation(getActivity(), advertElement.getEntry().getRouteUrl());
                            });
                        }
                    }
                });
    }


    /**
     * 请求广告配置
     */
    private void requestAdvert() {
        RequestHelper.obtain(AdvertApi.class)
                .advertPositionsList(19)
                .callback(this, new DefaultRequestCallback<Response<AdvertPage>>() {
                    @Override
                    public void onSuccess(Response<AdvertPage> advertPage) {
                        AdvertPage page = advertPage.getEntry();
                        // A null page leaves the adverts already shown in place.
                        if (page == null) return;
                        // Both the manager and the delegate adapter are cleared before rebuilding,
                        // so repeated refreshes do not stack duplicate modules.
                        advertManager.clearAdapters();
                        delegateAdapter.clear();
                        List<DelegateAdapter.Adapter> adapters = advertManager.getAdvertAdapters(page);
                        // Scans from the end and stops at the first match, so only the last
                        // fast-buy placeholder is handled.
                        for (int i = adapters.size() - 1; i >= 0; i--) {
                            if (adapters.get(i) instanceof PlaceholderAdapter &&
                                    "MtFastBuy".equals(((PlaceholderAdapter) adapters.get(i)).getValue())) {
                                //美团快购占位：定位成功时替换为 FastBuyAdapter，否则移除
                                if (isLocationSuc()) {
                                    if (fastBuyAdapter != null) {
                                        fastBuyAdapter.destroy();
                                    }
                                    // The new adapter gets the placeholder's first data item plus
                                    // the current city and coordinates.
                                    fastBuyAdapter = new FastBuyAdapter(getContext(),
                                            ((PlaceholderAdapter) adapters.get(i)).getData(0),
                                            mCityId, mLat, mLng);
                                    // Inserting at i pushes the placeholder to i+1, which is then
                                    // removed. For example, [A, P, B] with i = 1 becomes [A, F, P,
                                    // B] and then [A, F, B].
                                    adapters.add(i, fastBuyAdapter);
                                    adapters.remove(i + 1);
                                } else {
                                    adapters.remove(i);
                                }
                                break;
                            }
                        }

                        delegateAdapter.addAdapters(0, adapters);
                        // The 500 ms delay gives the layout time to place the new modules before
                        // the tab bar's top is read.
                        viewBinding.catLayout.postDelayed(() -> {
                            titleTop = viewBinding.catLayout.getTop();
                        }, 500);
                    }
                });
    }

    /**
     * 请求生活频道分类信息
     */
    private void requestCategories() {
        RequestHelper.obtain(LifeRequestApi.class)
                .getCategories(mCityId)
                .callback(this, new DefaultRequestCallback<ListResponse<Category>>() {
                    @Override
                    public void onSuccess(ListResponse<Category> response) {
                        // Each success builds a fresh pager adapter from a query with the city,
                        // located city, label text and coordinates. These values are read when the
                        // response arrives, not when the request was sent.
                        final LifeShopQuery query = new LifeShopQuery();
                        query.setCityId(mCityId);
                        query.setLocationCityId(mLocationCityId);
                        query.setCityName(getCityName());
                        query.setLng(mLng);
                        query.setLat(mLat);
                        viewBinding.viewpager.setAdapter(new LifeCatPagerAdapter(getChildFragmentManager(), response.getEntry(), query));
                    }
                });
    }

    /**
     * 设置城市位为北京
     */
    private void setCityBeijing() {
        // City id 1 and its label become the selection, while mLocationCityId is left as it was.
        mCityId = 1;
        viewBinding.tvLocation.setText("北京");
        requestCategories();
        requestAdvert();
    }

    /**
     * 定位失败
     */
    private void onLocationFailure() {
        // The failure panel replaces the tabs and pager, which makes isLocationSuc false so the
        // next onResume refreshes; the settings button opens app settings with request code 0.
        viewBinding.locationContainer.setVisibility(View.VISIBLE);
        viewBinding.catLayout.setVisibility(View.GONE);
        viewBinding.viewpager.setVisibility(View.GONE);
        viewBinding.tvLocation.setText("定位失败");
        viewBinding.tvSetLocation.setOnClickListener(v -> PermissionUtil.startAppSettings(getActivity(), 0));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // All three location views open the city picker, whose result comes back through the bus
        // subscription in setupView.
        if (id == R.id.iv_location || id == R.id.tv_location || id == R.id.iv_location_dropdown) {
            SpRouter.getService(LifeRouterApi.class).staLifeCity();
        } else if (id == R.id.search_bar) {
            SpRouter.getService(LifeRouterApi.class).startLifeSearch(mCityId, mLocationCityId, getCityName(), mLng, mLat);
        }
    }

    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        // Stops the pull-to-refresh indicator once the base fragment reports its requests
        // finished.
        viewBinding.refresher.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the fast-buy adapter along with the view.
        if (fastBuyAdapter != null) {
            fastBuyAdapter.destroy();
        }
    }

    /**
     * 设置粘性标题栏
     *
     * @param sticky 是否粘住
     */
    private void sticky(boolean sticky) {
        // Only acts when the state changes: white background when stuck, light grey otherwise, and
        // the new state goes to every attached LifeCatFragment.
        if (isSticky != sticky) {
            isSticky = sticky;
            if (sticky) {
                viewBinding.catLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            } else {
                viewBinding.catLayout.setBackgroundColor(Color.parseColor("#F5F7FA"));
            }
            for (Fragment f : getChildFragmentManager().getFragments()) {
                if (f instanceof LifeCatFragment) {
                    ((LifeCatFragment) f).sticky(isSticky);
                }
            }
        }
    }

    public boolean getSticky() {
        return isSticky;
    }

    /**
     * 滚动到顶部
     */
    public void scrollToTop() {
        // Scrolls the container until the category bar reaches the top.
        viewBinding.consecutive.smoothScrollToChild(viewBinding.catLayout);
    }

    public String getCityName() {
        // Reads the label text, so the result may be a located name, a chosen name, the fallback
        // city or the failure text.
        return viewBinding.tvLocation.getText().toString();
    }
}
