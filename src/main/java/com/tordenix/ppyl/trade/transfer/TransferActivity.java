/*
 * Shows a screen for transferring money out, capped at a maximum that arrives as the router string
 * "amount". That maximum appears in the input hint and fills the field when the "all" button is
 * tapped. Input is limited by a two-decimal filter, and a text watcher enables the confirm button
 * only while the field holds text. Confirming sends the typed text through TradeApi.transfer, then
 * shows a toast and closes the screen on success.
 */
package com.tordenix.ppyl.trade.transfer;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.trade.TradeApi;
import com.tordenix.ppyl.trade.databinding.ActivityTransferOutBinding;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.trade.TradeRouterApi;
import com.tordenix.ppym.utils.DecimalFilter;

import java.util.HashMap;

@Service(path = "/trade/transfer")
public class TransferActivity extends PpymActivity<ActivityTransferOutBinding> implements IService {

    /**
     * Maximum transferable amount, read once in setupView and kept as the raw router string, so
     * the hint and the "all" button show exactly the same text.
     */
    private String amount;

    @Override
    protected Class<ActivityTransferOutBinding> viewBindingClass() {
        return ActivityTransferOutBinding.class;
    }

    @Override
    public void setupView(ActivityTransferOutBinding viewBinding) {
        setStatusBarColor(Color.WHITE);
        viewBinding.titleBar.setLeftClickListener(v -> finish());
        // The right title text opens the transfer records list through the router service.
        viewBinding.titleBar.setupRightText("转出记录", v -> SpRouter.getService(TradeRouterApi.class).startTransferRecords());

        amount = routerViewService.getRouterString("amount");
        viewBinding.etAmount.setHint("本次最多可转出" + amount + "元");
        viewBinding.etAmount.setFilters(new InputFilter[]{new DecimalFilter(2)});
        viewBinding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptiness is tested here, so typing "5" enables confirm and shows the clear
                // icon, and deleting back to "" disables and hides both again.
                boolean valid = s.length() > 0;
                viewBinding.tvSure.setEnabled(valid);
                viewBinding.ivClear.setVisibility(valid ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Setting the text to "" goes through the watcher above, which disables confirm and hides
        // this icon.
        viewBinding.ivClear.setOnClickListener(v -> viewBinding.etAmount.setText(""));
        // Filling in the maximum also fires the watcher, so confirm becomes enabled whenever
        // amount is non-empty.
        viewBinding.tvAll.setOnClickListener(v -> viewBinding.etAmount.setText(amount));
        viewBinding.tvSure.setOnClickListener(v -> confirmTransferOut());
    }

    private void confirmTransferOut() {
        // The map is the request body and carries a single "amount" entry.
        HashMap<String, String> params = new HashMap<>(2);
        // The field text is sent exactly as typed, already limited to two decimals by the filter.
        params.put("amount", String.valueOf(viewBinding.etAmount.getText()));
        // The request shows a progress UI and delivers its callback through this activity. Only
        // success is handled here; any other result goes to DefaultRequestCallback's own handling.
        RequestHelper.obtain(TradeApi.class)
                .transfer(params)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        tipsViewService.showToast("转出成功");
                        // The qualified this is needed because finish must be called on the
                        // activity, not on the anonymous callback.
                        TransferActivity.this.finish();
                    }
                });
    }
}
