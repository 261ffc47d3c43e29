/*
 * Shows the sku picker for a group-buy item. Depending on the type in its bundle, it either hands
 * the chosen sku back to the calling activity or opens the order-confirmation web page. Setting up
 * the dialog view also fetches the item's auto-join state; when a state comes back, a switch
 * appears that turns auto-join on or off on the server. The switch mirrors the server in
 * autoPtChecked and stateInfo, which change only after a successful switch request, and the switch
 * reverts on any failure. A pending delayed dismiss is cancelled when the dialog is destroyed.
 */
package com.tordenix.ppyl.commodity.detail.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.commodity.databinding.DialogSkuBinding;
import com.tordenix.ppyl.commodity.detail.bean.AutoPtSwitchStateInfo;
import com.tordenix.ppyl.commodity.request.CommodityApi;
import com.tordenix.ppym.base.commodity.entry.SkuInfo;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.btl.utils.ENV;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.UrlService;
import com.tordenix.ppym.utils.BundleBuilder;

import java.util.HashMap;
import java.util.Map;

public class SkuDialogPt extends SkuDialog {

    // 选择规格之后返回
    public static final int TYPE_SELECT = 1;

    // 选择规格之后直接对团下单
    public static final int TYPE_PT_JOIN = 2;

    /**
     * Any type other than TYPE_SELECT, including this one and TYPE_PT_JOIN, makes check() open the
     * order page instead of returning a result.
     */
    public final static int TYPE_PT_CREATE = 3;

    private int type;

    /**
     * Quantity sent with the order and compared with the sku's stock; it starts at 1 and nothing
     * in this class changes it, matching the 1 shown in the button row.
     */
    private int num = 1;

    /**
     * Posts the delayed dismiss after the membership dialog opens; onDestroy removes the callback
     * so it cannot fire on a destroyed dialog.
     */
    private final Handler handler = new Handler();

    /**
     * Zero means no team, and buy() then leaves teamId out of the URL.
     */
    private int teamId;

    private String teamType;

    private final Runnable dismissCallback = this::dismiss;

    /**
     * Null until the state request succeeds; setupAutoPtView hides the row while it is null, so
     * the switch listener and switchAuto's success path only run with it set.
     */
    private AutoPtSwitchStateInfo stateInfo;



    /**
     * Last state the server confirmed, not the switch's own checked flag, so a click always asks
     * for the opposite of this value.
     */
    private boolean autoPtChecked;

    public SkuDialogPt() {

    }

    @Override
    protected Class<DialogSkuBinding> viewBindingClass() {
        return DialogSkuBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogSkuBinding viewBinding) {
        super.setupDialogView(dialog, viewBinding);

        requestState();
    }

    @Override
    protected void initData(Bundle bundle) {
        // Missing keys fall back to TYPE_SELECT, team 0 and a null team type.
        type = bundle.getInt("type", TYPE_SELECT);
        teamId = bundle.getInt("teamId", 0);
        teamType = bundle.getString("teamType");
    }

    @Override
    protected int getStock() {
        return data.getQuantity();
    }

    @Override
    protected String getEndPrice() {
        return data.getPtPrice();
    }

    private void requestState() {
        // Items of type 2 never show auto-join and skip the request.
        if (data.getItemType() == 2) {
            viewBinding.llAutoJoin.setVisibility(View.GONE);
            return;
        }
        RequestHelper.obtain(CommodityApi.class).getAutoPtState(data.getCatId(), data.getId())
                .options()
                .withProgressUI()
                .callback(new RequestObservableCall.Callback<Response<AutoPtSwitchStateInfo>>() {
                    @Override
                    public void onSuccess(Response<AutoPtSwitchStateInfo> response) {
                        stateInfo = response.getEntry();

                        setupAutoPtView();
                    }

                    @Override
                    public void onFailed(Response<AutoPtSwitchStateInfo> response) {
                        tipsViewService.showError(response.getMessage());
                        viewBinding.llAutoJoin.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable t, String message) {
                        tipsViewService.showError(message);
                        viewBinding.llAutoJoin.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected void setupButtonView(DialogSkuBinding viewBinding) {
        super.setupButtonView(viewBinding);

        viewBinding.skuBuyNum.setText(String.valueOf(1));

        String text = "一键抢购";
        if ( data.getQuantity() <= 0) {
            text = "缺货中，提醒补货";
        }
        viewBinding.joinBtn.setText(text);
        viewBinding.joinBtn.setOnClickListener((v)->{
            check();
        });
    }

    private void setupAutoPtView() {

        if (stateInfo == null) {
            viewBinding.llAutoJoin.setVisibility(View.GONE);
            return;
        }

        viewBinding.llAutoJoin.setVisibility(View.VISIBLE);

        // Status 1 means on; any other value leaves the switch off.
        autoPtChecked = stateInfo.getStatus() == 1;
        viewBinding.openAutoJoinSwitch.setChecked(autoPtChecked);

        viewBinding.openAutoJoinSwitch.setOnClickListener((v)->{
            // Turning it on needs membership: non-members get the membership dialog, and this
            // dialog closes 200 ms later without sending a request; turning it off is never
            // blocked.
            if (!autoPtChecked && !stateInfo.isVip()) {
                ActivityDialogHelper.show(
                        ENV.application,
                        BuyMemberDialog.class,
                        new BundleBuilder()
                                .putString("content","亲，开通优享会员可以智能托管，快去开通吧～")
                                .build());
                handler.postDelayed(dismissCallback, 200);
                return;
            }
            switchAuto(!autoPtChecked);
        });

    }

    private void switchAuto( boolean isChecked) {
        SkuInfo.Sku selectedSku = getSelectedSku();
        // Only enabling needs a sku with an id and stock; disabling goes straight to the request,
        // sending an empty skuId if none applies.
        if (isChecked) {
            if ( selectedSku == null || TextUtils.isEmpty(selectedSku.getSkuId()) ) {
                tipsViewService.showToast("选择规格后才能进行智能托管");
                viewBinding.openAutoJoinSwitch.setChecked(!isChecked);
                return;
            }
            if (selectedSku.getQuantity() == 0) {
                tipsViewService.showToast("库存不足");
                viewBinding.openAutoJoinSwitch.setChecked(!isChecked);
                return;
            }
        }
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("catId", data.getCatId());
        parmas.put("ptGoodsId", data.getId());
        parmas.put("status", isChecked ? 1 : 0);
        parmas.put("skuId",selectedSku != null ? selectedSku.getSkuId(): "");

        RequestHelper.obtain(CommodityApi.class).switchAutoPt(parmas).options()
                .withProgressUI()
                .callback(new RequestObservableCall.Callback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        // Local state changes only here, after the server accepts; e.g. status 0,
                        // tap, success gives autoPtChecked true and status 1.
                        autoPtChecked = isChecked;
                        stateInfo.setStatus( isChecked ? 1 : 0);
                    }

                    @Override
                    public void onFailed(Response<ErrorInfo> response) {
                        tipsViewService.showError(response.getErrorInfo().getMessage());
                        // Put the switch back where it was before the click.
                        viewBinding.openAutoJoinSwitch.setChecked(!isChecked);
                    }

                    @Override
                    public void onError(Throwable t, String message) {
                        tipsViewService.showError(message);
                        viewBinding.openAutoJoinSwitch.setChecked(!isChecked);
                    }
                });
    }

    private SkuInfo.Sku getSelectedSku() {
        // Unlike check(), which takes the first sku from any non-empty list, this picks one only
        // when the list has exactly one entry; with two skus and no pros it returns selectedSku,
        // which may be null.
        if ( data.getSkuInfo() != null && data.getSkuInfo().getPros() == null ) {
            // 无规格
            if ( data.getSkuInfo().getSkuList() != null && data.getSkuInfo().getSkuList().size() == 1 ) {
                return data.getSkuInfo().getSkuList().get(0);
            }
        }
        return selectedSku;
    }

    private void check() {
        if ( data.getQuantity() <= 0) {
            tipsViewService.showToast("商家已收到补货提醒");
            return;
        }

        if (data.getSkuInfo() != null) {
            if ( data.getSkuInfo().getPros() != null) {
                if (selectedSku == null) {
                    // 有规格
                    tipsViewService.showToast("请选择规格");
                    return;
                }

                if (num > selectedSku.getQuantity()) {
                    tipsViewService.showToast("库存不足");
                    return;
                }
            } else if ( data.getSkuInfo().getSkuList() != null && data.getSkuInfo().getSkuList().size() >= 1 ) {
                selectedSku = data.getSkuInfo().getSkuList().get(0);
            }
        }

        if (type == TYPE_SELECT) {
            selected();
        } else {
            buy();
        }

        // Reached only after a valid selection or order, so the stock and selection toasts above
        // leave the dialog open.
        dismiss();
    }

    private void selected() {
        // This local Intent hides the data field inside this method; selectedSku may be null when
        // the item has no skuInfo.
        Intent data = new Intent();
        data.putExtra("sku", selectedSku);
        getActivity().setResult(Activity.RESULT_OK, data);
    }

    private void buy() {
        // 立即下单
        String url = H5PageRoutes.YL_CONFORM_ORDER;

        url += "?goodsId=" + data.getId()
                + "&skuId=" + (selectedSku == null ? "" : selectedSku.getSkuId())
                + "&num=" + num
                + "&scmType=" + data.getPlatform();
        // Team fields are optional: with teamId 0 and no teamType, the URL ends after scmType.
        if (teamId != 0) {
            url += "&teamId=" + teamId;
        }

        if (!TextUtils.isEmpty(teamType)) {
            url += "&teamType=" + teamType;
        }
        url = url.replace("[env]", Spa.getService(UrlService.class).getEnv());
        SpRouter.getService(H5RouterApi.class).startWeb(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drop any dismiss still waiting from the membership path.
        handler.removeCallbacks(dismissCallback);
    }
}
