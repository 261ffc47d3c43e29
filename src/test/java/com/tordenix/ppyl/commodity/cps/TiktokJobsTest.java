/*
 * Checks the Douyin goods screen and the video feed it opens, under Robolectric with a shadow
 * media player. setUp registers media info for the two video URLs so the player can prepare them,
 * then signs in against the 'cps2' backend set. The feed test reads the adapter's private player
 * by reflection to check its play and pause state, and waits on it like on screen text. tearDown
 * stops the backend after each test.
 */
package com.tordenix.ppyl.commodity.cps;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.requests;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.tiktok.TikTokGoodsActivity;
import com.tordenix.ppyl.commodity.cps.tiktok.TiktokGoodsVideoActivity;
import com.tordenix.ppyl.commodity.cps.tiktok.adapter.TiktokGoodsVideoAdapter;
import com.tordenix.ppyl.commodity.cps.tiktok.videoplay.VideoPlayer;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

/**
 * The Douyin goods: the category tabs and goods list, and the full-screen video feed that opens on
 * the tapped goods, plays its video and leads to the goods' details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h800dp")
public class TiktokJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("cps2");
        login();
        // ShadowMediaPlayer needs media info registered for a data source before it can prepare
        // it. Each URL gets a 60000 ms duration and no preparation delay; the ids are t1 and t2,
        // and the detail check below expects t2.
        for (String id : new String[]{"t1", "t2"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/video/" + id + ".mp4"),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    /**
     * The field is private, so it is read by reflection. A rename makes getDeclaredField throw
     * NoSuchFieldException, which fails the calling test.
     */
    private static VideoPlayer player(TiktokGoodsVideoAdapter adapter) throws Exception {
        Field field = TiktokGoodsVideoAdapter.class.getDeclaredField("videoPlayer");
        field.setAccessible(true);
        return (VideoPlayer) field.get(adapter);
    }

    @Test
    public void douyinGoodsShowsCategoriesAndTheirGoods() {
        // The application context is handed to the router, not an activity.
        SpRouter.getService(CpsRouterApi.class).startTiktokGoods(RuntimeEnvironment.getApplication());
        Activity goods = followStarted();
        assertTrue(goods instanceof TikTokGoodsActivity);
        waitFor("tabs and goods", goods, () -> shows(goods, "抖音美食") && shows(goods, "抖音服饰")
                && shows(goods, "抖音爆款辣条") && shows(goods, "1.23 w"));
        // Checked only once, after the tabs are already on screen, with catType=3.
        assertTrue(requests().stream().anyMatch(r -> r.contains("/ppyl-item/tb/hdk/categories") && r.contains("catType=3")));
        // The first category, catId=401, is loaded from minId=1 with 10 a page.
        waitFor("first category's goods", () -> requests().stream().anyMatch(r -> r.contains("/ppyl-item/tb/list")
                && r.contains("catId=401") && r.contains("minId=1") && r.contains("pageSize=10")));
    }

    @Test
    public void tappedGoodsOpensTheVideoFeedPlayingItsVideo() throws Exception {
        SpRouter.getService(CpsRouterApi.class).startTiktokGoods(RuntimeEnvironment.getApplication());
        Activity goods = followStarted();
        waitFor("goods", goods, () -> shows(goods, "抖音爆款卫衣"));
        RecyclerView list = goods.findViewById(R.id.recycler_view);
        // Position 1 is tapped, so the feed must open with current position 1 and not on the first
        // video.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity feed = followStarted(goods);
        assertTrue(feed instanceof TiktokGoodsVideoActivity);
        RecyclerView pages = feed.findViewById(R.id.recycler_view);
        TiktokGoodsVideoAdapter adapter = (TiktokGoodsVideoAdapter) pages.getAdapter();
        waitFor("second video playing", feed, () -> adapter.getCurrentPosition() == 1
                && shows(feed, "卫衣上身") && shows(feed, "抖音美食"));
        // A wait condition cannot throw checked exceptions, so a reflection failure is rethrown as
        // AssertionError and fails the test.
        waitFor("playing", () -> {
            try {
                return player(adapter).getState() == VideoPlayer.State.PLAYING;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // tapping the page pauses, the goods bar leads to the details
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The state is read right after the click with no wait, so the pause must happen during
        // the click itself.
        assertEquals(VideoPlayer.State.PAUSE, player(adapter).getState());
        // Clicking the goods bar in the same page starts the details screen, whose extras must
        // contain t2.
        pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_goods_info).performClick();
        Intent detail = JobSupport.nextStarted(feed);
        assertTrue(detail.getComponent().getClassName().endsWith("CpsCommodityDetailsActivity"));
        assertTrue(JobSupport.extras(detail).contains("t2"));
    }
}
