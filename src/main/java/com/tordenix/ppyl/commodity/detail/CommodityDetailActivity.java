/*
 * Base screen for commodity detail pages, built on the shared detail layout binding. It keeps a
 * static list of open detail pages in creation order and closes the oldest when a fourth one
 * opens. It computes navBarHeight so subclasses can use it as a scroll offset. Clicks from the
 * shared layout are routed to overridable hooks. setNoData swaps the list content for an
 * empty-state section; subclasses must assign delegateAdapter before calling it.
 */
package com.tordenix.ppyl.commodity.detail;

import android.os.Bundle;
import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.databinding.ActivityCommodityDetailBinding;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.services.routeapi.main.MainRouteApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.utils.UIUtil;

import java.util.LinkedList;

/**
 * 商品详情
 */
public abstract class CommodityDetailActivity extends PpymActivity<ActivityCommodityDetailBinding> {
    public static final int REQUEST_CODE_WATCH_AD = 20;
    public static final int REQUEST_CODE_SKU = 21;
    /**
     * Shared across all detail pages: each instance is appended in onCreate and removed in its own
     * onDestroy.
     */
    private static final LinkedList<CommodityDetailActivity> detailActivities = new LinkedList<>();

    protected DelegateAdapter delegateAdapter;
    private NoDataAdapter noDataAdapter;
    protected final UserService userService;
    protected int navBarHeight;

    public CommodityDetailActivity() {
        userService = Spa.getService(UserService.class);
        navBarHeight = 0;
    }

    @Override
    protected Class<ActivityCommodityDetailBinding> viewBindingClass() {
        return ActivityCommodityDetailBinding.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTranslucent(true);

        // keep at most three detail pages open, closing the oldest one
        if (detailActivities.size() >= 3) {
            // finish() only requests closing; the old page leaves the list when its onDestroy
            // runs, not here.
            detailActivities.getFirst().finish();
        }
        detailActivities.addLast(this);

        // Status bar height plus 48 dp in pixels, the height of the top header that subclasses
        // scroll sections under.
        navBarHeight = getStatusBarHeight(this) + UIUtil.dp2px(48.0F);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (detailActivities != null && detailActivities.size() > 0) {
            detailActivities.remove(this);
        }
    }

    /**
     * Reuses one NoDataAdapter across calls and only updates its message. It clears every section,
     * so any content shown before disappears. The bottom bar, share tip, loading image and share
     * button are hidden.
     */
    protected void setNoData(String msg) {
        if (noDataAdapter == null) {
            noDataAdapter = new NoDataAdapter(this, msg, ImageResources.IMG_SUFFIX_YL_NORMAL);
            // The button leaves the page through onBackPressed, so a subclass override of it also
            // runs.
            noDataAdapter.setButton("去逛逛", this::onBackPressed);
        }
        noDataAdapter.setData(msg);
        delegateAdapter.clear();
        delegateAdapter.addAdapter(noDataAdapter);
        viewBinding.bottomBar.setVisibility(View.GONE);

        viewBinding.llShareTip.setVisibility(View.GONE);
        viewBinding.ivLoading.setVisibility(View.GONE);
        viewBinding.shareBtn.setVisibility(View.GONE);
    }

    /**
     * The invite view triggers the same share hook as the share button.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.home_btn) {
            SpRouter.getService(MainRouteApi.class).startMain();
        } else if (id == R.id.favorite_btn) {
            onFavoriteClick();
        } else if (id == R.id.share_btn) {
            onShareClick();
        } else if (id == R.id.left_btn) {
            onLeftButtonClick();
        } else if (id == R.id.right_btn) {
            onRightButtonClick();
        } else if (id == R.id.tv_invite_newer) {
            onShareClick();
        } else if (id == R.id.ic_to_top) {
            // Selects the first tab before scrolling so the tab row matches the top of the list.
            viewBinding.tabs.getTabAt(0).select();
            viewBinding.recycler.smoothScrollToPosition(0);
        }
    }

    public void setRecyclerDisableIntercept(boolean disable) {
        viewBinding.recycler.setDisableIntercept(disable);
    }

    /**
     * Empty hooks; subclasses override the ones their bottom bar and header use.
     */
    protected void onFavoriteClick() {}

    protected void onShareClick() {}

    protected void onLeftButtonClick() {}

    protected void onRightButtonClick() {}
}
