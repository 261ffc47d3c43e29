/*
 * Every test signs in before it runs and stops the backend afterwards. Each test loads its own
 * backend data folder before touching the UI, and that folder decides which gates fire. Control
 * goes from the settings page, through a click on the bind row, to each page in turn;
 * followStarted(previous) picks up the activity that the given page started. Request bodies are
 * looked up by path from what the backend recorded, so the tests check both the screens shown and
 * what was sent.
 */
package com.tordenix.ppym.user;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static com.tordenix.ppym.user.JobSupport.clickText;
import static com.tordenix.ppym.user.JobSupport.dialogRoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.user.databinding.ActivityBindAliPayBinding;
import com.tordenix.ppym.user.databinding.ActivityRealNameAuthBinding;
import com.tordenix.ppym.user.databinding.ActivitySettingsBinding;
import com.tordenix.ppym.user.databinding.ActivityVerifyPhoneBinding;
import com.tordenix.ppym.user.mine.BindCashAccountActivity;
import com.tordenix.ppym.user.mine.RealNameAuthActivity;
import com.tordenix.ppym.user.mine.VerifyPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The gates on routes: binding a withdrawal account needs a real name (flag 8), and the real-name
 * page needs the phone verified first (flag 16); each gate holds the route and lets it go on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class VerifyGatesJobsTest {

    @Before
    public void setUp() {
        login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    /**
     * Opens settings through the router and waits until the bind-state label shows the unbound
     * text. The label fills in only after the backend replies, so clicking the row earlier would
     * act on a page that is not ready.
     */
    private static Activity settings() {
        SpRouter.getService(MineRouterApi.class).startSettings();
        Activity settings = followStarted();
        ActivitySettingsBinding vb = JobSupport.binding(settings);
        waitFor("alipay state", settings, () -> "未绑定".contentEquals(vb.tvAlipayBindState.getText()));
        return settings;
    }

    @Test
    public void bindingAnAccountGoesThroughRealNameAndPhoneVerification() throws Exception {
        // With this data folder the user has neither a verified phone nor a real name. The click
        // therefore raises the real-name dialog first, and then goes through phone verification
        // before the real-name page.
        backend("user2/gates");
        Activity settings = settings();
        ((ActivitySettingsBinding) JobSupport.binding(settings)).rlBindAlipay.performClick();
        waitFor("real-name prompt", () -> ShadowDialog.getLatestDialog() != null
                && JobSupport.texts(dialogRoot()).contains("您还未进行实名认证"));
        clickText(dialogRoot(), "去认证");

        // The instanceof checks fix the gate order: phone verification comes first, then the
        // real-name page, then the binding page.
        Activity verify = followStarted(settings);
        assertTrue(verify instanceof VerifyPhoneActivity);
        ActivityVerifyPhoneBinding phone = JobSupport.binding(verify);
        phone.tvSend.performClick();
        // Waits until the SMS request is recorded, so the code typed next follows a code that was
        // actually sent.
        waitFor("code sent", () -> request("/ppyl-usercenter/user/sms/send") != null);
        phone.etCode.setText("8642");
        phone.tvNextStep.performClick();

        Activity realName = followStarted(verify);
        assertTrue(realName instanceof RealNameAuthActivity);
        ActivityRealNameAuthBinding vb = JobSupport.binding(realName);
        vb.etName.setText("李四");
        vb.etId.setText("11010519800101002X");
        vb.tvSure.performClick();
        Activity bind = followStarted(realName);
        assertTrue(bind instanceof BindCashAccountActivity);
        // The update must carry the sign value "sign-gate" together with the entered name. The
        // assertion message prints the whole body if it fails.
        String post = request("/ppyl-usercenter/user/certification/update");
        assertTrue(post, post.contains("\"sign\":\"sign-gate\"") && post.contains("\"realName\":\"李四\""));
    }

    @Test
    public void aVerifiedNameGoesStraightOnToBindTheAccount() throws Exception {
        // With the certified data the click skips both gates and opens the binding page directly.
        backend("user2/gates-certified");
        Activity settings = settings();
        ActivitySettingsBinding settingsVb = JobSupport.binding(settings);
        settingsVb.rlBindAlipay.performClick();
        Activity bind = followStarted(settings);
        assertTrue(bind instanceof BindCashAccountActivity);
        ActivityBindAliPayBinding vb = JobSupport.binding(bind);
        // the name comes from the verified real name
        waitFor("name", bind, () -> "王五".contentEquals(vb.etName.getText()));
        vb.tvSend.performClick();
        waitFor("code sent", () -> request("/ppyl-usercenter/user/sms/send") != null);
        // The SMS goes to the signed-in user's stored phone number, not to one typed on this page.
        assertTrue(request("/ppyl-usercenter/user/sms/send").contains("\"mobile\":\"13800000000\""));
        vb.etAlipayAccount.setText("wangwu@example.com");
        vb.etCode.setText("1122");
        // The confirm button must be enabled once the account and the code are filled in; the test
        // checks this before clicking.
        assertTrue(vb.tvSure.isEnabled());
        vb.tvSure.performClick();
        // The binding page finishes itself after the bind succeeds, so waiting for that means the
        // bind request has already been sent.
        waitFor("bound", bind::isFinishing);
        String post = request("/settlecenter/withdraw/account/v2/bind");
        assertTrue(post, post.contains("\"realName\":\"王五\"") && post.contains("\"accountNo\":\"wangwu@example.com\"")
                && post.contains("\"accountType\":\"1\"") && post.contains("\"smsCode\":\"1122\""));
        // Running the idle jobs lets the settings page refresh after the binding page closes, so
        // the label then shows the bound text.
        JobSupport.idle();
        assertEquals("已绑定", String.valueOf(settingsVb.tvAlipayBindState.getText()));
    }

    @Test
    public void changingTheRealNameChecksTheOldOneFirst() throws Exception {
        backend("user2/realname");
        // A bare activity acts as host so the real-name page can be started for a result. The true
        // flag and the sign value open the page in change-name mode, which the following checks
        // rely on.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SpRouter.getService(MineRouterApi.class).startRealNameAuthForResult(host, true, "sign-phone");
        Activity page = followStarted(host);
        ActivityRealNameAuthBinding vb = JobSupport.binding(page);
        // In change mode the page shows a dialog first, and its button carries the next-step text
        // instead of the confirm text.
        assertTrue(JobSupport.texts(dialogRoot()).stream().anyMatch(t -> t.startsWith("更换实名需验证上一次实名信息")));
        assertEquals("下一步", String.valueOf(vb.tvSure.getText()));
        vb.etName.setText("张三");
        vb.etId.setText("110105194912310021");
        vb.tvSure.performClick();
        // Once the old identity is validated, the button text switches and the name field is
        // cleared. The new identity is then typed into the same fields.
        waitFor("old name checked", page, () -> "立即更换实名".contentEquals(vb.tvSure.getText()));
        String check = request("/ppyl-usercenter/user/certification/validate");
        // The validate call carries idCard and sign as key=value pairs, unlike the JSON body of
        // the update.
        assertTrue(check, check.contains("idCard=110105194912310021") && check.contains("sign=sign-phone"));
        assertEquals("", String.valueOf(vb.etName.getText()));
        vb.etName.setText("李四");
        vb.etId.setText("11010519800101002X");
        vb.tvSure.performClick();
        waitFor("changed", page::isFinishing);
        String post = request("/ppyl-usercenter/user/certification/update");
        // The update's sign is "sign-next", which differs from the "sign-phone" value passed to
        // the route.
        assertTrue(post, post.contains("\"realName\":\"李四\"") && post.contains("\"sign\":\"sign-next\""));
    }
}
