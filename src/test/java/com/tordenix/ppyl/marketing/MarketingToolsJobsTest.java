/*
 * Covers link conversion and the enable-notification dialog. The conversion test types a link,
 * presses commit, then waits for the converted text and checks the convert request the backend
 * recorded. The dialog tests ask ActivityDialogHelper for the /main/enableNotification path. A
 * dialog host should start only while notifications are off and disable_notification_tip is false;
 * in every other case nothing is started.
 */
package com.tordenix.ppyl.marketing;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.idle;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.user.JobSupport;
import com.tordenix.ppyl.marketing.databinding.ActivityLinkConvertPageBinding;
import com.tordenix.ppyl.marketing.linkconvert.LinkConvertActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.services.routeapi.marketing.MarketingRouteApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Link conversion, and the enable-notification dialog that the route interceptor lets through only
 * while notifications are off and the tip was not turned down.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MarketingToolsJobsTest {

    @Before
    public void setUp() {
        JobSupport.agreed();
        JobSupport.login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    @Test
    public void linkConvertSendsThePastedTextAndShowsTheConvertedLink() throws Exception {
        backend("marketing");
        SpRouter.getService(MarketingRouteApi.class).startLinkConvert();
        Activity convert = followStarted();
        assertTrue(convert instanceof LinkConvertActivity);
        ActivityLinkConvertPageBinding vb = ((LinkConvertActivity) convert).viewBinding;
        // The text is set directly on the input and the commit button sends it. The request body
        // must carry that text unchanged in its text field.
        vb.linkConvertContent.setText("https://item.taobao.com/item.htm?id=123");
        vb.linkConvertCommit.performClick();
        // The conversion answer arrives asynchronously, so the test polls the result view until
        // the converted text shows.
        waitFor("converted text", () -> "https://s.example.com/abc 复制打开".contentEquals(vb.linkConvertAfterContent.getText()));
        // The result block must be visible once the converted text is in place.
        assertEquals(View.VISIBLE, vb.rlConvertAfter.getVisibility());
        assertTrue(request("/ppyl-item/cps/text/convert").contains("\"text\":\"https://item.taobao.com/item.htm?id=123\""));
        assertEquals("https://s.example.com/abc 复制打开", vb.linkConvertAfterContent.getText().toString());
    }

    private void askForNotificationDialog() {
        ActivityDialogHelper.show(RuntimeEnvironment.getApplication(), "/main/enableNotification", null);
        // idle() runs pending main-thread work, so any dialog host the helper starts is already
        // queued when the test looks for it.
        idle();
    }

    @Test
    public void notificationDialogOpensWhileNotificationsAreOff() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationsEnabled(false);
        // Stored values outlive a single test in this JVM, so the flag is set explicitly rather
        // than assumed to be false.
        StorageHelper.getStableStorage().putBoolean("disable_notification_tip", false);
        askForNotificationDialog();
        Activity dialogHost = followStarted();
        assertEquals("/main/enableNotification", dialogHost.getIntent().getStringExtra("dialog.fragment.path"));
    }

    @Test
    public void notificationDialogIsSkippedWhenNotificationsAreOnOrTheTipWasTurnedDown() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationsEnabled(true);
        askForNotificationDialog();
        // With notifications on, nothing is started, so the application's queue stays empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        shadowOf(manager).setNotificationsEnabled(false);
        // Second case: notifications are off but the tip was turned down, so again nothing may
        // start.
        StorageHelper.getStableStorage().putBoolean("disable_notification_tip", true);
        askForNotificationDialog();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The flag is reset so that later tests start with the tip allowed.
        StorageHelper.getStableStorage().putBoolean("disable_notification_tip", false);
    }
}
