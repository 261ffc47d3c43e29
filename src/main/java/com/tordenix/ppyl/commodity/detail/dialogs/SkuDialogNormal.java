/*
 * Shows the sku picker for an ordinary purchase: it hides the auto-join row, tracks a buy quantity
 * with plus and minus buttons, and shows the chosen sku's sale price. On confirm it checks stock
 * and selection, then opens the order-confirmation web page with a JSON goods list. The inherited
 * data and selectedSku fields carry the state: check() reads them and may fill selectedSku before
 * buy() builds the URL.
 */
package com.tordenix.ppyl.commodity.detail.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.commodity.databinding.DialogSkuBinding;
import com.tordenix.ppym.base.commodity.entry.SkuInfo;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.UrlService;

public class SkuDialogNormal extends SkuDialog {

    /**
     * Buy quantity, kept between 1 and min(99, stock) by the plus and minus buttons; with stock 0
     * the plus button returns at once, so it stays 1.
     */
    private int num = 1;

    @Override
    protected Class<DialogSkuBinding> viewBindingClass() {
        return DialogSkuBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogSkuBinding viewBinding) {
        super.setupDialogView(dialog, viewBinding);
        // A normal purchase has no auto-join option, so this row is always hidden here.
        this.viewBinding.llAutoJoin.setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected int getStock() {
        return data.getStock();
    }

    @Override
    protected String getEndPrice() {
        return data.getItemEndPrice();
    }

    @Override
    protected void setupButtonView(DialogSkuBinding viewBinding) {
        super.setupButtonView(viewBinding);

        viewBinding.skuBuyNum.setText(String.valueOf(num));

        String text = "确认";
        if ( data.getStock() <= 0) {
            text = "缺货中，提醒补货";
        }
        viewBinding.joinBtn.setText(text);
        viewBinding.joinBtn.setOnClickListener((v)->{
            check();
        });

        viewBinding.tvOnlyOne.setVisibility(View.INVISIBLE);
        viewBinding.ivSkuSub.setOnClickListener((v)->{
            if (num > 1) {
                num--;
                viewBinding.skuBuyNum.setText(String.valueOf(num));
            }
        });
        viewBinding.ivSkuAdd.setOnClickListener((v)->{

            // Caps against the selected sku's quantity when one is chosen, else the item stock;
            // e.g. sku quantity 5 stops num at 5, while item stock 150 stops it at 99.
            int stock = selectedSku != null ? selectedSku.getQuantity() : getStock();
            int max = Math.min(99, stock);
            if (num >= max) {
                return;
            }

            num += 1;

            viewBinding.skuBuyNum.setText(String.valueOf(num));
        });
    }

    @Override
    protected void onSkuSelected(DialogSkuBinding viewBinding, SkuInfo.Sku sku) {
        super.onSkuSelected(viewBinding, sku);
        // salePrice
        ViewUtil.setAmount(viewBinding.endPrice, sku.getSalePrice());
    }

    private void check() {
        // When out of stock this returns before dismiss(), so the dialog stays open after the
        // toast.
        if ( data.getStock() <= 0) {
            tipsViewService.showToast("商家已收到补货提醒");
            return;
        }

        // With properties (pros) a sku must be chosen and cover num; without them the first listed
        // sku is used so buy() can send its skuId.
        if (data.getSkuInfo() != null) {
            if ( data.getSkuInfo().getPros() != null) {
                if (selectedSku == null) {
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

        buy();

        dismiss();
    }



    private void buy() {

        // Builds a one-element JSON array by string concatenation; skuId is an empty string when
        // no sku applies, and num is sent as a string.
        String goodsInfo = "[{\"goodsId\":\"" + data.getItemId()
                + "\",\"scmType\":\"" + data.getScmType()
                + "\",\"skuId\":\"" + (selectedSku == null ? "" : selectedSku.getSkuId())
                + "\",\"num\":\"" + num + "\"}]";
        String url = H5PageRoutes.YL_CONFORM_ORDER+"?goodsList=" + goodsInfo;
        // The route holds an [env] placeholder that is replaced with the current environment from
        // UrlService before the page opens.
        url = url.replace("[env]", Spa.getService(UrlService.class).getEnv());
        SpRouter.getService(H5RouterApi.class).startWeb(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
