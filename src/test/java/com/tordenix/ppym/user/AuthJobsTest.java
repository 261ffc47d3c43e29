/*
 * Installs the app's handler for the server's common codes before each test. Each test then picks
 * a reply set and a user state: logged out, signed in without authorisations, or with both
 * granted. The Tb gate is reached by starting a web page through H5RouterApi. The Pdd gate is
 * reached through a member-centre request whose reply opens a DialogActivity, or through the
 * settings rows. Dialogs are driven through dialogRoot, and outcomes are read from started
 * Intents, recorded requests, UserService flags and the last toast.
 */
package com.tordenix.ppym.user;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static com.tordenix.ppym.user.JobSupport.dialogRoot;
import static com.tordenix.ppym.user.JobSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.google.gson.Gson;
import com.tordenix.ppym.btl.base.BtlBaseInit;
import com.tordenix.ppym.network.RequestServer;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.user.databinding.ActivitySettingsBinding;
import com.tordenix.ppym.user.login.LoginEntryActivity;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rebate prerequisites: the Taobao gate on a route (login first, then the auth dialog whose
 * sign-in is not available here) and the PDD binding (from a server code and from settings).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class AuthJobsTest {

    /**
     * The page the gate must preserve; finding it in the extras of the web Intent shows the
     * destination survived the login.
     */
    private static final String GOODS = "https://mobile.example.com/goods?id=9";

    @Before
    public void setUp() {
        // what the app's start installs: the handler of the server's common codes
        new BtlBaseInit().onInit();
    }

    @After
    public void tearDown() {
        // The handler installed in setUp is global, so it is reset to null here, before the
        // backend stops.
        RequestServer.setGlobalRequestExceptionHandler(null);
        JobSupport.stopBackend();
    }

    /** A user signed in without the Taobao and PDD authorisations. */
    private static void loginUnauthorised() {
        // Both platform flags are false, and userId 1001 is the id that reappears later in the
        // pdd-bind address.
        LoginHelper.saveUser(new Gson().fromJson("{\"userId\":1001,\"nickName\":\"授权用户\",\"mobile\":\"13800000000\","
                + "\"countryCode\":\"86\",\"loginVO\":{\"accessToken\":\"token-1\",\"refreshToken\":\"refresh-1\","
                + "\"bindMobile\":true,\"bindInviter\":true},\"platformAuthVO\":{\"authTb\":false,\"authPdd\":false}}", User.class));
    }

    @Test
    public void taobaoGateSendsALoggedOutUserToLoginWithThePage() throws Exception {
        backend("user2/auth");
        // With no user, the gated start must divert to the login entry instead of the web page.
        JobSupport.logout();
        SpRouter.getService(H5RouterApi.class).startWeb(GOODS, false, true, false);
        Intent login = nextStarted();
        assertEquals(LoginEntryActivity.class.getName(), login.getComponent().getClassName());
        // The login entry is built from the diverted Intent itself, so it holds whatever extras
        // the gate put there.
        org.robolectric.android.controller.ActivityController<LoginEntryActivity> controller =
                org.robolectric.Robolectric.buildActivity(LoginEntryActivity.class, login).setup();
        Activity entry = controller.get();
        // signed in, the login page goes on to the page the user wanted
        JobSupport.login();
        // A copy of the same Intent with startForFinish true is redelivered through newIntent;
        // since a user is now saved, the entry goes on to the web page.
        controller.newIntent(new Intent(login).putExtra("startForFinish", true));
        Intent web = nextStarted(entry);
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains(GOODS));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void taobaoGateAsksForAuthorisationWhichIsNotAvailableHere() throws Exception {
        backend("user2/auth");
        loginUnauthorised();
        SpRouter.getService(H5RouterApi.class).startWeb(GOODS, false, true, false);
        // The gate shows its dialog in a separate activity; only the class name's DialogActivity
        // suffix is checked.
        Activity host = followStarted();
        assertTrue(host.getClass().getName(), host.getClass().getName().endsWith("DialogActivity"));
        assertTrue(JobSupport.texts(dialogRoot()).contains("淘宝授权后下单或分享商品\n可以获得收益哦"));
        // tv_auth is the dialog's authorise button.
        dialogRoot().findViewById(R.id.tv_auth).performClick();
        // the Taobao sign-in is not available, so no authorisation page opens
        JobSupport.idle();
        assertNull(shadowOf(host).getNextStartedActivity());
        // Both the dialog host and the application are checked, since a start could come from
        // either context.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(!Spa.getService(UserService.class).isTbAuthed());
    }

    @Test
    public void pddCodeFromTheServerAsksForBindingAndOpensItsPage() throws Exception {
        backend("user2/auth");
        loginUnauthorised();
        // the member centre's request answers that the PDD binding is missing
        SpRouter.getService(MineRouterApi.class).startMemberCenter();
        Activity member = followStarted();
        // The dialog comes from the member page's own request, so its host is taken as started
        // from the member activity.
        Activity host = followStarted(member);
        assertTrue(host.getClass().getName(), host.getClass().getName().endsWith("DialogActivity"));
        assertTrue(JobSupport.texts(dialogRoot()).contains(host.getString(R.string.please_complete_pdd_auth)));
        dialogRoot().findViewById(R.id.tv_auth).performClick();
        // Confirming first asks the server for the binding address, and that request is waited for
        // before the started Intent is read.
        waitFor("auth url", () -> request("/app-web/user/platform/pdd/auth") != null);
        Intent web = nextStarted(host);
        // uid=1001 matches the userId saved by loginUnauthorised, so the address carries the
        // signed-in user.
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("pdd-bind?uid=1001"));
    }

    @Test
    public void pddAlreadyBoundIsRememberedAndShown() throws Exception {
        // This reply set answers that the binding already exists, so the test expects the flag to
        // change and a toast to appear.
        backend("user2/pddbound");
        loginUnauthorised();
        SpRouter.getService(MineRouterApi.class).startMemberCenter();
        Activity member = followStarted();
        Activity host = followStarted(member);
        dialogRoot().findViewById(R.id.tv_auth).performClick();
        // isPddAuthed turning true shows that the answer is stored for the user, not only shown.
        waitFor("bound", () -> Spa.getService(UserService.class).isPddAuthed());
        waitFor("toast", () -> host.getString(R.string.pdd_authed).equals(lastToast()));
    }

    @Test
    public void pddBindingFromSettingsOpensItsPage() throws Exception {
        backend("user2/auth");
        loginUnauthorised();
        SpRouter.getService(MineRouterApi.class).startSettings();
        Activity settings = followStarted();
        ActivitySettingsBinding vb = JobSupport.binding(settings);
        // From settings, the Pdd row leads straight to the binding page; no dialog is clicked
        // first.
        vb.rlPddAuth.performClick();
        Intent web = nextStarted(settings);
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("pdd-bind?uid=1001"));
    }

    @Test
    public void settingsSayWhenBothAreAuthorised() throws Exception {
        backend("user2/auth");
        // Both platform flags are true this time.
        LoginHelper.saveUser(new Gson().fromJson("{\"userId\":1001,\"mobile\":\"13800000000\",\"countryCode\":\"86\","
                + "\"loginVO\":{\"accessToken\":\"token-1\"},\"platformAuthVO\":{\"authTb\":true,\"authPdd\":true}}", User.class));
        SpRouter.getService(MineRouterApi.class).startSettings();
        Activity settings = followStarted();
        ActivitySettingsBinding vb = JobSupport.binding(settings);
        // An already authorised row only shows a toast; idle lets the toast be posted before it is
        // read.
        vb.rlTbAuth.performClick();
        JobSupport.idle();
        assertEquals("您已完成淘宝授权", lastToast());
        vb.rlPddAuth.performClick();
        JobSupport.idle();
        assertEquals("您已完成拼多多授权", lastToast());
        // No binding address was requested, so the authorised Pdd row does not go to the server
        // for one.
        assertNull(request("/app-web/user/platform/pdd/auth"));
    }
}
