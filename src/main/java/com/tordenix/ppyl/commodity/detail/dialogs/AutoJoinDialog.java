/*
 * Shows a confirmation dialog that turns on automatic joining for one goods item. setupDialogView
 * reads catId, goodsId and skuId from the router arguments and wires the two buttons; the open
 * button passes those values to openAutoPt, which sends the switch request. On success a toast is
 * shown and the dialog closes; on failure or error the message goes to tipsViewService and the
 * dialog stays open, so the user can try again or cancel.
 */
package com.tordenix.ppyl.commodity.detail.dialogs;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.tordenix.ppyl.commodity.databinding.DialogAutoJoinBinding;
import com.tordenix.ppyl.commodity.request.CommodityApi;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 自动参团弹窗
 */
public class AutoJoinDialog extends BaseDialog<DialogAutoJoinBinding> {
    @Override
    protected @NonNull Class<DialogAutoJoinBinding> viewBindingClass() {
        return DialogAutoJoinBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, @NonNull DialogAutoJoinBinding bd) {

        // The ids are read once while the view is built and captured by the open-button lambda, so
        // every tap sends the same values.
        int catId = routerViewService.getRouterInt("catId");
        int goodsId = routerViewService.getRouterInt("goodsId");
        String skuId = routerViewService.getRouterString("skuId");

        bd.cancelBtn.setOnClickListener(v -> dismiss());
        bd.openBtn.setOnClickListener(v -> openAutoPt(catId, goodsId, skuId));
    }


    /**
     * Builds the request body under the server's keys: goodsId is sent as ptGoodsId, and status is
     * fixed at 1 on this path.
     */
    private void openAutoPt(int catId, int goodsId, String skuId) {
        Map<String, Object> map = new HashMap<>();
        map.put("catId", catId);
        map.put("ptGoodsId", goodsId);
        map.put("status", 1);
        map.put("skuId", skuId);

        // withProgressUI shows a progress indicator while the request runs; the dialog is
        // dismissed only in onSuccess.
        RequestHelper.obtain(CommodityApi.class)
                     .switchAutoPt(map)
                     .options()
                     .withProgressUI()
                     .callback(new RequestObservableCall.Callback<Response<ErrorInfo>>() {
                         @Override
                         public void onSuccess(Response<ErrorInfo> checkResponse) {
                             ToastUtil.show(getContext(), "已开启智能托管");
                             dismiss();
                         }

                         @Override
                         public void onFailed(Response<ErrorInfo> response) {
                             tipsViewService.showError(response.getMessage());
                         }

                         @Override
                         public void onError(Throwable e, String errorMsg) {
                             tipsViewService.showError(errorMsg);
                         }
                     });
    }
}
