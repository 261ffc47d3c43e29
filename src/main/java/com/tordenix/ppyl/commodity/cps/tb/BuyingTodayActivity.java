/*
 * Lists the items returned by getDeserveItem in a pull-to-refresh list with load-more turned off.
 * setupView builds the list adapter, whose item clicks open the commodity detail screen through
 * CpsRouterApi with the item id and platform, then makes the first request. Each response either
 * fills the list adapter or, when there is nothing to show, swaps the NoDataAdapter in as the
 * recycler's adapter. Every callback ends the refresh animation.
 */
package com.tordenix.ppyl.commodity.cps.tb;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.adapter.BuyingTodayAdapter;
import com.tordenix.ppyl.commodity.cps.bean.DeserveItemBean;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.CpsActivityBuyingTodayBinding;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

@Service(path = "/cps/buying_today")
public class BuyingTodayActivity extends PpymActivity<CpsActivityBuyingTodayBinding>  implements IService {

    private NoDataAdapter noDataAdapter;
    private BuyingTodayAdapter buyingTodayAdapter;

    @Override
    protected Class<CpsActivityBuyingTodayBinding> viewBindingClass() {
        return CpsActivityBuyingTodayBinding.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is set once, after super.onCreate has run.
        setStatusBarColor(getResources().getColor(R.color.white));
    }

    @Override
    public void setupView(CpsActivityBuyingTodayBinding binding) {
        binding.cpsTbHomeStb.setLeftClickListener(v -> finish());
        // Shown in place of the list adapter whenever there is nothing to display or the request
        // fails.
        noDataAdapter = new NoDataAdapter(getContext(), "暂无数据", ImageResources.IMG_SUFFIX_YL_NORMAL);
        buyingTodayAdapter = new BuyingTodayAdapter(BuyingTodayActivity.this);
        buyingTodayAdapter.setOnItemClickListener((data, position) -> {
            Spa.getService(CpsRouterApi.class).startCpsCommodityDetails(data.getItemId(),data.getPlatform());
        });
        binding.cpsBuyingTodayRv.setLayoutManager(new VirtualLayoutManager(BuyingTodayActivity.this));
        binding.cpsBuyingTodayRv.setAdapter(buyingTodayAdapter);
        binding.cpsBuyingTodayRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                // Only the last row, where position + 1 equals the data size, gets a 10dp bottom
                // gap; with 5 items that is position 4.
                if (position + 1 == buyingTodayAdapter.getData().size()) {
                    outRect.bottom = UIUtil.dp2px(10);

                }
                // Every row, including the first, gets 10dp above it.
                outRect.top = UIUtil.dp2px(10);
            }
        });

        // The request takes no page number, so the list is a single page and only pull-to-refresh
        // reloads it.
        binding.cpsBuyingTodaySml.setEnableLoadMore(false);
        binding.cpsBuyingTodaySml.setOnRefreshListener(refreshLayout -> {
            getDeserveItem();
        });

        // The first load goes through the same method that pull-to-refresh uses.
        getDeserveItem();
    }

    private void getDeserveItem() {
        RequestHelper.obtain(CpsApi.class)
                .getDeserveItem()
                .options()
                .withProgressUI()
                .callback(this, new RequestObservableCall.Callback<Response<List<DeserveItemBean>>>() {
                    @Override
                    public void onSuccess(Response<List<DeserveItemBean>> entry) {
                        // A null or empty response does not clear the adapter, so earlier rows
                        // stay on screen after an empty refresh.
                        if(entry.getEntry()!=null&&entry.getEntry().size() > 0){
                            buyingTodayAdapter.setDataList(entry.getEntry());
                        }

                        // The empty view appears only when the adapter holds no rows at all, which
                        // covers a first load that returns nothing.
                        if (buyingTodayAdapter.getData().size() == 0) {
                            viewBinding.cpsBuyingTodayRv.setAdapter(noDataAdapter);
                        } else {
                            // Once the empty view has been shown, the list adapter has to be
                            // attached again for the rows to display.
                            if (viewBinding.cpsBuyingTodayRv.getAdapter() instanceof NoDataAdapter) {
                                viewBinding.cpsBuyingTodayRv.setAdapter(buyingTodayAdapter);
                            }
                        }

                        viewBinding.cpsBuyingTodaySml.finishRefresh();
                    }

                    @Override
                    public void onFailed(Response<List<DeserveItemBean>> response) {
                        // Unlike an empty success, a failure shows the empty view even if rows
                        // were loaded earlier.
                        viewBinding.cpsBuyingTodaySml.finishRefresh();
                        viewBinding.cpsBuyingTodayRv.setAdapter(noDataAdapter);
                    }

                    @Override
                    public void onError(Throwable throwable, String errorMsg) {
                        // Transport errors get the same handling, and no message is shown.
                        viewBinding.cpsBuyingTodaySml.finishRefresh();
                        viewBinding.cpsBuyingTodayRv.setAdapter(noDataAdapter);

                    }
                });
    }

}
