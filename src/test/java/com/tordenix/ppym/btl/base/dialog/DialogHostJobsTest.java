/*
 * Opens dialogs two ways and checks what each one starts. One way passes a path to
 * ActivityDialogHelper; the other sends a JSON message through BridgeHelper with
 * JobSupport.Answers. nextStarted finds the intent that was started. host launches DialogActivity
 * with that intent and returns the DialogFragment it shows, so the test can check the dialog's
 * class and texts. setUp installs NetworkRequestExceptionHandler as the global handler, which the
 * server-code test relies on, and tearDown clears it again.
 */
package com.tordenix.ppym.btl.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import chao.android.tools.TestApplication;
import chao.android.tools.bybirdbridge.BridgeHelper;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.btl.base.network.NetworkRequestExceptionHandler;
import com.tordenix.ppym.network.RequestServer;
import com.tordenix.ppym.user.JobSupport;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.widgets.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The dialog host and the btl bridge calls: a dialog opened by path shows in DialogActivity with
 * its texts, H5/Flutter reach the toast, the alert dialog and the app's handling of a server code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class DialogHostJobsTest {

    /**
     * A plain caller activity. Its theme is set before super.onCreate because AppCompatActivity
     * requires an AppCompat theme when its window is set up.
     */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    @Before
    public void setUp() {
        StorageHelper.getStableStorage().putBoolean("privacy_agreement", true);
        RequestServer.setGlobalRequestExceptionHandler(new NetworkRequestExceptionHandler());
    }

    @After
    public void tearDown() {
        RequestServer.setGlobalRequestExceptionHandler(null);
    }

    private static void idle() {
        // 300 ms of main-looper time runs the starts and fragment transactions these tests post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static Intent nextStarted(Activity... from) {
        // The application shadow is checked first, then each given activity's shadow in turn. The
        // search stops at the first intent found and returns null if there is none.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        for (int i = 0; next == null && i < from.length; i++) {
            next = shadowOf(from[i]).getNextStartedActivity();
        }
        return next;
    }

    /** Starts DialogActivity with the intent and returns the dialog it shows. */
    private static DialogFragment host(Intent intent) {
        // setup() takes DialogActivity through creation and resume, and idling afterwards lets its
        // dialog transaction complete.
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
        idle();
        // The first DialogFragment among the manager's fragments is returned, and any other
        // fragment is skipped.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                return (DialogFragment) fragment;
            }
        }
        throw new AssertionError("no dialog shown");
    }

    @Test
    public void dialogByPathShowsItsTexts() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ActivityDialogHelper.show(host, "/dialog/infoDialog", new BundleBuilder()
                .putString("title", "提示")
                .putString("content", "活动已结束")
                .build());
        idle();
        Intent intent = nextStarted(host);
        assertNotNull(intent);
        DialogFragment dialog = host(intent);
        assertTrue(dialog instanceof InfoDialog);
        // The texts are collected from the dialog window's decor view. The failure message prints
        // the list, so a missing text shows what was actually shown.
        List<String> shown = JobSupport.texts(dialog.getDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("提示"));
        assertTrue(shown.toString(), shown.contains("活动已结束"));
    }

    @Test
    public void bridgeAlertDialogOpensTheInfoDialog() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // A bridge message names a group and a method and carries the method's arguments in args.
        BridgeHelper.messageToApp(host, "{\"group\":\"dialog\",\"method\":\"alertDialog\","
                + "\"args\":{\"title\":\"温馨提示\",\"content\":\"请先完成实名认证\"}}", new JobSupport.Answers());
        idle();
        Intent intent = nextStarted(host);
        assertNotNull(intent);
        // The bridge call ends in the same dialog path that a direct call uses, with title and
        // content copied into extras.
        assertEquals("/dialog/infoDialog", intent.getStringExtra(BaseDialog.DIALOG_FRAGMENT_PATH));
        assertEquals("温馨提示", intent.getStringExtra("title"));
        assertEquals("请先完成实名认证", intent.getStringExtra("content"));
    }

    @Test
    public void bridgeToastShowsTheText() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        BridgeHelper.messageToApp(host, "{\"group\":\"base\",\"method\":\"showToast\",\"args\":\"已保存\"}", new JobSupport.Answers());
        idle();
        // The toast uses a custom view, so its text is read from that view's tv_content.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content);
        assertEquals("已保存", String.valueOf(text.getText()));
    }

    @Test
    public void bridgeServerCodeFrozenShowsTheSuspendedDialog() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        JobSupport.Answers answers = new JobSupport.Answers();
        BridgeHelper.messageToApp(host, "{\"group\":\"network\",\"method\":\"handleResponseCode\","
                + "\"args\":{\"responseCode\":99990012}}", answers);
        idle();

        Intent intent = nextStarted(host);
        assertNotNull(intent);
        assertEquals("/dialog/accountSuspended", intent.getStringExtra(BaseDialog.DIALOG_FRAGMENT_PATH));
        DialogFragment dialog = host(intent);
        // The class is compared by its name string, so this file does not import that class.
        assertEquals("com.tordenix.ppyl.main.dialogs.SuspendedDialog", dialog.getClass().getName());
    }
}
