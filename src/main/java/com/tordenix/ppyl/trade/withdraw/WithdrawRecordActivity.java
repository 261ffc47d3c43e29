/*
 * Shows a paged list of withdraw records for one account type taken from the route's "type" extra,
 * defaulting to 1. request() picks the endpoint from that type, and setData/appendData pass each
 * loaded page to one reused adapter. An item decoration adds extra space above the first row and a
 * gap below every row.
 */
package com.tordenix.ppyl.trade.withdraw;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppyl.trade.TradeApi;
import com.tordenix.ppyl.trade.withdraw.adapter.WithdrawRecordAdapter;
import com.tordenix.ppyl.trade.withdraw.entry.WithdrawRecordInfo;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.base.databinding.ActivityBasicListBinding;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

@Service(path = "/trade/withdrawRecord")
public class WithdrawRecordActivity extends BasicListActivity<WithdrawRecordInfo> implements IService {

    private WithdrawRecordAdapter listAdapter;

    /**
     * Chooses the endpoint in request(); only 3 is handled separately.
     */
    private int accountType;

    @Override
    public void setupView(ActivityBasicListBinding binding) {
        // Read before super.setupView so the field is already set when base-class setup runs.
        accountType = routerViewService.getRouterInt("type", 1);

        super.setupView(binding);
    }

    @Override
    protected String getNoDataImage() {
        return ImageResources.IMG_SUFFIX_YL_NORMAL;
    }

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        if (listAdapter == null) {
            // Created once and reused, so setData and appendData always target the adapter that is
            // on screen.
            listAdapter = new WithdrawRecordAdapter(this);
        }
        adapters.add(listAdapter);
        return adapters;
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<WithdrawRecordInfo>> request(int pageNum) {
        // the rebate account has its own record endpoint
        if (accountType == 3) {
            // This endpoint takes a page size of 20 along with the page number.
            return RequestHelper.obtain(TradeApi.class)
                    .getCpsWithdrawRecord(pageNum, 20)
                    .options();
        }
        // Every other type goes to one endpoint that receives the type instead of a page size.
        return RequestHelper.obtain(TradeApi.class)
                .getWithdrawRecord(pageNum, accountType)
                .options();
    }

    @Override
    protected void setData(List<WithdrawRecordInfo> dataList) {
        listAdapter.setDataList(dataList);
    }

    @Override
    protected void appendData(List<WithdrawRecordInfo> dataList) {
        listAdapter.appendData(dataList);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Layout position 0 is the first row; for example it gets 15dp on top and 12dp
                // below, while later rows get 0 on top and 12dp below, so rows sit 12dp apart.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (layoutParams.getViewLayoutPosition() == 0) {
                    outRect.top = UIUtil.dp2px(15.0F);
                } else {
                    outRect.top = 0;
                }
                outRect.bottom = UIUtil.dp2px(12.0F);
            }
        };
    }

    @Override
    protected Object getPageTitle() {
        return "提现记录";
    }

}
