/*
 * Base video-player screen: it reads a URL and a start position from the launching intent, then
 * prepares a MediaPlayer on a worker thread once the Wi-Fi warning is passed, and attaches it to a
 * SurfaceView on the UI thread. A Handler polls the play position every 200 ms to drive the seek
 * bar, time labels and buffering spinner, and hides the controls 3000 ms after they are shown
 * while playing. The full-screen button hands the position to another screen through
 * startActivityForResult; the returned flags are applied when the surface is next created. The
 * download button fetches the video, and a broadcast receiver adds the finished file to the media
 * store. Subclasses supply the layout and the surface size for a given video size.
 */
package com.tordenix.ppym.media.vplay;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.btl.base.NetworkTypeBroadcastReceiver;
import com.tordenix.ppym.media.DownloadHelper;
import com.tordenix.ppym.media.R;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.utils.permission.PermissionHelper;
import com.tordenix.ppym.utils.permission.PermissionListener;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.io.File;

public abstract class AbsPlayVideoActivity extends AppCompatActivity
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, Handler.Callback,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnSeekCompleteListener, NetworkTypeBroadcastReceiver.WifiStatusListener {

    private static final String TAG = "AbsPlayVideoActivity";

    /**
     * Layout passed to setContentView at the start of onCreate; it must contain every view id
     * looked up there.
     */
    protected abstract int getLayoutId();

    /**
     * Receives the video's pixel width and height and returns the surface buffer width; always
     * called together with getFixedHeight when the player is prepared or resumed.
     */
    protected abstract int getFixedWidth(int width, int height);

    protected abstract int getFixedHeight(int width, int height);

    /**
     * Result extras sent back by the full-screen screen and read in onActivityResult.
     */
    public static final String KEY_VIDEO_RESUME = "media.resume";
    public static final String KEY_VIDEO_DONE = "media.done";
    /**
     * Request code for the full-screen screen; onActivityResult checks for the same value, 1.
     */
    private static final int REQUEST_CODE = 1;
    private static final int WHAT_VIDEO_PROGRESS = 1;
    private static final int WHAT_VIDEO_DISMISS_PLAY = 2;
    private LoggerService logger = Spa.getService(LoggerService.class);
    private WifiStatusManager wifiStatusManager;
    /**
     * Created in onCreate with this activity as callback, so progress and dismiss messages run in
     * handleMessage on the main thread.
     */
    private Handler mHandler;
    private View backView;
    private View downloadView;
    private ImageView playView;
    protected SurfaceView mSurfaceView;
    private TextView timeView;
    private TextView totalTimeView;
    private SeekBar seekView;
    private View fullView;
    private ProgressBar waitView;
    private View layout1;
    private View layout2;
    private View frameView;
    /**
     * 视频播放URL
     */
    private String mUrl;
    /**
     * Null until the UI-thread runnable in play assigns it; most methods treat null as "no
     * prepared player yet" and return early.
     */
    protected MediaPlayer mMediaPlayer;
    /**
     * 播放时长，缓存百分比
     */
    private int mDuration;
    /**
     * Last percentage (0 to 100) reported by onBufferingUpdate.
     */
    private int mBufferPercent;
    /**
     * 播放进度
     */
    protected int mProgress;
    /**
     * Tracks what the UI believes, not the player's state; it changes only through
     * togglePlayingView.
     */
    private boolean mPlaying;

    private int videoWidth;
    private int videoHeight;
    /**
     * 是否处于onStop之后、onResume之前
     */
    private boolean inBackground;
    /**
     * Set when onPause pauses playback or when the full-screen screen reports it was playing;
     * surfaceCreated consumes it by calling startPlay.
     */
    private boolean pendingResume;
    /**
     * Set from the full-screen result when that video ended; the next surfaceCreated seeks to
     * mProgress without starting playback.
     */
    private boolean playDone;
    /**
     * Id returned by DownloadHelper; the completion receiver only saves the file when the
     * broadcast carries this id.
     */
    private long downloadId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // These screen sizes are only logged here.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int maxHeight = displayMetrics.heightPixels;
        int maxWidth = displayMetrics.widthPixels;

        wifiStatusManager = new WifiStatusManager(this, this);
        wifiStatusManager.onCreate();
        logger.log("maxWidth: " + maxWidth);
        logger.log("maxHeight: " + maxHeight);
        mHandler = new Handler(this);
        backView = findViewById(R.id.media_video_player_back);
        downloadView = findViewById(R.id.media_video_player_download);
        playView = findViewById(R.id.media_video_player_play);
        timeView = findViewById(R.id.media_video_player_time);
        totalTimeView = findViewById(R.id.media_video_player_total_time);
        seekView = findViewById(R.id.media_video_player_progress);
        fullView = findViewById(R.id.media_video_player_full);
        mSurfaceView = findViewById(R.id.media_video_player_surface);
        frameView = findViewById(R.id.media_video_player_play_frame);
        waitView = findViewById(R.id.media_video_player_play_progress);
        layout1 = findViewById(R.id.media_video_player_layout1);
        layout2 = findViewById(R.id.media_video_player_layout2);

        final Intent intent = getIntent();
        if (intent != null) {
            // Uses the same extra keys that the full-screen launch and its result use, so position
            // and URL carry across both screens.
            mUrl = intent.getStringExtra("media.url");
            mProgress = intent.getIntExtra("media.seek", 0);
        }

        backView.setOnClickListener(this);
        // Only URLs starting with "http" show the download button, so local paths and empty URLs
        // get none.
        if (!TextUtils.isEmpty(mUrl) && mUrl.startsWith("http")) {
            downloadView.setVisibility(View.VISIBLE);
            downloadView.setOnClickListener(this);
        } else {
            downloadView.setVisibility(View.GONE);
        }

        playView.setOnClickListener(this);
        seekView.setOnSeekBarChangeListener(this);
        fullView.setOnClickListener(this);
        frameView.setOnClickListener(this);
        // With no player yet, this shows 0 for both position and length.
        updateProgress();
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Listens for every DownloadManager completion; it is unregistered in onDestroy.
        registerReceiver(downloadCompleteReceiver, filter);

        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                logger.log(AbsPlayVideoActivity.this);
                // When returning from a finished full-screen run, seekToPosition reads mProgress
                // before it is cleared, so the order of these lines matters.
                if (playDone) {
                    if (mMediaPlayer != null) {
                        mMediaPlayer.setDisplay(holder);
                    }
                    seekToPosition();
                    playDone = false;
                    mProgress = 0;
                } else if (pendingResume) {
                    startPlay();
                    pendingResume = false;
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                logger.log(AbsPlayVideoActivity.this);
            }
        });
        if (mProgress == mDuration) {
            mProgress = 0;
        }
        // With no player, startPlay shows the wait spinner and prepares the player in the
        // background after the Wi-Fi warning.
        startPlay();
    }

    /**
     * Flips mPlaying without checking it, so callers only call this when playback is on (they
     * check mPlaying or isPlaying first).
     */
    private void pausePlay() {
        logger.log(this);
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.pause();
        cancelProgressMessage();
        togglePlayingView();
    }

    private void resumePlay() {
        logger.log(this);
        // After the warning is continued, the display is attached again because the surface may
        // have been recreated. The player then seeks to mProgress, the surface is resized,
        // playback restarts and polling resumes.
        wifiStatusManager.showWifiWarning(new WifiStatusManager.WifiProcessListener() {
            @Override
            public void onContinue() {
                if (mMediaPlayer == null) {
                    return;
                }
                mDuration = mMediaPlayer.getDuration();
                mMediaPlayer.setDisplay(mSurfaceView.getHolder());
                seekToPosition();
                int videoWidth = mMediaPlayer.getVideoWidth();
                int videoHeight = mMediaPlayer.getVideoHeight();
                mSurfaceView.getHolder().setFixedSize(getFixedWidth(videoWidth, videoHeight), getFixedHeight(videoWidth, videoHeight));
                mMediaPlayer.start();
                togglePlayingView();
                sendProgressMessage();
            }
        });
    }

    /**
     * Runs on the worker thread started by startPlay; MediaPlayer.create prepares synchronously
     * and returns null on failure, so UI work is posted with runOnUiThread.
     */
    private void play(final String mPath) {
        logger.d("VideoPlayer", "play");
        if (TextUtils.isEmpty(mPath)) {
            return;
        }
        // The player is built from the mUrl field; the argument is only used for the empty check
        // and the log.
        final MediaPlayer player = MediaPlayer.create(this, Uri.parse(mUrl));
        if (player == null) {
            Log.e("VideoPlayer", "无效视频地址:" + mPath);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    waitView.setVisibility(View.GONE);
                    ToastUtil.show(AbsPlayVideoActivity.this, "无效视频");
                }
            });
            return;
        }
        player.setOnBufferingUpdateListener(AbsPlayVideoActivity.this);
        player.setOnCompletionListener(AbsPlayVideoActivity.this);
        player.setOnErrorListener(AbsPlayVideoActivity.this);
        player.setOnSeekCompleteListener(AbsPlayVideoActivity.this);

        // Takes mPlaying's value at the time the player is created.
        player.setScreenOnWhilePlaying(mPlaying);
        // Setting a wake mode requires the WAKE_LOCK permission.
        player.setWakeMode(AbsPlayVideoActivity.this, PowerManager.FULL_WAKE_LOCK);
        // Called directly rather than registered on the player, because create has already
        // prepared it.
        final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The runnable assigns mMediaPlayer before calling this, so a player prepared
                // after the activity was destroyed is stopped and released here.
                if (isDestroyed()) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    return;
                }
                SurfaceHolder holder = mSurfaceView.getHolder();
                // Without a valid surface it returns without starting; the player stays assigned
                // and a later startPlay resumes it.
                if (holder.getSurface() == null || !holder.getSurface().isValid()) {
                    Log.e("PlayVideoActivity", "surface is null or invalid: " + (holder.getSurface() == null));
                    return;
                }
                mDuration = mp.getDuration();
                int videoWidth = mp.getVideoWidth();
                int videoHeight = mp.getVideoHeight();
                logger.log("video width: " + videoWidth + ", video height: " + videoHeight);
                mSurfaceView.setFocusableInTouchMode(true);
                mSurfaceView.setFocusable(true);

                mSurfaceView.getHolder().setFixedSize(getFixedWidth(videoWidth, videoHeight), getFixedHeight(videoWidth, videoHeight));
                logger.log("show width: " + getFixedWidth(videoWidth, videoHeight) + ", show height: " + getFixedHeight(videoWidth, videoHeight));
                mMediaPlayer.setDisplay(mSurfaceView.getHolder());
                sendProgressMessage();
                mMediaPlayer.start();
                // Seeks only for a non-zero start, e.g. a media.seek of 15000 jumps to 15 s right
                // after start.
                if (mProgress > 0) {
                    seekToPosition();
                }
                togglePlayingView();
            }
        };
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Assigning on the UI thread means that if two prepares race, the first one kept
                // wins and any later player is released.
                if (mMediaPlayer != null) {
                    player.release();
                    return;
                }
                mMediaPlayer = player;
                preparedListener.onPrepared(player);
            }
        });
    }

    private void seekToPosition() {
        if (mMediaPlayer == null) {
            return;
        }
        int version = Build.VERSION.SDK_INT;
        // API 26 and above take a seek mode, passed as two flags OR'ed together; older versions
        // use the plain seekTo.
        if (version >= 26) {
            mMediaPlayer.seekTo(mProgress, MediaPlayer.SEEK_NEXT_SYNC | MediaPlayer.SEEK_CLOSEST_SYNC);
        } else {
            mMediaPlayer.seekTo(mProgress);
        }
    }

    private void processError(Throwable e) {
        ToastUtil.show(this, e.getMessage());
        e.printStackTrace();
    }

    /**
     * Does not query the player, so each real start, pause or completion must call it exactly once
     * to keep mPlaying in step.
     */
    private void togglePlayingView() {
        if (mPlaying) {
            mPlaying = false;
        } else {
            mPlaying = true;
        }
        showPlayingView();
    }

    /**
     * Shows all controls; while playing it queues a hide after SHOW_PLAY_DELAY, and earlier queued
     * hides are not removed, so each frame tap adds one more.
     */
    private void showPlayingView() {
        if (mPlaying) {
            playView.setImageResource(R.drawable.media_video_player_pause);
        } else {
            playView.setImageResource(R.drawable.media_video_player_play);
        }
        playView.setVisibility(View.VISIBLE);
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.VISIBLE);
        if (mPlaying) {
            sendDismissPlayMessage();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Only marks pendingResume when something was playing, so a paused video stays paused when
        // the surface returns.
        if (mPlaying) {
            pausePlay();
            pendingResume = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        inBackground = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wifiStatusManager.onDestroy();
        logger.d("VideoPlayer", "onDestroy");
        // Stops and releases the player, cancels polling and unregisters the download receiver.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        cancelProgressMessage();
        unregisterReceiver(downloadCompleteReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logger.d("VideoPlayer", "onActivityResult");
        // Results are ignored unless they are RESULT_OK and a player exists.
        if (resultCode != RESULT_OK || mMediaPlayer == null) {
            return;
        }
        if (1 == requestCode) {
            if (data != null) {
                // Stored only; surfaceCreated applies them when this screen's surface comes back.
                mProgress = data.getIntExtra("media.seek", 0);
                pendingResume = data.getBooleanExtra(KEY_VIDEO_RESUME, false);
                playDone = data.getBooleanExtra(KEY_VIDEO_DONE, false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backView) {
            onBackPressed();
        } else if (v == downloadView) {
            onDownloadClick();
        } else if (v == playView) {
            // Acts as a toggle: startPlay pauses a playing player and otherwise starts or resumes
            // it.
            startPlay();
        } else if (v == fullView) {
            // Paused first so that both screens never play at once; the position and URL let full
            // screen continue from the same point.
            if (mPlaying) {
                pausePlay();
            }
            Intent intent = new Intent();
            intent.setClass(this, FullPlayVideoActivity.class);
            intent.putExtra("media.seek", mProgress);
            intent.putExtra("media.url", mUrl);
            startActivityForResult(intent, REQUEST_CODE);
        } else if (v == frameView) {
            showPlayingView();
        }
    }

    private void onDownloadClick() {
        wifiStatusManager.showDownloadWarning(new WifiStatusManager.WifiProcessListener() {
            @Override
            public void onContinue() {
                PermissionHelper.requestPermissions(AbsPlayVideoActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
                    @Override
                    public void onPassed() {
                        // Runs only after the download warning is continued and the storage
                        // permission is granted.
                        downloadId = DownloadHelper.downloadMp4(mUrl);
                    }
                });
            }
        });
    }

    /**
     * Handles three cases: pause when playing, prepare a new player when none exists, or resume a
     * paused one.
     */
    private void startPlay() {
        logger.log(this);
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            pausePlay();
        } else {
            if (mMediaPlayer == null) {
                waitView.setVisibility(View.VISIBLE);
                wifiStatusManager.showWifiWarning(new WifiStatusManager.WifiProcessListener() {
                    @Override
                    public void onContinue() {
                        logger.d("VideoPlayer", "startPlay onContinue");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                play(mUrl);
                            }
                        }).start();
                    }
                });
            } else {
                // The display is set here and again inside resumePlay after its warning.
                mMediaPlayer.setDisplay(mSurfaceView.getHolder());
                resumePlay();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek; setProgress calls from updateProgress arrive with fromUser false
        // and do not seek the player.
        if (fromUser && mMediaPlayer != null) {
            this.mProgress = progress;
            seekToPosition();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        inBackground = true;
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        return getApplication().getSharedPreferences(name, mode);
    }

    private void sendDismissPlayMessage() {
        Message message = mHandler.obtainMessage(WHAT_VIDEO_DISMISS_PLAY);
        mHandler.sendMessageDelayed(message, SHOW_PLAY_DELAY);

    }

    /**
     * Removes any pending poll first, so at most one progress message is queued at a time.
     */
    private void sendProgressMessage() {
        cancelProgressMessage();
        Message message = mHandler.obtainMessage(WHAT_VIDEO_PROGRESS);
        mHandler.sendMessageDelayed(message, 200);
    }

    private void cancelProgressMessage() {
        mHandler.removeMessages(WHAT_VIDEO_PROGRESS);
    }

    private static final int SHOW_PLAY_DELAY = 3000;

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Reads the position, refreshes the UI and schedules the next poll, which forms a loop
        // that stops when the player is null or the poll is cancelled.
        if (msg.what == WHAT_VIDEO_PROGRESS) {
            if (mMediaPlayer != null) {
                mProgress = mMediaPlayer.getCurrentPosition();
                updateProgress();
                sendProgressMessage();
            }
            return true;
        } else if (msg.what == WHAT_VIDEO_DISMISS_PLAY) {
            // The hide only applies if playback is still on when the delay ends.
            if (mPlaying) {
                playView.setVisibility(View.GONE);
                layout1.setVisibility(View.INVISIBLE);
                layout2.setVisibility(View.INVISIBLE);
            }
            return true;
        }
        return false;
    }

    private void updateProgress() {
        seekView.setProgress(mProgress);
        seekView.setMax(mDuration);
        timeView.setText(Util.int2Time(mProgress));
        totalTimeView.setText(Util.int2Time(mDuration));

        // The buffered percentage is converted to milliseconds on the seek bar scale, e.g. 40% of
        // 60000 ms gives 24000.
        int secondaryProgress = (mBufferPercent * mDuration) / 100;
        seekView.setSecondaryProgress(secondaryProgress);

        // The spinner shows while playing once the buffered point is not ahead of the current
        // position.
        if (mPlaying && secondaryProgress <= mProgress) {
            waitView.setVisibility(View.VISIBLE);
        } else {
            waitView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        mBufferPercent = percent;
        updateProgress();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        logger.d("VideoPlayer", "onCompletion");
        mProgress = 0;
        togglePlayingView();
        cancelProgressMessage();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        logger.log(what + ", " + extra);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
    }

    /**
     * Queries DownloadManager for the broadcast id and proceeds only when the status is successful
     * and a local path can be read.
     */
    private BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(completeDownloadId);

            Cursor cursor = downloadManager.query(query);
            if (cursor.moveToFirst()) {
                if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) != DownloadManager.STATUS_SUCCESSFUL) {
                    return;
                }
                int filenameIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
                int uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                final String filePath;
                // Below API 24 the path is taken from the local filename column; from 24 on it is
                // parsed from the local URI.
                if (Build.VERSION.SDK_INT < 24) {
                    filePath = cursor.getString(filenameIndex);
                } else {
                    String localUri = cursor.getString(uriIndex);
                    filePath = localUri == null ? null : Uri.parse(localUri).getPath();
                }
                if (filePath == null) {
                    Log.e(TAG, "filePath == null");
                    return;
                }
                // Only the download started from this screen is saved; the media store insert and
                // scan wait for the storage permission.
                if (completeDownloadId == downloadId) {
                    final File file = new File(filePath);
                    final ContentResolver contentResolver = getContentResolver();
                    final ContentValues contentValues = getVideoContentValues(AbsPlayVideoActivity.this, file, System.currentTimeMillis());
                    PermissionHelper.requestPermissions(AbsPlayVideoActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
                        @Override
                        public void onPassed() {
                            contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{filePath}, new String[]{"video/mp4"}, new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                }
                            });
                            ToastUtil.show(AbsPlayVideoActivity.this, String.format("已将视频保存到相册【/拼拼优米/%s】中", file.getName()));
                        }
                    });
                }
            }
        }
    };

    /**
     * Uses the file name as both title and display name and sets the taken, modified and added
     * dates all to timeMillis. The size comes from File.length, which gives 0 for a file that does
     * not exist.
     */
    public static ContentValues getVideoContentValues(
            Context context,
            File file,
            long timeMillis) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
        values.put(MediaStore.Video.Media.DATE_TAKEN, timeMillis);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, timeMillis);
        values.put(MediaStore.Video.Media.DATE_ADDED, timeMillis);
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.SIZE, file.length());
        return values;
    }

    @Override
    public void onWifiConnected() {

    }

    @Override
    public void onWifiDisconnected() {
        // Pauses only when playing; continuing the warning calls startPlay, which resumes the
        // paused player through resumePlay.
        if (mPlaying) {
            pausePlay();
            wifiStatusManager.showWifiWarning(new WifiStatusManager.WifiProcessListener() {
                @Override
                public void onContinue() {
                    startPlay();
                }
            });
        }
    }
}
