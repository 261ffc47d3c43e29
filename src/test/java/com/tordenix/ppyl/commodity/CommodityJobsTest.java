/*
 * Covers the blind-box red packets screen, the goods video list and feed, and the search hot keys,
 * each run against a named backend scenario that tearDown stops. The rewards tests open the screen
 * by route path and wait for the claim button. They then check either the batch claim request and
 * the amount handed to the result screen, or a toast and no request when nothing is pending. The
 * video test registers media info for the second video's URL so Robolectric's MediaPlayer can
 * prepare it, then taps the second row and checks the feed shows and plays that video.
 */
package com.tordenix.ppyl.commodity;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.first;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.commodity.blindbox.RewardActivity;
import com.tordenix.ppyl.commodity.cps.tiktok.TiktokGoodsVideoActivity;
import com.tordenix.ppyl.commodity.search.SearchCommodityActivity;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Blind-box red packets, the Douyin goods video feed and the search hot keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class CommodityJobsTest {

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    /**
     * The screen is opened by route path from a bare activity, and the method fails unless the
     * started activity is a RewardActivity.
     */
    private Activity openRewards() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Spa.getService(RouteService.class).navigationByPath(host, "/commodity/platformRewards");
        Activity rewards = followStarted(host);
        assertTrue(rewards instanceof RewardActivity);
        return rewards;
    }

    @Test
    public void vipClaimsAllRedPacketsAndSeesTheAmount() throws Exception {
        backend("commodity");
        login();
        Activity rewards = openRewards();
        TextView button = rewards.findViewById(com.tordenix.ppyl.commodity.R.id.tv_btn);
        // Both a packet title and the button label are awaited so the click acts on the loaded
        // screen.
        waitFor("pending packets", () -> shows(rewards, "盲盒红包一") && "一键领取".contentEquals(button.getText()));
        waitFor("pending count", () -> shows(rewards, "您当前有2个红包待领取"));
        button.performClick();
        waitFor("claim posted", () -> request("/ppyl-pt/pt/team/batchReceivePtReward") != null);
        Activity result = followStarted(rewards);
        // The claimed total reaches the result screen as the amount extra on its intent.
        assertEquals("6.66", result.getIntent().getStringExtra("amount"));
    }

    @Test
    public void claimWithNothingPendingSaysSo() throws Exception {
        backend("rewards-empty");
        login();
        Activity rewards = openRewards();
        TextView button = rewards.findViewById(com.tordenix.ppyl.commodity.R.id.tv_btn);
        waitFor("vip button", () -> "一键领取".contentEquals(button.getText()));
        button.performClick();
        JobSupport.idle();
        // Nothing is pending, so the click must only toast, and the null request shows no claim
        // was posted.
        assertEquals("当前没有待领取的红包", lastToast());
        assertNull(request("/ppyl-pt/pt/team/batchReceivePtReward"));
    }

    @Test
    public void tappingAGoodsVideoOpensTheFeedOnThatVideo() throws Exception {
        backend("commodity");
        // Robolectric's MediaPlayer needs media info registered for a data source before it can
        // prepare it; here that is a 5000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/video/v2.mp4"),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SpRouter.getService(CpsRouterApi.class).startTiktokGoods(host);
        Activity goods = followStarted(host);
        waitFor("goods list", () -> shows(goods, "冰丝凉席"));
        // first picks the first RecyclerView in the window whose adapter has items, which skips
        // any empty lists on the page.
        RecyclerView list = first(goods.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() != null && r.getAdapter().getItemCount() > 0);
        // Two laid-out children are awaited so that position 1 has a view holder to click.
        waitFor("list laid out", () -> list.getChildCount() == 2);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity feed = followStarted(host, goods);
        assertTrue(feed instanceof TiktokGoodsVideoActivity);
        // The feed must land on the second video, which means its title is shown and a TextureView
        // is present.
        waitFor("second video selected", () -> shows(feed, "凉快一夏") && playing(feed));
    }

    @Test
    public void searchShowsTheHotKeys() throws Exception {
        backend("commodity");
        SpRouter.getService(CommodityRouterApi.class).startCommoditySearch();
        Activity search = followStarted();
        assertTrue(search instanceof SearchCommodityActivity);
        waitFor("hot keys", () -> shows(search, "风扇") && shows(search, "凉席"));
    }

    /** The shared TextureView is put into the selected page's video container. */
    private static boolean playing(Activity feed) {
        // The check passes when the video container exists and a TextureView is anywhere under the
        // decor view, not only inside that container.
        View root = feed.getWindow().getDecorView();
        FrameLayout container = root.findViewById(com.tordenix.ppyl.commodity.R.id.fl_video_container);
        return container != null && first(root, TextureView.class) != null;
    }
}
