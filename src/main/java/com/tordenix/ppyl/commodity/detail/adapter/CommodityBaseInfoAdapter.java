/*
 * Binds the single base-info block of a discount-style commodity detail page: prices, discount,
 * title, hot count, a fixed guarantee row and an optional countdown. onBindViewHolder does nothing
 * while data is null, then runs setupBaseInfo and setupCountdown, both writing into the
 * viewBinding and using mContext provided by BaseSingleItemAdapter. destroy lets the owner stop
 * the countdown widget outside the bind cycle.
 */
package com.tordenix.ppyl.commodity.detail.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;

import com.tordenix.ppyl.commodity.databinding.ProductDetailBaseInfoBinding;
import com.tordenix.ppyl.commodity.detail.bean.CommodityDetailEntry;
import com.tordenix.ppyl.commodity.detail.dialogs.SafeguardDialog;
import com.tordenix.ppym.base.adapter.BaseSingleItemAdapter;
import com.tordenix.ppym.base.adapter.BaseViewHolder;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

public class CommodityBaseInfoAdapter extends BaseSingleItemAdapter<CommodityDetailEntry, ProductDetailBaseInfoBinding> {

    public CommodityBaseInfoAdapter(Context context, CommodityDetailEntry data) {
        super(context, data);
    }

    @Override
    protected Class<ProductDetailBaseInfoBinding> viewBindingClass() {
        return ProductDetailBaseInfoBinding.class;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ProductDetailBaseInfoBinding> holder, int position) {
        if(data == null){
            return;
        }

        setupBaseInfo();
        setupCountdown();
    }

    @Override
    public int getItemViewType(int position) {
        // The group-buy variant returns the same view type and uses the same binding class.
        return 203;
    }

    private void setupBaseInfo(){
        // Marks the original price with strike-through so it reads as the pre-discount figure.
        viewBinding.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        viewBinding.tvPriceType.setText("折后价");
        // tvPeopleTotal is reused here for the discount, shown with an empty prefix and the 折
        // suffix.
        ViewUtil.setAmount(viewBinding.tvPeopleTotal, "", data.getDiscount(), "折");
        ViewUtil.setAmount(viewBinding.tvEndPrice, data.getItemEndPrice());
        ViewUtil.setAmount(viewBinding.originPrice, "¥", data.getItemPrice());
        ViewUtil.setText(viewBinding.tvTitle, data.getItemTitle());

        // Only the hot row and the llGuige row are shown; the label, sales, service and rule rows
        // are hidden for this variant.
        viewBinding.llHot.setVisibility(View.VISIBLE);
        ViewUtil.setNumber(viewBinding.tvHot, data.getHotNum());
        viewBinding.llLabel.setVisibility(View.GONE);
        viewBinding.llSales.setVisibility(View.GONE);
        viewBinding.llService.setVisibility(View.GONE);
        viewBinding.llRule.setVisibility(View.GONE);
        viewBinding.llGuige.setVisibility(View.VISIBLE);
        viewBinding.tvGuige.setText("保障承诺");
        viewBinding.tvSelectedGuige.setText("晚发必赔 · 假一赔三 · 七天退换");
        // llGuige is repurposed as a guarantee row; a click opens SafeguardDialog with an empty
        // bundle.
        viewBinding.llGuige.setOnClickListener(v -> {
            ActivityDialogHelper.show(mContext, SafeguardDialog.class, new BundleBuilder().build());
        });

        viewBinding.tvTitle.setOnLongClickListener(v -> {
            ClipUtil.clip(mContext, data.getItemTitle());
            ToastUtil.show(mContext, "已复制到剪贴板");
            // Returning false leaves the long press unconsumed, so other long-click handling on
            // the title can still run after the copy.
            return false;
        });
    }

    private void setupCountdown(){
        // A countdown of zero or less hides the whole countdown row instead of starting the
        // widget.
        if(data.getCountDown() > 0){
            viewBinding.llCountdown.setVisibility(View.VISIBLE);
            // The value is divided by 1000 before reaching the widget, so getCountDown is treated
            // as milliseconds; e.g. 90000 gives 90.
            viewBinding.countdown.setTimeStamp(data.getCountDown()/1000);
            viewBinding.countdown.startCountDown();
            // When the countdown reaches its end the widget destroys itself.
            viewBinding.countdown.setOnCountDownListener(() -> viewBinding.countdown.destroy());
        } else{
            viewBinding.llCountdown.setVisibility(View.GONE);
        }
    }

    /**
     * Requires a bound viewBinding; stops the countdown started in setupCountdown.
     */
    public void destroy(){
        viewBinding.countdown.destroy();
    }
}
