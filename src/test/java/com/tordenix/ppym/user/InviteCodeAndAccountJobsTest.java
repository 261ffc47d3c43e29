/*
 * Signs a user in against the "user" replies, opens the invitation code, tutor and account pages
 * through the routers, and checks each page by text it shows once the replies are bound. Adding an
 * account is driven from a bare host Activity, because startAddAccountForResult needs one to
 * return to. The add page refuses an invalid password on the device before posting, then switches
 * the signed-in user to the returned account.
 */
package com.tordenix.ppym.user;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.login.account.AccountManageActivity;
import com.tordenix.ppym.user.tutor.MyTutorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Invitation codes (the customise tab and the hot codes), the tutor page and account management.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class InviteCodeAndAccountJobsTest {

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
    public void invitationCodePageShowsTheCurrentCode() {
        SpRouter.getService(UserRouterApi.class).startInvitationCode();
        Activity page = followStarted();
        // The code type label is the signal that the code reply has been bound.
        waitFor("code type", () -> shows(page, "定制邀请码"));
        // one cell per character of the code
        assertTrue(shows(page, "V") && shows(page, "6"));
    }

    @Test
    public void tutorPageShowsTheTutor() {
        SpRouter.getService(UserRouterApi.class).startMyTutor();
        Activity tutor = followStarted();
        assertTrue(tutor instanceof MyTutorActivity);
        waitFor("tutor", () -> shows(tutor, "王导师") && shows(tutor, "tutor_wx"));
    }

    @Test
    public void accountManagementListsTheAccounts() {
        SpRouter.getService(LoginRouterApi.class).startAccountManage();
        Activity accounts = followStarted();
        assertTrue(accounts instanceof AccountManageActivity);
        waitFor("accounts", () -> shows(accounts, "主账号") && shows(accounts, "小号"));
        // The level label is shown alongside the account labels from the same reply.
        assertTrue(shows(accounts, "高级掌柜"));
    }

    @Test
    public void addingAnAccountChecksThePasswordThenLogsTheNewAccountIn() {
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        SpRouter.getService(LoginRouterApi.class).startAddAccountForResult(host);
        Activity add = followStarted(host);
        com.tordenix.ppym.user.databinding.UserActivityAddAccountBinding vb = JobSupport.binding(add);
        vb.etPhone.setText("13911112222");
        // "12345" entered in the code field is refused as a password.
        vb.etCode.setText("12345");
        vb.tvLogin.performClick();
        waitFor("password refused", () -> "请输入有效密码".equals(JobSupport.lastToast()));
        // Nothing was posted, so the password check runs before the add request.
        org.junit.Assert.assertNull(JobSupport.request("/ppyl-usercenter/userAccount/addMinorUserAccount"));
        // "abcdef12" passes the check, and it is what the body later carries as the password.
        vb.etCode.setText("abcdef12");
        vb.tvLogin.performClick();
        // Success means the saved token is the one from the add reply, so the new account is now
        // the signed-in user.
        waitFor("switched to the new account", () -> com.tordenix.ppym.user.login.LoginHelper.getUser() != null
                && "token-minor".equals(com.tordenix.ppym.user.login.LoginHelper.getUser().getLoginVO().getAccessToken()));
        String post = JobSupport.request("/ppyl-usercenter/userAccount/addMinorUserAccount");
        // The body carries the phone from etPhone and the password from etCode, so etCode serves
        // as the password field here.
        assertTrue(post, post.contains("\"mobile\":\"13911112222\"") && post.contains("\"password\":\"abcdef12\""));
    }

    @Test
    public void hotCodesTabListsTheCodesOnSale() {
        SpRouter.getService(UserRouterApi.class).startInvitationCode();
        Activity page = followStarted();
        waitFor("code page", page, () -> shows(page, "定制邀请码"));
        // tab_layout is looked up by id, and index 1 is the hot-codes tab, whose list loads once
        // it is selected.
        com.google.android.material.tabs.TabLayout tabs = page.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        // Both a code and a price must show, so the rows come from the hot-codes reply.
        waitFor("hot codes", page, () -> shows(page, "888888") && shows(page, "666.00"));
    }
}
