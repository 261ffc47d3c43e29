/*
 * Binds activity-list commodity rows. Each row shows an icon-prefixed title, a struck-through
 * original price, the end price, the sales count, a label block and an optional recommendation,
 * and opens the details when tapped. getTitle places a small drawable in front of the title
 * through an ImageSpan, and every row reports one fixed view type.
 */
package com.tordenix.ppyl.commodity.cps.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.databinding.AdapterCommodityActivityListItemBinding;
import com.tordenix.ppym.base.commodity.entry.CommodityListItemEntry;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.utils.UIUtil;

public class CommodityActivityListAdapter extends RecyclerViewAdapter<AdapterCommodityActivityListItemBinding, CommodityListItemEntry> {

    public CommodityActivityListAdapter(Context context) {
        super(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterCommodityActivityListItemBinding binding, int position) {
        CommodityListItemEntry bean = getData(position);

        if (bean == null) {
            return;
        }

        Glide.with(holder.itemView).load(bean.getMainPicUrl()).into(binding.image);
        binding.tvTitle.setText(getTitle(R.drawable.ic_tb_logo, bean.getItemTitle()));
        ViewUtil.setAmount(binding.endPrice, bean.getItemEndPrice());
        binding.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ViewUtil.setAmount(binding.originPrice, "¥", bean.getItemPrice());

        String sale = bean.getItemSale();
        if (sale != null) {
            // Moves the purchase marker onto its own line: in "X已买" the part before the marker
            // stays on the first line and "已买" starts the second. A null sales string leaves the
            // view's text untouched.
            String s = sale.replace("已买", "\n已买");
            ViewUtil.setText(binding.tvSalesNum, s);
        }

        // Without a coupon only the commission reaches the label; otherwise the coupon's price and
        // status go along with it.
        if (bean.getCoupon() == null) {
            binding.productLabelLayoutInclude.setData(bean.getCommission());
        } else {
            binding.productLabelLayoutInclude.setData(bean.getCommission(), bean.getCoupon().getCouponPrice(), bean.getCoupon().getStatus());
        }

        // Visibility is reset both ways because the view may be recycled from a row with a
        // different description.
        if (TextUtils.isEmpty(bean.getItemDesc())) {
            binding.buyingTodayItemRecommendationLl.setVisibility(View.GONE);
        } else {
            binding.buyingTodayItemRecommendationLl.setVisibility(View.VISIBLE);
            binding.buyingTodayItemRecommendationTv.setText(bean.getItemDesc());
        }

        holder.itemView.setOnClickListener(v -> SpRouter.getService(CpsRouterApi.class).startCpsCommodityDetails(bean.getItemId(), bean.getPlatform()));
    }

    private SpannableString getTitle(int draId, String text) {
        // The leading "* " reserves a character for the icon: the span covers index 0 to 1 and
        // replaces the asterisk, and the space keeps a gap before the text.
        SpannableString spannableString = new SpannableString("* " + text);
        try {
            Drawable drawable = context.getDrawable(draId);
            int h = UIUtil.dp2px(13);
            drawable.setBounds(0, 0, h, h);
            // ALIGN_CENTER exists only from API 29 (Q); older releases fall back to ImageSpan's
            // default bottom alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                spannableString.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            // If loading the drawable fails, the plain "* text" string is returned with the
            // asterisk still visible.
            Log.e("ImageSpan", "Unable to find resource: " + draId);
        }

        return spannableString;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so all rows of this adapter share one view type
        // and are recycled into each other.
        return 206;
    }
}
