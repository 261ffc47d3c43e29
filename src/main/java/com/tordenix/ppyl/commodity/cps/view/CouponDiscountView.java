/*
 * Shows up to two price labels, a reappearance discount and a coupon amount, from one layout
 * inflated into this frame. Callers pass strings through setData. If neither label has a usable
 * value, the whole view is hidden; otherwise only the labels that have values are shown.
 */
package com.tordenix.ppyl.commodity.cps.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordenix.ppyl.commodity.R;

public class CouponDiscountView extends FrameLayout {
    private LinearLayout reappearanceLl;
    private TextView reappearanceNumTv;
    private LinearLayout couponsLl;
    private TextView couponsNumTv;

    public CouponDiscountView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CouponDiscountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CouponDiscountView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this. Inflating with attachToRoot true makes the layout a child of
     * this frame, and the four label views are looked up once here.
     */
    private void initView() {
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.product_label_layout, this, true);
        reappearanceLl = convertView.findViewById(R.id.reappearance_ll);
        reappearanceNumTv = convertView.findViewById(R.id.reappearance_num_tv);
        couponsLl = convertView.findViewById(R.id.coupons_ll);
        couponsNumTv = convertView.findViewById(R.id.coupons_num_tv);
    }

    /**
     * Passing null and 0 for the coupon always hides the coupon label, so only the discount price
     * decides whether anything shows.
     */
    public void setData(String reappearancePrice) {
        setData(reappearancePrice, null, 0);
    }

    public void setData(String reappearanceDiscountPrice, String couponMoney, int couponAvailable) {
        // A value counts as absent when it is null, empty or exactly the string "0". A coupon also
        // needs couponAvailable to equal 1. For example, ("0", "5", 0) hides the whole view
        // because the coupon is not available.
        if ((TextUtils.isEmpty(reappearanceDiscountPrice) || reappearanceDiscountPrice.equals("0")) && (TextUtils.isEmpty(couponMoney) || couponMoney.equals("0") || couponAvailable != 1)) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        // Each label's visibility is set on every visible call, so a reused view never keeps a
        // label from an earlier call.
        if (TextUtils.isEmpty(couponMoney) || couponMoney.equals("0") || couponAvailable != 1) {
            couponsLl.setVisibility(GONE);
        } else {
            couponsNumTv.setText(couponMoney);
            couponsLl.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(reappearanceDiscountPrice) || reappearanceDiscountPrice.equals("0")) {
            reappearanceLl.setVisibility(GONE);
        } else {
            reappearanceNumTv.setText(reappearanceDiscountPrice);
            reappearanceLl.setVisibility(View.VISIBLE);
        }
    }
}
