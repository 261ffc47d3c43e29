/*
 * Shows one filtered list of fans, twenty per request, filtered by the fans type and activate type
 * read through routerViewService. setupView wires up the RecyclerView and requests page 1, and the
 * adapter's load-more hook then asks for the page after the last one that loaded. Each response
 * replaces or extends the adapter data and swaps in NoDataAdapter when nothing has loaded. It also
 * tells the load-more module whether more pages remain.
 */
package com.tordenix.ppyl.user.fans.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordenix.ppyl.user.fans.adapter.FansAdapter;
import com.tordenix.ppyl.user.fans.entry.FansInfo;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.FansListPageLayoutBinding;
import com.tordenix.ppym.utils.UIUtil;

/**
 * 描述： 粉丝分类列表页面
 */
public class FansListPageFragment extends BaseFragment<FansListPageLayoutBinding> {

    private FansAdapter fansListAdapter;
    private NoDataAdapter noDataAdapter;
    /**
     * Holds the last page that loaded. Only onSuccess advances it, so after a failed load-more the
     * retry asks for the same page again.
     */
    private int page = 1;
    private static final String FANS_TYPE = "fans_type";
    /**
     * The same constant is used to store and to read back the value, which keeps both sides in
     * step.
     */
    private static final String ACTIVATE_TYPE = "activate_Type";

    private String activateType;
    private String fansType;


    public static FansListPageFragment newInstance(String fansType, String activateType) {
        FansListPageFragment fragment = new FansListPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FANS_TYPE, fansType);
        bundle.putString(ACTIVATE_TYPE, activateType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<FansListPageLayoutBinding> viewBindingClass() {
        return FansListPageLayoutBinding.class;
    }

    @Override
    public void setupView(FansListPageLayoutBinding binding) {
        fansListAdapter = new FansAdapter();
        noDataAdapter = new NoDataAdapter(getContext(), "暂无数据", ImageResources.IMG_SUFFIX_YL_NORMAL);

        fansType = routerViewService.getRouterString(FANS_TYPE);
        activateType = routerViewService.getRouterString(ACTIVATE_TYPE);

        binding.fansListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fansListRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each row, the first one included, gets a 12dp gap above it.
                outRect.top = UIUtil.dp2px(12);
            }
        });
        binding.fansListRv.setAdapter(fansListAdapter);
        // Reset because the field outlives the view, so a recreated view starts again from page 1.
        page = 1;
        fansList(page);
        // Asks for the page after the last one loaded, so the first load-more asks for page 2, then 3.
        fansListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> fansList(page + 1));
    }

    /**
     * 获取粉丝分类的详细信息
     *
     * @param page 分页数据
     */
    private void fansList(int page) {
        // The parameter page shadows the field, and 20 is the page size.
        RequestHelper.obtain(UserApi.class).fansList(fansType,activateType, page, 20).callback(this, new RequestObservableCall.Callback<ListResponse<FansInfo>>() {
            @Override
            public void onSuccess(ListResponse<FansInfo> response) {
                // The page is recorded before the null check, so a successful response with no
                // entry still advances it. For example, an empty page 3 makes the next load-more
                // ask for page 4.
                FansListPageFragment.this.page = page;
                if (response.getEntry() != null) {
                    // Page 1 replaces the rows and any later page appends, so after pages 1 and 2
                    // succeed the adapter holds both.
                    if (page == 1) {
                        fansListAdapter.setNewInstance(response.getEntry());
                    } else {
                        fansListAdapter.addData(response.getEntry());
                    }
                }
                if (fansListAdapter.getData().size() == 0) {
                    viewBinding.fansListRv.setAdapter(noDataAdapter);
                } else {
                    // The adapter is swapped back only while the empty view is showing, so an
                    // ordinary append leaves the attached adapter in place.
                    if (viewBinding.fansListRv.getAdapter() instanceof NoDataAdapter) {
                        viewBinding.fansListRv.setAdapter(fansListAdapter);
                    }
                }
                // loadMoreComplete lets the module fire again at the end of the list, while
                // loadMoreEnd stops further requests.
                if (response.isHasNext()) {
                    fansListAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    fansListAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onFailed(ListResponse<FansInfo> response) {
                // On failure, rows already shown stay in place; the empty view only replaces a
                // list with nothing loaded.
                if (fansListAdapter.getData().size() == 0) {
                    viewBinding.fansListRv.setAdapter(noDataAdapter);
                }
                fansListAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onError(Throwable e, String msg) {
                if (fansListAdapter.getData().size() == 0) {
                    viewBinding.fansListRv.setAdapter(noDataAdapter);
                }
                fansListAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the layout manager and adapter drops the RecyclerView's hold on them before
        // the binding reference is cleared.
        viewBinding.fansListRv.setLayoutManager(null);
        viewBinding.fansListRv.setAdapter(null);
        fansListAdapter = null;
        viewBinding = null;
    }

}
