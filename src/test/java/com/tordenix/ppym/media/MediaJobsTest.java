/*
 * Exercises the media module's screens under Robolectric with TestApplication. Routes through
 * SpRouter and the bridge start activities that followStarted builds, and the screens are driven
 * through their view bindings. Video durations and frames come from ShadowMediaMetadataRetriever
 * keyed by file path, so they are added before a screen opens. Background work such as thumbnails,
 * clipping and compression is awaited with waitFor polling a condition, and toast text tells the
 * outcome.
 */
package com.tordenix.ppym.media;

import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.idle;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.TestApplication;
import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeHelper;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity;
import com.tordenix.ppym.media.vclip.FileUtils;
import com.tordenix.ppym.media.vclip.RangeSeekBar;
import com.tordenix.ppym.media.vclip.VideoClipActivity;
import com.tordenix.ppym.media.vcompressor.VideoCompress;
import com.tordenix.ppym.media.vplay.Util;
import com.tordenix.ppym.services.routeapi.media.MediaExtras;
import com.tordenix.ppym.services.routeapi.media.MediaRouterApi;
import com.tordenix.ppym.user.JobSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Video jobs: opening the player from the bridge, the clip screen (its checks, the seek bar and the
 * frame strip), the cover screen's result, and the compressor's failure path (no codecs here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MediaJobsTest {

    /**
     * Answers of the bridge call are ignored; the player test checks the started activity instead.
     */
    private static final BridgeCallback IGNORE = new JobSupport.Answers();

    @Before
    public void agreePrivacy() {
        // routes open only after the privacy agreement
        StorageHelper.getStableStorage().putBoolean("privacy_agreement", true);
    }

    private static File videoFile(String name) throws Exception {
        // Writes eight bytes into the files dir so the path exists; the durations these tests use
        // come from addMetadata.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        return file;
    }

    @Test
    public void playVideoBridgeCallOpensThePlayerWithTheUrl() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The message names the media playVideo execution, with the URL in args.
        BridgeHelper.messageToApp(host, "{\"group\":\"media\",\"method\":\"playVideo\",\"args\":{\"url\":\"https://v.example/a.mp4\"}}", IGNORE);
        idle();
        // The start is looked for on the application first and then on the host, so either context
        // used by the route passes.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started == null) {
            started = shadowOf(host).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals("com.tordenix.ppym.media.vplay.PlayVideoActivity", started.getComponent().getClassName());
        assertEquals("https://v.example/a.mp4", started.getExtras().get(MediaExtras.URL).toString());
    }

    @Test
    public void playerShowsAnHourLongVideoAsOneHourOnAChinaClock() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is changed only for the call and restored in finally, so other tests
        // keep theirs; 3600000 ms is one hour and prints as 01:00:00.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals("01:00:00", Util.int2Time(3600000));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void clipScreenClosesWhenTheVideoIsMissing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SpRouter.getService(MediaRouterApi.class).startVideoClip(host, "/no/such/video.mp4", 1);
        Activity clip = followStarted(host);
        assertTrue(clip instanceof VideoClipActivity);
        // The screen reports the missing file by toast and closes itself.
        assertEquals("视频文件不存在", lastToast());
        assertTrue(clip.isFinishing());
    }

    @Test
    public void clipScreenShowsTheRangeAndTheFramesOfALongVideo() throws Exception {
        File video = videoFile("long.mp4");
        String path = video.getAbsolutePath();
        // A 45000 ms duration and one frame at time 0, registered for this exact path before the
        // screen reads them.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "45000");
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SpRouter.getService(MediaRouterApi.class).startVideoClip(host, path, 1);
        VideoClipActivity clip = (VideoClipActivity) followStarted(host);
        assertFalse(clip.isFinishing());

        // a 45 s video gets a 15 s window: the bar runs 0..15000
        RangeSeekBar bar = (RangeSeekBar) clip.viewBinding.seekBarContainer.getChildAt(0);
        assertEquals(0L, bar.getSelectedMinValue());
        assertEquals(15000L, bar.getSelectedMaxValue());

        RecyclerView strip = clip.viewBinding.recyclerView;
        // Thumbnails load in the background, so the adapter is set and filled later; the test
        // polls until then.
        waitFor("first frame thumbnail", () -> strip.getAdapter() != null && strip.getAdapter().getItemCount() > 0);
        // Extracted frames are written as files under the cover directory for this context.
        File[] covers = new File(FileUtils.getVideoCoverDir(clip)).listFiles();
        assertTrue(covers != null && covers.length > 0);

        // clipping needs FFmpeg, which this host lacks: the screen says the clip failed
        clip.viewBinding.tvClip.performClick();
        // Polls because the clip ends off the main thread, and the failure shows only as a toast.
        waitFor("clip answer", () -> "视频裁剪失败".equals(lastToast()));
    }

    @Test
    public void clipRangeKeepsAtLeastThreeSeconds() throws Exception {
        File video = videoFile("short.mp4");
        String path = video.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SpRouter.getService(MediaRouterApi.class).startVideoClip(host, path, 1);
        VideoClipActivity clip = (VideoClipActivity) followStarted(host);

        // a 10 s video: the bar spans the whole video
        RangeSeekBar bar = (RangeSeekBar) clip.viewBinding.seekBarContainer.getChildAt(0);
        // At 10000 ms the window is not cut down, so the maximum is the whole duration.
        assertEquals(10000L, bar.getSelectedMaxValue());
        // A 1000 px wide layout fixes the bar's geometry; the test takes the thumbs as 35 dp in
        // from each edge, so at density 1 the end thumb is at 1000 - 35 = 965.
        bar.layout(0, 0, 1000, 100);
        float inset = 35 * clip.getResources().getDisplayMetrics().density;
        float maxX = 1000 - inset;
        // drag the end thumb all the way to the start thumb
        long t = SystemClock.uptimeMillis();
        // A down just past the end thumb grabs it, a move to the start thumb's x drags it fully
        // left, and the up ends the drag, all at y 50 inside the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, maxX + 2, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, inset, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, inset, 50, 0));
        assertEquals(0L, bar.getSelectedMinValue());
        // The end thumb stops 3000 ms after the start instead of meeting it, giving 0..3000 rather
        // than 0..0.
        assertEquals(3000L, bar.getSelectedMaxValue());
    }

    @Test
    public void coverScreenReturnsTheCoverOnDone() throws Exception {
        File video = videoFile("clipped.mp4");
        File cover = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            // An 8x8 JPEG gives the cover path a real image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SpRouter.getService(MediaRouterApi.class).startChangeVideoCover(host, video.getAbsolutePath(), cover.getAbsolutePath(), 2);
        ChangeVideoCoverActivity coverScreen = (ChangeVideoCoverActivity) followStarted(host);

        // Done finishes the screen with RESULT_OK and puts under VIDEO_COVER the same cover path
        // that was passed in.
        coverScreen.viewBinding.tvDone.performClick();
        idle();
        assertTrue(coverScreen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(coverScreen).getResultCode());
        Intent result = shadowOf(coverScreen).getResultIntent();
        assertEquals(cover.getAbsolutePath(), result.getStringExtra(MediaExtras.VIDEO_COVER));
    }

    @Test
    public void compressingAMissingVideoReportsFailure() {
        List<String> events = new ArrayList<>();
        File dest = new File(RuntimeEnvironment.getApplication().getCacheDir(), "out.mp4");
        // A source path with no file; the listener records the callbacks in the order they come.
        VideoCompress.compressVideoLow("/no/such/video.mp4", dest.getAbsolutePath(), new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onSuccess() {
                events.add("success");
            }

            @Override
            public void onFail() {
                events.add("fail");
            }

            @Override
            public void onProgress(float percent) {
            }
        });
        // The result comes from background work; once two events arrive, start must come before
        // fail and no output file may be left.
        waitFor("compress result", () -> events.size() >= 2);
        assertEquals("start", events.get(0));
        assertEquals("fail", events.get(1));
        assertFalse(dest.exists());
    }
}
