/*
 * Shows a commodity built from clipboard content, registered as a service at its router path, and
 * lets the user buy it or open its detail page. setupDialogView reads a serialized
 * BaseCommodityItemEntry under the key data, fills image, title, shop, platform logo, prices,
 * sales and coupon, and wires the buttons. Buying goes through tryToBuy, which asks CpsApi to
 * convert the item into a link; the response's linkMode decides between handing the url to a
 * platform app through toThirdApp (and gotoPddPage for PDD) or opening it as a web page. The
 * dialog closes itself when it stops, when its input is missing, and after opening the details.
 */
package com.tordenix.ppyl.commodity.detail.dialogs;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.bean.LinkConvertParams;
import com.tordenix.ppyl.commodity.bean.LinkConvertResult;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.ClipGoodsDialogBinding;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.commodity.entry.CouponInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;
import com.tordenix.ppym.services.thirdpartyapi.JDService;
import com.tordenix.ppym.services.thirdpartyapi.PddService;
import com.tordenix.ppym.utils.APKUtils;

@Service(path = "/commodity/clipGoodsDialog")
public class ClipGoodsDialog extends BaseDialog<ClipGoodsDialogBinding> implements IService {

    private UserService userService = Spa.getService(UserService.class);

    @Override
    protected @NonNull Class<ClipGoodsDialogBinding> viewBindingClass() {
        return ClipGoodsDialogBinding.class;
    }

    /**
     * Dismissing on stop means that once the user leaves for another app or page, the dialog is
     * gone when they come back instead of being shown again.
     */
    @Override
    public void onStop() {
        super.onStop();
        dismiss();
    }

    /**
     * Returning true asks the base dialog to show its close control.
     */
    @Override
    protected boolean closeVisible() {
        return true;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, @NonNull ClipGoodsDialogBinding bd) {
        Bundle arguments = getArguments();
        // Without arguments there is nothing to display, so the dialog closes at once.
        if (arguments == null) {
            dismiss();
            return;
        }

        BaseCommodityItemEntry commodityEntry = (BaseCommodityItemEntry) arguments.getSerializable("data");
        // A missing entry also closes the dialog, as does a missing context, which Glide below
        // needs.
        if (commodityEntry == null || getContext() == null) {
            dismiss();
            return;
        }

        Glide.with(getContext())
             .load(commodityEntry.getMainPicUrl())
             .into(bd.image);

        ViewUtil.setText(bd.title, commodityEntry.getItemTitle());
        ViewUtil.setText(bd.shopName, commodityEntry.getShopName());

        CommodityViewUtil.setPlatformLogoByPlatform(bd.logo, commodityEntry.getPlatform());
        bd.endPrice.setSecondText(commodityEntry.getItemEndPrice());

        // Draws the original price crossed out, next to the final price.
        bd.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        bd.originPrice.setText(commodityEntry.getItemPrice());

        ViewUtil.setText(bd.sales, commodityEntry.getItemSale());

        CouponInfo couponInfo = commodityEntry.getCoupon();
        // The compare-price label is visible only for low-commission items; without a coupon the
        // coupon view gets status 0 alongside the commission.
        bd.tvComparePriceLabel.setVisibility(commodityEntry.isLowCommission() ? View.VISIBLE : View.GONE);
        bd.couponDiscountView.setData(
                commodityEntry.getCommission(),
                couponInfo != null ? couponInfo.getCouponPrice() : "null",
                couponInfo != null ? couponInfo.getStatus() : 0
        );
        bd.buyNow.setOnClickListener(v -> tryToBuy(commodityEntry));

        bd.checkDetail.setOnClickListener(v -> {
            SpRouter.getService(CpsRouterApi.class).startCpsCommodityDetails(commodityEntry.getItemId(), commodityEntry.getPlatform());
            dismiss();
        });
    }

    /**
     * Only a coupon with status 1 contributes its url to the conversion request; any other status,
     * or no coupon, sends null, so the item is converted without a coupon.
     */
    private void tryToBuy(BaseCommodityItemEntry commodityEntry) {
        LinkConvertParams params = new LinkConvertParams();
        params.setItemId(commodityEntry.getItemId());
        params.setPlatform(commodityEntry.getPlatform());
        params.setCouponUrl(commodityEntry.getCoupon() != null && commodityEntry.getCoupon().getStatus() == 1 ? commodityEntry.getCoupon().getCouponUrl(): null);

        RequestHelper.obtain(CpsApi.class)
                     .thirdPartyLinkConvert(params)
                     .options()
                     .withProgressUI()
                     .callback(this, new DefaultRequestCallback<Response<LinkConvertResult>>() {
                         @Override
                         public void onSuccess(Response<LinkConvertResult> response) {
                             // An empty response ends the flow silently, with no message to the
                             // user.
                             if (response == null || response.getEntry() == null) {
                                 return;
                             }

                             // For TB and PDD the platform service may intercept first; if it
                             // returns true the conversion result is not used at all. JD and other
                             // platforms skip this check.
                             if ("TB".equals(commodityEntry.getPlatform())) {
                                 if (Spa.getService(AlibcService.class).shouldIntercept(getContext(), "")) {
                                     return;
                                 }
                             } else if ("PDD".equals(commodityEntry.getPlatform())) {
                                 if (Spa.getService(PddService.class).shouldIntercept(getContext(), "")) {
                                     return;
                                 }
                             }

                             String linkMode = response.getEntry().getLinkMode();
                             // A blank link mode gives no way to open the item, so nothing
                             // happens.
                             if (TextUtils.isEmpty(linkMode)) {
                                 return;
                             }
                             String url = response.getEntry().getUrl();
                             Log.d("[PPYM_COMMODITY]", "CommodityDetailActivity buy url = " + url);
                             // Mode app hands the url to toThirdApp and mode h5 opens it in the
                             // web container; both are compared ignoring case, and any other mode
                             // is ignored.
                             if ("app".equalsIgnoreCase(linkMode)) {
                                 toThirdApp(url, commodityEntry.getPlatform());
                             } else if ("h5".equalsIgnoreCase(linkMode)) {
                                 SpRouter.getService(H5RouterApi.class).startWeb(response.getEntry().getUrl());
                             }
                         }
                     });
    }

    /**
     * Dispatches on the platform code: TB opens through AlibcService, JD tries its app and falls
     * back to the web page through the callback, and PDD goes to gotoPddPage. Any other code does
     * nothing.
     */
    private void toThirdApp(String url, String platform) {
        if ("TB".equals(platform)) {
            Spa.getService(AlibcService.class).openByUrl(getContext(), url);
        } else if ("JD".equals(platform)) {
            Spa.getService(JDService.class).openJDApp(getContext(), url, () -> {
                SpRouter.getService(H5RouterApi.class).startWeb(url);
            });
        } else if ("PDD".equals(platform)) {
            gotoPddPage(url);
        }
    }

    /**
     * Opens the url in the app with the package name checked below when it is installed, otherwise
     * in the web container. Any exception while parsing or launching is caught and only printed,
     * so a failed launch leaves the user where they were.
     */
    private void gotoPddPage(String url) {
        try {
            if (TextUtils.isEmpty(url) || getContext() == null) {
                return;
            }

            if (APKUtils.checkHasInstalledApp(getContext(), "com.xunmeng.pinduoduo")) {
                Uri uri = Uri.parse(url);
                uri.getPath();

                // Keeps the web url's path and encoded query but replaces scheme and host; for
                // example a url with path /goods.html and query id=5 becomes the app scheme
                // followed by /goods.html?id=5.
                String schemeUrl = "pinduoduo://com.xunmeng.pinduoduo" + uri.getPath() + "?" + uri.getEncodedQuery();
                Intent launchIntent = new Intent();
                launchIntent.setData(Uri.parse(schemeUrl));
                // The flag starts the other app's activity in its own task.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launchIntent);
            } else {
                SpRouter.getService(H5RouterApi.class).startWeb(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
