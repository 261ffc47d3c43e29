/*
 * Drives the rewards screen end to end against the "commodity2/novip" backend data with a
 * logged-in user. Routing opens RewardActivity, and tapping a packet starts the cover dialog for a
 * result. The test launches that dialog itself, taps open, and hands the dialog's result back to
 * the rewards screen. It then requires the "no ad loaded" toast and requires that no request
 * reached the advert reward path, so the packet is never credited. tearDown stops the backend, so
 * each test gets a fresh one from setUp.
 */
package com.tordenix.ppyl.commodity;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import chao.android.tools.TestApplication;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.commodity.blindbox.RewardActivity;
import com.tordenix.ppyl.commodity.blindbox.dialogs.RedPacketCoverDialog;
import com.tordenix.ppyl.commodity.databinding.DialogRedPacketCoverBinding;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A red packet opened by a user without membership: the cover, then the reward video it must
 * watch first; the ad stand-in loads no ad, so the packet stays closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class RewardJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("commodity2/novip");
        login();
        // Clears recorded toasts so a toast from an earlier test cannot satisfy the toast check at
        // the end.
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    @Test
    public void withoutMembershipThePacketWaitsForAWatchedVideo() {
        // A bare activity, set up only to give the route navigation a context to start from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Spa.getService(RouteService.class).navigationByPath(host, "/commodity/platformRewards");
        Activity rewards = followStarted(host);
        assertTrue(rewards instanceof RewardActivity);
        waitFor("packets", rewards, () -> shows(rewards, "盲盒红包一"));
        rewards.findViewById(R.id.iv_red_packet).performClick();
        // The packet click starts the cover for a result. Its intent is kept because it is needed
        // twice: to launch the dialog host and to deliver the result back.
        Intent coverIntent = shadowOf(rewards).getNextStartedActivityForResult().intent;
        Activity coverHost = JobSupport.launch(com.tordenix.ppym.btl.base.dialog.DialogActivity.class, coverIntent);
        RedPacketCoverDialog cover = null;
        // The dialog host may hold other fragments, so the cover is found by type; if there were
        // several, the last one would win.
        for (Fragment fragment : ((FragmentActivity) coverHost).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RedPacketCoverDialog) {
                cover = (RedPacketCoverDialog) fragment;
            }
        }
        assertTrue(cover != null);
        DialogRedPacketCoverBinding binding = JobSupport.binding(cover);
        binding.ivOpen.performClick();
        // Tapping open must finish the cover with RESULT_OK and the position of the tapped packet,
        // which is 0 for the first packet.
        assertEquals(Activity.RESULT_OK, shadowOf(coverHost).getResultCode());
        Intent result = shadowOf(coverHost).getResultIntent();
        assertEquals(0, result.getIntExtra("position", -1));
        // The result is delivered by hand with the same intent that started the cover, so the
        // rewards screen can match it to its request.
        shadowOf(rewards).receiveResult(coverIntent, Activity.RESULT_OK, result);
        JobSupport.idle();
        waitFor("no ad", () -> "no ad loaded: the ad service is not available".equals(lastToast()));
        // No request to the reward path proves the packet stayed closed after the ad failed to
        // load.
        assertNull(request("/ppyl-pt/advert/ptreward"));
    }
}
