/*
 * Shows a paged list of shops for one category and city, narrowed by four dropdown popups, and
 * opens a shop's web detail page when an item is tapped. Setup chains three requests: the category
 * list, then the region list, then page 1 of shops, and the first two fill the category and circle
 * popups and their labels. Every shop request builds its parameters from the current popup
 * selections and from the LifeShopQuery passed in the arguments. A filter change or refresh
 * restarts at page 1, while scrolling to the end asks for the next page. The pageNo field is
 * shared by these paths, and a failed load-more rolls it back.
 */
package com.tordenix.ppyl.life.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.life.LifeFragment;
import com.tordenix.ppyl.life.R;
import com.tordenix.ppyl.life.adapter.LifeShopListAdapter;
import com.tordenix.ppyl.life.databinding.FragmentLifeCatBinding;
import com.tordenix.ppyl.life.entry.Category;
import com.tordenix.ppyl.life.entry.LifeShopQuery;
import com.tordenix.ppyl.life.entry.RegionInfo;
import com.tordenix.ppyl.life.entry.ShopInfo;
import com.tordenix.ppyl.life.request.LifeRequestApi;
import com.tordenix.ppyl.life.widgets.LifeAdvancedPop;
import com.tordenix.ppyl.life.widgets.LifeCatFilterPop;
import com.tordenix.ppyl.life.widgets.LifeCircleFilterPop;
import com.tordenix.ppyl.life.widgets.LifeDistanceFilterPop;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.utils.UIUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LifeCatFragment extends BaseFragment<FragmentLifeCatBinding> implements View.OnClickListener {
    /**
     * Argument keys; onCreate and refresh use the same keys, so the query read back after
     * recreation is the last one written.
     */
    private static final String ARGS = "args";
    private static final String ARG_CAT_ID = "catId";

    /**
     * catId becomes the cat0Id of the detail URL and the category sent with each request; the
     * query supplies the city, position and keyword.
     */
    public static LifeCatFragment newInstance(int catId, LifeShopQuery query) {
        LifeCatFragment fragment = new LifeCatFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CAT_ID, catId);
        args.putParcelable(ARGS, query);
        fragment.setArguments(args);
        return fragment;
    }

    private int mCatId;
    /**
     * The popups are created once and reused across clicks, then dropped in onDestroyView so a new
     * view builds fresh ones tied to its context.
     */
    private LifeCatFilterPop catFilterPop;
    private LifeCircleFilterPop circleFilterPop;
    private LifeDistanceFilterPop distanceFilterPop;
    private LifeAdvancedPop advancedPop;
    private NoDataAdapter noDataAdapter;
    private LifeShopListAdapter shopListAdapter;
    private LifeShopQuery query;

    /**
     * Page last requested. Load-more pre-increments it and a failed load-more takes it back; a
     * filter change, refresh or region load resets it to 1.
     */
    private int pageNo = 1;

    /**
     * With no arguments, mCatId stays 0 and query stays null, and the getLat-style helpers then
     * fall back to 0 or an empty string.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCatId = bundle.getInt(ARG_CAT_ID, 0);
            query = bundle.getParcelable(ARGS);
        }
    }

    @Override
    protected Class<FragmentLifeCatBinding> viewBindingClass() {
        return FragmentLifeCatBinding.class;
    }

    @Override
    public void setupView(FragmentLifeCatBinding binding) {
        binding.catItem.setOnClickListener(this);
        binding.circleItem.setOnClickListener(this);
        binding.distanceItem.setOnClickListener(this);
        binding.advancedItem.setOnClickListener(this);
        // Kept ready and swapped in as the RecyclerView adapter whenever the shop list is empty.
        noDataAdapter = new NoDataAdapter(getContext(), "暂无数据", ImageResources.IMG_SUFFIX_YL_NORMAL);
        shopListAdapter = new LifeShopListAdapter();
        // Builds the detail URL from the tapped shop's id and the query's position, city id and
        // city name, with 0 or an empty string standing in when query is null.
        shopListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopInfo item = ((ShopInfo) adapter.getData().get(position));
            String url = H5PageRoutes.YL_MT_SHOP_DETAIL
                    + "?lat=" + getLat()
                    + "&lng=" + getLng()
                    + "&cat0Id=" + mCatId
                    + "&cityId=" + getCityId()
                    + "&shopId=" + item.getShopId()
                    + "&city=" + getCityName();
            SpRouter.getService(H5RouterApi.class).startWeb(url);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(shopListAdapter);
        // Puts 10 dp above every item, including the first one.
        binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = UIUtil.dp2px(10);
            }
        });
        shopListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            requestList(++pageNo);
        });
        // Resets the page when the view is set up again on a reused fragment instance, because
        // pageNo lives in the fragment and not the view.
        pageNo = 1;
        requestCategories();
        initCatFilter();
        initCircleFilter();
        initDistanceFilter();
        // The filter bar starts white when there is no LifeFragment parent; otherwise it takes the
        // parent's current sticky state.
        if (getParentFragment() instanceof LifeFragment) {
            sticky(((LifeFragment) getParentFragment()).getSticky());
        } else {
            sticky(true);
        }
    }

    /**
     * First step of the setup chain; on success it hands the category list on to requestRegion
     * instead of showing it right away, so both popups are filled in the same callback.
     */
    private void requestCategories() {
        RequestHelper.obtain(LifeRequestApi.class).getCategories(getCityId(), mCatId + "")
                .callback(this, new DefaultRequestCallback<ListResponse<Category>>() {
                    @Override
                    public void onSuccess(ListResponse<Category> response) {
                        requestRegion(response.getEntry());
                    }
                });
    }

    private void requestRegion(List<Category> tempCatList) {
        // Unlike requestCategories, no owner is passed to callback here, so the getView() check
        // below keeps the code from touching views that are already gone.
        RequestHelper.obtain(LifeRequestApi.class).getRegionList(getCityId())
                .options()
                .callback(new DefaultRequestCallback<ListResponse<RegionInfo>>() {
                    @Override
                    public void onSuccess(ListResponse<RegionInfo> response) {
                        if (getView() == null) {
                            return;
                        }
                        List<RegionInfo> entry = response.getEntry();
                        catFilterPop.setData(tempCatList);
                        // When the selected city differs from the location city, the first region
                        // entry is removed before the popup and the label see the list; entry is
                        // the response's own list, so this changes it in place.
                        if (getCityId() != getLocationCityId()){
                            if (entry != null && entry.size() > 0) {
                                entry.remove(0);
                            }
                        }
                        circleFilterPop.setDatas(entry);
                        // Each label shows the first item: the first category's name and the first
                        // region's first sub-region name, and it is left as is when the lists are
                        // empty.
                        if (tempCatList != null && tempCatList.size() > 0) {
                            viewBinding.tvCat.setText(tempCatList.get(0).getCatName());
                        }
                        if (entry != null && entry.size() > 0 && entry.get(0).getRegions() != null && entry.get(0).getRegions().size() > 0) {
                            viewBinding.tvCircle.setText(entry.get(0).getRegions().get(0).getName());
                        }
                        // The list is loaded only after both filter lists arrive, so the first
                        // page already uses whatever the popups report as selected.
                        pageNo = 1;
                        requestList(pageNo);
                    }
                });
    }

    /**
     * The parameter pageNo shadows the field; the callbacks read this captured page number, while
     * LifeCatFragment.this.pageNo is the shared counter.
     */
    private void requestList(int pageNo) {
        RequestHelper.obtain(LifeRequestApi.class).getShopList(pageNo, getCityId(), mCatId, getParams())
                .options()
                .callback(new RequestObservableCall.Callback<ListResponse<ShopInfo>>() {
                    @Override
                    public void onSuccess(ListResponse<ShopInfo> response) {
                        if (response.getEntry() != null && response.getEntry().size() > 0) {
                            // Page 1 replaces the adapter data and later pages append to it.
                            if (pageNo == 1) {
                                shopListAdapter.setNewInstance(response.getEntry());
                            } else {
                                shopListAdapter.addData(response.getEntry());
                            }
                        } else {
                            // An empty page 1 clears the list; an empty later page leaves the rows
                            // already shown.
                            if (pageNo == 1) {
                                shopListAdapter.setNewInstance(Collections.emptyList());
                            }
                        }
                        // The empty state is shown by swapping the RecyclerView's adapter, and it
                        // is swapped back only if the no-data adapter is the one in place.
                        if (shopListAdapter.getData().size() == 0) {
                            viewBinding.recycler.setAdapter(noDataAdapter);
                        } else if (viewBinding.recycler.getAdapter() instanceof NoDataAdapter) {
                            viewBinding.recycler.setAdapter(shopListAdapter);
                        }
                        // hasNext decides whether the load-more module can fire again
                        // (loadMoreComplete) or shows its end state (loadMoreEnd).
                        if (response.isHasNext()) {
                            shopListAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            shopListAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailed(ListResponse<ShopInfo> response) {
                        // Rolls back only a load-more page that the counter still points to. For
                        // example, if load-more moves pageNo from 2 to 3 and the request fails,
                        // pageNo returns to 2, so the next scroll asks for 3 again. If a filter
                        // change has reset pageNo to 1 in the meantime, 1 does not equal 3 and
                        // nothing is changed.
                        if (pageNo > 1 && LifeCatFragment.this.pageNo == pageNo) LifeCatFragment.this.pageNo--;
                        // With no rows the screen shows the no-data adapter; otherwise the rows
                        // stay and only the load-more footer is marked as failed.
                        if (shopListAdapter.getData().size() == 0) {
                            viewBinding.recycler.setAdapter(noDataAdapter);
                        } else {
                            shopListAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        // Same rollback and display rules as onFailed, for a request that threw
                        // instead of returning a failed response.
                        if (pageNo > 1 && LifeCatFragment.this.pageNo == pageNo) LifeCatFragment.this.pageNo--;
                        if (shopListAdapter.getData().size() == 0) {
                            viewBinding.recycler.setAdapter(noDataAdapter);
                        } else {
                            shopListAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }


    /**
     * Builds a fresh map each call, so a filter that is later cleared simply drops out of the next
     * request.
     */
    private Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        if (catFilterPop != null && !TextUtils.isEmpty(catFilterPop.getSelectedKey())) {
            params.put("cat1Id", catFilterPop.getSelectedKey());
        }
        if (circleFilterPop != null) {
            // An empty id or the string "0" leaves regionId or districtId out, so the request is
            // not narrowed by that level.
            if (!TextUtils.isEmpty(circleFilterPop.getRegionId()) && !"0".equals(circleFilterPop.getRegionId())) {
                params.put("regionId", circleFilterPop.getRegionId());
            }
            if (!TextUtils.isEmpty(circleFilterPop.getDistrictId()) && !"0".equals(circleFilterPop.getDistrictId())) {
                params.put("districtId", circleFilterPop.getDistrictId());
            }
        }
        if (distanceFilterPop != null && !TextUtils.isEmpty(distanceFilterPop.getSelectedKey())) {
            params.put("sortType", distanceFilterPop.getSelectedKey());
        }
        // advancedPop is created only on the first click on the advanced item, so deal type and
        // price bounds are never sent before the user opens it.
        if (advancedPop != null) {
            if (!TextUtils.isEmpty(advancedPop.getDealType())) {
                params.put("dealType", advancedPop.getDealType());
            }
            if (!TextUtils.isEmpty(advancedPop.getLowestPrice())) {
                params.put("lowerItemEndPrice", advancedPop.getLowestPrice());
            }
            if (!TextUtils.isEmpty(advancedPop.getHighestPrice())) {
                params.put("upperItemEndPrice", advancedPop.getHighestPrice());
            }
        }
        if (!TextUtils.isEmpty(getKeyword())) {
            params.put("keyword", getKeyword());
        }
        // Position is always sent, and it is 0 for both values when query is null.
        params.put("lng", getLng());
        params.put("lat", getLat());
        return params;
    }


    /**
     * Does nothing if the popup already exists. Picking an item updates the label and reloads from
     * page 1, and dismissing the popup restores the label's idle look and hides the mask.
     */
    private void initCatFilter() {
        if (catFilterPop == null) {
            catFilterPop = new LifeCatFilterPop(getContext());
            catFilterPop.setOnSelectedListener((key, name) -> {
                viewBinding.tvCat.setText(name);
                pageNo = 1;
                requestList(pageNo);
            });
            catFilterPop.setOnDismissListener(() -> {
                setupShowingFilterCat(viewBinding.tvCat, viewBinding.ivCat, false);
            });
        }
    }

    private void initCircleFilter() {
        if (circleFilterPop == null) {
            circleFilterPop = new LifeCircleFilterPop(getContext());
            circleFilterPop.setOnSelectedListener((key, name) -> {
                viewBinding.tvCircle.setText(name);
                pageNo = 1;
                requestList(pageNo);
            });
            circleFilterPop.setOnDismissListener(() -> {
                setupShowingFilterCat(viewBinding.tvCircle, viewBinding.ivCircle, false);
            });
        }
    }

    private void initDistanceFilter() {
        if (distanceFilterPop == null) {
            distanceFilterPop = new LifeDistanceFilterPop(getContext());
            distanceFilterPop.setOnSelectedListener((key, name) -> {
                viewBinding.tvDistance.setText(name);
                pageNo = 1;
                requestList(pageNo);
            });
            distanceFilterPop.setOnDismissListener(() -> {
                setupShowingFilterCat(viewBinding.tvDistance, viewBinding.ivDistance, false);
            });
        }
    }

    /**
     * The popup is shown 50 ms later on the filter bar's message queue, after the parent has been
     * asked to scroll to the top; the label and mask are highlighted in the same step.
     */
    private void clickCatFilter() {
        scrollToTop();
        initCatFilter();
        viewBinding.filterBar.postDelayed(() -> {
            catFilterPop.showAsDropDown(viewBinding.filterBar);
            setupShowingFilterCat(viewBinding.tvCat, viewBinding.ivCat, true);
        }, 50);
    }

    /**
     * Same flow as clickCatFilter, for the circle popup.
     */
    private void clickCircleFilter() {
        scrollToTop();
        initCircleFilter();
        viewBinding.filterBar.postDelayed(() -> {
            circleFilterPop.showAsDropDown(viewBinding.filterBar);
            setupShowingFilterCat(viewBinding.tvCircle, viewBinding.ivCircle, true);
        }, 50);
    }

    /**
     * Same flow as clickCatFilter, for the distance popup.
     */
    private void clickDistanceFilter() {
        scrollToTop();
        initDistanceFilter();
        viewBinding.filterBar.postDelayed(() -> {
            distanceFilterPop.showAsDropDown(viewBinding.filterBar);
            setupShowingFilterCat(viewBinding.tvDistance, viewBinding.ivDistance, true);
        }, 50);
    }

    /**
     * Creates its popup inline instead of through an init method. Its selection listener ignores
     * key and name and only reloads page 1, because getParams reads the advanced values from the
     * popup itself.
     */
    private void clickAdvanceFilter() {
        scrollToTop();
        if (advancedPop == null) {
            advancedPop = new LifeAdvancedPop(getContext());
            advancedPop.setOnSelectedListener((key, name) -> {
                pageNo = 1;
                requestList(pageNo);
            });
            advancedPop.setOnDismissListener(() -> {
                setupShowingFilterCat(viewBinding.tvAdvanced, viewBinding.ivAdvanced, false);
            });
        }
        viewBinding.filterBar.postDelayed(() -> {
            advancedPop.showAsDropDown(viewBinding.filterBar);
            setupShowingFilterCat(viewBinding.tvAdvanced, viewBinding.ivAdvanced, true);
        }, 50);
    }

    /**
     * isShow true turns the label orange-red, switches the icon, makes the shared mask visible and
     * fades it in over 200 ms. false restores the grey colors, fades the mask out and sets it GONE
     * only once the fade ends.
     */
    private void setupShowingFilterCat(TextView tvView, ImageView ivView, boolean isShow) {
        if (isShow) {
            int c = ContextCompat.getColor(getContext(), R.color.orange_red);
            tvView.setTextColor(c);
            ivView.setImageTintList(ColorStateList.valueOf(c));
            ivView.setImageResource(R.drawable.ic_triangle);
            viewBinding.mask.setVisibility(View.VISIBLE);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            alphaAnimation.setDuration(200);
            viewBinding.mask.startAnimation(alphaAnimation);
        } else {
            tvView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_666666));
            ivView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.weak_text_ababab)));
            ivView.setImageResource(R.drawable.ic_triangle_i);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(200);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hiding waits for the end of the fade; setting GONE before that would cut the
                    // animation short.
                    viewBinding.mask.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            viewBinding.mask.startAnimation(alphaAnimation);
        }
    }

    /**
     * Does nothing without a LifeFragment parent.
     */
    private void scrollToTop() {
        if (getParentFragment() instanceof LifeFragment) {
            ((LifeFragment) getParentFragment()).scrollToTop();
        }
    }

    /**
     * Each query getter below falls back to 0 or "" when the fragment was created without a query.
     */
    private double getLat() {
        if (query == null) {
            return 0;
        }
        return query.getLat();
    }

    private double getLng() {
        if (query == null) {
            return 0;
        }
        return query.getLng();
    }

    private int getCityId() {
        if (query == null) {
            return 0;
        }
        return query.getCityId();
    }

    private int getLocationCityId(){
        if (query == null){
            return 0;
        }
        return query.getLocationCityId();
    }

    private String getKeyword() {
        if (query == null) {
            return "";
        }
        return query.getKeyword();
    }

    private String getCityName() {
        if (query == null) {
            return "";
        }
        return query.getCityName();
    }

    /**
     * White when sticky; otherwise the light grey parsed from the hex string.
     */
    public void sticky(boolean sticky) {
        viewBinding.filterBar.setBackgroundColor(sticky ? ContextCompat.getColor(getContext(), R.color.white) : Color.parseColor("#F5F7FA"));
    }

    /**
     * With a null query the keyword is dropped and the list reloads unchanged. Writing the query
     * back into the arguments lets onCreate restore the new keyword if the fragment is recreated.
     */
    public void refresh(String keyword) {
        if (query != null) {
            query.setKeyword(keyword);
        }
        pageNo = 1;
        requestList(pageNo);
        if (getArguments() != null) {
            getArguments().putParcelable(ARGS, query);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cat_item) {
            clickCatFilter();
        } else if (id == R.id.circle_item) {
            clickCircleFilter();
        } else if (id == R.id.distance_item) {
            clickDistanceFilter();
        } else if (id == R.id.advanced_item) {
            clickAdvanceFilter();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        catFilterPop = null;
        circleFilterPop = null;
        distanceFilterPop = null;
        advancedPop = null;
    }
}
