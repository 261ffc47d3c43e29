/*
 * Full-screen player: it sizes the surface to fill the screen while keeping the video's aspect
 * ratio. On back or on completion, it returns the position, whether playback was on and whether
 * the video ended as a result for the base screen's onActivityResult.
 */
package com.tordenix.ppym.media.vplay;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.media.R;

import me.jessyan.autosize.internal.CustomAdapt;

@Service(path = "/media/fullScreenVideoPlayer")
public class FullPlayVideoActivity extends AbsPlayVideoActivity implements CustomAdapt, IService {

    private int fixedWidth;
    private int fixedHeight;
    private int maxHeight;
    private int maxWidth;
    private float screenRatio;
    /**
     * This screen's own flag, separate from the base class's private one; it is set on completion
     * and returned as KEY_VIDEO_DONE.
     */
    private boolean playDone;

    @Override
    protected int getLayoutId() {
        return R.layout.play_video_full_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        maxHeight = displayMetrics.heightPixels;
        maxWidth = displayMetrics.widthPixels;
        // Computed after super.onCreate returns; calculate relies on it and on both maximum sizes.
        screenRatio = (float) maxWidth / maxHeight;
    }

    @Override
    protected int getFixedWidth(int width, int height) {
        calculate(width, height);
        return fixedWidth;
    }

    @Override
    protected int getFixedHeight(int width, int height) {
        calculate(width, height);
        return fixedHeight;
    }

    /**
     * Fits the video inside the screen: a 1920x1080 video on a 1080x2340 screen (ratio 1.78 versus
     * 0.46) gets width 1080 and height 1080*1080/1920 = 607.
     */
    private void calculate(int width, int height) {
        float videoRatio = (float) width / height;
        if (videoRatio > screenRatio) {
            fixedWidth = maxWidth;
            fixedHeight = fixedWidth * height / width;
        } else {
            fixedHeight = maxHeight;
            fixedWidth = fixedHeight * width / height;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player directly, even when the base class's flag shows it is not playing.
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Reports whether the player is actually playing at that moment, along with the position
        // and the done flag.
        boolean resume = false;
        if (mMediaPlayer != null) {
            resume = mMediaPlayer.isPlaying();
        }
        Intent intent = new Intent();
        intent.putExtra("media.seek", mProgress);
        intent.putExtra(KEY_VIDEO_RESUME, resume);
        intent.putExtra(KEY_VIDEO_DONE, playDone);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public float getSizeInDp() {
        return 360;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        playDone = true;
        onBackPressed();
    }
}
