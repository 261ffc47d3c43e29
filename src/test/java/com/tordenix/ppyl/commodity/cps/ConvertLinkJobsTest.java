/*
 * Sends convertLink messages through BridgeHelper as if from a web page opened by the H5 router,
 * with the "cps2" backend and a logged-in user. Each message is JSON naming the group, the method
 * and args: activity id, link mode and platform. The bridge's reply is ignored. The tests instead
 * check the screen the page starts, the requests sent and the toast shown.
 */
package com.tordenix.ppyl.commodity.cps;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.requests;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;
import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeHelper;

import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The link conversion a web or Flutter page asks for through the bridge (/cps/convertLink): the
 * activity's link fetched by its id and opened the way its link mode says.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ConvertLinkJobsTest {

    /**
     * One callback shared by every message; nothing it receives is checked.
     */
    private static final BridgeCallback IGNORE = new JobSupport.Answers();

    /** The web page whose script asks for the conversion. */
    private Activity page;

    @Before
    public void setUp() throws Exception {
        backend("cps2");
        login();
        ShadowToast.reset();
        SpRouter.getService(H5RouterApi.class).startWeb("https://h5.example.com/activities");
        // The started web activity becomes the page the bridge messages come from.
        page = followStarted();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    private void convert(String id, String linkMode, String platform) {
        // The values are pasted into the JSON unescaped, so they must not contain quotes or
        // backslashes.
        BridgeHelper.messageToApp(page, "{\"group\":\"cps\",\"method\":\"convertLink\",\"args\":{\"id\":\"" + id
                + "\",\"linkMode\":\"" + linkMode + "\",\"platform\":\"" + platform + "\"}}", IGNORE);
    }

    @Test
    public void h5ActivityLinkOpensInTheWebPage() {
        // In H5 mode the activity info is fetched by id and its link opens in a web activity.
        convert("A1", "H5", "JD");
        Intent web = JobSupport.nextStarted(page);
        assertTrue(web.getComponent().getClassName().endsWith("WebActivity"));
        assertTrue(JobSupport.extras(web), JobSupport.extras(web).contains("https://act.example.com/sale?id=A1"));
        assertTrue(request("/ppyl-item/item/cps/activity/info/get").contains("activityId=A1"));
    }

    @Test
    public void taobaoLinkWithoutAuthorisationAsksForItFirst() {
        // With platform TB and no authorisation on the login, a dialog asks for it. No activity
        // info is fetched before that.
        convert("A1", "APP", "TB");
        Intent auth = JobSupport.nextStarted(page);
        assertTrue(auth.getComponent().getClassName().endsWith("DialogActivity"));
        assertTrue(JobSupport.extras(auth), JobSupport.extras(auth).contains("淘宝"));
        assertTrue(requests().stream().noneMatch(r -> r.contains("/activity/info/get")));
    }

    @Test
    public void endedActivityShowsTheServersMessage() throws Exception {
        // In the convertfail data the server refuses A2, and its message must appear as a toast.
        backend("cps2/convertfail");
        convert("A2", "H5", "JD");
        waitFor("message", () -> "活动已结束".equals(lastToast()));
    }
}
