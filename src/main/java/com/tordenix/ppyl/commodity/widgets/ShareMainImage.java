/*
 * Builds an off-screen share poster for a commodity. init inflates the layout and caches its child
 * views, and the setters fill in the main image, QR code, title, prices, coupon and
 * platform-specific sections. createImage then runs its own measure and layout pass and renders
 * the whole view into a bitmap, so call it after the setters. Glide loads the main image
 * asynchronously, so it appears in the bitmap only if loading has finished by the time createImage
 * runs.
 */
package com.tordenix.ppyl.commodity.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.utils.ParseUtil;

public class ShareMainImage extends RelativeLayout {

    private Context mContext;
    private LinearLayout llTitleContainer;
    private ImageView ivMain;
    private ImageView ivPlatform;
    private TextView tvTitle;
    private TextView tvEndPrice;
    private TextView tvOriginPrice;
    private ImageView ivQRCode;
    private TextView tvCoupon;
    private LinearLayout llBottomContainer;
    private ConstraintLayout clTbContainer;
    private ConstraintLayout clPddContainer;

    public ShareMainImage(Context context) {
        super(context);
        init(context);
    }

    public ShareMainImage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.comp_share_image, this, true);
        llTitleContainer = view.findViewById(R.id.title_container);
        ivMain = view.findViewById(R.id.iv_main);
        ivPlatform = view.findViewById(R.id.iv_platform);
        tvTitle = view.findViewById(R.id.tv_title);
        tvEndPrice = view.findViewById(R.id.tv_end_price);
        tvOriginPrice = view.findViewById(R.id.tv_origin_price);
        // Renders the original price struck through; setFlags replaces the paint's whole flag set
        // rather than adding to it.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ivQRCode = view.findViewById(R.id.iv_qr_code);
        tvCoupon = view.findViewById(R.id.tv_coupon);
        llBottomContainer = view.findViewById(R.id.bottom_container);
        clTbContainer = view.findViewById(R.id.ll_tb_container);
        clPddContainer = view.findViewById(R.id.ll_pdd_container);
    }

    public Bitmap createImage() {
        // UNSPECIFIED in both directions lets the content take its natural size, which becomes the
        // bitmap size; a measured width or height of zero would make createBitmap throw.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Positions every child so draw has real bounds; without this pass the children have no
        // size to render into.
        layout(0, 0, width, height);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Keeps areas the layout does not paint transparent in the ARGB_8888 output.
        canvas.drawColor(Color.TRANSPARENT);
        draw(canvas);
        return bitmap;
    }

    public void setMainImage(String url) {
        Glide.with(this)
                .load(url)
                .into(ivMain);
    }

    public void setQRCode(Bitmap qrcode) {
        ivQRCode.setImageBitmap(qrcode);
    }

    public void setCommodityInfo(String title, String endPrice, String originPrice, String couPon) {
        // Leading spaces reserve horizontal room at the start of the title's first line.
        tvTitle.setText("       " + title);
        ViewUtil.setAmount(tvEndPrice, endPrice);
        ViewUtil.setAmount(tvOriginPrice, "¥", originPrice);
        // A coupon of 0 or less hides the badge. Neither branch sets it back to VISIBLE, so on a
        // reused view a badge hidden once stays hidden.
        if (ParseUtil.parseFloat(couPon) <= 0) {
            tvCoupon.setVisibility(GONE);
        } else {
            ViewUtil.setAmount(tvCoupon, "券 ", couPon);
        }
    }

    public void setPlatformIcon(String platform) {
        // Only the exact string TB shows the title row, the TB section and a page-colored bottom
        // background. Any other value, null included, shows the other section on a transparent
        // background. The logo is set in every case.
        if ("TB".equals(platform)) {
            llBottomContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.background_page));
            llTitleContainer.setVisibility(VISIBLE);
            clTbContainer.setVisibility(VISIBLE);
            clPddContainer.setVisibility(GONE);
        } else {
            llBottomContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            llTitleContainer.setVisibility(GONE);
            clTbContainer.setVisibility(GONE);
            clPddContainer.setVisibility(VISIBLE);
        }
        CommodityViewUtil.setPlatformLogoByPlatform(ivPlatform, platform);
    }

}
