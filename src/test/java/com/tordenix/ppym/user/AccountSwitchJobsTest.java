/*
 * Signs a user in against the user2/settings replies, opens the account manager through the router
 * with accounts(), acts on its recycler rows and then checks two things: the request the page
 * sent, read back with request, and the user held by LoginHelper. Row 0 is the signed-in account
 * and row 1 is the other account, id 1002, so both tests depend on that row order in the reply.
 * The backend is stopped after every test, so each test runs only against its own replies.
 */
package com.tordenix.ppym.user;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.launch;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static com.tordenix.ppym.user.JobSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.user.databinding.UserActivityAccountManageBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.account.AccountManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Several accounts: switching to another one and removing one after confirming.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class AccountSwitchJobsTest {

    /**
     * The reply set is chosen before login, so every test starts signed in with these replies in
     * place.
     */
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
     * Starts the page through the router instead of building it, takes the activity that start
     * produced, and waits until the second account's label is drawn, so rows 0 and 1 exist before
     * callers look them up by position.
     */
    private static AccountManageActivity accounts() {
        SpRouter.getService(LoginRouterApi.class).startAccountManage();
        AccountManageActivity accounts = (AccountManageActivity) followStarted();
        waitFor("accounts", accounts, () -> shows(accounts, "小号"));
        return accounts;
    }

    @Test
    public void switchingToAnotherAccountReplacesTheUser() {
        AccountManageActivity accounts = accounts();
        UserActivityAccountManageBinding vb = JobSupport.binding(accounts);
        // the signed-in account does nothing
        vb.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        // Lets posted work run, so a switch request, had one been sent, would be recorded before
        // the null check.
        JobSupport.idle();
        assertNull(request("/ppyl-usercenter/userAccount/cutoverAccount"));
        vb.recyclerView.getLayoutManager().findViewByPosition(1).performClick();
        // The switch counts as done once the saved token is the one from the reply for account
        // 1002; the user id check then shows the whole user was replaced, not only its token.
        waitFor("switched", () -> "token-sub".equals(LoginHelper.getUser().getLoginVO().getAccessToken()));
        assertTrue(request("/ppyl-usercenter/userAccount/cutoverAccount").contains("\"cotuverUserId\":\"1002\""));
        assertEquals(1002, LoginHelper.getUser().getUserId());
        // After a successful switch the page finishes itself.
        waitFor("closed", accounts::isFinishing);
    }

    @Test
    public void removingAnAccountAsksFirst() {
        AccountManageActivity accounts = accounts();
        UserActivityAccountManageBinding vb = JobSupport.binding(accounts);
        // The delete button on row 1 does not remove the account yet; it starts a confirmation
        // screen.
        vb.recyclerView.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_delete).performClick();
        // The confirmation is a separate activity, so its Intent is taken here and launched by
        // hand on the next line.
        Intent ask = nextStarted(accounts);
        Activity dialog = launch(dialogHost(ask), ask);
        JobSupport.dialogRoot().findViewById(R.id.tv_sure).performClick();
        JobSupport.idle();
        // Hands the dialog's result code and data back to the account page, the way the system
        // would deliver an activity result; the removal is checked after this.
        shadowOf(accounts).receiveResult(ask, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        waitFor("removed", accounts, () -> !shows(accounts, "小号"));
        assertTrue(request("/ppyl-usercenter/userAccount/delMinorUser").contains("\"delUserId\":\"1002\""));
    }

    /**
     * Resolves the class named in the Intent's component so that launch can build that activity.
     * An unknown name fails the test instead of returning null, and the unchecked cast is needed
     * because Class.forName yields Class<?>.
     */
    @SuppressWarnings("unchecked")
    private static Class<Activity> dialogHost(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
