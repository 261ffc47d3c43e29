/*
 * Unit-tests VideoPlayer and VideoPlayRecyclerView without a backend, using Robolectric's shadowed
 * MediaPlayer and main looper. ShadowMediaPlayer.addMediaInfo registers a duration for the URL
 * before the player uses it, so prepare can succeed. Idling or advancing the main looper then lets
 * the shadow's prepare, progress and completion callbacks run. Recorder turns each listener
 * callback into a string in a shared list, and Pages records every position the list reports as
 * selected.
 */
package com.tordenix.ppyl.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.TestApplication;

import com.tordenix.ppyl.commodity.cps.tiktok.videoplay.VideoPlayAdapter;
import com.tordenix.ppyl.commodity.cps.tiktok.videoplay.VideoPlayRecyclerView;
import com.tordenix.ppyl.commodity.cps.tiktok.videoplay.VideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The Douyin goods video feed parts: the player's states and the one-page-at-a-time list that
 * tells its adapter which page is on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class VideoFeedTest {

    /**
     * Never fetched over the network; it only keys the media info registered with
     * ShadowMediaPlayer.
     */
    private static final String URL = "http://127.0.0.1/video/1.mp4";

    @Test
    public void playerPlaysPausesResumesAndStops() {
        // MediaInfo(3000, 0) means a 3000 ms duration and no preparation delay, so prepare
        // completes on the first looper idle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(3000, 0));
        List<String> events = new ArrayList<>();
        VideoPlayer player = new VideoPlayer();
        player.setTextureView(new TextureView(RuntimeEnvironment.getApplication()));
        // reset runs before the listener is attached, so whatever it reports is not among the
        // recorded events.
        player.reset();
        player.setOnStateChangeListener(new Recorder(events));
        assertEquals(VideoPlayer.State.IDLE, player.getState());

        player.setDataSource(URL);
        player.prepare();
        // Running the main looper completes prepare. The player must then be PLAYING on its own,
        // without a call to start.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VideoPlayer.State.PLAYING, player.getState());

        player.pause();
        assertEquals(VideoPlayer.State.PAUSE, player.getState());
        player.start();
        assertEquals(VideoPlayer.State.PLAYING, player.getState());
        player.stop();
        assertEquals(VideoPlayer.State.STOP, player.getState());
        // Progress entries depend on timing, so they are dropped. What remains must be exactly
        // pause then stop; Recorder has no callback for resuming, so start adds nothing.
        events.removeIf(e -> e.startsWith("progress"));
        assertEquals(List.of("pause", "stop"), events);
        player.release();
    }

    @Test
    public void playerReportsTheEndOfTheVideo() {
        // A 1000 ms video, short enough to finish within the time advanced below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<String> events = new ArrayList<>();
        VideoPlayer player = new VideoPlayer();
        player.setOnStateChangeListener(new Recorder(events));
        player.setDataSource(URL);
        player.prepare();
        // Advancing the looper 1500 ms, past the 1000 ms duration, lets playback reach its end.
        // Completion must fire, and progress must have been reported on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(events.toString(), events.contains("complete"));
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("progress")));
        player.release();
    }

    @Test
    public void listSelectsThePageItScrollsTo() {
        // A real activity hosts the list at 1080 by 1920, so it is laid out and can scroll.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoPlayRecyclerView list = new VideoPlayRecyclerView(activity);
        Pages pages = new Pages();
        list.setAdapter(pages);
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, 1920));
        // Scrolling to position 2 must report exactly one selection, page 2; page 0 is never
        // reported.
        list.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2), pages.selected);
    }

    /**
     * Records callbacks as strings in call order; progress entries carry the value, for example
     * "progress 0.5".
     */
    private static class Recorder implements VideoPlayer.OnStateChangeListener {
        private final List<String> events;

        Recorder(List<String> events) {
            this.events = events;
        }

        @Override
        public void onReset() {
            events.add("reset");
        }

        @Override
        public void onRenderingStart() {
            events.add("rendering");
        }

        @Override
        public void onProgressUpdate(float progress) {
            events.add("progress " + progress);
        }

        @Override
        public void onPause() {
            events.add("pause");
        }

        @Override
        public void onStop() {
            events.add("stop");
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }
    }

    /**
     * Five pages, each a TextView the size of the list, so one page fills the screen at a time.
     * selected keeps every reported position in order, duplicates included.
     */
    private static class Pages extends VideoPlayAdapter<RecyclerView.ViewHolder> {
        final List<Integer> selected = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // MATCH_PARENT in both directions makes each page as large as the list, so a scroll
            // lands one whole page on screen.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("page " + position);
        }

        @Override
        public int getItemCount() {
            return 5;
        }

        @Override
        public void onPageSelected(int position, View view) {
            // Called by the list for the page it settles on; recording it lets the test check
            // which pages were announced.
            selected.add(position);
        }
    }
}
