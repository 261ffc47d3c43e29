/*
 * Follows the login entry screen through the app's router: a route held until login completes, the
 * agreement check, phone, SMS-code and WeChat login, and a login the server reports as expired.
 * Every test starts logged out on the user2/login data. Routes are caught with nextStarted(), so
 * the entry can be built through an ActivityController that later takes a new intent. Some tests
 * switch the data folder or store a user first, and tearDown moves the request mark.
 */
package com.tordenix.ppym.user;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static com.tordenix.ppym.user.JobSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.BtlBaseInit;
import com.tordenix.ppym.network.RequestServer;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.user.databinding.UserActivityLoginEntryBinding;
import com.tordenix.ppym.user.databinding.UserActivityPhoneLoginBinding;
import com.tordenix.ppym.user.login.LoginEntryActivity;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.PhoneLoginActivity;
import com.tordenix.ppym.user.mine.MemberCenterActivity;
import com.tordenix.ppym.utils.DeviceUtil;
import com.tordenix.ppym.utils.LiveBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The login entry: a route that needs a login goes to it and on to where it was going, the
 * agreement it asks for, one-click login falling back to phone login, and SMS-code login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class LoginRouteJobsTest {

    @Before
    public void setUp() throws Exception {
        JobSupport.logout();
        // Sets the default data for every test. A test that needs other replies calls backend()
        // again, which relinks the folder and resets the request mark.
        backend("user2/login");
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    private static ActivityController<LoginEntryActivity> openEntry(Intent intent) {
        // Fails early when the route went anywhere other than the login entry.
        assertEquals(LoginEntryActivity.class.getName(), intent.getComponent().getClassName());
        // Built through a controller rather than JobSupport.launch, so a test can later deliver a
        // new intent to this same instance.
        ActivityController<LoginEntryActivity> entry = Robolectric.buildActivity(LoginEntryActivity.class, intent).setup();
        JobSupport.idle();
        return entry;
    }

    private static UserActivityPhoneLoginBinding phoneLoginFrom(LoginEntryActivity entry) {
        UserActivityLoginEntryBinding vb = JobSupport.binding(entry);
        // The agreement must be ticked before phone login starts anything; without it only a toast
        // appears.
        vb.ivAgreeAgreement.performClick();
        vb.tvPhoneLogin.performClick();
        // The entry starts phone login itself, so its own queue is checked as well as the
        // application's.
        Activity phone = followStarted(entry);
        assertTrue(phone instanceof PhoneLoginActivity);
        return JobSupport.binding(phone);
    }

    @Test
    public void routeThatNeedsLoginGoesThroughLoginAndOnToItsPage() throws Exception {
        // the member centre needs a login (flag 1): the interceptor holds the route at the login page
        SpRouter.getService(MineRouterApi.class).startMemberCenter();
        // The route starts only the login entry, which is read from the application's queue.
        ActivityController<LoginEntryActivity> entry = openEntry(nextStarted());
        UserActivityPhoneLoginBinding vb = phoneLoginFrom(entry.get());
        vb.etPhone.setText("13912345678");
        vb.etCode.setText("secret3");
        vb.tvLogin.performClick();
        waitFor("user stored", () -> LoginHelper.getUser() != null);
        // the phone login hands back to the open login page, which goes on with the held route
        Intent back = nextStarted((Activity) vb.getRoot().getContext());
        assertTrue(back.getBooleanExtra("startForFinish", false));
        // the host hands it to the open login page (not a second one) under the manifest's launch mode
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(back.getComponent(), 0).launchMode);
        // Delivering the intent to the existing controller does what the singleTask launch mode
        // asserted above does on a device: the open entry receives it, then starts the held route
        // and finishes.
        entry.newIntent(back);
        Activity member = followStarted(entry.get());
        assertTrue(member instanceof MemberCenterActivity);
        // Passing the screen makes a timeout report what the member centre displays.
        waitFor("member info", member, () -> shows(member, "会员小王"));
        assertTrue(entry.get().isFinishing());
    }

    @Test
    public void loggedInUserGoesStraightToThePage() {
        // With a stored user the route goes through, so the first started intent is the member
        // centre itself.
        JobSupport.login();
        SpRouter.getService(MineRouterApi.class).startMemberCenter();
        assertTrue(followStarted() instanceof MemberCenterActivity);
    }

    @Test
    public void loginEntryWantsTheAgreementFirst() {
        SpRouter.getService(LoginRouterApi.class).startLogin();
        ActivityController<LoginEntryActivity> entry = openEntry(nextStarted());
        UserActivityLoginEntryBinding vb = JobSupport.binding(entry.get());
        // Both login buttons give the same toast while the agreement is unticked.
        vb.tvPhoneLogin.performClick();
        JobSupport.idle();
        assertEquals("请阅读并同意协议", lastToast());
        vb.tvWechatLogin.performClick();
        JobSupport.idle();
        assertEquals("请阅读并同意协议", lastToast());
        // Neither the entry nor the application has any start queued, so no screen opened.
        assertNull(shadowOf(entry.get()).getNextStartedActivity());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void oneClickLoginFallsBackToPhoneLogin() {
        // on mobile data the entry tries the carrier's one-click login first; here it is not available
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the active network as cellular through the shadows. The assertion confirms the
        // app's own check now sees mobile data before the entry is opened.
        Network network = cm.getActiveNetwork();
        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(cm).setNetworkCapabilities(network, cellular);
        assertTrue(DeviceUtil.isMobileDataEnabled(RuntimeEnvironment.getApplication()));

        SpRouter.getService(LoginRouterApi.class).startLogin();
        ActivityController<LoginEntryActivity> entry = openEntry(nextStarted());
        // Reaching phone login here shows the entry is still usable after the one-click attempt.
        phoneLoginFrom(entry.get());
    }

    @Test
    public void smsCodeLoginSendsTheCodeAndLogsIn() {
        SpRouter.getService(LoginRouterApi.class).startPhoneLogin();
        Activity phone = followStarted();
        UserActivityPhoneLoginBinding vb = JobSupport.binding(phone);
        // Switches the form to SMS-code mode before the send button is used.
        vb.tvLoginMethod.performClick();
        vb.etPhone.setText("13912345678");
        vb.tvSend.performClick();
        // The resend tip appears once the send reply is handled; the send button becomes INVISIBLE
        // rather than GONE.
        waitFor("code sent", () -> vb.tvResendTip.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, vb.tvSend.getVisibility());
        String send = request("/ppyl-usercenter/user/sms/send");
        // sendType 1 is expected for a login code, where the password reset expects 2.
        assertTrue(send, send.contains("\"mobile\":\"13912345678\"") && send.contains("\"sendType\":1"));
        // a code needs two digits
        vb.etCode.setText("6");
        // A one-digit code is refused with a toast before the second attempt.
        vb.tvLogin.performClick();
        JobSupport.idle();
        assertEquals("请输入有效验证码", lastToast());
        vb.etCode.setText("6688");
        vb.tvLogin.performClick();
        waitFor("user stored", () -> LoginHelper.getUser() != null);
        String post = request("/ppyl-usercenter/user/login/app/doLogin");
        assertTrue(post, post.contains("\"loginType\":\"SMS_CODE\"") && post.contains("\"smsCode\":\"6688\"")
                && post.contains("\"countryCode\":\"86\""));
        assertEquals("token-sms", LoginHelper.getUser().getLoginVO().getAccessToken());
    }

    @Test
    public void refusedCodeSendingShowsTheServersMessage() throws Exception {
        // This folder refuses the send request. The toast carries its message, and the send button
        // stays visible so the user can try again.
        backend("user2/smsfail");
        SpRouter.getService(LoginRouterApi.class).startPhoneLogin();
        UserActivityPhoneLoginBinding vb = JobSupport.binding(followStarted());
        vb.tvLoginMethod.performClick();
        vb.etPhone.setText("13912345678");
        vb.tvSend.performClick();
        waitFor("refusal", () -> "验证码发送太频繁".equals(lastToast()));
        assertEquals(View.VISIBLE, vb.tvSend.getVisibility());
    }

    @Test
    public void weChatLoginWithoutTheAppAsksToInstallIt() {
        SpRouter.getService(LoginRouterApi.class).startLogin();
        ActivityController<LoginEntryActivity> entry = openEntry(nextStarted());
        UserActivityLoginEntryBinding vb = JobSupport.binding(entry.get());
        // Ticks the agreement so the WeChat tap passes that check and reaches the toast asserted
        // below.
        vb.ivAgreeAgreement.performClick();
        vb.tvWechatLogin.performClick();
        JobSupport.idle();
        assertEquals("请您安装微信客户端", lastToast());
    }

    @Test
    public void weChatAuthorisationLogsIn() {
        SpRouter.getService(LoginRouterApi.class).startLogin();
        ActivityController<LoginEntryActivity> entry = openEntry(nextStarted());
        // what the WeChat callback page publishes for the login page that asked
        Bundle result = new Bundle();
        // The receiver names the entry class, so the entry takes this result as its own and logs
        // in with the code.
        result.putString("code", "wx-code-7");
        result.putString("receiver", LoginEntryActivity.class.getName());
        LiveBus.publish(BusConstant.WX_AUTH_RESULT, result);
        waitFor("user stored", () -> LoginHelper.getUser() != null);
        String post = request("/ppyl-usercenter/user/login/app/doLogin");
        assertTrue(post, post.contains("\"loginType\":\"WX_AUTH\"") && post.contains("\"authCode\":\"wx-code-7\""));
        // The entry's finishing is checked with its own wait, apart from the wait for the stored
        // user.
        waitFor("login page closed", () -> entry.get().isFinishing());
    }

    @Test
    public void expiredLoginFromTheServerSignsOutAndOpensLogin() throws Exception {
        JobSupport.login();
        backend("user2/expired");
        // Installs the app's global request handling so the expired reply can sign the user out;
        // the finally block clears the handler so later tests in the run do not inherit it.
        new BtlBaseInit().onInit();
        try {
            SpRouter.getService(MineRouterApi.class).startMemberCenter();
            Activity member = followStarted();
            // The member centre's request gets the expired reply, which removes the stored user.
            waitFor("signed out", () -> LoginHelper.getUser() == null);
            // The login entry is started from the member screen, not from the application.
            Intent login = nextStarted(member);
            assertEquals(LoginEntryActivity.class.getName(), login.getComponent().getClassName());
        } finally {
            RequestServer.setGlobalRequestExceptionHandler(null);
        }
    }
}
