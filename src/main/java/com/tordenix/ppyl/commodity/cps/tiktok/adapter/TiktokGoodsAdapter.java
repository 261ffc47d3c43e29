/*
 * Binds TikTok goods items into linear vlayout rows. Each row shows a center-cropped cover loaded
 * through Glide, a like count shortened to units of ten thousand, the title with an icon for the
 * shop type, the coupon price with its number enlarged, and the coupon value. A tap on a row goes
 * to an optional listener along with the bound position. getDoubleSizedString does the enlarging:
 * it finds the substring in the text and puts a RelativeSizeSpan on it.
 */
package com.tordenix.ppyl.commodity.cps.tiktok.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.databinding.TiktokListItemBinding;
import com.tordenix.ppym.base.commodity.entry.TiktokListItem;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;

import java.text.DecimalFormat;

public class TiktokGoodsAdapter extends RecyclerViewAdapter<TiktokListItemBinding, TiktokListItem> {
    public TiktokGoodsAdapter(Context context) {
        super(context);
    }

    /**
     * Two fixed decimals for shortened like counts.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, TiktokListItemBinding vb, int position) {
        TiktokListItem item = getData(position);
        Glide.with(context).load(item.getFirstFrame()).apply(RequestOptions.centerCropTransform())
                .into(vb.ivVideoCover);
        int likeNum = item.getLikeCount();
        String likeStr;
        // Counts above 10,000 are shown in tens of thousands, so 12,345 becomes "1.23 w". Exactly
        // 10,000 is not above the limit and stays "10000".
        if (likeNum > 10_000) {
            likeStr = decimalFormat.format((float) likeNum / 10_000) + " w";
        } else {
            likeStr = String.valueOf(item.getLikeCount());
        }
        vb.tvLikeNum.setText(likeStr);
        vb.tvVideoTitle.setText(item.getItemTitle());
        // "TMALL" and "TB" get their round icon left of the title. Every other shop type clears
        // the icons, so a recycled row keeps no stale icon.
        if ("TMALL".equals(item.getShopType())) {
            vb.tvVideoTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tmall_round, 0, 0,
                    0);
        } else if ("TB".equals(item.getShopType())) {
            vb.tvVideoTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_taobao_round, 0, 0,
                    0);
        } else {
            vb.tvVideoTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                    0);
        }
        // For the end price "19.90" the text is "券后￥ 19.90". The substring cut from the end has
        // the same length as the price, so it is exactly "19.90", and only that part is drawn 1.4
        // times larger.
        String priceAfterCoupon = "券后￥ " + item.getItemEndPrice();
        vb.tvPriceAfterCoupon.setText(getDoubleSizedString(priceAfterCoupon,
                priceAfterCoupon.substring(priceAfterCoupon.length() - item.getItemEndPrice().length()),
                1.4f));
        if (item.getCoupon() != null) {
            vb.tvCoupon.setText("券 ￥" + item.getCoupon().getCouponPrice());
        } else {
            // Emptied so a recycled row does not keep an earlier coupon.
            vb.tvCoupon.setText("");
        }
        // The listener receives the position captured when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v, position);
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public interface OnClickListener {
        void onClick(View view, int position);
    }

    /**
     * Optional; taps on a row do nothing while it is null.
     */
    private OnClickListener clickListener;

    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 给一段文字中的其中一段设置其它尺寸
     *
     * @param text         文字
     * @param changeString 要变换的文字
     * @param scale        要变化的倍数
     */
    public SpannableString getDoubleSizedString(String text, String changeString,
            float scale) {
        SpannableString mSpannableString;
        mSpannableString = new SpannableString(text);
        // An empty text or an empty target returns the plain text. Only the first match of the
        // target gets the span.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(changeString)) {
            int start = mSpannableString.toString().indexOf(changeString);
            if (start == -1) {
                return mSpannableString;// 返回一段普通文字
            }
            int end = start + changeString.length();
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span does not
            // take on the larger size.
            mSpannableString.setSpan(new RelativeSizeSpan(scale), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return mSpannableString;
    }
}
