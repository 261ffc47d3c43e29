/*
 * Wraps a platform MediaPlayer with its own State field and an optional listener, and renders into
 * the Surface of a TextureView. The expected order is setTextureView and setDataSource, then
 * prepare; when preparation completes, the prepared callback calls start. While the state is
 * PLAYING, a main-looper Handler reports progress every PROGRESS_INTERVAL. reset returns to IDLE
 * for the next source, and release frees the player and the surface, after which setDataSource
 * builds a new player. Player callbacks set COMPLETE or ERROR and record the video size, which
 * applyCrop turns into a TextureView transform.
 */
package com.tordenix.ppyl.commodity.cps.tiktok.videoplay;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * One video player (platform MediaPlayer) rendering into a TextureView. prepare() loads the data
 * source asynchronously and starts playing when it is ready; the state and the listener follow
 * every step.
 */
public class VideoPlayer {

    private static final String TAG = "VideoPlayer";
    /**
     * Milliseconds between progress reports while playing.
     */
    private static final long PROGRESS_INTERVAL = 500;

    /**
     * Tracked here because MediaPlayer exposes no state of its own; start, pause, stop and prepare
     * check it before calling the player, which throws IllegalStateException on calls made in the
     * wrong state.
     */
    public enum State {
        IDLE, PREPARING, PLAYING, PAUSE, STOP, COMPLETE, ERROR
    }

    /**
     * onReset, onPause, onStop and onComplete follow the matching methods and callbacks; an error
     * only changes the state returned by getState.
     */
    public interface OnStateChangeListener {
        void onReset();

        void onRenderingStart();

        void onProgressUpdate(float progress);

        void onPause();

        void onStop();

        void onComplete();
    }

    /**
     * Null after release until setDataSource creates a new player.
     */
    private MediaPlayer mediaPlayer;
    private TextureView textureView;
    /**
     * Made from the TextureView's SurfaceTexture; this class releases it on replacement, on
     * texture destruction and in release.
     */
    private Surface surface;
    private State state = State.IDLE;
    private OnStateChangeListener onStateChangeListener;
    /**
     * Kept together with the video size, so applyCrop can run again when either the size or the
     * view changes.
     */
    private boolean crop;
    private int videoWidth;
    private int videoHeight;
    /**
     * Bound to the main looper, so the progress callbacks run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // The task stops posting itself once the state leaves PLAYING or the player is
            // released. Example: at 15000 ms of a 60000 ms video it reports 0.25.
            if (mediaPlayer != null && state == State.PLAYING) {
                int duration = mediaPlayer.getDuration();
                // Duration is not positive until it is known, so no progress is sent then and
                // there is no division by zero.
                if (duration > 0 && onStateChangeListener != null) {
                    onStateChangeListener.onProgressUpdate(mediaPlayer.getCurrentPosition() / (float) duration);
                }
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public VideoPlayer() {
        mediaPlayer = createMediaPlayer();
    }

    private MediaPlayer createMediaPlayer() {
        MediaPlayer player = new MediaPlayer();
        // Not looping, so the end of the video fires completion and sets COMPLETE, from which
        // start replays.
        player.setLooping(false);
        player.setOnPreparedListener(mp -> {
            // A reset or stop during preparation cancels the start.
            if (state == State.PREPARING) {
                start();
            }
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && onStateChangeListener != null) {
                onStateChangeListener.onRenderingStart();
            }
            // Returns false so the info event is not marked as handled.
            return false;
        });
        player.setOnCompletionListener(mp -> {
            state = State.COMPLETE;
            handler.removeCallbacks(progressTask);
            if (onStateChangeListener != null) {
                onStateChangeListener.onComplete();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "play error what=" + what + " extra=" + extra);
            state = State.ERROR;
            handler.removeCallbacks(progressTask);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
            // The size arrives after preparation; until then applyCrop returns early.
            applyCrop();
        });
        return player;
    }

    /**
     * The video is drawn into this view; its surface is attached as soon as it is available.
     */
    public void setTextureView(TextureView textureView) {
        this.textureView = textureView;
        // A view that already has its texture never calls onSurfaceTextureAvailable, so the
        // surface is attached here.
        if (textureView.isAvailable()) {
            attachSurface(textureView.getSurfaceTexture());
        }
        // Replaces any listener the view had, so a TextureView serves one VideoPlayer at a time.
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                attachSurface(surfaceTexture);
                applyCrop();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                applyCrop();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // The view is moved between pages; keep playing only while it has a surface.
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(null);
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
    }

    private void attachSurface(SurfaceTexture surfaceTexture) {
        // The previous Surface is released so that switching textures does not leak it.
        if (surface != null) {
            surface.release();
        }
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    /**
     * true scales the video to fill the view (centre crop) instead of fitting it inside.
     */
    public void enableCrop(boolean crop) {
        this.crop = crop;
        applyCrop();
    }

    private void applyCrop() {
        // Nothing is done until both the view and the video size are known; it runs again when
        // either one arrives.
        if (textureView == null || videoWidth == 0 || videoHeight == 0) {
            return;
        }
        float viewWidth = textureView.getWidth();
        float viewHeight = textureView.getHeight();
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        // The texture is stretched to the view; undo the stretch, then scale to fit or to fill.
        float scaleX = videoWidth / viewWidth;
        float scaleY = videoHeight / viewHeight;
        // Example: a 1280x720 video in a 1080x1920 view gives scaleX 1.185 and scaleY 0.375.
        // Fitting uses min(0.844, 2.667), giving scales 1.0 and 0.316 (full width, 607 px high).
        // Cropping uses 2.667, giving 3.16 and 1.0 (full height, 3413 px wide).
        float fit = crop ? Math.max(viewWidth / videoWidth, viewHeight / videoHeight)
                : Math.min(viewWidth / videoWidth, viewHeight / videoHeight);
        Matrix matrix = new Matrix();
        // The pivot at the view centre keeps the picture centred: letterboxed when it fits, and
        // trimmed equally on both sides when it is cropped.
        matrix.setScale(scaleX * fit, scaleY * fit, viewWidth / 2, viewHeight / 2);
        textureView.setTransform(matrix);
    }

    public State getState() {
        return state;
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    public void setDataSource(String url) {
        // After release the player is null; a fresh one is made here with all the listeners.
        if (mediaPlayer == null) {
            mediaPlayer = createMediaPlayer();
        }
        // reset() also drops the display, so the surface is attached again for each source.
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        try {
            // MediaPlayer accepts a data source only in its idle state, so this must follow reset
            // or a new player; otherwise it throws IllegalStateException, which is caught below.
            mediaPlayer.setDataSource(url);
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            Log.e(TAG, "setDataSource " + url, e);
            // ERROR makes the next prepare return without preparing; only reset or release clears
            // it.
            state = State.ERROR;
        }
    }

    /**
     * Loads the source set by setDataSource; playback starts when it is ready.
     */
    public void prepare() {
        if (mediaPlayer == null || state == State.ERROR) {
            return;
        }
        try {
            // The state is set before prepareAsync, so the prepared callback, which checks for
            // PREPARING, starts playback.
            state = State.PREPARING;
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            Log.e(TAG, "prepare", e);
            state = State.ERROR;
        }
    }

    /**
     * Starts, resumes after a pause or replays after completion.
     */
    public void start() {
        if (mediaPlayer == null) {
            return;
        }
        // Example: after COMPLETE it replays from the start; from STOP, IDLE or ERROR it does
        // nothing, since the player then needs a data source or preparation first.
        if (state == State.PREPARING || state == State.PAUSE || state == State.COMPLETE || state == State.PLAYING) {
            mediaPlayer.start();
            state = State.PLAYING;
            // Removing before posting keeps a single progress loop when start is called while
            // already playing.
            handler.removeCallbacks(progressTask);
            handler.post(progressTask);
        }
    }

    public void pause() {
        if (mediaPlayer != null && state == State.PLAYING) {
            mediaPlayer.pause();
            state = State.PAUSE;
            handler.removeCallbacks(progressTask);
            if (onStateChangeListener != null) {
                onStateChangeListener.onPause();
            }
        }
    }

    public void stop() {
        if (mediaPlayer == null) {
            return;
        }
        // The player's stop is called only from these states; from IDLE or PREPARING only the
        // state changes, which also keeps the prepared callback from starting playback.
        if (state == State.PLAYING || state == State.PAUSE || state == State.COMPLETE) {
            mediaPlayer.stop();
        }
        state = State.STOP;
        handler.removeCallbacks(progressTask);
        if (onStateChangeListener != null) {
            onStateChangeListener.onStop();
        }
    }

    /**
     * Back to IDLE so a new data source can be set.
     */
    public void reset() {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            // Puts MediaPlayer back in its idle state, ready for setDataSource, which attaches the
            // surface again.
            mediaPlayer.reset();
        }
        state = State.IDLE;
        // Clearing the size makes applyCrop wait for the next video's size.
        videoWidth = 0;
        videoHeight = 0;
        if (onStateChangeListener != null) {
            onStateChangeListener.onReset();
        }
    }

    public void release() {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulled so that later calls do nothing and setDataSource knows to build a new player.
            mediaPlayer = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Unlike reset, this does not call the listener.
        state = State.IDLE;
    }
}
