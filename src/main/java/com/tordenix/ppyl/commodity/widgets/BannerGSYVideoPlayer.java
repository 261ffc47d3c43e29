/*
 * Extends the GSY standard player into a banner video view that starts muted and has its own sound
 * and download buttons. init swaps in a custom bottom progress drawable, hides the fullscreen and
 * back buttons and mutes the shared GSYVideoManager. It then stacks a full-size overlay layout
 * holding both buttons over the base views. Tap toggling is reworked so every "show" state keeps
 * the bottom control bar gone and shows only the thin bottom progress bar. The mute field and the
 * manager's mute flag start in step and are flipped together by the sound button.
 */
package com.tordenix.ppyl.commodity.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.base.utils.VideoDownloadTask;
import com.tordenix.ppym.utils.UIUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频banner播放控件
 */
public class BannerGSYVideoPlayer extends StandardGSYVideoPlayer {

    private ImageView muteImage, downloadImage;
    /**
     * Tracks the mute state pushed to the manager; it starts true to match the mute set in init.
     */
    private boolean mute = true;

    public BannerGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public BannerGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerGSYVideoPlayer(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        // Assigned before super.init so the base setup that builds the bottom progress bar can use
        // it. The base buttons hidden next only exist after super.init has run.
        mBottomProgressDrawable = new ClipDrawable(
                new ColorDrawable(Color.parseColor("#FF535B")), Gravity.START, ClipDrawable.HORIZONTAL);
        super.init(context);
        mFullscreenButton.setVisibility(GONE);
        mBackButton.setVisibility(GONE);

        // 设置全局静音
        GSYVideoManager.instance().setNeedMute(true);

        // The overlay fills the player and is added last, so its buttons sit above the views added
        // by the base init.
        RelativeLayout layout = new RelativeLayout(context);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(layout);

        initMuteButton();
        layout.addView(muteImage);
        initDownloadImage();
        layout.addView(downloadImage);
    }

    /**
     * 初始化开启声音按钮
     */
    private void initMuteButton() {
        muteImage = new ImageView(mContext);
        muteImage.setImageResource(R.drawable.ic_volume_mute);

        // The button is 38x21dp in the bottom end corner, raised 69dp from the bottom and 10dp in
        // from the end.
        int width = UIUtil.dp2px(38);
        int height = UIUtil.dp2px(21);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                width, height);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        layoutParams.bottomMargin = UIUtil.dp2px(69);
        layoutParams.rightMargin = UIUtil.dp2px(10);
        muteImage.setLayoutParams(layoutParams);
        // Each tap flips the field, swaps the icon to match and pushes the new state to the
        // manager singleton, which every player using that manager shares.
        muteImage.setOnClickListener(v -> {
            mute = !mute;
            if (mute) {
                muteImage.setImageResource(R.drawable.ic_volume_mute);
            } else {
                muteImage.setImageResource(R.drawable.ic_volume);
            }
            GSYVideoManager.instance().setNeedMute(mute);
        });
    }

    /**
     * 初始化下载按钮
     */
    private void initDownloadImage() {
        downloadImage = new ImageView(mContext);
        downloadImage.setImageResource(R.drawable.ic_download);

        // The button is 30x30dp at the top end, 82dp down and 10dp in from the end. It has no
        // vertical alignment rule, so it is placed from the top.
        int width = UIUtil.dp2px(30);
        int height = UIUtil.dp2px(30);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                width, height);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        layoutParams.topMargin = UIUtil.dp2px(82);
        layoutParams.rightMargin = UIUtil.dp2px(10);
        downloadImage.setLayoutParams(layoutParams);
        downloadImage.setOnClickListener(v -> {
                // Each tap starts a new download task for mOriginUrl, the source URL held by the
                // base player.
                new VideoDownloadTask(mContext).execute(mOriginUrl);
        });
    }

    @Override
    protected void onClickUiToggle() {
        // In locked fullscreen a tap only reveals the lock button and changes nothing else.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        // For preparing, playing, pause and complete, a GONE bottom bar leads to that state's
        // "clear" call and an INVISIBLE one to its "show" call; a VISIBLE bar makes the tap do
        // nothing. For example, playing with the bar INVISIBLE calls changeUiToPlayingShow, which
        // here hides the bar and shows the progress line.
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == View.GONE) {
                    changeUiToPrepareingClear();
                } else if (mBottomContainer.getVisibility() == View.INVISIBLE) {
                    changeUiToPreparingShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == View.GONE) {
                    changeUiToPlayingClear();
                } else if (mBottomContainer.getVisibility() == View.INVISIBLE) {
                    changeUiToPlayingShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == View.GONE) {
                    changeUiToPauseClear();
                } else if (mBottomContainer.getVisibility() == View.INVISIBLE) {
                    changeUiToPauseShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == View.GONE) {
                    changeUiToCompleteClear();
                } else if (mBottomContainer.getVisibility() == View.INVISIBLE) {
                    changeUiToCompleteShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            // Buffering is the only state that toggles on VISIBLE versus any other visibility.
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == View.VISIBLE) {
                    changeUiToPlayingBufferingClear();
                } else {
                    changeUiToPlayingBufferingShow();
                }
            }
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        // Runs after the base method so the bottom bar the base method may reveal is hidden again.
        super.changeUiToPreparingShow();
        setProgressShowAndBottomControlGone();
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setProgressShowAndBottomControlGone();
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setProgressShowAndBottomControlGone();
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setProgressShowAndBottomControlGone();
    }

    /**
     * 显示进度条，隐藏bottom
     */
    private void setProgressShowAndBottomControlGone() {
        // The four show overrides call this method. It leaves the bottom bar GONE, so the next tap
        // in the same state takes the GONE branch of onClickUiToggle.
        setViewShowState(mBottomContainer, GONE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }
}
