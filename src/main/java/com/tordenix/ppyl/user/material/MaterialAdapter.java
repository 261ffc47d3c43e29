/*
 * Binds each Material post into a list row: avatar cropped to a circle, nickname, relative publish
 * time, text, and a media area holding a video cover and images. Up to three media items use the
 * linear container; more use the other container, which shows at most four items and a "+n" label
 * for the rest. Long-pressing the text or tapping share copies the text, and share and save
 * delegate to MaterialHelper. onCreateLayoutHelper supplies a vlayout linear layout whose divider
 * defaults to 10dp.
 */
package com.tordenix.ppyl.user.material;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.picselector.GlideEngine;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.delegateapi.TipsViewService;
import com.tordenix.ppym.services.routeapi.media.MediaRouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.ItemMaterialBinding;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.utils.DeviceUtil;
import com.tordenix.ppym.utils.TimestampUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MaterialAdapter extends RecyclerViewAdapter<ItemMaterialBinding, Material> {
    /**
     * Thumbnail cap; any items beyond it are counted in the "+n" label.
     */
    private static final int IMAGE_MAX_DISPLAY = 4;

    private RequestManager glide;
    private RequestView requestView;
    private TipsViewService tipsViewService;
    /**
     * 0 means unset, in which case onCreateLayoutHelper falls back to 10dp; it must be set before
     * the layout helper is created to have effect.
     */
    private int dividerHeight;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private MaterialHelper materialHelper;

    public MaterialAdapter(Context context, RequestManager glide, RequestView requestView, TipsViewService tipsViewService) {
        super(context);
        this.glide = glide;
        this.requestView = requestView;
        // The helper receives the same RequestView and TipsViewService, and does the actual
        // sharing and saving.
        this.materialHelper = new MaterialHelper(context, requestView, tipsViewService);
        this.tipsViewService = tipsViewService;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, ItemMaterialBinding binding, int position) {
        Material material = getData(position);
        Spa.getService(UserService.class).getUserId();

        glide.load(material.getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivAvatar);
        binding.tvNickname.setText(material.getNickName());
        binding.tvTime.setText(TimestampUtil.getProgressiveTimeDisplay(material.getPublishTime()));
        binding.tvContent.setText(material.getTjRemark());
        // Returning false leaves the long press unconsumed.
        binding.tvContent.setOnLongClickListener(v -> {
            copyToClipboard(material.getTjRemark());
            return false;
        });

        // Stays empty when there are no image URLs, so the click lambdas always capture a non-null
        // array.
        String[] originImgUrlArray = new String[]{};
        if (!TextUtils.isEmpty(material.getImgUrls()) || !TextUtils.isEmpty(material.getVideoUrl())) {
            boolean hasVideo = !TextUtils.isEmpty(material.getVideoUrl());
            boolean hasImgUrls = !TextUtils.isEmpty(material.getImgUrls());
            // A video counts as one item and each comma-separated URL as another; a video plus
            // "a,b,c" gives 4, which selects the grid layout.
            int count = 0;
            if (hasVideo) {
                count += 1;
            }
            if (hasImgUrls) {
                originImgUrlArray = material.getImgUrls().split(",");
                count += originImgUrlArray.length;
            }

            boolean isLinear = count <= 3;
            if (isLinear) {
                binding.rlImgContainer.setVisibility(GONE);
                binding.llImgContainer.setVisibility(VISIBLE);

                // Rows are recycled, so every descendant is hidden first and only the views this
                // item needs are shown again below.
                resetDisplayContainer(binding.llImgContainer);
            } else {
                binding.rlImgContainer.setVisibility(VISIBLE);
                binding.llImgContainer.setVisibility(GONE);

                resetDisplayContainer(binding.rlImgContainer);
            }

            // show images
            for (int i = 0; i < Math.min(count, IMAGE_MAX_DISPLAY); i++) {
                // Ids are looked up by name, material_linear_image0..2 or material_image0..3, so
                // the layout must define one id for each index this loop can reach.
                int imgResId = context.getResources().getIdentifier(
                        isLinear ? "material_linear_image" + i : "material_image" + i, "id", context.getPackageName());
                ImageView imageView = holder.itemView.findViewById(imgResId);
                imageView.setVisibility(VISIBLE);
                if (isLinear && i == 0) {
                    // The first linear image sits in its own container, which the reset has just
                    // hidden.
                    holder.itemView.findViewById(R.id.material_linear_image0_container).setVisibility(VISIBLE);
                }

                String imgUrl;
                // A video always takes slot 0, which shows its cover; the play overlay, not the
                // cover, opens the player through the router.
                if (hasVideo && i == 0) {
                    imgUrl = material.getVideoCoverUrl();
                    imageView.setOnClickListener(null);

                    ImageView videoPlayImgView = holder.itemView.findViewById(
                            isLinear ? R.id.material_linear_video_play : R.id.material_video_play);
                    videoPlayImgView.setVisibility(VISIBLE);
                    videoPlayImgView.setOnClickListener(v -> SpRouter.getService(MediaRouterApi.class).startVideoPlayer(material.getVideoUrl()));
                } else {
                    // Image indices shift down by one after a video; with a video, slot 2 shows
                    // image 1, and the preview opens at 1.
                    int x = hasVideo ? i - 1 : i;
                    imgUrl = originImgUrlArray[x];
                    int finalPos =  x;
                    String[] finalOriginImgUrlArray = originImgUrlArray;
                    imageView.setOnClickListener(v -> checkLargeImage(finalPos, finalOriginImgUrlArray));
                }

                glide.load(imgUrl).into(imageView);
            }

            // more than four, display + sign
            if (count > IMAGE_MAX_DISPLAY) {
                TextView countTv = holder.itemView.findViewById(R.id.tv_remaining_img_count);
                countTv.setVisibility(VISIBLE);
                countTv.setText(String.format(Locale.CHINA, "+%d", count - IMAGE_MAX_DISPLAY));
            }
        } else {
            // With no media, both containers are hidden.
            binding.rlImgContainer.setVisibility(GONE);
            binding.llImgContainer.setVisibility(GONE);
        }

        binding.tvShare.setOnClickListener(v -> {
            // The text is copied before the helper shares, so it is already on the clipboard
            // during sharing.
            copyToClipboard(material.getTjRemark());
            materialHelper.share(material);
        });
        binding.tvSave.setOnClickListener(v -> materialHelper.saveAll(material));
    }

    /**
     * Recurses into nested groups so that overlays and inner containers are hidden as well.
     */
    private void resetDisplayContainer(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
            v.setVisibility(GONE);
            if (v instanceof ViewGroup) {
                resetDisplayContainer((ViewGroup) v);
            }
        }
    }

    /**
     * Empty or null text does nothing and shows no toast.
     */
    private void copyToClipboard(String coreContent) {
        if (!TextUtils.isEmpty(coreContent)) {
            ClipUtil.clip(context, coreContent);
            ToastUtil.show(context, "文案已复制到粘贴板", R.drawable.jg_hud_success);
        }
    }

    /**
     * Builds a preview list of every image URL, with the MIME type fixed to image/jpeg, and opens
     * it at currentPosition. It first sets the global PictureSelectionConfig to portrait with a
     * Glide engine. The context must be an Activity because of the cast.
     */
    private void checkLargeImage(int currentPosition, String[] imgUrls) {
        List<LocalMedia> previewImgList = new ArrayList<>(imgUrls.length);
        for (String imgUrl : imgUrls) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(imgUrl);
            localMedia.setMimeType("image/jpeg");
            previewImgList.add(localMedia);
        }

        PictureSelectionConfig.getInstance().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        PictureSelectionConfig.imageEngine = new GlideEngine();
        PictureSelector.create(((Activity) context)).externalPicturePreview(currentPosition, previewImgList, 0);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        // A stored height of 0 falls back to 10dp converted to pixels.
        layoutHelper.setDividerHeight(dividerHeight == 0 ? DeviceUtil.dp2px(context, 10) : dividerHeight);
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, 11.
        return 11;
    }

}
