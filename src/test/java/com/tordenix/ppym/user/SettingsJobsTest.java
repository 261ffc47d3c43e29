/*
 * Walks the settings screens under Robolectric against the user2/settings fixture set, with a
 * logged-in user, opening each screen through the router services. A screen started for a result
 * is launched from its Intent by hand. returnResult then delivers that child's recorded result to
 * its parent, since Robolectric does not pass results between Activities by itself. Each test
 * waits for the reply it depends on, then checks the request body sent, the stored user, toasts or
 * dialog texts. The two log-off request tests are skipped unless java.lang is open to the test
 * module, because their replies decode to Void.
 */
package com.tordenix.ppym.user;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.launch;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static com.tordenix.ppym.user.JobSupport.clickText;
import static com.tordenix.ppym.user.JobSupport.dialogRoot;
import static com.tordenix.ppym.user.JobSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.user.databinding.ActivityAboutUsBinding;
import com.tordenix.ppym.user.databinding.ActivityChangeNicknameBinding;
import com.tordenix.ppym.user.databinding.ActivityChangePasswordBinding;
import com.tordenix.ppym.user.databinding.ActivityChangePhoneBinding;
import com.tordenix.ppym.user.databinding.ActivityLogOffBinding;
import com.tordenix.ppym.user.databinding.ActivityMsgSettingBinding;
import com.tordenix.ppym.user.databinding.ActivityPersonalInfoBinding;
import com.tordenix.ppym.user.databinding.ActivityVerifyPhoneBinding;
import com.tordenix.ppym.user.login.LogOffActivity;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.mine.ChangeNicknameActivity;
import com.tordenix.ppym.user.mine.ChangePhoneActivity;
import com.tordenix.ppym.user.mine.PersonalInfoActivity;
import com.tordenix.ppym.user.mine.VerifyPhoneActivity;
import com.tordenix.ppym.utils.LiveBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The settings pages: personal info (nickname, phone change after verifying the phone, log out),
 * password, message switches, about, and cancelling the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class SettingsJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("user2/settings");
        login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    /**
     * Waits until the auth state text matches, which means the server's user info has been
     * applied. The bind state is then asserted without another wait, so it must be set no later
     * than the auth state.
     */
    private static Activity personalInfo() {
        SpRouter.getService(MineRouterApi.class).startPersonalInfo();
        Activity personal = followStarted();
        assertTrue(personal instanceof PersonalInfoActivity);
        ActivityPersonalInfoBinding vb = JobSupport.binding(personal);
        waitFor("user info", personal, () -> "未认证".contentEquals(vb.tvAuthState.getText()));
        assertEquals("已绑定", String.valueOf(vb.tvBindState.getText()));
        return personal;
    }

    /** Runs the screen started for a result and hands its result back to the one that started it. */
    private static void returnResult(Activity from, Intent request, Activity done) {
        // Reads the code and data that done recorded with setResult and feeds them to the parent
        // through its shadow. request must be the same Intent the parent started, or the result
        // will not match its request. idle then runs whatever the parent posts in response.
        shadowOf(from).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        JobSupport.idle();
    }

    @Test
    public void nicknameChangeIsSavedAndShown() {
        Activity personal = personalInfo();
        ActivityPersonalInfoBinding info = JobSupport.binding(personal);
        info.tvNickname.performClick();
        Intent request = nextStarted(personal);
        ChangeNicknameActivity nick = launch(ChangeNicknameActivity.class, request);
        ActivityChangeNicknameBinding vb = JobSupport.binding(nick);
        // a nickname needs three characters after trimming
        vb.etNickname.setText(" ab ");
        // " ab " trims to "ab", which is two characters, so Done stays disabled. "新昵称" has three
        // characters and enables it.
        assertFalse(vb.tvDone.isEnabled());
        vb.etNickname.setText("新昵称");
        vb.tvDone.performClick();
        // The page finishes once the save completes. The nickname is then checked both in the
        // request and in the stored user.
        waitFor("saved", nick::isFinishing);
        assertTrue(request("/ppyl-usercenter/user/userInfo/edit").contains("\"nickName\":\"新昵称\""));
        assertEquals("新昵称", LoginHelper.getUser().getNickName());
        // The personal page shows the new nickname only after the result is delivered back to it.
        returnResult(personal, request, nick);
        assertEquals("新昵称", String.valueOf(info.tvNickname.getText()));
    }

    @Test
    public void phoneChangeGoesThroughPhoneVerification() {
        Activity personal = personalInfo();
        ActivityPersonalInfoBinding info = JobSupport.binding(personal);
        info.rlChangePhone.performClick();
        Intent request = nextStarted(personal);
        VerifyPhoneActivity verify = launch(VerifyPhoneActivity.class, request);
        ActivityVerifyPhoneBinding vb = JobSupport.binding(verify);
        // The phone is shown masked, keeping the first three and last four digits: 13800000000
        // becomes 138****0000.
        assertEquals("138****0000", String.valueOf(vb.tvPhone.getText()));
        vb.tvSend.performClick();
        waitFor("code sent", () -> request("/ppyl-usercenter/user/sms/send") != null);
        // The verify step sends sendType 2 and the new-number step below sends 3, so this field
        // tells the two codes apart.
        assertTrue(request("/ppyl-usercenter/user/sms/send").contains("\"sendType\":2"));
        vb.etCode.setText("2468");
        vb.tvNextStep.performClick();
        waitFor("verified", verify::isFinishing);
        // The validate call carries the code as smsCode=2468, a parameter rather than a JSON
        // field.
        assertTrue(request("/ppyl-usercenter/user/sms/validate").contains("smsCode=2468"));
        returnResult(personal, request, verify);

        // Once the verified result reaches personal info, that page starts the change-phone page
        // itself, and followStarted(personal) picks it up.
        Activity change = followStarted(personal);
        assertTrue(change instanceof ChangePhoneActivity);
        ActivityChangePhoneBinding phone = JobSupport.binding(change);
        assertTrue(shows(change, "13800000000"));
        phone.etNewPhone.setText("13611112222");
        phone.tvSend.performClick();
        // The verify step already sent a request to the same send path, so the whole request list
        // is searched for the one that has the new number and sendType 3.
        waitFor("new code sent", () -> JobSupport.requests().stream()
                .anyMatch(r -> r.contains("/sms/send") && r.contains("\"mobile\":\"13611112222\"") && r.contains("\"sendType\":3")));
        phone.etCode.setText("1357");
        assertTrue(phone.tvDone.isEnabled());
        phone.tvDone.performClick();
        waitFor("changed", () -> "修改成功".equals(lastToast()));
        String post = request("/ppyl-usercenter/user/userInfo/mobile/change");
        // The test never sets "sign-verify", so the expected sign comes from the fixture set's
        // replies during verification.
        assertTrue(post, post.contains("\"sign\":\"sign-verify\"") && post.contains("\"mobile\":\"13611112222\"")
                && post.contains("\"smsCode\":\"1357\""));
    }

    @Test
    public void passwordChangeSendsTheNewPasswordWithTheSign() {
        // The sign given to the router must reach the password request unchanged.
        SpRouter.getService(MineRouterApi.class).startChangePassword("sign-pw");
        Activity change = followStarted();
        ActivityChangePasswordBinding vb = JobSupport.binding(change);
        vb.etPass.setText("newpass9");
        vb.tvSure.performClick();
        waitFor("changed", () -> "修改成功".equals(lastToast()));
        String post = request("/ppyl-usercenter/user/userInfo/app/updatePassword");
        assertTrue(post, post.contains("\"password\":\"newpass9\"") && post.contains("\"sign\":\"sign-pw\""));
    }

    @Test
    public void weChatRebindingAsksFirstAndSendsTheNewAuthorisation() {
        Activity personal = personalInfo();
        ActivityPersonalInfoBinding info = JobSupport.binding(personal);
        info.rlWxChangeBind.performClick();
        JobSupport.idle();
        // Confirming in the dialog tries the WeChat client. With none installed on the test
        // device, only the install toast appears, so the test publishes the callback result
        // itself.
        clickText(dialogRoot(), "换绑");
        assertEquals("请您安装微信客户端", lastToast());
        // what the WeChat callback page publishes for the page that asked
        android.os.Bundle result = new android.os.Bundle();
        result.putString("code", "wx-new-9");
        // receiver names the page meant to take the result. The bundle is published on the bus in
        // the way the callback page would publish it.
        result.putString("receiver", PersonalInfoActivity.class.getName());
        LiveBus.publish(BusConstant.WX_AUTH_RESULT, result);
        waitFor("rebound", () -> "换绑成功".equals(lastToast()));
        assertTrue(request("/ppyl-usercenter/user/userInfo/wx/change").contains("\"authCode\":\"wx-new-9\""));
    }

    @Test
    public void logOutFromPersonalInfoClearsTheUser() {
        Activity personal = personalInfo();
        ActivityPersonalInfoBinding info = JobSupport.binding(personal);
        info.tvExit.performClick();
        JobSupport.idle();
        // Confirming sends quitLogin and clears the stored user, which is what the wait polls for.
        clickText(dialogRoot(), "确定");
        waitFor("logged out", () -> LoginHelper.getUser() == null);
        assertTrue(request("/ppyl-usercenter/userAccount/quitLogin") != null);
    }

    @Test
    public void messageSwitchesShowAndSendAChange() {
        SpRouter.getService(MineRouterApi.class).startMsgSettings();
        Activity page = followStarted();
        ActivityMsgSettingBinding vb = JobSupport.binding(page);
        // The three switch rows come from the server's list. Child 1 is the second row, and its
        // box starts checked.
        waitFor("switches", page, () -> vb.llSwitchContainer.getChildCount() == 3);
        assertTrue(shows(page, "通知消息") && shows(page, "收益助手") && shows(page, "订单消息"));
        CheckBox income = vb.llSwitchContainer.getChildAt(1).findViewById(R.id.cb_msg_switch);
        assertTrue(income.isChecked());
        income.performClick();
        waitFor("switch sent", () -> request("/tordenix-message/message/setSwitch") != null);
        String post = request("/tordenix-message/message/setSwitch");
        // The expected values tie the second row to messageCategory 3 and turning it off to status
        // 0.
        assertTrue(post, post.contains("\"messageCategory\":3") && post.contains("\"status\":0"));
        // The box must stay unchecked after the reply, so the change is not rolled back.
        assertFalse(income.isChecked());
    }

    @Test
    public void aboutUsChecksForANewerVersion() {
        SpRouter.getService(MineRouterApi.class).startAboutUs();
        Activity page = followStarted();
        ActivityAboutUsBinding vb = JobSupport.binding(page);
        // Only a non-empty version text is required, so the test does not depend on the build's
        // version.
        assertTrue(String.valueOf(vb.tvVersion.getText()), String.valueOf(vb.tvVersion.getText()).length() > 0);
        vb.tvUpdate.performClick();
        waitFor("answer", () -> "已是最新版本".equals(lastToast()));
        assertTrue(request("/user-center/version/app/get") != null);
    }

    /**
     * The log-off replies carry no entry (Response<Void>); on a JVM, Gson reads Void only when
     * java.lang is open to it (the surefire argLine needs --add-opens java.base/java.lang=ALL-UNNAMED).
     */
    private static void assumeVoidReadable() {
        // Object's module is java.base, and on the classpath this class is in the unnamed module,
        // so this asks whether java.lang is opened to it. If it is not, Assume skips the test
        // instead of failing it.
        org.junit.Assume.assumeTrue("needs --add-opens java.base/java.lang=ALL-UNNAMED",
                Object.class.getModule().isOpen("java.lang", SettingsJobsTest.class.getModule()));
    }

    @Test
    public void logOffVerifiesThePhoneThenCancelsTheAccount() {
        assumeVoidReadable();
        SpRouter.getService(LoginRouterApi.class).startLogoff();
        Activity page = followStarted();
        assertTrue(page instanceof LogOffActivity);
        ActivityLogOffBinding vb = JobSupport.binding(page);
        // nothing happens before the terms are agreed to
        vb.submit.performClick();
        JobSupport.idle();
        // assertNull shows that verifyCancel was never sent while the agreement was unticked.
        assertNull(request("/ppyl-usercenter/user/userInfo/verifyCancel"));
        vb.agreement.performClick();
        vb.submit.performClick();
        // With the terms agreed, submit sends verifyCancel and starts phone verification for a
        // result.
        Intent verify = nextStarted(page);
        assertEquals(VerifyPhoneActivity.class.getName(), verify.getComponent().getClassName());
        assertTrue(request("/ppyl-usercenter/user/userInfo/verifyCancel") != null);
        // Hands back the verification result by hand with the sign "sign-off", and the cancel
        // request must carry that same sign.
        shadowOf(page).receiveResult(verify, Activity.RESULT_OK, new Intent().putExtra("sign", "sign-off"));
        // With a sign now held, this submit opens the confirmation dialog rather than verifying
        // again.
        vb.submit.performClick();
        JobSupport.idle();
        // the dialog's title reads the same words as its button
        dialogRoot().findViewById(R.id.tv_sure).performClick();
        JobSupport.idle();
        waitFor("cancelled", () -> LoginHelper.getUser() == null);
        assertTrue(request("/ppyl-usercenter/user/userInfo/cancel").contains("\"sign\":\"sign-off\""));
        Intent success = nextStarted(page);
        // Only the end of the class name is compared, so the success page class is not referenced
        // directly.
        assertTrue(success.getComponent().getClassName().endsWith("LogoffSuccessActivity"));
    }

    @Test
    public void refusedLogOffShowsTheServersReason() throws Exception {
        assumeVoidReadable();
        // This second backend call replaces the one from setUp, switching the test to the refusing
        // fixture set before the page opens.
        backend("user2/logofffail");
        SpRouter.getService(LoginRouterApi.class).startLogoff();
        Activity page = followStarted();
        ActivityLogOffBinding vb = JobSupport.binding(page);
        vb.agreement.performClick();
        vb.submit.performClick();
        // The latest dialog is null until one is shown, so the text check runs only once a dialog
        // exists.
        waitFor("reason", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && JobSupport.texts(dialogRoot()).contains("您有未完成的订单，暂不能注销"));
        // A refused log-off must leave the stored user in place.
        assertTrue(LoginHelper.getUser() != null);
    }

    @Test
    public void logOffSuccessCountsDownBackToMain() {
        SpRouter.getService(LoginRouterApi.class).startLogoffSuccess();
        Activity page = followStarted();
        // idleFor moves the main looper's clock forward. After 1.1 s the label must read 3s, and 3
        // s more (4.1 s in total) must be enough to end the countdown, finish the page and start
        // the main screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        assertTrue(shows(page, "返回 (3s)"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(page.isFinishing());
        assertTrue(nextStarted(page).getComponent().getClassName().endsWith("MainActivity"));
    }
}
