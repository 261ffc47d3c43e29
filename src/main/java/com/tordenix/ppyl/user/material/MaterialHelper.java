/*
 * Shares or saves a material's images or video through services looked up with Spa, and can first
 * compose an invitation poster for it. When a material has an invite image, synthesizePoster
 * inflates a poster layout off screen and starts three Glide loads into it: the background, the QR
 * code and the user's avatar. The three targets share one AtomicInteger set to 3, so the last
 * successful load renders the view to a bitmap, saves it and hands the file path to a callback. A
 * poster file already on disk is reused without loading anything. Every path casts the stored
 * context to Activity, so the helper must be built with an Activity.
 */
package com.tordenix.ppyl.user.material;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordenix.ppyl.user.widgets.InvitationImage;
import com.tordenix.ppym.btl.utils.FileUtils;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.delegateapi.TipsViewService;
import com.tordenix.ppym.services.serviceapi.ShareService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.share.UMService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.utils.UIUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class MaterialHelper {
    private Context context;
    private TipsViewService tipsViewService;
    private RequestView requestView;

    public MaterialHelper(Context context, RequestView requestView, TipsViewService tipsViewService) {
        this.context = context;
        this.requestView = requestView;
        this.tipsViewService = tipsViewService;
    }

    /**
     * Images take priority over video: a material with both only shares its image. Without an
     * invite image, only the first comma-separated URL is shared, for example "a.jpg,b.jpg" shares
     * "a.jpg". With one, the composed poster's local path is shared instead.
     */
    public void share(Material material) {
        if (!TextUtils.isEmpty(material.getImgUrls())) {
            if (TextUtils.isEmpty(material.getInviteImgUrl())) {
                Spa.getService(UMService.class).share((Activity) context, UMService.PLATFORM_WX_CIRCLE, material.getTjRemark(), material.getImgUrls().split(",")[0], null);
            } else {
                synthesizePoster(material, inviteImgUrl -> {
                    Spa.getService(UMService.class).share((Activity) context, UMService.PLATFORM_WX_CIRCLE, material.getTjRemark(), inviteImgUrl, null);
                });
            }
        } else if (!TextUtils.isEmpty(material.getVideoUrl())) {
            Spa.getService(UMService.class).shareVideo((Activity) context, UMService.PLATFORM_WX_CIRCLE, material.getTjRemark(), material.getVideoUrl(), material.getVideoCoverUrl(), null);
        }
    }

    /**
     * Unlike share, images and video are both saved when both are present. The toast at the end
     * shows at once, before any poster composition or save has finished.
     */
    public void saveAll(Material material) {
        if (!TextUtils.isEmpty(material.getImgUrls())) {
            List<String> imageList = new ArrayList<>(Arrays.asList(material.getImgUrls().split(",")));
            if (!TextUtils.isEmpty(material.getInviteImgUrl())) {
                synthesizePoster(material, inviteImgUrl -> {
                    // Drops the first entry equal to the invite image URL and appends the poster
                    // path, so the poster stands in for the raw image. If the URL is not in the
                    // list, nothing is removed and the poster is still added.
                    imageList.remove(material.getInviteImgUrl());
                    imageList.add(inviteImgUrl);
                    Spa.getService(ShareService.class).saveImage((Activity) context, imageList);
                });
            } else {
                Spa.getService(ShareService.class).saveImage((Activity) context, imageList);
            }
        }
        if (!TextUtils.isEmpty(material.getVideoUrl())) {
            Spa.getService(ShareService.class).saveVideo((Activity) context, material.getVideoUrl());
        }
        tipsViewService.showToast("正在保存,请稍候查看相册...");
    }

    public void synthesizePoster(Material material, PosterGenerateCallback callback) {
        // The cache name is the hashCode of the id's string form plus ".png" in the external temp
        // directory. For example, id 42 gives "42".hashCode() = 52*31+50 = 1662, so "1662.png".
        File file = new File(FileUtils.getExternalTmpFileDir(context).concat(File.separator).concat(String.valueOf(String.valueOf(material.getId()).hashCode())).concat(".png"));
        if (file.exists()) {
            callback.onGenerateFinished(file.getAbsolutePath());
        } else {
            tipsViewService.showProgressDialog();
            UserService userService = Spa.getService(UserService.class);
            // The content view is passed only so the layout gets proper params. attachToRoot is
            // false, so the poster is never shown and exists only to be drawn into a bitmap.
            InvitationImage invitationImage = (InvitationImage) LayoutInflater.from(context).inflate(R.layout.adapter_invitation_friends_banner, (ViewGroup) ((Activity) context).findViewById(android.R.id.content), false).findViewById(R.id.invitation_img);
            ImageView bgIv = invitationImage.findViewById(R.id.iv_bg);
            ImageView headIcon = invitationImage.findViewById(R.id.iv_avatar);
            ImageView qr = invitationImage.findViewById(R.id.iv_qr_code);
            TextView nickTv = invitationImage.findViewById(R.id.tv_user_name);
            nickTv.setText(userService.getNickname());
            // Counts down once per successful image load, and there are exactly three loads below.
            // Composition happens only when it reaches zero.
            AtomicInteger count = new AtomicInteger(3);
            bgIv.setScaleType(ImageView.ScaleType.FIT_XY);
            // The background is requested at screen size and stretched with FIT_XY, so it fills
            // the poster whatever the source aspect ratio.
            Glide.with(context).load(material.getInviteImgUrl()).override(UIUtil.getScreenWidth(), UIUtil.getScreenHeight()).into(getTarget(invitationImage, bgIv, count, "主图", material.getId(), callback));
            Glide.with(context).load(material.getQrCodeUrl()).into(getTarget(invitationImage, qr, count, "二维码", material.getId(), callback));
            Glide.with(context).load(userService.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(getTarget(invitationImage, headIcon, count, "头像", material.getId(), callback));
        }
    }

    /**
     * Builds a Glide target for one poster image. bitmapType is the name shown to the user if that
     * image fails to load.
     */
    private CustomViewTarget<ImageView, Drawable> getTarget(InvitationImage banner, ImageView iv, AtomicInteger count, String bitmapType, Long id, PosterGenerateCallback callback) {
        return new CustomViewTarget<ImageView, Drawable>(iv) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                tipsViewService.hideProgressDialog();
                tipsViewService.showToast(bitmapType + "加载失败");
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // CustomViewTarget does not set the image itself, so the drawable is put on the
                // view here before the poster can be drawn.
                iv.setImageDrawable(resource);
                //合成
                if (count.decrementAndGet() == 0) {
                    tipsViewService.hideProgressDialog();
                    Bitmap bitmap = banner.createImage();
                    if (bitmap != null) {
                        // The path returned by FileUtils.saveShareBitmap is what the caller
                        // receives as inviteImgUrl.
                        callback.onGenerateFinished(FileUtils.saveShareBitmap(context, bitmap, String.valueOf(id)));
                    } else {
                        tipsViewService.showToast("分享海报合成失败");
                    }
                }
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        };
    }

    /**
     * Receives the local path of the composed poster, either freshly saved or the cached file.
     */
    private interface PosterGenerateCallback {
        void onGenerateFinished(String inviteImgUrl);
    }
}
