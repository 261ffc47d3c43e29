/*
 * Lets the user pick a 3 to 15 second window of a local video, then hands back a clipped, possibly
 * compressed, copy together with a cover image. setupView builds the state in a fixed order:
 * initData resolves the path and the screen measures, initView adds the player and the thumbnail
 * strip, initEditVideo sizes the strip, adds the RangeSeekBar and starts frame extraction, and
 * initPlay starts looping playback. The seek bar listener and the strip's scroll listener both
 * rewrite the shared leftProgress, rightProgress and scrollPos fields, which the progress poller,
 * the position animation and clipVideo then read. Clipping runs FFmpeg on a pool thread and
 * compresses large results. The finished file then goes to the cover screen, and onActivityResult
 * forwards that screen's result.
 */
package com.tordenix.ppym.media.vclip;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.esay.ffmtool.FfmpegTool;
import com.tordenix.ppym.btl.base.BaseActivity;
import com.tordenix.ppym.media.databinding.ActivityVideoClipBinding;
import com.tordenix.ppym.media.vcompressor.VideoCompress;
import com.tordenix.ppym.services.routeapi.media.MediaRouterApi;
import com.tordenix.ppym.services.serviceapi.ContextService;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements OnCoverExtractedListener so the frame extraction thread can hand back a cover path,
 * which is later passed to the cover screen.
 */
@Service(path = "/media/videoClip")
public class VideoClipActivity extends BaseActivity<ActivityVideoClipBinding> implements ExtractFrameWorkThread.OnCoverExtractedListener, IService {
    private static final String TAG = VideoClipActivity.class.getSimpleName();

    /**
     * Request code for the cover screen; onActivityResult only builds a result for an OK result
     * carrying this code.
     */
    private static final int REQUEST_CHANGE_COVER = 2;
    // 视频裁剪最大时间
    private static final long MAX_CUT_DURATION = 15 * 1000L;
    // 视频裁剪最小时间
    private static final long MIN_CUT_DURATION = 3000L;// 3s
    // 总获取截取数量
    private static final int MAX_COUNT_RANGE = 10;
    //视频大小超过此值进行压缩
    private static final int COMPRESS_THRESHOLD = 30 * 1024 * 1024 / 10;

    private RangeSeekBar seekBar;
    VideoView videoView;
    private VideoEditAdapter videoEditAdapter;
    private ExtractFrameWorkThread extractFrameWorkThread;
    private ExtractVideoInfoUtil extractVideoInfoUtil;
    /**
     * Milliseconds of video per pixel of the thumbnail strip, set in initEditVideo.
     */
    private float averageMsPx;//每px所占用的ms毫秒
    /**
     * Inverse of averageMsPx, used to turn millisecond positions back into pixel offsets.
     */
    private float averagePxMs;//每毫秒所占的px
    private String originalVideoPath;
    private String clippedVideoPath;
    private String coverPath;
    private String compressedVideoPath;
    /**
     * Absolute end of the selection in milliseconds of the source video, equal to the seek bar's
     * max value plus scrollPos; playback loops back once it is reached.
     */
    private long rightProgress;
    /**
     * Absolute start of the selection, equal to the seek bar's min value plus scrollPos; every
     * loop, resume and clip starts here.
     */
    private long leftProgress;
    /**
     * Length of the source in milliseconds, compared directly against the millisecond constants.
     */
    private long duration;

    /**
     * Screen width minus leftMargin on each side; when the video is longer than MAX_CUT_DURATION,
     * this width stands for 15 seconds.
     */
    private int maxCutAreaWidth;
    private int leftMargin;
    /**
     * Read by the seek-complete listener: when false, a finished seek restarts playback; while
     * true, seeks only preview a frame.
     */
    private boolean isSeeking;
    private String extractedFrameDir;
    private FfmpegTool ffmpegTool;
    /**
     * Last scroll offset that moved past the touch slop; it is not updated for smaller moves, so
     * slow drags add up until they pass the slop.
     */
    private int lastScrollX;
    private int scaledTouchSlop;
    private boolean isOverScaledTouchSlop;
    /**
     * Millisecond offset of the visible window's start into the video, derived from the strip's
     * scroll; it is added to the seek bar values to get absolute times.
     */
    private long scrollPos = 0;


    /**
     * Runs clipping jobs off the main thread.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(3);
    /**
     * Receives the thumbnail frames posted by the extraction thread.
     */
    private final MainHandler videoFrameHandler = new MainHandler(this);
    private ValueAnimator animator;

    /**
     * Fixed in initData from the position icon's initial visibility; when false, the icon is never
     * animated.
     */
    private boolean enableVideoProgressAnimation;


    @Override
    protected Class<ActivityVideoClipBinding> viewBindingClass() {
        return ActivityVideoClipBinding.class;
    }

    @Override
    protected int defaultStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void setupView(ActivityVideoClipBinding mBinding) {
        initData();
        initView();
        initEditVideo();
        initPlay();
        mBinding.tvClip.setOnClickListener(v -> clipVideo());
        mBinding.tvCancel.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onCoverExtracted(String coverPath) {
        this.coverPath = coverPath;
    }

    /**
     * Holds the activity weakly so queued frame messages do not keep a finished activity
     * reachable. Messages other than MSG_SAVE_SUCCESS are ignored, as are frames that arrive
     * before the adapter exists.
     */
    private static class MainHandler extends Handler {
        private final WeakReference<VideoClipActivity> mActivity;

        MainHandler(VideoClipActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final VideoClipActivity activity = mActivity.get();
            if (activity != null) {
                if (msg.what == ExtractFrameWorkThread.MSG_SAVE_SUCCESS && activity.videoEditAdapter != null) {
                    VideoEditInfo info = (VideoEditInfo) msg.obj;
                    activity.videoEditAdapter.addItemVideoInfo(info);
                }
            }
        }
    }


    //获取recyclerView的横向滑动距离
    private int getScrollXDistance() {
        // Derives the scroll offset from the first visible thumbnail, assuming every item has the
        // same width: index times width minus its left edge. An unscrolled strip whose first item
        // sits at leftMargin therefore yields -leftMargin.
        LinearLayoutManager layoutManager = (LinearLayoutManager) viewBinding.recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(position);
        int itemWidth = firstVisibleChildView.getWidth();
        return (position) * itemWidth - firstVisibleChildView.getLeft();
    }


    public void initData() {
        originalVideoPath = routerViewService.getRouterString("videoPath");
        Log.d("VideoClip", "video path :" + originalVideoPath);
        if (!TextUtils.isEmpty(originalVideoPath) && originalVideoPath.startsWith("content://")) {
            originalVideoPath = FileUtils.getRealPathFromUri(this, Uri.parse(originalVideoPath));
        }
        // A null path is mapped to an empty one so that the existence check fails instead of
        // throwing; finishing here makes the later init methods return early through their
        // isFinishing checks.
        if (!new File(originalVideoPath == null ? "" : originalVideoPath).exists()) {
            ToastUtil.show(this, "视频文件不存在");
            finish();
            return;
        }
        leftMargin = UIUtil.dp2px(35f);
        // For example, a 1080 px screen with 35dp equal to 92 px gives 896 px.
        maxCutAreaWidth = UIUtil.getScreenWidth() - 2 * leftMargin;
        extractVideoInfoUtil = new ExtractVideoInfoUtil(originalVideoPath);
        duration = Long.parseLong(extractVideoInfoUtil.getVideoLength());
        scaledTouchSlop = ViewConfiguration.get(this).getScaledTouchSlop();

        enableVideoProgressAnimation = viewBinding.positionIcon.getVisibility() == View.VISIBLE;
    }

    private void initView() {
        // Needed because initData may already have called finish.
        if (isFinishing() || isDestroyed()) return;
        videoView = new VideoView(Spa.getService(ContextService.class).getApplicationContext());
        viewBinding.flVideoContainer.addView(videoView);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
        layoutParams.leftMargin = leftMargin;
        layoutParams.rightMargin = leftMargin;
        videoView.setLayoutParams(layoutParams);
        videoView.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "VideoView play onError what :" + what + "-- extra:" + extra);
            return true;
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each thumbnail is one tenth of the cut area wide, so ten frames exactly fill it.
        videoEditAdapter = new VideoEditAdapter(this, maxCutAreaWidth / MAX_COUNT_RANGE);
        viewBinding.recyclerView.setAdapter(videoEditAdapter);
        viewBinding.recyclerView.addOnScrollListener(mOnScrollListener);
    }

    private final RangeSeekBar.OnRangeSeekBarChangeListener mOnRangeSeekBarChangeListener = new RangeSeekBar.OnRangeSeekBarChangeListener() {

        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin, RangeSeekBar.Thumb pressedThumb) {
            Log.d(TAG, "-----minValue----->>>>>>" + minValue);
            Log.d(TAG, "-----maxValue----->>>>>>" + maxValue);
            // The seek bar reports values relative to the visible window; adding scrollPos
            // converts them to positions in the whole video.
            leftProgress = minValue + scrollPos;
            rightProgress = maxValue + scrollPos;
            Log.d(TAG, "-----leftProgress----->>>>>>" + leftProgress);
            Log.d(TAG, "-----rightProgress----->>>>>>" + rightProgress);
            switch (action) {
                // Pressing a thumb stops playback, the position poller and the sweep.
                case MotionEvent.ACTION_DOWN:
                    isSeeking = false;
                    videoPause();
                    break;
                // Dragging previews the frame under the moved thumb; isSeeking stops each
                // completed seek from resuming playback.
                case MotionEvent.ACTION_MOVE:
                    isSeeking = true;
                    videoView.seekTo((int) (pressedThumb == RangeSeekBar.Thumb.MIN ? leftProgress : rightProgress));
                    break;
                // Releasing clears the flag and seeks to the new start, and that seek's completion
                // resumes looping playback.
                case MotionEvent.ACTION_UP:
                    isSeeking = false;
                    videoView.seekTo((int) leftProgress);
                    break;
                default:
                    break;
            }
        }
    };

    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            Log.d(TAG, "-------newState:>>>>>" + newState);
            // An idle strip clears isSeeking, so the next completed seek resumes playback.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isSeeking = false;
            } else {
                isSeeking = true;
                if (isOverScaledTouchSlop && videoView != null && videoView.isPlaying()) {
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            isSeeking = false;
            // Moves smaller than the touch slop, measured against lastScrollX, are ignored without
            // updating it.
            int scrollX = getScrollXDistance();
            //达不到滑动的距离
            if (Math.abs(lastScrollX - scrollX) < scaledTouchSlop) {
                isOverScaledTouchSlop = false;
                return;
            }
            isOverScaledTouchSlop = true;
            Log.d(TAG, "-------scrollX:>>>>>" + scrollX);
            //初始状态,why ? 因为默认的时候有35dp的填充，移动的时候X坐标没有移动，但是已经开始滑动了
            if (scrollX == -leftMargin) {
                // At the initial offset of -leftMargin, the visible window starts at 0 ms.
                scrollPos = 0;
            } else {
                if (videoView != null && videoView.isPlaying()) {
                    videoPause();
                }
                isSeeking = true;
                // Pixels scrolled past the initial offset times milliseconds per pixel. For
                // example, 100 px at 15 ms/px gives scrollPos 1500, and a bar set to 0 to 15000
                // becomes the selection 1500 to 16500.
                scrollPos = (long) (averageMsPx * (leftMargin + scrollX));
                Log.d(TAG, "-------scrollPos:>>>>>" + scrollPos);
                leftProgress = seekBar.getSelectedMinValue() + scrollPos;
                rightProgress = seekBar.getSelectedMaxValue() + scrollPos;
                Log.d(TAG, "-------leftProgress:>>>>>" + leftProgress);
                videoView.seekTo((int) leftProgress);
            }
            lastScrollX = scrollX;
        }
    };


    private void initEditVideo() {
        if (isFinishing() || isDestroyed()) return;
        // Videos longer than MAX_CUT_DURATION get a strip wider than the cut area so that it can
        // scroll.
        boolean isOverDuration = duration > MAX_CUT_DURATION;
        int rangeWidth;
        int extractCounts;
        if (isOverDuration) {//大于裁剪最大时长 15 seconds
            // For example, a 30 s video gives 30000/15000*10 = 20 frames, and with a 1000 px area
            // rangeWidth = 100*20 = 2000 px. Shorter videos use ten frames spread exactly across
            // the area.
            extractCounts = (int) (duration * 1.0f / MAX_CUT_DURATION * MAX_COUNT_RANGE);
            rangeWidth = maxCutAreaWidth / MAX_COUNT_RANGE * extractCounts;
        } else {//小于 15 seconds
            extractCounts = MAX_COUNT_RANGE;
            rangeWidth = maxCutAreaWidth;
        }
        viewBinding.recyclerView.addItemDecoration(new EditSpacingItemDecoration(leftMargin, extractCounts));
        if (isOverDuration) {
            // The bar's range is capped at 15 s for long videos and covers the whole duration
            // otherwise; it starts fully selected, and the minimum cut is 3 s.
            seekBar = new RangeSeekBar(this, 0L, MAX_CUT_DURATION);
            seekBar.setSelectedMinValue(0L);
            seekBar.setSelectedMaxValue(MAX_CUT_DURATION);
        } else {
            seekBar = new RangeSeekBar(this, 0L, duration);
            seekBar.setSelectedMinValue(0L);
            seekBar.setSelectedMaxValue(duration);
        }
        seekBar.setMin_cut_time(MIN_CUT_DURATION);//设置最小裁剪时间
        seekBar.setNotifyWhileDragging(true);//如果为true，将在拖动时通知侦听器。默认为false
        seekBar.setOnRangeSeekBarChangeListener(mOnRangeSeekBarChangeListener);
        viewBinding.seekBarContainer.addView(seekBar);


        // In the 30 s example this is 30000/2000 = 15 ms per pixel; a video of 15 s or less maps
        // its whole duration onto maxCutAreaWidth.
        averageMsPx = duration * 1.0f / rangeWidth * 1.0f;

        Log.d(TAG, "-------rangeWidth--->>>>" + rangeWidth);
        Log.d(TAG, "-------localMedia.getDuration()--->>>>" + duration);
        Log.d(TAG, "-------averageMsPx--->>>>" + averageMsPx);
        extractedFrameDir = FileUtils.getSaveEditThumbnailDir(this);
        int extractVideoEditWidth = maxCutAreaWidth / MAX_COUNT_RANGE;
        int extractVideoEditHeight = UIUtil.dp2px(55f);
        // Extraction runs on its own thread from 0 to duration and makes extractCounts tile-sized
        // frames. Each saved frame arrives at videoFrameHandler, and the cover arrives through
        // onCoverExtracted.
        extractFrameWorkThread = new ExtractFrameWorkThread(extractVideoEditWidth, extractVideoEditHeight, videoFrameHandler, originalVideoPath, extractedFrameDir, FileUtils.getVideoCoverDir(this), 0, duration, extractCounts);
        extractFrameWorkThread.setOnCoverExtractedListener(this);
        extractFrameWorkThread.start();
        //init
        leftProgress = 0;
        // Matches the seek bar's initial selection, with scrollPos still 0.
        if (isOverDuration) {
            rightProgress = MAX_CUT_DURATION;
        } else {
            rightProgress = duration;
        }
        averagePxMs = (1.0f / averageMsPx);
    }


    private void initPlay() {
        if (isFinishing() || isDestroyed()) return;
        // The seek-complete listener is attached once the player is prepared. After that, every
        // finished seek restarts playback unless isSeeking is set, which is how loops, thumb
        // releases and onResume resume playing.
        videoView.setVideoPath(originalVideoPath);
        videoView.setOnPreparedListener(mp -> mp.setOnSeekCompleteListener(mp1 -> {
            Log.d(TAG, "------onSeekComplete isSeeking-----" + isSeeking);
            if (!isSeeking) {
                videoStart();
            }
        }));
        // VideoView holds a start request made before preparation and plays once the player is
        // prepared.
        videoStart();
    }

    private void videoStart() {
        if (isFinishing() || isDestroyed() || videoView == null) return;
        videoView.start();
        // Removing before posting keeps a single polling loop even when videoStart runs
        // repeatedly.
        videoProgressHandler.removeCallbacks(videoProgressRunnable);
        videoProgressHandler.post(videoProgressRunnable);
        if (enableVideoProgressAnimation) {
            startPlayAnim();
        }
    }

    private Handler videoProgressHandler = new Handler();

    private Runnable videoProgressRunnable = new Runnable() {
        @Override
        public void run() {
            videoProgressUpdate();
            // Polling once a second means looping back can overshoot rightProgress by up to about
            // a second.
            videoProgressHandler.postDelayed(videoProgressRunnable, 1000);
        }
    };

    private void startPlayAnim() {
        viewBinding.positionIcon.clearAnimation();
        // Cancels a running sweep so that two animators never write the same layout params.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        anim();
    }

    private void videoPause() {
        if (isFinishing() || isDestroyed() || videoView == null) return;
        // Reset so that the next seek resumes playback, unless the caller sets isSeeking again
        // afterwards, as onScrolled does.
        isSeeking = false;
        if (videoView.isPlaying()) {
            videoView.pause();
        }

        // Stops the polling loop; only videoStart restarts it.
        videoProgressHandler.removeCallbacks(videoProgressRunnable);

        if (enableVideoProgressAnimation) {
            if (viewBinding.positionIcon.getVisibility() == View.VISIBLE) {
                viewBinding.positionIcon.setVisibility(View.GONE);
            }
            viewBinding.positionIcon.clearAnimation();
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
        }

    }

    private void anim() {
        Log.d(TAG, "--anim--onProgressUpdate---->>>>>>>" + videoView.getCurrentPosition());
        if (viewBinding.positionIcon.getVisibility() == View.GONE) {
            viewBinding.positionIcon.setVisibility(View.VISIBLE);
        }
        // Converts window-relative positions into pixels. For example, left 1500, right 16500 and
        // scrollPos 1500 at 1/15 px per ms sweep from leftMargin to leftMargin+1000 over 15000 ms,
        // the same time playback takes. The duration reduces to rightProgress minus leftProgress.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewBinding.positionIcon.getLayoutParams();
        //leftMargin =35dp,需要X轴偏移，不是从0开始
        int start = (int) (leftMargin + (leftProgress - scrollPos) * averagePxMs);
        int end = (int) (leftMargin + (rightProgress - scrollPos) * averagePxMs);
        animator = ValueAnimator.ofInt(start, end).setDuration(rightProgress - scrollPos - (leftProgress - scrollPos));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.leftMargin = (int) animation.getAnimatedValue();
                viewBinding.positionIcon.setLayoutParams(params);
            }
        });
        animator.start();
    }

    private void videoProgressUpdate() {
        long cp = videoView.getCurrentPosition();

        Log.d(TAG, "----onProgressUpdate-cp---->>>>>>>" + cp);
        // Jumping back to the start lets the seek's completion restart playback, and the sweep
        // restarts here too.
        if (cp >= rightProgress) {
            videoView.seekTo((int) leftProgress);
            if (enableVideoProgressAnimation) {
                startPlayAnim();
            }
        }
    }


    public void clipVideo() {
        // If this directory does not exist, the method stops with a toast before any dialog is
        // shown.
        String clippedVideoDir = FileUtils.getClippedVideoDir(this);
        if (!new File(clippedVideoDir).exists()) {
            ToastUtil.show(this, "视频裁剪目录创建失败");
            return;
        }
        Log.i(TAG, "ready to clipVideo");
        tipsViewService.showProgressDialog();
        videoPause();
        // Created lazily, once, and released in onDestroy.
        if (ffmpegTool == null) {
            ffmpegTool = FfmpegTool.getInstance(this);
        }
        executorService.execute(() -> {
                    // The output is named by the current epoch second. Start and length are passed
                    // as whole seconds, truncated: a selection of 1500 to 16500 ms becomes start 1
                    // and length 15.
                    String dstVideoPath = clippedVideoDir + File.separator + (System.currentTimeMillis() / 1000) + ".mp4";
                    ffmpegTool.clipVideo(originalVideoPath, dstVideoPath, (int) (leftProgress / 1000L),
                            (int) ((rightProgress - leftProgress) / 1000L), 2, ((what, msg, destPath, success, requestId) -> {
                                // The dialog is hidden on both outcomes.
                                tipsViewService.hideProgressDialog();
                                Log.i(TAG, "clipResult:" + success + "--dest path:" + destPath + "-- " + Thread.currentThread());
                                if (success) {
                                    // Clips larger than 30*1024*1024/10 = 3,145,728 bytes are
                                    // compressed first; smaller ones go straight to the cover
                                    // screen with the cover path from the frame thread.
                                    clippedVideoPath = destPath;
                                    //视频压缩
                                    if (new File(destPath).length() > COMPRESS_THRESHOLD) {
                                        compressVideo();
                                    } else {
                                        SpRouter.getService(MediaRouterApi.class).startChangeVideoCover(this, clippedVideoPath, coverPath, REQUEST_CHANGE_COVER);
                                    }
                                } else {
                                    ToastUtil.show(this, "视频裁剪失败");
                                }
                            }));
                }
        );

    }

    private void compressVideo() {
        String compressVideoPath = FileUtils.getCompressedVideoDir(this);
        if (!new File(compressVideoPath).exists()) {
            ToastUtil.show(this, "视频压缩目录创建失败");
            return;
        }
        Log.i(TAG, "ready to compressVideo");
        tipsViewService.showProgressDialog();
        String dstVideoPath = compressVideoPath + File.separator + (System.currentTimeMillis() / 1000) + ".mp4";
        // Recorded before compression starts, and onActivityResult returns this path in preference
        // to the clip.
        compressedVideoPath = dstVideoPath;
        VideoCompress.compressVideoLow(clippedVideoPath, dstVideoPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                tipsViewService.hideProgressDialog();
                SpRouter.getService(MediaRouterApi.class).startChangeVideoCover(VideoClipActivity.this, compressedVideoPath, coverPath, REQUEST_CHANGE_COVER);
                Log.d(TAG, "compress on success :" + compressedVideoPath);
            }

            @Override
            public void onFail() {
                tipsViewService.hideProgressDialog();
                ToastUtil.show(VideoClipActivity.this, "视频较大压缩失败，请重新裁剪", true);
                // On failure the activity closes without setting a result.
                finish();
                Log.d(TAG, "compress on fail ");
            }

            @Override
            public void onProgress(float percent) {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            // Seeking to the selection start lets the seek-complete listener resume playback when
            // the user returns.
            videoView.seekTo((int) leftProgress);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            // Pausing also stops the progress poller and the sweep.
            videoPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases FFmpeg, the animator, the player, the info util and the extraction thread.
        if (ffmpegTool != null) {
            ffmpegTool.relase();
        }
        if (animator != null) {
            animator.cancel();
        }
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.setOnPreparedListener(null);
            videoView.setOnCompletionListener(null);
            videoView = null;
        }
        if (viewBinding.flVideoContainer != null) {
            viewBinding.flVideoContainer.removeAllViews();
        }
        if (extractVideoInfoUtil != null) {
            extractVideoInfoUtil.release();
        }
        viewBinding.recyclerView.removeOnScrollListener(mOnScrollListener);
        if (extractFrameWorkThread != null) {
            extractFrameWorkThread.stopExtract();
        }
        // Drops pending frame messages and progress ticks so that neither touches released views;
        // the extracted thumbnails are then deleted from disk.
        videoFrameHandler.removeCallbacksAndMessages(null);
        videoProgressHandler.removeCallbacksAndMessages(null);
        if (!TextUtils.isEmpty(extractedFrameDir)) {
            FileUtils.deleteFile(new File(extractedFrameDir));
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result under REQUEST_CHANGE_COVER builds a result: the cover path from that
        // screen, plus the compressed path if set, otherwise the clipped path. Any non-OK result
        // also closes this activity.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CHANGE_COVER:
                    Intent intent = new Intent();
                    intent.putExtra("videoCoverPath", data.getStringExtra("videoCoverPath"));
                    if (!TextUtils.isEmpty(compressedVideoPath)) {
                        intent.putExtra("videoPath", compressedVideoPath);
                    } else if (!TextUtils.isEmpty(clippedVideoPath)) {
                        intent.putExtra("videoPath", clippedVideoPath);
                    }
                    Log.d("onResult clip", "cover:" + data.getStringExtra("videoCoverPath") + "--video:" + intent.getStringExtra("videoPath"));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
                default:
                    break;
            }
        } else {
            finish();
        }
    }
}
