/*
 * Paged list screen for settlement records, routed at "/trade/settleRecord". The BasicListActivity
 * base asks it for adapters, page requests, a decoration and a title, and hands each loaded page
 * back through setData or appendData. All pages go into one SettleRecordAdapter.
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
import com.tordenix.ppyl.trade.withdraw.adapter.SettleRecordAdapter;
import com.tordenix.ppyl.trade.withdraw.entry.SettleRecordInfo;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

@Service(path = "/trade/settleRecord")
public class SettleRecordActivity extends BasicListActivity<SettleRecordInfo> implements IService {
    private SettleRecordAdapter adapter;

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // The adapter is created once and reused, so repeated calls return the same adapter that
        // setData and appendData fill; those two rely on this having run first.
        if (adapter == null) {
            adapter = new SettleRecordAdapter(this);
        }
        adapters.add(adapter);
        return adapters;
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<SettleRecordInfo>> request(int page) {
        // Each page asks TradeApi for 20 records; the page number is passed through from the base
        // class unchanged.
        return RequestHelper.obtain(TradeApi.class).getSettleRecord(page, 20).options();
    }

    @Override
    protected void setData(List<SettleRecordInfo> dataList) {
        // Replaces the whole list, whereas appendData below adds a page after the rows already
        // shown.
        adapter.setDataList(dataList);
    }

    @Override
    protected void appendData(List<SettleRecordInfo> dataList) {
        adapter.appendData(dataList);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int layoutPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                int space = UIUtil.dp2px(10.0F);
                // Only the first row is pushed down 10dp; later rows sit flush, and no bottom
                // offset is set.
                if (layoutPosition == 0) {
                    outRect.top = space;
                } else {
                    outRect.top = 0;
                }
            }
        };
    }

    @Override
    protected Object getPageTitle() {
        return "结算记录";
    }
}
