/*
 * Drives the phone-login and forgotten-password screens through the app's router against the
 * shared backend. The tests assert the toasts the form shows, the requests the backend logs, and
 * the user the app stores. Each test picks its data folder with backend() and opens the screen
 * through openPhoneLogin() or the router. setUp clears the stored user and tearDown moves the
 * request mark, so the tests stay independent.
 */
package com.tordenix.ppym.user;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.user.databinding.UserActivityPhoneLoginBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.PhoneLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Phone login: the checks on the form, a password login that stores the user, and a refused
 * login that shows the server's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class LoginJobsTest {

    @org.junit.Before
    public void setUp() {
        // Starts every test logged out, so the screen never sees a user left by an earlier test.
        JobSupport.logout();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    private UserActivityPhoneLoginBinding openPhoneLogin() {
        // The router asks for the screen rather than showing it, so followStarted() picks up that
        // intent and launches it.
        SpRouter.getService(LoginRouterApi.class).startPhoneLogin();
        Activity login = followStarted();
        assertTrue(login instanceof PhoneLoginActivity);
        return JobSupport.binding(login);
    }

    @Test
    public void emptyPhoneIsRefusedBeforeAnyRequest() throws Exception {
        backend("user");
        UserActivityPhoneLoginBinding vb = openPhoneLogin();
        // With the phone still empty, the phone check fails first. Only once a phone is filled
        // does the password check show its toast, and neither click reaches the backend.
        vb.tvLogin.performClick();
        JobSupport.idle();
        assertEquals("请输入有效手机号", lastToast());
        vb.etPhone.setText("13812345678");
        vb.tvLogin.performClick();
        JobSupport.idle();
        assertEquals("请输入有效密码", lastToast());
        assertNull(request("/ppyl-usercenter/user/login/app/doLogin"));
    }

    @Test
    public void passwordLoginPostsTheFormAndStoresTheUser() throws Exception {
        backend("user");
        UserActivityPhoneLoginBinding vb = openPhoneLogin();
        vb.etPhone.setText("13812345678");
        vb.etCode.setText("secret1");
        vb.tvLogin.performClick();
        // The reply arrives on another thread, so the test waits for the stored user rather than
        // idling once.
        waitFor("user stored", () -> LoginHelper.getUser() != null);
        String post = request("/ppyl-usercenter/user/login/app/doLogin");
        assertTrue(post, post.contains("\"loginType\":\"ACCOUNT\"") && post.contains("\"mobile\":\"13812345678\"")
                && post.contains("\"password\":\"secret1\""));
        // The token comes from the user folder's login reply, which shows the stored user came
        // from the backend.
        assertEquals("token-login", LoginHelper.getUser().getLoginVO().getAccessToken());
    }

    @Test
    public void refusedLoginShowsTheServersMessage() throws Exception {
        // This folder answers the login with a refusal; the toast must match it exactly, and no
        // user may be stored.
        backend("user-loginfail");
        UserActivityPhoneLoginBinding vb = openPhoneLogin();
        vb.etPhone.setText("13812345678");
        vb.etCode.setText("wrong");
        vb.tvLogin.performClick();
        waitFor("error toast", () -> "账号或密码错误".equals(lastToast()));
        assertNull(LoginHelper.getUser());
    }

    @Test
    public void forgottenPasswordIsResetInThreeSteps() throws Exception {
        backend("user");
        SpRouter.getService(LoginRouterApi.class).startForgetPassword();
        Activity forget = followStarted();
        com.tordenix.ppym.user.databinding.UserActivityForgetPasswordBinding vb = JobSupport.binding(forget);
        // One action button drives all three steps. Each waitFor lets the reply move the form on
        // before the next field is filled.
        vb.tvAction.performClick();
        waitFor("phone asked for", () -> "请输入正确的手机号".equals(lastToast()));
        vb.etPhone.setText("13812345678");
        vb.tvAction.performClick();
        waitFor("code sent", () -> request("/ppyl-usercenter/user/sms/send") != null);
        // Expects sendType 2 here, where the SMS-code login test expects 1.
        assertTrue(request("/ppyl-usercenter/user/sms/send").contains("\"sendType\":2"));
        waitFor("code step", () -> vb.etCode.isShown());
        vb.etCode.setText("6688");
        vb.tvAction.performClick();
        waitFor("code checked", () -> request("/ppyl-usercenter/user/sms/validateForgetPw") != null);
        waitFor("password step", () -> vb.etPass.isShown());
        vb.etPass.setText("newpass1");
        vb.tvAction.performClick();
        waitFor("password set", () -> request("/ppyl-usercenter/user/userInfo/forgetPassword") != null);
        String post = request("/ppyl-usercenter/user/userInfo/forgetPassword");
        // The sign value comes from this folder's data and must go back with the new password.
        assertTrue(post, post.contains("\"sign\":\"sign-forget-1\"") && post.contains("\"password\":\"newpass1\""));
    }
}
