/*
 * Binds exhibition items into a two-column vlayout grid. Each bind takes the item from getData,
 * loads its main picture with Glide, and fills the title, the commission or coupon label, the
 * struck-through original price, the final price and the sales count. A tap on the whole card
 * opens the commodity-detail route. onCreateLayoutHelper supplies the grid that places the cells.
 */
package com.tordenix.ppyl.commodity.cps.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.ViewGroup;

import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.cps.CpsUtils;
import com.tordenix.ppyl.commodity.cps.bean.ExhibitionBean;
import com.tordenix.ppyl.commodity.databinding.CpsTbHomeListItemLayoutBinding;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.utils.UIUtil;

public class CpsExhibitionParkAdapter extends RecyclerViewAdapter<CpsTbHomeListItemLayoutBinding, ExhibitionBean.ItemListBean> {
    public CpsExhibitionParkAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);

    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, CpsTbHomeListItemLayoutBinding binding, int position) {

        // getData can return null for a position with no item; the bind then stops, and the
        // recycled views keep whatever they showed before.
        ExhibitionBean.ItemListBean data = getData(position);
        if (data == null) {
            return;
        }
        Glide.with(context)
                .load(data.getMainPicUrl())
                .into(binding.cpsTbHomeItemIv);
        binding.cpsTbHomeItemTitleNameTv.setText(CpsUtils.getTitle(context, data.getShopType(), data.getItemTitle()));
        // Items without a coupon use the commission-only overload; otherwise the coupon price and
        // status are passed with the commission, so the label can show both.
        if (data.getCoupon() == null) {
            binding.couponsReappearanceInclude.setData(data.getCommission());
        } else {
            binding.couponsReappearanceInclude.setData(data.getCommission(), data.getCoupon().getCouponPrice(), data.getCoupon().getStatus());
        }
        binding.cpsTbHomePriceTv.getPaint().setAntiAlias(true);//抗锯齿
        binding.cpsTbHomePriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.cpsTbHomePriceTv.setText("¥" + data.getItemPrice());
        binding.cpsTbHomeEndPriceTv.setText(data.getItemEndPrice());
        binding.cpsTbHomeItemSaleTv.setText(data.getItemSale());

        // The listener captures this bind's item, so a tap opens details for the item last bound
        // to this view; each rebind replaces the listener.
        binding.getRoot().setOnClickListener(v -> {
            Spa.getService(CpsRouterApi.class).startCpsCommodityDetails(data.getItemId(), data.getPlatform());
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns, a 10dp gap between cells, and 10dp margins on the grid's left and right,
        // each converted to pixels.
        GridLayoutHelper GridLayoutHelper = new GridLayoutHelper(2);
        GridLayoutHelper.setGap(UIUtil.dp2px(10));
        GridLayoutHelper.setMarginLeft(UIUtil.dp2px(10));
        GridLayoutHelper.setMarginRight(UIUtil.dp2px(10));
        // With auto-expand off, a last row holding a single item keeps it at one column's width
        // instead of stretching it across the row.
        GridLayoutHelper.setAutoExpand(false);
        return GridLayoutHelper;
    }

}
