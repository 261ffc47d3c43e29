/*
 * Bottom-anchored dialog for choosing a SKU of a commodity detail entry and acting on it according
 * to a "type" argument. setupDialogView reads the entry and team parameters, shows the price and
 * total stock, and lists the SKU property values. Picking a value sets selectedSku through findSku
 * and updates the stock figure. The join button runs check, which requires a selection with enough
 * stock, then either returns the SKU to the host activity (type 1) or opens an order page in a web
 * view (any other type), and closes.
 */
package com.tordenix.ppyl.commodity.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.databinding.DialogSkuBinding;
import com.tordenix.ppyl.commodity.detail.adapter.SkuListAdapter;
import com.tordenix.ppym.base.commodity.entry.CommodityDetailEntry;
import com.tordenix.ppym.base.commodity.entry.SkuInfo;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.UrlService;

public class SkuDialog extends BaseDialog<DialogSkuBinding> {

    private CommodityDetailEntry data;
    /**
     * Stays null until a picked value matches a SKU in findSku, and check refuses to continue
     * while it is null.
     */
    private SkuInfo.Sku selectedSku;

    @Override
    protected Class<DialogSkuBinding> viewBindingClass() {
        return DialogSkuBinding.class;
    }

    @Override
    public int relativeLayoutRule() {
        return RelativeLayout.ALIGN_PARENT_BOTTOM;
    }

    /**
     * Defaults to 1 when absent. Type 1 returns the chosen SKU as an activity result. Types 2 and
     * 3 only change the button label and, like every value other than 1, lead to buy.
     */
    private int type;
    /**
     * A teamId of 0 means no team, and buy then leaves teamId out of the URL.
     */
    private int teamId;
    private String teamType;

    /**
     * The buy quantity is fixed at one. It is shown in skuBuyNum and compared against the SKU's
     * stock in check.
     */
    private final int num = 1;

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogSkuBinding viewBinding) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            dismiss();
            return;
        }
        data = (CommodityDetailEntry) bundle.getSerializable("data");
        type = bundle.getInt("type", 1);
        teamId = bundle.getInt("teamId", 0);
        teamType = bundle.getString("teamType");

        viewBinding.ivClose.setOnClickListener(v -> SkuDialog.this.dismiss());
        Glide.with(this).load(data.getMainPicUrl()).into(viewBinding.ivMain);
        ViewUtil.setAmount(viewBinding.endPrice, data.getPtPrice());
        ViewUtil.setAmount(viewBinding.originPrice, data.getItemPrice());
        TextPaint tp = viewBinding.originPrice.getPaint();
        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ViewUtil.setNumber(viewBinding.stock, "库存", data.getQuantity(), "件");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        viewBinding.skuRecycler.setLayoutManager(manager);
        SkuListAdapter skuListAdapter = new SkuListAdapter(getContext());
        viewBinding.skuRecycler.setAdapter(skuListAdapter);
        // Without SKU info the adapter is given no data.
        if (data.getSkuInfo() != null) {
            skuListAdapter.setDataList(data.getSkuInfo().getPros());
        }
        skuListAdapter.setListener(pro -> {
            viewBinding.selectedSkuText.setText(pro);
            // A value with no matching SKU leaves selectedSku null, and the stock display falls
            // back to the entry's total quantity.
            selectedSku = findSku(pro);
            if (selectedSku != null) {
                ViewUtil.setNumber(viewBinding.stock, "库存", selectedSku.getQuantity(), "件");
            } else {
                ViewUtil.setNumber(viewBinding.stock, "库存", data.getQuantity(), "件");
            }
        });
        viewBinding.skuBuyNum.setText(String.valueOf(num));

        String btnText = "确认";
        if (type == 2) {
            btnText = "一键参团";
        } else if (type == 3) {
            btnText = "一键开团";
        }
        viewBinding.joinBtn.setText(btnText);
        viewBinding.joinBtn.setOnClickListener(v -> check());

    }

    private void check() {
        if (selectedSku == null) {
            tipsViewService.showToast("请选择规格");
            return;
        }
        // Because num is always 1, this rejects only a SKU whose quantity is zero or less.
        if (num > selectedSku.getQuantity()) {
            tipsViewService.showToast("库存不足");
            return;
        }
        if (type == 1) {
            selected();
        } else {
            buy();
        }
        // Dismissal comes after either branch, so the result or navigation is issued first.
        dismiss();

    }

    private void selected() {
        Intent intent = new Intent();
        intent.putExtra("sku", selectedSku);
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    private void buy() {
        // Builds the order page URL. For example, goods id 12, SKU id 34, teamId 5 and teamType
        // "a" give the base route + "?goodsId=12&skuId=34&teamId=5&teamType=a".
        String url = H5PageRoutes.YL_CONFORM_ORDER + "?goodsId=" + data.getId() + "&skuId=" + selectedSku.getSkuId();
        if (teamId != 0) {
            url = url + "&teamId=" + teamId;
        }
        if (!TextUtils.isEmpty(teamType)) {
            url = url + "&teamType=" + teamType;
        }
        // Any "[env]" placeholder in the route is replaced with the current environment from
        // UrlService before the page opens.
        url = url.replace("[env]", Spa.getService(UrlService.class).getEnv());
        Log.d("[======]", "===== " + url);
        SpRouter.getService(H5RouterApi.class).startWeb(url);
    }

    /**
     * Linear search for the first SKU whose proVal equals pro exactly. It returns null when the
     * entry, its SKU info or the list is missing, or when nothing matches, and pro must be
     * non-null because equals is called on it.
     */
    private SkuInfo.Sku findSku(String pro) {
        if (data == null) {
            return null;
        }
        if (data.getSkuInfo() == null) {
            return null;
        }
        if (data.getSkuInfo().getSkuList() == null) {
            return null;
        }
        for (SkuInfo.Sku sku : data.getSkuInfo().getSkuList()) {
            if (pro.equals(sku.getProVal())) {
                return sku;
            }
        }
        return null;

    }
}
