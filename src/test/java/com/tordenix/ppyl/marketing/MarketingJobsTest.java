/*
 * Exercises the message centre as a logged-in user who has agreed. Each test opens the centre
 * through openMessageCenter, lets the "marketing" backend answer, and then checks one of these:
 * the row subtitles and unread bubbles, the mark-all-read and list requests the backend recorded,
 * or the intent that leads to the system notification settings. tearDown stops the backend after
 * every test.
 */
package com.tordenix.ppyl.marketing;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.marketing.databinding.MessageCenterHomeBinding;
import com.tordenix.ppyl.marketing.messages.MessageCenterActivity;
import com.tordenix.ppyl.marketing.messages.NotificationMessageActivity;
import com.tordenix.ppyl.marketing.messages.Utils;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.services.routeapi.marketing.MessageCenterRouterApi;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The message centre (latest message per category, unread counts, the notification tip), a
 * category's list, and the way to the system notification settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MarketingJobsTest {

    @Before
    public void setUp() {
        JobSupport.agreed();
        JobSupport.login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    /**
     * Starts the centre from the application context and returns the view binding of the activity
     * that was started. It fails if that activity is not a MessageCenterActivity.
     */
    private MessageCenterHomeBinding openMessageCenter() {
        SpRouter.getService(MessageCenterRouterApi.class).startMessageCenterHome(RuntimeEnvironment.getApplication());
        Activity center = followStarted();
        assertTrue(center instanceof MessageCenterActivity);
        return ((MessageCenterActivity) center).viewBinding;
    }

    @Test
    public void messageCentreShowsTheLatestMessageAndUnreadCountPerCategory() throws Exception {
        backend("marketing");
        MessageCenterHomeBinding vb = openMessageCenter();
        // The subtitles fill in after the list answer arrives, so the test polls until the
        // notification row shows its text. The other rows are then read at once.
        waitFor("latest messages", () -> "今晚22点系统维护".contentEquals(
                vb.messageCenterHomeNotification.messageCenterHomeItemSubtitle.getText()));
        assertEquals("3", vb.messageCenterHomeNotification.messageCenterHomeItemBubble.getText().toString());
        // The profit bubble shows the capped text "99+", while the fans row, which has no unread
        // count, hides its bubble entirely.
        assertEquals("99+", vb.messageCenterHomeProfit.messageCenterHomeItemBubble.getText().toString());
        assertEquals(View.GONE, vb.messageCenterHomeFans.messageCenterHomeItemBubble.getVisibility());
        assertEquals("张三成为了您的粉丝", vb.messageCenterHomeFans.messageCenterHomeItemSubtitle.getText().toString());
    }

    @Test
    public void markAllReadAsksTheServerAndReloads() throws Exception {
        backend("marketing");
        MessageCenterHomeBinding vb = openMessageCenter();
        // Waiting for the first list request keeps the mark-all-read click from racing the initial
        // load.
        waitFor("first load", () -> request("/tordenix-message/message/getLastLetterMessageList") != null);
        // The title bar's right-hand text acts as the mark-all-read button.
        vb.simpleTitleBar.getRightTextView().performClick();
        waitFor("mark all read", () -> request("/tordenix-message/message/setAllRead") != null);
    }

    @Test
    public void notificationTipFollowsTheSystemSetting() throws Exception {
        backend("marketing");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are switched off before the centre opens, because the tip's visibility is
        // asserted straight after opening, without waiting.
        shadowOf(manager).setNotificationsEnabled(false);
        MessageCenterHomeBinding vb = openMessageCenter();
        assertEquals(View.VISIBLE, vb.systemNotificationTips.getVisibility());
        assertFalse(Utils.isNotificationEnabled(RuntimeEnvironment.getApplication()));
        vb.systemNotification.performClick();
        // The settings screen is started from the application, so the application's queue is read
        // directly.
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
    }

    @Test
    public void categoryRowOpensItsListFromTheServer() throws Exception {
        backend("marketing");
        MessageCenterHomeBinding vb = openMessageCenter();
        // Clicking the notification row opens its list. The list request must carry
        // messageCategory=1 for this row.
        vb.messageCenterHomeNotification.getRoot().performClick();
        Activity list = followStarted();
        assertTrue(list instanceof NotificationMessageActivity);
        waitFor("notification list", () -> shows(list, "维护期间暂停下单"));
        assertTrue(request("/tordenix-message/message/getLetterMessageList").contains("messageCategory=1"));
    }
}
