/*
 * Shows one brand's header and a paged list of its commodities for the brand id passed through the
 * router. setupView loads the header artwork from OSS, builds a VirtualLayoutManager with a
 * DelegateAdapter holding the list adapter, and starts refresh with a progress dialog. refresh
 * resets pageNo to 1 and replaces both the brand info and the list; loadMore, fired by the refresh
 * layout, advances pageNo and appends. Both request 20 items per page for brandId. Both finish the
 * refresh layout in every callback, marking no more data when the server reports no next page,
 * when the entry is missing, or on any failure.
 */
package com.tordenix.ppyl.commodity.cps.tb;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordenix.ppyl.commodity.cps.adapter.BrandDetailCommodityListAdapter;
import com.tordenix.ppyl.commodity.cps.bean.BrandItemInfo;
import com.tordenix.ppyl.commodity.cps.bean.TbBrandItemInfo;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.ActivityBrandDetailBinding;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.utils.UIUtil;

@Service(path = "/cps/brandDetail")
public class BrandDetailActivity extends PpymActivity<ActivityBrandDetailBinding> implements IService {

    private static final String HEADER_SUFFIX = "bg_brand_detail_header.png";


    /**
     * Page last requested: refresh sets it to 1 and each loadMore adds one, so the first load-more
     * asks for page 2 and the next for page 3.
     */
    private int pageNo;

    /**
     * Brand id read from the router extra "id" in setupView and sent with every list request.
     */
    private int brandId;

    private DelegateAdapter delegateAdapter;
    private BrandDetailCommodityListAdapter listAdapter;
    /**
     * Swapped in as the recycler's adapter when a refresh returns no items, and swapped back out
     * when items return.
     */
    private NoDataAdapter noDataAdapter;

    @Override
    protected Class<ActivityBrandDetailBinding> viewBindingClass() {
        return ActivityBrandDetailBinding.class;
    }

    @Override
    protected void onResume() {
        super.onResume();

        setStatusBarTranslucent(true);
    }

    @Override
    public void setupView(final ActivityBrandDetailBinding viewBinding) {
        brandId = routerViewService.getRouterInt("id");

        noDataAdapter = new NoDataAdapter(getContext(), "暂无数据", ImageResources.IMG_SUFFIX_YL_NORMAL);

        // A SimpleTarget is used so the loaded drawable becomes the header's background rather
        // than an image source.
        Glide.with(this)
                .load(Spa.getService(OssService.class).getOssUrl(HEADER_SUFFIX))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                                                @Nullable Transition<? super Drawable> transition) {
                        viewBinding.header.setBackground(resource);
                    }
                });

        // Top padding equal to the status bar height keeps header content below the translucent
        // status bar set in onResume.
        viewBinding.header.setPadding(0, getStatusBarHeight(this), 0, 0);

        viewBinding.backBtn.setOnClickListener(v -> onBackPressed());

        // Pull-to-refresh reloads page 1 without the progress dialog.
        viewBinding.refresher.setOnRefreshListener(refreshLayout -> refresh(false));
        viewBinding.refresher.setOnLoadMoreListener(refreshLayout -> loadMore());

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);

        // The delegate adapter is the recycler's main adapter; listAdapter is added to it below,
        // and the NoDataAdapter only replaces it for a while.
        delegateAdapter = new DelegateAdapter(layoutManager);
        viewBinding.recycler.setLayoutManager(layoutManager);

        viewBinding.recycler.setAdapter(delegateAdapter);
        viewBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Layout position decides the gap: the first row gets 12dp above it, every other
                // row 10dp.
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

                if (position == 0) {
                    outRect.top = UIUtil.dp2px(12);
                } else {
                    outRect.top = UIUtil.dp2px(10);
                }
            }
        });

        listAdapter = new BrandDetailCommodityListAdapter(this);

        delegateAdapter.addAdapter(listAdapter);

        // The initial load shows the progress dialog, unlike pull-to-refresh.
        refresh(true);
    }

    private void refresh(boolean isShowProgress) {
        if (isShowProgress) {
            tipsViewService.showProgressDialog();
        }

        // Restarting at page 1 means later loadMore calls continue from page 2.
        pageNo = 1;

        // Clears any earlier no-more-data state so load-more works again after the list ended on a
        // previous pass.
        viewBinding.refresher.resetNoMoreData();

        RequestHelper.obtain(CpsApi.class)
                .getBrandCommodityList(pageNo,20, brandId)
                .options()
                .callback(this, new RequestObservableCall.Callback<Response<TbBrandItemInfo>>() {
                    @Override
                    public void onSuccess(Response<TbBrandItemInfo> response) {
                        boolean hasNext = response.isHasNext();
                        BrandItemInfo entry = response.getEntry();
                        // With no entry, the header and list keep whatever they showed before, and
                        // load-more is closed by treating this as the last page.
                        if (entry == null) {
                            hasNext = false;
                        } else {
                            Glide.with(BrandDetailActivity.this)
                                    .load(entry.getBrandLogo())
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtil.dp2px(27))))
                                    .into(viewBinding.ivBrand);
                            ViewUtil.setText(viewBinding.tvTitle, entry.getBrandName());
                            ViewUtil.setText(viewBinding.tvBrandDes, entry.getIntroduce());

                            if (entry.getItemList() != null
                                    && entry.getItemList().size() > 0) {
                                // If an earlier refresh showed the empty view, the delegate
                                // adapter must be attached again or the new items would not
                                // appear.
                                if (viewBinding.recycler.getAdapter() instanceof NoDataAdapter) {
                                    viewBinding.recycler.setAdapter(delegateAdapter);
                                }

                                listAdapter.setDataList(entry.getItemList());

                            } else {
                                // An empty item list shows the empty view, but hasNext from the
                                // server still decides whether load-more stays open.
                                viewBinding.recycler.setAdapter(noDataAdapter);
                            }
                        }

                        if (hasNext) {
                            viewBinding.refresher.finishRefresh();
                        } else {
                            viewBinding.refresher.finishRefreshWithNoMoreData();
                        }

                        // The dialog is hidden only when this call showed it, matching the flag
                        // checked at the top; each of the three callbacks does the same.
                        if (isShowProgress) {
                            tipsViewService.hideProgressDialog();
                        }
                    }

                    @Override
                    public void onFailed(Response<TbBrandItemInfo> response) {
                        tipsViewService.showError(response.getMessage());
                        viewBinding.refresher.finishRefreshWithNoMoreData();

                        if (isShowProgress) {
                            tipsViewService.hideProgressDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, String errorMsg) {
                        tipsViewService.showError(errorMsg);
                        viewBinding.refresher.finishRefreshWithNoMoreData();

                        if (isShowProgress) {
                            tipsViewService.hideProgressDialog();
                        }
                    }
                });
    }

    private void loadMore() {
        // The page number advances before the request, so it asks for the page after the last one
        // loaded.
        pageNo++;

        RequestHelper.obtain(CpsApi.class)
                .getBrandCommodityList(pageNo, 20, brandId)
                .options()
                .callback(this, new RequestObservableCall.Callback<Response<TbBrandItemInfo>>() {
                    @Override
                    public void onSuccess(Response<TbBrandItemInfo> response) {
                        boolean hasNext = response.isHasNext();

                        BrandItemInfo entry = response.getEntry();

                        // An absent entry or an empty item list ends paging even if the server
                        // reported a next page.
                        if (entry == null
                                || entry.getItemList() == null
                                || entry.getItemList().size() == 0) {

                            hasNext = false;
                        } else {

                            // Appends to the rows already shown; load-more never touches the
                            // header.
                            listAdapter.appendData(entry.getItemList());
                        }

                        if (hasNext) {
                            viewBinding.refresher.finishLoadMore();
                        } else {
                            viewBinding.refresher.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(Response<TbBrandItemInfo> response) {
                        // A failed page shows the server message and closes load-more until the
                        // next refresh reopens it.
                        tipsViewService.showError(response.getMessage());
                        viewBinding.refresher.finishLoadMoreWithNoMoreData();

                    }

                    @Override
                    public void onError(Throwable throwable, String errorMsg) {
                        // A transport error gets the same handling, using the error text passed
                        // in.
                        tipsViewService.showError(errorMsg);
                        viewBinding.refresher.finishLoadMoreWithNoMoreData();
                    }
                });
    }

}
