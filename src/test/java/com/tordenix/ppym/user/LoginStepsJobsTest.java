/*
 * Walks the steps after an incomplete login, plus the dialing-code picker. A login without a phone
 * leads through a dialog to the bind-phone form, and a bound phone without an inviter leads to the
 * invitation screen. Picked codes and inviters flow back through activity results handed over by
 * hand. Tests switch the backend folder, even mid-test, to change what the server says about the
 * user, and onStep() reads which step the shared form is on from its title.
 */
package com.tordenix.ppym.user;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static com.tordenix.ppym.user.JobSupport.clickText;
import static com.tordenix.ppym.user.JobSupport.dialogRoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.user.databinding.UserActivityCountryCodeBinding;
import com.tordenix.ppym.user.databinding.UserActivityForgetPasswordBinding;
import com.tordenix.ppym.user.databinding.UserActivityInvitationCodeBinding;
import com.tordenix.ppym.user.databinding.UserActivityPhoneLoginBinding;
import com.tordenix.ppym.user.login.BindPhoneActivity;
import com.tordenix.ppym.user.login.InvitationCodeActivity;
import com.tordenix.ppym.user.login.LoginHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The steps after a login that is not complete yet (WeChat prompt, binding the phone, entering
 * the inviter's code, picking a recommended inviter) and the dialing code picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class LoginStepsJobsTest {

    @Before
    public void setUp() {
        JobSupport.logout();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    /**
     * The bind-phone screen uses the forgotten-password layout, whose title names the step. This
     * compares that title with a string resource and is true only on an exact match.
     */
    private static boolean onStep(UserActivityForgetPasswordBinding vb, int title) {
        return vb.getRoot().getContext().getString(title).contentEquals(vb.tvTitle.getText());
    }

    @Test
    public void loginWithoutPhoneAsksAboutWeChatThenBindsThePhone() throws Exception {
        backend("user2/unbound");
        SpRouter.getService(LoginRouterApi.class).startPhoneLogin();
        Activity phone = followStarted();
        UserActivityPhoneLoginBinding login = JobSupport.binding(phone);
        login.etPhone.setText("13712345678");
        login.etCode.setText("secret4");
        login.tvLogin.performClick();
        // Checks that a dialog exists first, because dialogRoot() throws when none has been shown.
        waitFor("WeChat prompt", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && JobSupport.texts(dialogRoot()).contains("绑定微信后可使用微信一键登录，是否立即绑定"));
        clickText(dialogRoot(), "下一步");
        // The dialog's button starts the bind screen from the phone-login activity, and no user is
        // stored until the phone is bound.
        Activity bind = followStarted(phone);
        assertTrue(bind instanceof BindPhoneActivity);
        assertNull(LoginHelper.getUser());

        UserActivityForgetPasswordBinding vb = JobSupport.binding(bind);
        vb.etPhone.setText("13712345678");
        vb.tvAction.performClick();
        waitFor("code step", () -> onStep(vb, R.string.please_input_sms_code));
        // The subtitle keeps only the first three and last four digits of the number, with the
        // middle masked.
        assertTrue(String.valueOf(vb.tvSubtitle.getText()).contains("137****5678"));
        String send = request("/ppyl-usercenter/user/sms/send");
        assertTrue(send, send.contains("\"mobile\":\"13712345678\"") && send.contains("\"sendType\":1"));

        // the server now knows the phone but not the inviter
        backend("user2/noinviter");
        vb.etCode.setText("1234");
        vb.tvAction.performClick();
        Activity invite = followStarted(bind);
        assertTrue(invite instanceof InvitationCodeActivity);
        // backend() moved the request mark, so this is the login sent with the code, not the
        // earlier password login.
        String post = request("/ppyl-usercenter/user/login/app/doLogin");
        assertTrue(post, post.contains("\"loginType\":\"SMS_CODE\"") && post.contains("\"smsCode\":\"1234\"")
                && post.contains("\"mobile\":\"13712345678\""));
        // The bind screen closes once the invitation screen is started.
        assertTrue(bind.isFinishing());
    }

    @Test
    public void bindPhoneChecksItsFields() throws Exception {
        backend("user2/unbound");
        // Opens the bind screen directly with a made-up temporary token, without the login that
        // would normally lead there.
        SpRouter.getService(LoginRouterApi.class).startBindPhone(RuntimeEnvironment.getApplication(), "temp-wx");
        Activity bind = followStarted();
        UserActivityForgetPasswordBinding vb = JobSupport.binding(bind);
        // A three-digit phone is refused with a toast before any code is sent.
        vb.etPhone.setText("137");
        vb.tvAction.performClick();
        JobSupport.idle();
        assertEquals(bind.getString(R.string.please_input_valid_phone), lastToast());
        vb.etPhone.setText("13712345678");
        vb.tvAction.performClick();
        waitFor("code step", () -> onStep(vb, R.string.please_input_sms_code));
        vb.etCode.setText("1");
        vb.tvAction.performClick();
        JobSupport.idle();
        assertEquals(bind.getString(R.string.sms_code_format_incorrect), lastToast());
        // Neither refused step reaches the login request.
        assertNull(request("/ppyl-usercenter/user/login/app/doLogin"));
        // back goes to the phone step first
        vb.ivBack.performClick();
        // The back tap changes the step without an idle, and the activity stays open.
        assertTrue(onStep(vb, R.string.please_input_phone));
        assertEquals(View.VISIBLE, vb.etPhone.getVisibility());
        assertTrue(!bind.isFinishing());
    }

    @Test
    public void inviterCodeShowsTheInviterAndBindsThem() throws Exception {
        backend("user2/noinviter");
        SpRouter.getService(LoginRouterApi.class).startInvitationCode(RuntimeEnvironment.getApplication(), "temp-inv");
        Activity invite = followStarted();
        UserActivityInvitationCodeBinding vb = JobSupport.binding(invite);
        // An empty code is refused with a toast.
        vb.tvEnter.performClick();
        JobSupport.idle();
        assertEquals(invite.getString(R.string.please_input_invitation_code), lastToast());

        // Typing the code alone starts the lookup, so the inviter card appears without tapping
        // enter.
        vb.etInput.setText("LI7777");
        waitFor("inviter card", invite, () -> shows(invite, "邀请人老李"));
        assertTrue(request("/ppyl-usercenter/user/userInfo/getByInviteCode").contains("inviteCode=LI7777"));
        vb.tvEnter.performClick();
        waitFor("user stored", () -> LoginHelper.getUser() != null);
        String post = request("/ppyl-usercenter/user/login/bind/inviter");
        // The userId sent is the one from the lookup reply.
        assertTrue(post, post.contains("\"userId\":777"));
        assertEquals("token-invited", LoginHelper.getUser().getLoginVO().getAccessToken());
    }

    @Test
    public void recommendedInviterFillsTheCodeWithoutALookup() throws Exception {
        backend("user2/noinviter");
        SpRouter.getService(LoginRouterApi.class).startInvitationCode(RuntimeEnvironment.getApplication(), "temp-inv");
        Activity invite = followStarted();
        UserActivityInvitationCodeBinding vb = JobSupport.binding(invite);
        // The recommendations are fetched when the screen opens, and the tap below comes only
        // after that request.
        waitFor("recommendations fetched", () -> request("/ppyl-usercenter/user/userInfo/getReferrer") != null);
        vb.tvNoInvitation.performClick();
        // The tap asks to start an activity that hosts the recommendations dialog.
        Intent ask = JobSupport.nextStarted(invite);
        Activity host = JobSupport.launch(dialogHost(ask), ask);
        assertTrue(JobSupport.texts(dialogRoot()).contains("推荐人甲"));
        // Picking the first recommendation sets the host activity's result.
        dialogRoot().findViewById(R.id.tv_add).performClick();
        JobSupport.idle();
        // Robolectric does not pass a separately launched activity's result back, so it is handed
        // to the invitation screen with the same request intent.
        shadowOf(invite).receiveResult(ask, shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());
        assertEquals("REC501", String.valueOf(vb.etInput.getText()));
        assertTrue(shows(invite, "推荐人甲"));
        // The pick fills the code without any lookup request.
        assertNull(request("/ppyl-usercenter/user/userInfo/getByInviteCode"));
        vb.tvEnter.performClick();
        waitFor("bound", () -> request("/ppyl-usercenter/user/login/bind/inviter") != null);
        // The bind carries the recommended user's id, 501.
        assertTrue(request("/ppyl-usercenter/user/login/bind/inviter").contains("\"userId\":501"));
    }

    @Test
    public void pickedCountryCodeIsSentWithThePhone() throws Exception {
        backend("user2/login");
        // Stores pick position 0 so the wheel starts from a known entry and position 1 is a
        // different one.
        StorageHelper.getUserStorage().putInt("last_selected_country_pos", 0);
        SpRouter.getService(LoginRouterApi.class).startPhoneLogin();
        Activity phone = followStarted();
        UserActivityPhoneLoginBinding vb = JobSupport.binding(phone);
        vb.tvAreaCode.performClick();
        Intent pick = JobSupport.nextStarted(phone);
        CountryCodeActivity codes = JobSupport.launch(CountryCodeActivity.class, pick);
        UserActivityCountryCodeBinding picker = JobSupport.binding(codes);
        picker.wheelPicker.setSelectedItemPosition(1, false);
        picker.countrySelectDone.performClick();
        // The picker's result is handed back by hand, as with the recommendations dialog.
        shadowOf(phone).receiveResult(pick, shadowOf(codes).getResultCode(), shadowOf(codes).getResultIntent());
        assertEquals("+852", String.valueOf(vb.tvAreaCode.getText()));
        vb.etPhone.setText("91234567");
        vb.etCode.setText("secret5");
        vb.tvLogin.performClick();
        waitFor("login sent", () -> request("/ppyl-usercenter/user/login/app/doLogin") != null);
        // The code goes out as digits without the plus sign shown on screen: +852 becomes 852.
        assertTrue(request("/ppyl-usercenter/user/login/app/doLogin").contains("\"countryCode\":\"852\""));
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> dialogHost(Intent intent) {
        try {
            // Loads the host class by its component name, as follow() does, so the test can launch
            // it with the intent and read its result.
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
