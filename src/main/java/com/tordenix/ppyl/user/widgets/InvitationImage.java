/*
 * The three-argument constructor inflates the layout into this view, and the shorter constructors
 * delegate to it. setData sets the texts at once but loads the pictures through Glide
 * asynchronously. createImage draws only what has loaded by then, so callers wait for those loads
 * first. It forces a layout when needed and draws the view tree into a new bitmap.
 */
package com.tordenix.ppyl.user.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.tordenix.ppym.user.databinding.InvitationImgBinding;

/**
 * The invitation poster: a main picture with the user's avatar, nickname, invite code and QR code.
 * createImage() draws the poster into a bitmap for sharing or saving.
 */
public class InvitationImage extends FrameLayout {

    private final InvitationImgBinding binding;

    public InvitationImage(Context context) {
        this(context, null);
    }

    public InvitationImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvitationImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = InvitationImgBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(String mainImg, String headImg, String nickName, String inviteCode, String qrUrl) {
        setMainImgUrl(mainImg);
        Glide.with(this).load(headImg).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivAvatar);
        binding.tvUserName.setText(nickName);
        binding.tvInvitationCode.setText(inviteCode);
        Glide.with(this).load(qrUrl).into(binding.ivQrCode);
    }

    public void setMainImgUrl(String mainImg) {
        // An empty or null url leaves the previous background in place instead of clearing it.
        if (!TextUtils.isEmpty(mainImg)) {
            Glide.with(this).load(mainImg).into(binding.ivBg);
        }
    }

    /**
     * The poster as shown. A view that has not been laid out yet (e.g. inflated off screen) is
     * measured at the screen width first. Returns null when it still has no size.
     */
    public Bitmap createImage() {
        if (getWidth() == 0 || getHeight() == 0) {
            int width = getResources().getDisplayMetrics().widthPixels;
            // EXACTLY fixes the width to the screen, while UNSPECIFIED lets the content choose its
            // height. On a 1080-pixel-wide screen, the poster is 1080 wide and as tall as its
            // layout needs.
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // layout() assigns the measured size, so getWidth and getHeight become non-zero;
            // without it, draw would have no bounds.
            layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }
        // Falls back to the measured size if layout still left the width or height at zero.
        int width = getWidth() > 0 ? getWidth() : getMeasuredWidth();
        int height = getHeight() > 0 ? getHeight() : getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 x 1920 poster takes about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        return bitmap;
    }
}
