/*
 * Drives the real-name verification page, which a bare host Activity starts for a result through
 * the router with the sign "sign-77". There is no @Before: each test picks its own fixture set,
 * one that accepts and one that refuses, and logs in before opening the page. open returns the
 * page's binding and passes the page itself out through a one-element array, so a test can later
 * check whether it finished.
 */
package com.tordenix.ppym.user;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.user.databinding.ActivityRealNameAuthBinding;
import com.tordenix.ppym.user.mine.RealNameAuthActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Real-name verification: the form's rule, the request with the phone-check sign, and a refusal
 * that shows the server's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class RealNameJobsTest {

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    /**
     * A plain Activity acts as the caller, because the page is started for a result and needs an
     * existing Activity to start from. followStarted(host) takes what that host started.
     */
    private ActivityRealNameAuthBinding open(Activity[] out) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SpRouter.getService(MineRouterApi.class).startRealNameAuthForResult(host, false, "sign-77");
        Activity page = followStarted(host);
        assertTrue(page instanceof RealNameAuthActivity);
        out[0] = page;
        return JobSupport.binding(page);
    }

    @Test
    public void verificationPostsNameIdAndSign() throws Exception {
        backend("user");
        login();
        Activity[] page = new Activity[1];
        ActivityRealNameAuthBinding vb = open(page);
        vb.etName.setText("张三");
        vb.etId.setText("11010519491231002");
        // an ID needs 18 characters
        assertFalse(vb.tvSure.isEnabled());
        // With the eighteenth character added and the name already set, the button becomes
        // enabled.
        vb.etId.setText("110105194912310021");
        assertTrue(vb.tvSure.isEnabled());
        vb.tvSure.performClick();
        // The success toast marks that the reply was handled, so the request body is read only
        // after it appears.
        waitFor("verified", () -> "认证成功".equals(lastToast()));
        String post = request("/ppyl-usercenter/user/certification/update");
        assertTrue(post, post.contains("\"realName\":\"张三\"") && post.contains("\"idCard\":\"110105194912310021\"")
                && post.contains("\"sign\":\"sign-77\""));
    }

    @Test
    public void refusedVerificationShowsTheServersMessage() throws Exception {
        // This fixture set refuses the verification, and its message is expected in the toast.
        backend("user-certfail");
        login();
        Activity[] page = new Activity[1];
        ActivityRealNameAuthBinding vb = open(page);
        vb.etName.setText("张三");
        vb.etId.setText("110105194912310021");
        vb.tvSure.performClick();
        // lastToast is tested for null first, because no toast may have been shown yet.
        waitFor("refusal shown", () -> lastToast() != null && lastToast().contains("身份证号与姓名不一致"));
        // After a refusal the page must stay open so the entries can be corrected.
        assertFalse(page[0].isFinishing());
    }
}
