// Stand-in for com.esay.ffmtool (an FFmpeg JNI wrapper; not served by any registry here; FFmpeg is not rebuilt):
// clipVideo cannot cut a video without FFmpeg, so it reports failure through the callback on the activity's
// UI thread.
package com.esay.ffmtool;

import android.app.Activity;

public class FfmpegTool {

    public interface VideoResult {
        void clipResult(int code, String message, String destPath, boolean success, int requestId);
    }

    private static final int CODE_FAILED = -1;

    private Activity activity;

    private FfmpegTool(Activity activity) {
        this.activity = activity;
    }

    public static FfmpegTool getInstance(Activity activity) {
        return new FfmpegTool(activity);
    }

    /**
     * srcPath, startSecond and durationSecond are ignored in this stub; the library cuts that span
     * of the source into destPath with FFmpeg.
     */
    public void clipVideo(String srcPath, String destPath, int startSecond, int durationSecond, int requestId,
                          VideoResult result) {
        final Activity target = activity;
        Runnable report = () -> result.clipResult(CODE_FAILED, "FFmpeg is not available", destPath, false, requestId);
        if (target != null) {
            target.runOnUiThread(report);
        } else {
            report.run();
        }
    }

    public void relase() {
        activity = null;
    }
}
