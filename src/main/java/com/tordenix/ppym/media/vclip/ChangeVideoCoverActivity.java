/*
 * Stacks a cover ImageView over a VideoView in flVideoContainer and switches between them:
 * showCover pauses playback and shows the picture, and playVideo hides the picture and starts the
 * video. coverPath is the shared state: it starts from the route extras, a gallery pick replaces
 * it, and done returns it. setupView creates both views, so no other method works before it; when
 * the video file is missing, the screen finishes before any view is created.
 */
package com.tordenix.ppym.media.vclip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tordenix.ppym.btl.base.BaseActivity;
import com.tordenix.ppym.btl.base.picselector.GlideEngine;
import com.tordenix.ppym.media.databinding.ActivityChangeVideoCoverBinding;
import com.tordenix.ppym.services.routeapi.media.MediaExtras;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.io.File;
import java.util.List;

/**
 * Shows the clipped video under its cover (the first frame, from the clip screen). "更换" picks
 * another picture from the gallery as the cover; "完成" returns the cover path under videoCoverPath
 * with RESULT_OK; back returns RESULT_CANCELED. A tap on the cover plays the video, a tap on the
 * video shows the cover again.
 */
@Service(path = "/media/changeVideoCover")
public class ChangeVideoCoverActivity extends BaseActivity<ActivityChangeVideoCoverBinding> implements IService {

    /**
     * Read once from the route in setupView; it must name an existing file or the screen closes.
     */
    private String videoPath;
    /**
     * May be empty at the start; done will not finish until a cover is chosen.
     */
    private String coverPath;
    private VideoView videoView;
    private ImageView coverView;

    @Override
    protected Class<ActivityChangeVideoCoverBinding> viewBindingClass() {
        return ActivityChangeVideoCoverBinding.class;
    }

    @Override
    protected int defaultStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void setupView(ActivityChangeVideoCoverBinding binding) {
        videoPath = routerViewService.getRouterString(MediaExtras.VIDEO_PATH);
        coverPath = routerViewService.getRouterString(MediaExtras.VIDEO_COVER);
        // Checked before any view is built, so the error path finishes with RESULT_CANCELED and
        // creates no player.
        if (TextUtils.isEmpty(videoPath) || !new File(videoPath).exists()) {
            ToastUtil.show(this, "视频文件不存在");
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }

        // Added to the container first, so the cover added later lies on top of it.
        videoView = new VideoView(this);
        FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        binding.flVideoContainer.addView(videoView, videoParams);
        videoView.setVideoPath(videoPath);
        // Loops once prepared, so playback continues until it is paused.
        videoView.setOnPreparedListener(mp -> mp.setLooping(true));
        // an unplayable video keeps the cover in view, without the system error dialog
        videoView.setOnErrorListener((mp, what, extra) -> {
            // coverView is created further down, but this listener runs only after preparation
            // fails, which happens after setupView has set the field.
            coverView.setVisibility(View.VISIBLE);
            return true;
        });
        videoView.setOnClickListener(v -> showCover());

        coverView = new ImageView(this);
        coverView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        coverView.setBackgroundColor(Color.BLACK);
        binding.flVideoContainer.addView(coverView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        coverView.setOnClickListener(v -> playVideo());
        // Starts on the cover; playback begins only after a tap.
        showCover();

        // The back button goes through onBackPressed, so it sets RESULT_CANCELED in the same way
        // as the system back.
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvChange.setOnClickListener(v -> chooseCover());
        binding.tvDone.setOnClickListener(v -> done());
    }

    private void showCover() {
        // Pauses rather than stops, so the next playVideo continues from the same point.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
        coverView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(coverPath)) {
            // With an empty path nothing is loaded and the black background shows.
            Glide.with(this).load(new File(coverPath)).into(coverView);
        }
    }

    private void playVideo() {
        // start either begins playback or resumes it after a pause; if the video cannot play, the
        // error listener shows the cover again.
        coverView.setVisibility(View.GONE);
        videoView.start();
    }

    private void chooseCover() {
        // Picks one image from the gallery; the answer arrives in the callback, and cancelling
        // leaves the current cover unchanged.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(new GlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        // Tries the real path first and falls back to getPath when it is empty; if
                        // both are empty, the pick is ignored. An accepted path is shown at once
                        // through showCover, which also pauses playback.
                        String path = result.get(0).getRealPath();
                        if (TextUtils.isEmpty(path)) {
                            path = result.get(0).getPath();
                        }
                        if (TextUtils.isEmpty(path)) {
                            return;
                        }
                        coverPath = path;
                        showCover();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void done() {
        // Without a cover, the screen shows a toast and stays open.
        if (TextUtils.isEmpty(coverPath)) {
            ToastUtil.show(this, "请选择视频封面");
            return;
        }
        Intent intent = new Intent();
        // Returns the video path as well, under the same keys the screen read, so the caller gets
        // both paths together.
        intent.putExtra(MediaExtras.VIDEO_COVER, coverPath);
        intent.putExtra(MediaExtras.VIDEO_PATH, videoPath);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed finishes the activity, so the caller sees
        // RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Nothing restarts playback on return; a tap on the video shows the cover, and a tap on
        // the cover plays the video again.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (videoView != null) {
            // Releases the player before the activity goes; the null check covers the early finish
            // in which no VideoView was created.
            videoView.stopPlayback();
            videoView = null;
        }
        super.onDestroy();
    }
}
