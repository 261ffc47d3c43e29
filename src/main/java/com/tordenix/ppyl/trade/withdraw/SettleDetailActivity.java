/*
 * Screen reached through the "/trade/settleDetail" route that shows one settlement batch.
 * setupView reads the batch number from the route's "id" value, sets up the list and its spacing,
 * then requests the batch from TradeApi. On success the total goes to the amount view and the
 * record list goes to the adapter.
 */
package com.tordenix.ppyl.trade.withdraw;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.trade.TradeApi;
import com.tordenix.ppyl.trade.databinding.ActivitySettleDetailBinding;
import com.tordenix.ppyl.trade.withdraw.adapter.SettleDetailItemAdapter;
import com.tordenix.ppyl.trade.withdraw.entry.SettleDetailInfo;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.utils.UIUtil;

@Service(path = "/trade/settleDetail")
public class SettleDetailActivity extends PpymActivity<ActivitySettleDetailBinding> implements IService {

    /**
     * Read once in setupView, before request() passes it to getSettleDetail.
     */
    private String settleBatchNo;

    private SettleDetailItemAdapter adapter;

    @Override
    protected Class<ActivitySettleDetailBinding> viewBindingClass() {
        return ActivitySettleDetailBinding.class;
    }

    @Override
    public void setupView(ActivitySettleDetailBinding viewBinding) {
        settleBatchNo = routerViewService.getRouterString("id");
        viewBinding.titleBar.setLeftClickListener(v -> onBackPressed());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.recycler.setLayoutManager(linearLayoutManager);
        // The adapter must exist before request() runs, because the success callback writes into
        // it.
        adapter = new SettleDetailItemAdapter(this);
        viewBinding.recycler.setAdapter(adapter);
        viewBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                int layoutPosition = layoutParams.getViewLayoutPosition();
                // Only the first row gets 19dp above it, and every row gets 12dp below. With three
                // rows the gaps from top to bottom are 19, 12, 12, 12 dp.
                if (layoutPosition == 0) {
                    outRect.top = UIUtil.dp2px(19.0F);
                } else {
                    outRect.top = 0;
                }
                outRect.bottom = UIUtil.dp2px(12.0F);
            }
        });
        request();
    }

    private void request() {
        RequestHelper.obtain(TradeApi.class).getSettleDetail(settleBatchNo).options()
                .callback(this, new DefaultRequestCallback<Response<SettleDetailInfo>>() {
                    @Override
                    public void onSuccess(Response<SettleDetailInfo> response) {
                        SettleDetailInfo data = response.getEntry();
                        // A response without an entry changes nothing, so the amount and the list
                        // stay as setup left them.
                        if (data == null) {
                            return;
                        }
                        ViewUtil.setAmount(viewBinding.amount, data.getAmount());
                        adapter.setDataList(data.getSettleRecordDetailListVOList());
                    }
                });
    }
}
