/*
 * Tests the blind box screens against the commodity2 backend scenario. They cover the home loaded
 * from the server, a series opened from its first row, and buying a box from that series. The tall
 * w400dp-h4000dp screen lets list rows lay out, so they can be reached by adapter position. The
 * series page animates without end, so setUp pauses Robolectric's Choreographer with a 16 ms frame
 * delay and tearDown restores the saved settings, keeping the change from reaching later tests.
 * The buying test follows the confirm dialog's host, its result, the posted payment and the order
 * result that leads to the failed-payment screen.
 */
package com.tordenix.ppyl.commodity;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.TestApplication;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.commodity.blindbox.BlindBoxActivity;
import com.tordenix.ppyl.commodity.blindbox.BlindBoxCatActivity;
import com.tordenix.ppyl.commodity.blindbox.dialogs.BlindBoxConfirmOrderDialog;
import com.tordenix.ppyl.commodity.databinding.ActivityBlindBoxBinding;
import com.tordenix.ppyl.commodity.databinding.ActivityBlindBoxCatBinding;
import com.tordenix.ppyl.commodity.databinding.DialogBlindBoxConfirmOrderBinding;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * The blind box: its home from the server, a series opened from it, and buying a box with the
 * account balance (the payment result the stand-in gives is unpaid).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class BlindBoxJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("commodity2");
        login();
        // the series page runs an endless view animation: frames follow the clock, so idling ends
        choreographerPaused = ShadowChoreographer.isPaused();
        frameDelay = ShadowChoreographer.getFrameDelay();
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    /**
     * These fields hold the Choreographer settings found before setUp changed them, so they are
     * only valid after setUp has run.
     */
    private boolean choreographerPaused;
    private Duration frameDelay;

    @After
    public void tearDown() {
        ShadowChoreographer.setPaused(choreographerPaused);
        ShadowChoreographer.setFrameDelay(frameDelay);
        JobSupport.stopBackend();
    }

    /**
     * The home is opened by route path from a bare activity, and the method fails unless the
     * activity that host started is a BlindBoxActivity.
     */
    private static Activity openHome() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Spa.getService(RouteService.class).navigationByPath(host, "/commodity/blindBoxHome");
        Activity home = followStarted(host);
        assertTrue(home instanceof BlindBoxActivity);
        return home;
    }

    /** The home, then the series the user taps there. */
    private static Activity openSeries() {
        Activity home = openHome();
        ActivityBlindBoxBinding binding = JobSupport.binding(home);
        // The first row exists only after the series list arrives. Without this wait,
        // findViewHolderForAdapterPosition returns null and the next line throws.
        waitFor("series", home, () -> shows(home, "潮玩手办"));
        RecyclerView list = binding.catRecycler;
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        first.performClick();
        Activity series = followStarted(home);
        assertTrue(series instanceof BlindBoxCatActivity);
        waitFor("boxes of the series", series, () -> shows(series, "星空隐藏款手办") && shows(series, "收集(3/10)"));
        return series;
    }

    /**
     * Returns the first fragment of the given class in the host's fragment manager, and throws an
     * AssertionError naming the class instead of ever returning null.
     */
    private static <T extends Fragment> T dialogIn(Activity host, Class<T> cls) {
        for (Fragment fragment : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " shown");
    }

    /**
     * A dialog's views live in its own window, not in the activity's view tree. So each
     * DialogFragment with a live dialog has the texts of its window's decor view searched for the
     * substring.
     */
    private static boolean dialogShows(Activity host, String text) {
        for (Fragment fragment : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && JobSupport.texts(((DialogFragment) fragment).getDialog().getWindow().getDecorView())
                    .stream().anyMatch(t -> t.contains(text))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void homeShowsSeriesCounterAndTicker() {
        Activity home = openHome();
        waitFor("home", home, () -> shows(home, "潮玩手办") && shows(home, "美妆小样")
                && shows(home, "12人正在疯抢") && shows(home, "用户小王刚刚抽中了隐藏款"));
        // The ticker text alone does not show where it came from, so the request for it is checked
        // as well.
        assertTrue(request("/tordenix-message/message/getHorseRaceLamp") != null);
    }

    @Test
    public void seriesAsksForItsBoxesAndCollectCount() {
        openSeries();
        // The series opened from row 0 has catId 21, and both the box list and the collect count
        // must be asked for with it.
        assertTrue(request("/ppyl-pt/blind_box/goods/list").contains("catId=21"));
        assertTrue(request("/ppyl-pt/blind_box/group_count").contains("catId=21"));
    }

    @Test
    public void buyingABoxConfirmsPaysAndShowsTheUnpaidResult() {
        Activity series = openSeries();
        ActivityBlindBoxCatBinding binding = JobSupport.binding(series);
        // Tapping buy first asks for the account balance, and only then does the page start the
        // activity that hosts the confirm dialog.
        binding.tvBuy.performClick();
        waitFor("balance asked", () -> request("/settlecenter/account/principal/get") != null);
        Activity host = followStarted(series);
        BlindBoxConfirmOrderDialog confirm = dialogIn(host, BlindBoxConfirmOrderDialog.class);
        DialogBlindBoxConfirmOrderBinding confirmBinding = JobSupport.binding(confirm);
        assertTrue(dialogShows(host, "潮玩手办系列盲盒"));
        confirmBinding.tvConfirm.performClick();
        // Confirming sets RESULT_OK on the dialog host, and the series page acts on that result.
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        // the dialog host hands its result back to the series page
        Intent started = shadowOf(series).getNextStartedActivityForResult().intent;
        shadowOf(series).receiveResult(started, Activity.RESULT_OK, new Intent());
        waitFor("payment posted", () -> request("/ppyl-pt/blind_box/payment") != null);
        String payment = request("/ppyl-pt/blind_box/payment");
        // The body is passed as the assertion message, so a failure shows what was posted; it must
        // have auto 0 and catId 21.
        assertTrue(payment, payment.contains("\"auto\":0") && payment.contains("\"catId\":21"));
        waitFor("result asked", () -> request("/ppyl-pt/blind_box/order_result") != null);
        assertTrue(request("/ppyl-pt/blind_box/order_result").contains("orderNo=BB-1"));
        // The order result for BB-1 is unpaid, so the series must next start the failed-payment
        // screen, which is checked by class name.
        Activity failed = followStarted(series);
        assertEquals("com.tordenix.ppyl.trade.PayFailedActivity", failed.getClass().getName());
    }
}
