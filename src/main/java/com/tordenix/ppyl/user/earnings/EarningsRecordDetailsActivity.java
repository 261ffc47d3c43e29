/*
 * Shows a paged list of earnings or balance record details for one category, using the category
 * id, record type and page title passed in through the router. The type picks which of two
 * endpoints `request` calls; both ask for 20 rows of the given page and category. Results reach
 * the single adapter through `setData` (replace) and `appendData` (add to the end). An item
 * decoration puts a gap above the first row only.
 */
package com.tordenix.ppyl.user.earnings;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppyl.user.earnings.adapter.EarningsRecordDetailsAdapter;
import com.tordenix.ppyl.user.earnings.entry.EarningsRecordDetailsInfo;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.databinding.ActivityBasicListBinding;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.utils.UIUtil;

import java.util.Collections;
import java.util.List;

@Service(path = "/user/earningsRecordDetails")
public class EarningsRecordDetailsActivity extends BasicListActivity<EarningsRecordDetailsInfo> implements IService {

    private String type;
    private String catId;
    private EarningsRecordDetailsAdapter adapter;

    @Override
    public void setupView(ActivityBasicListBinding binding) {
        // The route values are stored before `super.setupView` runs, so they are already set by
        // the time the base setup finishes.
        type = routerViewService.getRouterString("type");
        catId = routerViewService.getRouterString("id");
        super.setupView(binding);
        // Applied after the base setup, so this is the last load-more setting made here; rows come
        // from refresh and load-more, 20 per request.
        binding.refresher.setEnableLoadMore(true);
    }

    @Override
    protected Object getPageTitle() {
        return routerViewService.getRouterString("title");
    }

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        // Created once and reused on later calls, so `setData` and `appendData` always reach the
        // same adapter that is in the list.
        if (adapter == null) {
            adapter = new EarningsRecordDetailsAdapter(context);
        }
        return Collections.singletonList(adapter);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Uses the layout position, so the first row shown gets the gap even while adapter
                // changes are pending.
                int position = ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
                int dp10 = UIUtil.dp2px(10);
                outRect.bottom = 0;
                // Example: position 0 gets a top offset of `dp2px(10)`; position 3 gets 0. The
                // bottom offset is 0 for every row.
                if (position == 0) {
                    outRect.top = dp10;
                } else {
                    outRect.top = 0;
                }
            }
        };
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<EarningsRecordDetailsInfo>> request(int pageNo) {
        // `"1".equals` is null-safe: type "1" uses the earnings endpoint, and any other value,
        // including a missing route value, falls through to the balance endpoint.
        if ("1".equals(type)) {
            return RequestHelper.obtain(UserApi.class).getEarningsRecordDetails(pageNo, 20, catId).options();
        }
        return RequestHelper.obtain(UserApi.class).getBalanceRecordDetails(pageNo, 20, catId).options();
    }

    @Override
    protected void setData(List<EarningsRecordDetailsInfo> data) {
        adapter.setDataList(data);
    }

    @Override
    protected void appendData(List<EarningsRecordDetailsInfo> data) {
        adapter.appendData(data);
    }
}
