/*
 * Exercises the Mine tab, the settings page, the invite-code purchase records and the privacy page
 * under Robolectric, against the "user" fixture set with a user logged in before each test.
 * Screens are opened through the router services; the tab's fragment is opened instead through the
 * app's fragment host Activity with a route path extra. followStarted picks up the Activity that
 * the router started. Each test waits for server data to render, acts on views, and checks the
 * screen or the body that request returns for a path, which is null until that request has been
 * sent.
 */
package com.tordenix.ppym.user;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.invitationcode.BuyRecordsActivity;
import com.tordenix.ppym.user.mine.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Mine tab (header, blind-box counts), the settings page, and cancelling an unpaid invite
 * code order with a reason.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class MineAndCodeOrdersJobsTest {

    /**
     * Every test here shares this fixture set, so the counts, codes and bound states asserted
     * below all come from it.
     */
    @Before
    public void setUp() throws Exception {
        backend("user");
        login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    @Test
    public void mineTabShowsTheUserAndTheBlindBoxCounts() {
        // the tab's fragment, by its route, in the app's fragment host
        Activity main = JobSupport.launch(com.tordenix.ppym.btl.base.dialog.FragmentContainerActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                        com.tordenix.ppym.btl.base.dialog.FragmentContainerActivity.class)
                        .putExtra("routePath", "/main/mine/fragment"));
        // All three texts must be shown at the same time, so the wait also fails if either count
        // never arrives.
        waitFor("header and counts", main, () -> shows(main, "我的昵称") && shows(main, "97") && shows(main, "65"));
        // Checked after the wait, once the header is known to be filled in.
        assertTrue(shows(main, "MINE01"));
    }

    @Test
    public void settingsShowWhatIsBound() {
        SpRouter.getService(MineRouterApi.class).startSettings();
        Activity settings = followStarted();
        assertTrue(settings instanceof SettingsActivity);
        // Polls rather than asserting at once, so a bound state that is filled in after start-up
        // still passes.
        waitFor("alipay bound", settings, () -> shows(settings, "已绑定"));
    }

    @Test
    public void pddAuthRowOfAUserWithoutAuthDataKeepsSettingsOpen() {
        // the stored login user carries no platform auth data
        SpRouter.getService(MineRouterApi.class).startSettings();
        Activity settings = followStarted();
        waitFor("alipay bound", settings, () -> shows(settings, "已绑定"));
        // The click runs against a user with no platform auth data. The check afterwards shows the
        // settings content is still displayed, so the click neither crashed nor closed the screen.
        settings.findViewById(R.id.rl_pdd_auth).performClick();
        JobSupport.idle();
        assertTrue(shows(settings, "已绑定"));
    }

    @Test
    public void cancellingAnUnpaidCodeOrderSendsTheChosenReason() {
        SpRouter.getService(UserRouterApi.class).startInvitationCodeBuyRecords();
        Activity records = followStarted();
        assertTrue(records instanceof BuyRecordsActivity);
        waitFor("order row", records, () -> shows(records, "LUCKY8"));
        // The cancel button opens the reason sheet as a Dialog, which ShadowDialog.getLatestDialog
        // returns as the most recently shown one.
        records.findViewById(R.id.tv_cancel_order).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        LinearLayout reasons = sheet.findViewById(R.id.ll_container);
        // Child index 1 is the second reason. The assertion below expects remark "2" for it, so
        // reordering or renumbering the reasons changes that value.
        reasons.getChildAt(1).performClick();
        sheet.findViewById(R.id.tv_done).performClick();
        waitFor("close posted", () -> request("/app-web/user/invitecode/order/close") != null);
        String post = request("/app-web/user/invitecode/order/close");
        // The whole body is the failure message, so a failed check prints what was actually sent.
        assertTrue(post, post.contains("\"orderId\":\"IC900\"") && post.contains("\"remark\":\"2\""));
        // The row changes to the closed state only after the close reply, which is why a second
        // wait is needed.
        waitFor("row closed", records, () -> shows(records, "交易关闭"));
    }

    @Test
    public void hidingOrdersSendsTheNewPrivacySetting() {
        SpRouter.getService(MineRouterApi.class).startPrivacySettings();
        Activity privacy = followStarted();
        android.widget.CheckBox toggle = privacy.findViewById(R.id.privacy_switch);
        // the server says orders are shown, so the "hide" switch is off
        waitFor("setting loaded", () -> request("/ppyl-usercenter/user/userInfo/get") != null);
        // Idling after the load request lets its reply reach the switch before the switch is read.
        // Otherwise the check could see the default state.
        JobSupport.idle();
        org.junit.Assert.assertFalse(toggle.isChecked());
        // The click turns the hide switch on, which the edit request sends as orderDisplay false,
        // the inverse of the switch.
        toggle.performClick();
        waitFor("setting sent", () -> request("/ppyl-usercenter/user/userInfo/edit") != null);
        assertTrue(request("/ppyl-usercenter/user/userInfo/edit").contains("\"orderDisplay\":false"));
    }
}
