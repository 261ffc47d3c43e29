/*
 * Shows a list of venue categories beside a three-column grid of venues for the selected category,
 * with pull-to-refresh and load-more paging. Categories load once, on the first onResume after
 * setupView. On success the adapter's selected category goes to onSelected, which is the same path
 * a tap takes: it resets paging, clears the grid and requests page 1. requestVenues reads the
 * shared nextPage and currentCatId. Its callback drops any response whose page or category changed
 * while it was in flight, and nextPage advances only after a page is accepted.
 */
package com.tordenix.ppyl.commodity;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.commodity.adapter.CategorizedVenuesAdapter;
import com.tordenix.ppyl.commodity.adapter.VenueCategoryAdapter;
import com.tordenix.ppyl.commodity.bean.VenueCategory;
import com.tordenix.ppyl.commodity.databinding.FragmentCategoryBinding;
import com.tordenix.ppyl.commodity.request.CommodityApi;
import com.tordenix.ppym.base.commodity.entry.ExhibitionParkInfo;
import com.tordenix.ppym.base.common.CommonApi;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.thirdpartyapi.StatusBarService;
import com.tordenix.ppym.utils.UIUtil;

@Service(path = "/main/category/fragment")
public class CategoryFragment extends BaseFragment<FragmentCategoryBinding> implements VenueCategoryAdapter.OnSelectListener, IService {
    private static final int SPAN_COUNT = 3;
    private static final int PAGE_SIZE = 20;
    private VenueCategoryAdapter categoryAdapter;
    private CategorizedVenuesAdapter categorizedVenuesAdapter;
    /**
     * 1-based page for the next venue request. It is reset to 1 on refresh or on a category
     * change, and incremented only when a response is applied.
     */
    private int nextPage = 1;
    private String currentCatId;
    /**
     * Set at the end of setupView and cleared on the first onResume, so the category request runs
     * once per view setup rather than on every resume.
     */
    private boolean lazyLoadUntilFirstVisibleToUser;

    @Override
    protected Class<FragmentCategoryBinding> viewBindingClass() {
        return FragmentCategoryBinding.class;
    }

    @Override
    public void setupView(FragmentCategoryBinding viewBinding) {
        // With no activity nothing is wired, and the lazy-load flag stays false, so onResume makes
        // no request either.
        if (getActivity() == null) {
            return;
        }

        // The filler view is sized to the status bar height so the content below starts under the
        // bar.
        LinearLayout.LayoutParams statusBarLayoutParams = (LinearLayout.LayoutParams) viewBinding.statusBarFiller.getLayoutParams();
        statusBarLayoutParams.height = Spa.getService(StatusBarService.class).statusBarHeight();
        viewBinding.statusBarFiller.setLayoutParams(statusBarLayoutParams);
        viewBinding.tvSearchHint.setOnClickListener(v -> {
            SpRouter.getService(CommodityRouterApi.class).startCommoditySearch();
        });
        viewBinding.rvCategories.setLayoutManager(new LinearLayoutManager(getActivity()));
        categoryAdapter = new VenueCategoryAdapter(getActivity(), this);
        viewBinding.rvCategories.setAdapter(categoryAdapter);

        viewBinding.rvVenues.setLayoutManager(new GridLayoutManager(getActivity(), SPAN_COUNT));
        // Column = position % 3. The left column gets 6dp/2dp, the middle 4dp/4dp and the right
        // 2dp/6dp. Each cell loses 8dp in total, so the three cells stay equal in width. Every
        // cell gets a 6dp bottom gap.
        viewBinding.rvVenues.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = UIUtil.dp2px(6);
                if (parent.getChildLayoutPosition(view) % SPAN_COUNT == 0) {
                    outRect.left = UIUtil.dp2px(6);
                    outRect.right = UIUtil.dp2px(2);
                } else if (parent.getChildLayoutPosition(view) % SPAN_COUNT == 1) {
                    outRect.left = UIUtil.dp2px(4);
                    outRect.right = UIUtil.dp2px(4);
                } else if (parent.getChildLayoutPosition(view) % SPAN_COUNT == 2) {
                    outRect.left = UIUtil.dp2px(2);
                    outRect.right = UIUtil.dp2px(6);
                }
            }
        });
        categorizedVenuesAdapter = new CategorizedVenuesAdapter(getActivity());
        viewBinding.rvVenues.setAdapter(categorizedVenuesAdapter);
        // Resetting to page 1 makes the response replace the grid instead of appending to it.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            nextPage = 1;
            requestVenues();
        });
        // Load-more requests whatever page nextPage currently holds, which the last accepted
        // response already advanced.
        viewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> requestVenues());

        lazyLoadUntilFirstVisibleToUser = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lazyLoadUntilFirstVisibleToUser) {
            lazyLoadUntilFirstVisibleToUser = false;
            requestCategories();
        }
    }

    @Override
    public void onRequestsFinished() {
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }

    private void requestCategories() {
        RequestHelper.obtain(CommodityApi.class)
                .getVenueCategories()
                .callback(this, new DefaultRequestCallback<ListResponse<VenueCategory>>() {
                    @Override
                    public void onSuccess(ListResponse<VenueCategory> response) {
                        // A missing or empty category list keeps the previous categories and
                        // starts no venue request.
                        if (response == null || response.getEntry() == null || response.getEntry().isEmpty()) {
                            return;
                        }
                        categoryAdapter.setDataList(response.getEntry());
                        // Uses the adapter's current selection index into the newly set list and
                        // loads that category's venues exactly as a tap would.
                        onSelected(categoryAdapter.getData(categoryAdapter.getCurrentSelected()).getExternalCatId());
                    }
                });
    }

    private void requestVenues() {
        // The page and category are captured at request time so the callback can tell whether the
        // state has since moved on.
        final String requestedCatId = currentCatId;
        final int requestedPage = nextPage;
        RequestHelper.obtain(CommonApi.class)
                .getVenueList(nextPage, PAGE_SIZE, currentCatId, 1, null)
                .callback(this, new DefaultRequestCallback<ListResponse<ExhibitionParkInfo>>() {
                    @Override
                    public void onSuccess(ListResponse<ExhibitionParkInfo> response) {
                        // Example: page 2 of category A is in flight when the user picks B.
                        // nextPage is now 1 and currentCatId is B, so the late page-2 response is
                        // ignored.
                        if (response == null || requestedPage != nextPage
                                || !TextUtils.equals(requestedCatId, currentCatId)) {
                            return;
                        }

                        // Page 1 replaces the adapter's data and later pages append. The page
                        // counter moves only after data is applied, so a dropped or failed request
                        // is retried with the same page.
                        if (nextPage == 1) {
                            categorizedVenuesAdapter.setDataList(response.getEntry());
                        } else {
                            categorizedVenuesAdapter.appendData(response.getEntry());
                        }
                        nextPage++;
                    }
                });
    }

    @Override
    public void onSelected(String catId) {
        // The page and category are reset before requestVenues snapshots them. That makes any
        // outstanding response for the old category fail the staleness check.
        nextPage = 1;
        currentCatId = catId;
        categorizedVenuesAdapter.clear();
        requestVenues();
    }
}
