/*
 * Pulls evenly spaced frames from a video on a worker thread, shrinks them and writes them as JPEG
 * files. Each file path and its time are posted to a handler, so the handler's own thread can fill
 * the thumbnail strip. The first usable frame is also written at full size as a cover and
 * announced through a listener, which is called on this worker thread. A volatile flag set by
 * stopExtract ends the loop and suppresses further messages, and the retriever is released however
 * the run ends.
 */
package com.tordenix.ppym.media.vclip;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Takes thumbnailsCount frames, evenly spaced between startPosition and endPosition (ms), scales
 * them to extractW x extractH and saves them as JPEG files in outPutFileDirPath. Each saved frame is
 * sent to the main handler as message what 0 with a VideoEditInfo. The first frame is also saved at
 * full size in the cover folder and reported to the OnCoverExtractedListener as the default cover.
 */
public class ExtractFrameWorkThread extends Thread {

    private static final String TAG = "ExtractFrameWorkThread";
    public static final int MSG_SAVE_SUCCESS = 0;

    private final int extractW;
    private final int extractH;
    private final Handler mainHandler;
    private final String videoPath;
    private final String outPutFileDirPath;
    private final String coverDirPath;
    private final long startPosition;
    private final long endPosition;
    private final int thumbnailsCount;
    /**
     * Written by stopExtract from another thread and read in the loop, hence volatile.
     */
    private volatile boolean stop;
    /**
     * Read on the worker thread without synchronisation, so set it before start().
     */
    private OnCoverExtractedListener onCoverExtractedListener;

    public ExtractFrameWorkThread(int extractW, int extractH, Handler mainHandler, String videoPath,
                                  String outPutFileDirPath, String coverDirPath, long startPosition,
                                  long endPosition, int thumbnailsCount) {
        this.extractW = extractW;
        this.extractH = extractH;
        this.mainHandler = mainHandler;
        this.videoPath = videoPath;
        this.outPutFileDirPath = outPutFileDirPath;
        this.coverDirPath = coverDirPath;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.thumbnailsCount = thumbnailsCount;
    }

    public void setOnCoverExtractedListener(OnCoverExtractedListener listener) {
        this.onCoverExtractedListener = listener;
    }

    @Override
    public void run() {
        super.run();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // Spacing in ms that puts the first frame at startPosition and the last at
            // endPosition: for example, 0..10000 ms with 11 thumbnails gives 1000. With one
            // thumbnail the interval is 0 and only startPosition is taken. Integer division
            // truncates, so the middle frames can fall slightly early.
            long interval = thumbnailsCount > 1 ? (endPosition - startPosition) / (thumbnailsCount - 1) : 0;
            for (int i = 0; i < thumbnailsCount && !stop; i++) {
                long time = startPosition + interval * i;
                if (i == thumbnailsCount - 1 && thumbnailsCount > 1) {
                    // the very end often has no frame to seek to; the last sync frame before it is used
                    time = Math.max(startPosition, endPosition - 1);
                }
                // getFrameAtTime takes microseconds, hence the *1000. OPTION_CLOSEST_SYNC picks
                // the nearest key frame, so neighbouring thumbnails can show the same picture.
                Bitmap frame = retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                // A missing frame is skipped without a message, so the handler can get fewer than
                // thumbnailsCount items. If frame 0 is missing, no cover is saved at all, because
                // the cover is tied to i == 0.
                if (frame == null) {
                    continue;
                }
                if (i == 0) {
                    saveCover(frame);
                }
                // filter false means nearest-neighbour scaling. createScaledBitmap can return the
                // same object when the size already matches, and recycling frame then would
                // destroy the thumbnail too, hence the identity check.
                Bitmap thumbnail = Bitmap.createScaledBitmap(frame, extractW, extractH, false);
                if (thumbnail != frame) {
                    frame.recycle();
                }
                // The current-millis prefix keeps names apart between runs, and the frame time
                // keeps them apart within one run.
                String path = saveImage(thumbnail, outPutFileDirPath, System.currentTimeMillis() + "_" + time + ".jpg");
                thumbnail.recycle();
                // A failed save or a stop request sends no message; files already written stay on
                // disk.
                if (path == null || stop) {
                    continue;
                }
                VideoEditInfo info = new VideoEditInfo();
                info.path = path;
                info.time = time;
                // obtainMessage sets what to MSG_SAVE_SUCCESS and obj to the info, which the
                // handler reads on its own looper.
                Message msg = mainHandler.obtainMessage(MSG_SAVE_SUCCESS, info);
                mainHandler.sendMessage(msg);
            }
        } catch (Exception e) {
            // Any failure, such as setDataSource rejecting the path, ends the extraction after
            // logging; frames already sent stay valid.
            Log.e(TAG, "extract frames failed: " + videoPath, e);
        } finally {
            try {
                // Released in finally, so the native retriever is freed after a stop or an
                // exception too; errors from release are ignored.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void saveCover(Bitmap frame) {
        // The cover is the full-size frame, compressed before the frame is scaled and recycled by
        // the caller.
        String coverPath = saveImage(frame, coverDirPath, "cover_" + System.currentTimeMillis() + ".jpg");
        // Once stop is set, the cover file may still be written but it is not reported.
        if (coverPath != null && onCoverExtractedListener != null && !stop) {
            onCoverExtractedListener.onCoverExtracted(coverPath);
        }
    }

    private static String saveImage(Bitmap bitmap, String dirPath, String name) {
        File dir = new File(dirPath);
        // When the folder cannot be created, null tells the caller to skip this frame.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 80. The path is returned once the stream closes without exception;
            // the boolean from compress is not looked at.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "save frame failed: " + file, e);
            return null;
        }
    }

    /**
     * Stops after the frame in hand; frames not yet sent are not sent.
     */
    public void stopExtract() {
        stop = true;
        // interrupt() only wakes blocking calls on this thread; the loop itself checks stop before
        // each frame.
        interrupt();
    }

    public interface OnCoverExtractedListener {
        void onCoverExtracted(String coverPath);
    }
}
