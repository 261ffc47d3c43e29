/*
 * Robolectric tests that drive the earnings centre, the experience-gold offer and the balance page
 * against the "earnings" backend data, then check the visible text and the request paths the app
 * sent. Every test starts a screen through the user router or a route URL and takes the started
 * activity with followStarted. It waits until the expected text or request is there before acting
 * on it. setUp names the backend before logging in, and tearDown stops the backend, so each test
 * gets the same data.
 */
package com.tordenix.ppyl.user;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.PopupWindow;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.user.earnings.BalanceActivity;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Earnings centre: switching to rebate earnings through the title drop-down, the experience gold
 * offer, and the balance page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class EarningsSwitchJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("earnings");
        login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    @Test
    public void titleDropDownSwitchesToRebateEarnings() {
        // Argument 0 opens the centre on the mall-earnings view: the first wait expects that title
        // and the backend's 1234.56 before the title is touched.
        SpRouter.getService(UserRouterApi.class).startEarningsCenter(0);
        Activity centre = followStarted();
        waitFor("mall earnings", centre, () -> shows(centre, "商城收益") && shows(centre, "1234.56"));
        // Tapping ll_title opens a PopupWindow, not a Dialog, so it is read from the application
        // shadow's latest popup rather than from ShadowDialog.
        centre.findViewById(com.tordenix.ppym.user.R.id.ll_title).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("drop-down shown", popup);
        popup.getContentView().findViewById(com.tordenix.ppym.user.R.id.tv_cps).performClick();
        // Choosing tv_cps changes the same centre activity in place. The wait on the rebate title
        // and 45.60, plus the cps income request, show that the figure came from the rebate
        // endpoint.
        waitFor("rebate earnings", centre, () -> shows(centre, "返利收益") && shows(centre, "45.60"));
        assertNotNull(request("/cps-settlecenter/income/get"));
    }

    @Test
    public void qualifiedUserIsOfferedAndClaimsExperienceGold() {
        // A bare host Activity gives the route navigation a context to start from.
        // followStarted(host) then yields the earnings centre it opened.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The experienceGold=true parameter on the route makes the centre ask for the offer; the
        // next wait looks for exactly that experience/get request.
        Spa.getService(RouteService.class).navigation(host, "ppym://router?group=user&method=earningsCenter&experienceGold=true");
        Activity centre = followStarted(host);
        waitFor("offer asked for", () -> request("/settlecenter/experience/get") != null);
        // The offer dialog is hosted by a further started activity, which is followed from the
        // centre and the original host.
        Activity dialogHost = followStarted(centre, host);
        waitFor("offer dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(com.tordenix.ppym.user.R.id.image).performClick();
        waitFor("claimed", () -> request("/settlecenter/experience/receive") != null);
        // Claiming through the dialog's image sends experience/receive and starts one more
        // activity. Its simple class name is compared and also serves as the failure message.
        Activity gold = followStarted(dialogHost, centre, host);
        assertTrue(gold.getClass().getSimpleName(), gold.getClass().getSimpleName().equals("ExperienceGoldActivity"));
    }

    @Test
    public void balancePageShowsBalanceAndRecords() {
        // startBalance must land on BalanceActivity, and the wait expects the backend's 300.00
        // balance and a record row together.
        SpRouter.getService(UserRouterApi.class).startBalance();
        Activity balance = followStarted();
        assertTrue(balance instanceof BalanceActivity);
        waitFor("balance and records", balance, () -> shows(balance, "300.00") && shows(balance, "自购返利"));
    }
}
