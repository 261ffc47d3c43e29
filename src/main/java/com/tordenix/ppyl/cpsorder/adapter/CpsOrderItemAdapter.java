/*
 * Binds one CPS order to each row of a linear list. A row shows the platform logo and name, a
 * status label, a product image with rounded corners, a commission badge, the paid amount, the
 * order number with a copy button, the creation date, a failure reason and, for most platforms, a
 * link to the product details. Row data comes from the base adapter's getData(position). An
 * optional OnItemPopupClickListener receives clicks on the compare-price area. Conditional views
 * and click listeners are set in both branches, so a recycled row does not keep the previous
 * order's state.
 */
package com.tordenix.ppyl.cpsorder.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppyl.cpsorder.bean.CpsOrderBean;
import com.tordenix.ppyl.order.R;
import com.tordenix.ppyl.order.databinding.CpsOrderItemLayoutBinding;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

public class CpsOrderItemAdapter extends RecyclerViewAdapter<CpsOrderItemLayoutBinding, CpsOrderBean> {

    /**
     * The listener is read at bind time. While it is null, the compare-price area can still show
     * but is not clickable; rows already bound keep their old behaviour until they are rebound.
     */
    private OnItemPopupClickListener onItemPopupClickListener;

    /**
     * Receives the shop type and adapter position that were captured when the tapped row was
     * bound.
     */
    public interface OnItemPopupClickListener {
        void onItemClick(String shopType, int position);
    }

    public CpsOrderItemAdapter(Context context){
        super(context);
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // One LinearLayoutHelper lays out all rows as a single column under the activity's
        // VirtualLayoutManager.
        return new LinearLayoutHelper();
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder helper, CpsOrderItemLayoutBinding viewBinding, int position) {
        CpsOrderBean cpsOrderBean = getData(position);
        setShopTypeView(cpsOrderBean.getShopType(), viewBinding.cpsOrderPlatformTv, viewBinding.cpsOrderPlatformIcon);
        viewBinding.cpsOrderPlatformTypeTv.setText(getOrderType(cpsOrderBean.getOrderStatus()));

        // Glide ties the load to the image view and rounds the corners by 4 dp converted to
        // pixels.
        Glide.with(viewBinding.cpsOrderMainIv).load(cpsOrderBean.getItemImgUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtil.dp2px(4)))).into(viewBinding.cpsOrderMainIv);
        viewBinding.cpsOrderItemTitleTv.setText(cpsOrderBean.getItemTitle());
        // A commission that is null, empty or exactly "0" gets the zero-style badge with the text
        // "0". Any other string, such as "0.00", takes the else branch and is shown as sent.
        if (TextUtils.isEmpty(cpsOrderBean.getCommission()) || cpsOrderBean.getCommission().equals("0")) {
            viewBinding.cpsOrderReappearanceTv.setBackgroundResource(R.drawable.cps_orde_reappearance_zero_bg);
            viewBinding.cpsOrderReappearanceTv.setTextColor(Color.parseColor("#FFFFFF"));
            viewBinding.cpsOrderReappearanceNumTv.setText("0");
            viewBinding.cpsOrderReappearanceNumTv.setBackgroundResource(R.drawable.cps_order_reappearance_text_bg);
            viewBinding.cpsOrderReappearanceNumTv.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            viewBinding.cpsOrderReappearanceTv.setBackgroundResource(R.drawable.cps_tb_home_item_back_bg);
            viewBinding.cpsOrderReappearanceTv.setTextColor(Color.parseColor("#FFD6CC"));
            viewBinding.cpsOrderReappearanceNumTv.setText(cpsOrderBean.getCommission());
            viewBinding.cpsOrderReappearanceNumTv.setBackgroundResource(R.drawable.cps_tb_home_item_back_money_bg);
            viewBinding.cpsOrderReappearanceNumTv.setTextColor(Color.parseColor("#412111"));
        }

        // The compare-price area is shown only for orders with the compare tag; the click handler
        // captures this bind's shop type and position.
        if (cpsOrderBean.getComparePriceTag()) {
            viewBinding.cpsOrderTypeLl.setVisibility(View.VISIBLE);
            if (onItemPopupClickListener != null) {
                viewBinding.cpsOrderTypeLl.setOnClickListener((view) -> {
                    onItemPopupClickListener.onItemClick(cpsOrderBean.getShopType(), position);
                });
            } else {
                viewBinding.cpsOrderTypeLl.setOnClickListener(null);
            }
        } else {
            viewBinding.cpsOrderTypeLl.setVisibility(View.GONE);
            viewBinding.cpsOrderTypeLl.setOnClickListener(null);
        }

        viewBinding.cpsOrderThreePartyTv.setVisibility(cpsOrderBean.getThirdOrderTag() ? View.VISIBLE : View.GONE);
        viewBinding.cpsOrderPaymentTv.setText(cpsOrderBean.getPayAmount());

        viewBinding.cpsOrderOrderNumberTv.setText(cpsOrderBean.getSubBizOrderId());
        viewBinding.cpsOrderTimeTv.setText(cpsOrderBean.getCreateDate());

        // A missing status or "INVALID" shows the failure area with the invalid description.
        // Otherwise the area is hidden and its text is left unchanged.
        if (TextUtils.isEmpty(cpsOrderBean.getOrderStatus()) || cpsOrderBean.getOrderStatus().equals("INVALID")) {
            viewBinding.cpsOrderCauseFailureLl.setVisibility(View.VISIBLE);
            viewBinding.cpsOrderCauseFailureTv.setText(cpsOrderBean.getInvalidDesc());
        } else {
            viewBinding.cpsOrderCauseFailureLl.setVisibility(View.GONE);
        }

        viewBinding.cpsOrderOrderNumberCopyTv.setOnClickListener(view -> {
            // Copies the sub-order id as plain text to the system clipboard through the adapter's
            // context, then confirms with a toast.
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", cpsOrderBean.getSubBizOrderId()));
            ToastUtil.show(context, "复制成功");
        });

        // The four codes MEI_TUAN, ELM, XM and KL hide the product-details link. Every other code,
        // including unrecognised ones, shows it and routes with the item id and platform.
        if (cpsOrderBean.getShopType().equals("MEI_TUAN") || cpsOrderBean.getShopType().equals("ELM")
                || cpsOrderBean.getShopType().equals("XM") || cpsOrderBean.getShopType().equals("KL")) {
            viewBinding.cpsOrderCommodityTv.setVisibility(View.GONE);
            viewBinding.cpsOrderCommodityTv.setOnClickListener(null);
        } else {
            viewBinding.cpsOrderCommodityTv.setVisibility(View.VISIBLE);
            viewBinding.cpsOrderCommodityTv.setOnClickListener(view -> {
                SpRouter.getService(CpsRouterApi.class).startCpsCommodityDetails(cpsOrderBean.getItemId(), cpsOrderBean.getPlatform());
            });
        }
    }

    /**
     * Maps the status code to a label in two steps. Any code other than PAY, CONFIRM, SETTLE or
     * INVALID, or a null status, gives an empty label.
     */
    private String getOrderType(String orderStatus) {
        // -1 matches no case in the second switch, so unknown codes reach its default branch and
        // yield an empty label.
        int orderStatusCode=-1;
        // A null status is mapped to the empty string first, because switching on a null String
        // throws NullPointerException.
        switch (orderStatus == null ? "" : orderStatus) {
            case "PAY":
                orderStatusCode = 0;
                break;
            case "CONFIRM":
                orderStatusCode = 1;
                break;
            case "SETTLE":
                orderStatusCode = 2;
                break;
            case "INVALID":
                orderStatusCode = 3;
                break;
            default:
                break;
        }

        String status;
        switch (orderStatusCode) {
            case 0:
                status = "已付款";
                break;
            case 1:
                status = "已收货";
                break;
            case 2:
                status = "已结算";
                break;
            case 3:
                status = "已失效";
                break;
            default:
                status = "";
                break;
        }

        return status;
    }

    /**
     * @desc: 设置购物平台的图标和名称
     **/
    private void setShopTypeView(String shopType, TextView cpsOrderPlatformTv, ImageView cpsOrderPlatformIcon) {
        // An unrecognised shop type keeps these defaults and so shows the same logo and name as
        // "TB".
        int img = R.drawable.ic_tb_logo;
        String mShopTypeTmall = "淘宝";
        switch (shopType) {
            case "TMALL":
                img = R.drawable.ic_tm_logo;
                mShopTypeTmall = "天猫";
                break;
            case "TB":
                img = R.drawable.ic_tb_logo;
                break;
            case "PDD":
                img = R.drawable.ic_pdd_logo;
                mShopTypeTmall = "拼多多";
                break;
            case "ELM":
                img = R.drawable.ic_elm_logo;
                mShopTypeTmall = "饿了么";
                break;
            case "JD":
                img = R.drawable.ic_jd_logo;
                mShopTypeTmall = "京东";
                break;
            case "SN":
                img = R.drawable.ic_sn_logo;
                mShopTypeTmall = "苏宁";
                break;
            case "VIP":
                img = R.drawable.ic_vip_logo;
                mShopTypeTmall = "唯品会";
                break;
            case "KL":
                img = R.drawable.icon_kl_logo;
                mShopTypeTmall = "考拉";
                break;
            case "XM":
                img = R.drawable.icon_yp_logo;
                mShopTypeTmall = "小米有品";
                break;
            case "MEI_TUAN":
                img = R.drawable.icon_mt_logo;
                mShopTypeTmall = "美团";
                break;
            default:
                break;
        }
        cpsOrderPlatformIcon.setImageResource(img);
        cpsOrderPlatformTv.setText(mShopTypeTmall);
    }

    public void setOnItemPopupClickListener(OnItemPopupClickListener onItemPopupClickListener) {
        this.onItemPopupClickListener = onItemPopupClickListener;
    }
}
