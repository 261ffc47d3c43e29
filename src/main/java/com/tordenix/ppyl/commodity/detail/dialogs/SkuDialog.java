/*
 * Base for bottom sheets in which the user picks a SKU of a commodity. setupDialogView reads the
 * serialized CommodityDetailEntry, then calls initData, setupBaseInfoView, setupSkuView and
 * setupButtonView in that order, so subclasses can read extra arguments before any view calls
 * getStock or getEndPrice. Picking a value in the list looks up the matching Sku by its property
 * text, stores it in selectedSku and updates stock and picture, plus whatever a subclass does in
 * onSkuSelected; when no Sku matches, the commodity-level stock, price and picture come back.
 */
package com.tordenix.ppyl.commodity.detail.dialogs;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.databinding.DialogSkuBinding;
import com.tordenix.ppyl.commodity.detail.adapter.SkuListAdapter;
import com.tordenix.ppyl.commodity.detail.bean.CommodityDetailEntry;
import com.tordenix.ppym.base.commodity.entry.SkuInfo.Sku;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;

public abstract class SkuDialog extends BaseDialog<DialogSkuBinding> {
    /**
     * Set from the data argument; the views below read it directly, so the argument must be
     * present.
     */
    protected CommodityDetailEntry data;
    /**
     * Null until the user picks a value matching a Sku, and reset to null whenever the picked text
     * matches none.
     */
    protected Sku selectedSku;

    @Override
    public void setupDialogView(AppCompatDialog dialog, @NonNull DialogSkuBinding bd) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            dismiss();
            return;
        }

        data = (CommodityDetailEntry) arguments.getSerializable("data");

        initData(arguments);
        setupBaseInfoView(bd);
        setupSkuView(bd);
        setupButtonView(bd);
    }

    protected abstract void initData(Bundle arguments);

    protected void setupBaseInfoView(@NonNull DialogSkuBinding bd) {
        bd.ivClose.setOnClickListener(v -> dismiss());

        Glide.with(this)
             .load(data.getMainPicUrl())
             .into(bd.ivMain);

        ViewUtil.setAmount(bd.originPrice, data.getItemPrice());
        bd.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ViewUtil.setAmount(bd.endPrice, getEndPrice());
        ViewUtil.setNumber(bd.stock, "库存", getStock(), "件");
    }

    protected void setupSkuView(@NonNull DialogSkuBinding bd) {
        int stock = getStock();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        bd.skuRecycler.setLayoutManager(linearLayoutManager);
        // With stock 0 or less the adapter is created with its flag true; the stock value is taken
        // once here and reused when no Sku matches.
        SkuListAdapter skuListAdapter = new SkuListAdapter(getContext(), stock <= 0);
        bd.skuRecycler.setAdapter(skuListAdapter);

        skuListAdapter.setListener(checked -> {
            // The picked text is shown as is, even when findSku finds no matching Sku.
            bd.selectedSkuText.setText(checked);

            selectedSku = findSku(checked);
            if (selectedSku != null) {
                ViewUtil.setNumber(bd.stock, "库存", selectedSku.getQuantity(), "件");
                onSkuSelected(bd, selectedSku);

                String pics = selectedSku.getPics();
                // pics holds comma-separated urls and only the first is loaded; for example a,b
                // loads a.
                if (!TextUtils.isEmpty(pics)) {
                    Glide.with(this).load(pics.split(",")[0]).into(bd.ivMain);
                }
            } else {
                ViewUtil.setNumber(bd.stock, "库存", stock, "件");
                ViewUtil.setAmount(bd.endPrice, getEndPrice());
                Glide.with(this).load(data.getMainPicUrl()).into(bd.ivMain);
            }
        });
        // The SKU info is handed over after the listener is set.
        skuListAdapter.setSkuInfo(data.getSkuInfo());
    }

    protected void setupButtonView(@NonNull DialogSkuBinding bd) {
    }

    protected void onSkuSelected(DialogSkuBinding bd, Sku sku) {
    }

    /**
     * Linear search that returns the first Sku whose property value equals proVal, or null when
     * data, its SKU info or the SKU list is missing; proVal must not be null.
     */
    private Sku findSku(String proVal) {
        if (data == null) {
            return null;
        }
        if (data.getSkuInfo() == null) {
            return null;
        }
        if (data.getSkuInfo().getSkuList() == null) {
            return null;
        }
        for (Sku sku : data.getSkuInfo().getSkuList()) {
            if (proVal.equals(sku.getProVal())) {
                return sku;
            }
        }
        return null;
    }

    @Override
    public int relativeLayoutRule() {
        return RelativeLayout.ALIGN_PARENT_BOTTOM;
    }

    protected abstract int getStock();

    protected abstract String getEndPrice();
}
