/*
 * Shows a product card dialog, registered under a service path, built from a serializable
 * commodity entry passed in the arguments under "data". setupDialogView fills the image, title,
 * shop, platform logo, prices, sales, coupon and commission from that entry. It shows or hides the
 * link-convert button from the user service's login state. The detail and link-convert buttons
 * each route elsewhere through SpRouter and then close the dialog, and the dialog also closes
 * itself whenever it stops.
 */
package com.tordenix.ppyl.commodity.detail;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.databinding.ClipGoodsDialogBinding;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.commodity.entry.CouponInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.routeapi.marketing.MarketingRouteApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.utils.ParseUtil;

@Service(path = "/commodity/clipGoodsDialog")
public class ClipGoodsDialog extends BaseDialog<ClipGoodsDialogBinding> implements IService {

    /**
     * Looked up once per instance when the dialog is constructed, and used only to decide whether
     * link conversion is offered.
     */
    private UserService userService = Spa.getService(UserService.class);

    @Override
    protected Class<ClipGoodsDialogBinding> viewBindingClass() {
        return ClipGoodsDialogBinding.class;
    }

    @Override
    protected boolean closeVisible() {
        return true;
    }

    @Override
    public void onStop() {
        // Every stop dismisses the dialog, so it does not outlive its host leaving the foreground.
        super.onStop();
        dismiss();
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, ClipGoodsDialogBinding viewBinding) {
        Bundle bundle = getArguments();
        // Without arguments there is no entry to show, so the dialog closes before touching any
        // view.
        if (bundle == null) {
            dismiss();
            return;
        }
        // The entry must be present under this key, because every following line reads from it.
        BaseCommodityItemEntry data = (BaseCommodityItemEntry) bundle.getSerializable("data");
        Glide.with(getContext()).load(data.getMainPicUrl()).into(viewBinding.image);
        ViewUtil.setText(viewBinding.title, data.getItemTitle());
        ViewUtil.setText(viewBinding.shopName, data.getShopName());
        CommodityViewUtil.setPlatformLogoByPlatform(viewBinding.logo, data.getPlatform());
        ViewUtil.setAmount(viewBinding.endPrice, data.getItemEndPrice());
        TextPaint tp = viewBinding.originPrice.getPaint();
        // setFlags replaces the whole flag set with strike-through alone, so the original price is
        // drawn crossed out.
        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The price and a fixed suffix are joined into one string before formatting, so a price of
        // "19.9" is shown as "19.9 原价" behind the "¥" prefix.
        ViewUtil.setAmount(viewBinding.originPrice, "¥", data.getItemPrice() + " 原价");
        ViewUtil.setText(viewBinding.sales, data.getItemSale());
        CouponInfo couponInfo = data.getCoupon();
        // The coupon stays hidden unless all three conditions hold: an entry exists, its price
        // parses above zero, and its status equals 1. For example, a price of "5" with status 0
        // still hides it.
        if (couponInfo == null || ParseUtil.parseFloat(couponInfo.getCouponPrice()) <= 0 || couponInfo.getStatus() != 1) {
            viewBinding.coupon.setVisibility(View.GONE);
            ViewUtil.setText(viewBinding.endPriceText, "专享价 ¥");
        } else {
            viewBinding.coupon.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(viewBinding.coupon, "¥", couponInfo.getCouponPrice());
            ViewUtil.setText(viewBinding.endPriceText, "专享价 ¥");
        }
        // The commission row appears only for a non-empty value that parses above zero, so "0" or
        // "" hides it.
        if (TextUtils.isEmpty(data.getCommission()) || ParseUtil.parseFloat(data.getCommission()) <= 0) {
            viewBinding.save.setVisibility(View.GONE);
        } else {
            viewBinding.save.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(viewBinding.save, "最高赚 ¥", data.getCommission());
        }

        // Link conversion is offered only to logged-in users for whom isRiceBaby is false.
        if (userService.hasLogin() && !userService.isRiceBaby()){
            viewBinding.linkConvert.setVisibility(View.VISIBLE);
        }else{
            viewBinding.linkConvert.setVisibility(View.GONE);
        }

        viewBinding.detail.setOnClickListener(view -> {
            // Opens the detail page with the entry's id, platform, goods sign and zsDuoId, then
            // closes this dialog.
            SpRouter.getService(CommodityRouterApi.class).startCommodityDetail(data.getItemId(), data.getPlatform(), data.getGoodsSign(), data.getZsDuoId());
            dismiss();
        });

        viewBinding.linkConvert.setOnClickListener(view -> {
            SpRouter.getService(MarketingRouteApi.class).startLinkConvert();
            dismiss();
        });

    }
}
