/*
 * Lists the user's invite-code purchase orders page by page and lets each row be cancelled with a
 * chosen reason or paid. request(pageIndex) asks for ten orders per page, and setData and
 * appendData pass the loaded orders to the single adapter built in getAdapters. Row buttons reach
 * onClickCancel and onClickPay through the OnActionListener this activity implements. After a
 * successful close or payment, updateItemState patches that one row in place instead of reloading.
 * An order-detail state-change bus event triggers a full refresh and can forward the result to
 * CUSTOM_INVITE_CODE_RESULT subscribers.
 */
package com.tordenix.ppym.user.invitationcode;

import android.content.Context;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.databinding.ActivityBasicListBinding;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.serviceapi.TradeService;
import com.tordenix.ppym.services.thirdpartyapi.PayService;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.invitationcode.adapter.BuyRecordsAdapter;
import com.tordenix.ppym.user.invitationcode.model.request.CloseParams;
import com.tordenix.ppym.user.invitationcode.model.response.InviteCodeOrder;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.widgets.bottomsheet.BottomSheetHelper;
import com.tordenix.ppym.widgets.bottomsheet.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

@Service(path = "/user/invitationCodeBuyRecords")
public class BuyRecordsActivity extends BasicListActivity<InviteCodeOrder> implements BuyRecordsAdapter.OnActionListener, IService {
    /**
     * Created in getAdapters and used by setData, appendData and both row actions, which assume it
     * already exists; onDestroy is the only place that checks it for null.
     */
    private BuyRecordsAdapter adapter;

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // The activity is passed twice: once as the context and once as the action listener that
        // receives the cancel and pay clicks.
        adapter = new BuyRecordsAdapter(this, this);
        adapters.add(adapter);
        return adapters;
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<InviteCodeOrder>> request(int pageIndex) {
        // Page size is fixed at 10, so each pageIndex asks the server for at most ten orders.
        return RequestHelper.obtain(UserApi.class).getBuyRecords(pageIndex, 10).options();
    }

    @Override
    public void setupView(ActivityBasicListBinding binding) {
        super.setupView(binding);
        // The subscription is tied to this activity's lifecycle. Every event reloads the list. The
        // Boolean payload only decides whether the event is re-published to
        // CUSTOM_INVITE_CODE_RESULT, which CustomizeCodeFragment listens to in order to reload its
        // info.
        LiveBus.subscribe(BusConstant.INVITE_CODE_ORDER_DETAIL_STATE_CHANGED, this, Boolean.class, needPublish -> {
            refresh();
            if (needPublish) {
                LiveBus.publish(BusConstant.CUSTOM_INVITE_CODE_RESULT, true);
            }
        });
    }

    @Override
    protected Object getPageTitle() {
        return "购买记录";
    }

    @Override
    protected void setData(List<InviteCodeOrder> data) {
        adapter.setDataList(data);
    }

    @Override
    protected void appendData(List<InviteCodeOrder> data) {
        adapter.appendData(data);
    }

    @Override
    protected void onDestroy() {
        if (adapter != null) {
            // Releases the adapter before the base teardown runs; the null check covers a destroy
            // that happens before getAdapters ever created it.
            adapter.destroy();
        }
        super.onDestroy();
    }

    /**
     * 取消订单
     */
    @Override
    public void onClickCancel(int position) {
        // REASONS_TEXT and REASONS_CODE are read as parallel arrays: picking the entry at index 0
        // sends REASONS_CODE[0] as the remark.
        BottomSheetHelper.showBottomSelectView(this, CloseParams.REASONS_TEXT, "请选择取消订单原因", "暂不取消", "确定取消", new OnSelectListener() {
            @Override
            public void onSelect(BottomSheetDialog bottomSheetDialog, int index) {
                CloseParams param = new CloseParams();
                // The order is read by the position captured at click time, when a reason is
                // chosen, not when the sheet was opened.
                param.setOrderId(adapter.getData(position).getOrderId());
                param.setRemark(CloseParams.REASONS_CODE[index]);
                cancelOrder(param, bottomSheetDialog, position);
            }
        });
    }

    private void cancelOrder(final CloseParams param, final BottomSheetDialog dialog, final int position) {
        // Only success is handled here; on failure the sheet is not dismissed, so the user can
        // pick a reason again.
        RequestHelper.obtain(UserApi.class).closeOrder(param).options().withProgressUI().callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
            @Override
            public void onSuccess(Response<ErrorInfo> response) {
                dialog.dismiss();
                // The row's status becomes 2 locally, without reloading the page.
                updateItemState(position, 2, param.getOrderId());
            }
        });
    }

    private void updateItemState(int position, int state, String orderId) {
        InviteCodeOrder order = adapter.getData(position);
        // The list may have been refreshed or appended between the request and its callback, so
        // position could now hold a different order or none. The id comparison keeps the status
        // from being written to the wrong row.
        if (order != null && order.getOrderId().equals(orderId)) {
            order.setStatus(state);
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * 立即支付
     */
    @Override
    public void onClickPay(final int position) {
        // The trade service takes a list of ids; here it always holds just this one order.
        final InviteCodeOrder order = adapter.getData(position);
        final List<String> ids = new ArrayList<>();
        ids.add(order.getOrderId());
        String orderDetailPath = InviteOrderDetailActivity.assembleRoutePath(order.getOrderId(), true);

        Spa.getService(TradeService.class).pay(this, ids, order.getPayPrice(), order.getBusinessType(), "",
                orderDetailPath, new PayService.PayListener() {
                    @Override
                    public void onPaySuccess() {
                        LiveBus.publish(BusConstant.CUSTOM_INVITE_CODE_RESULT, true);
                        // Status 1 is set only on success; cancel and error leave the row
                        // unchanged.
                        updateItemState(position, 1, ids.get(0));
                    }

                    @Override
                    public void onPayCancel() {

                    }

                    @Override
                    public void onPayError(int errorCode, String errorMessage) {

                    }
                });
    }
}
