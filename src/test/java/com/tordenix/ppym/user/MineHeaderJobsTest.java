/*
 * Opens the Mine tab's fragment inside the app's fragment host Activity, against the user2/mine
 * fixture set. The logged-in user's invitation code is stored as not hidden before each test.
 * mineTab waits for the header text before returning, so every test starts with the server's
 * header on screen. The tests read the header texts, follow the notice Activity that the tab
 * starts, and hide and copy the invitation code, checking both the view and the stored
 * hide_invitation_code flag.
 */
package com.tordenix.ppym.user;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static com.tordenix.ppym.user.JobSupport.dialogRoot;
import static com.tordenix.ppym.user.JobSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import chao.android.tools.TestApplication;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.btl.base.dialog.FragmentContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Mine tab's header from the server: level, member validity, the market figures, the level-up
 * notice, and hiding or copying the invitation code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class MineHeaderJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("user2/mine");
        login();
        // The code must start visible, because the eye test depends on the first click hiding it.
        StorageHelper.getUserStorage().putBoolean("hide_invitation_code", false);
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    private static Activity mineTab() {
        Activity main = JobSupport.launch(FragmentContainerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class)
                        .putExtra("routePath", "/main/mine/fragment"));
        // The header text is the wait target, and every later assertion assumes the header reply
        // has already been applied.
        waitFor("header", main, () -> shows(main, "升级的我"));
        return main;
    }

    @Test
    public void headerShowsLevelMembershipAndFigures() {
        Activity main = mineTab();
        assertTrue(shows(main, "高级掌柜") && shows(main, "有效期至") && shows(main, "2027-01-01"));
        assertTrue(shows(main, "12.50") && shows(main, "340"));
        // one row of figures, the server's, not a fixed one beside it
        assertEquals(1, JobSupport.texts(main.getWindow().getDecorView()).stream().filter("余额"::equals).count());
        assertTrue(shows(main, "专属邀请码：UP3030"));
    }

    @Test
    public void levelUpShowsTheNotice() {
        Activity main = mineTab();
        // The notice is started by the tab itself once the header is shown, so it is the next
        // started Intent without any click.
        Intent notice = nextStarted(main);
        Activity host = JobSupport.launch(dialogHost(notice), notice);
        // level 30 is the second level from the top
        assertTrue(JobSupport.texts(dialogRoot()).contains("LV2"));
        // The host must stay open after launch, which shows the notice is displayed rather than
        // dismissed at once.
        assertFalse(host.isFinishing());
    }

    @Test
    public void invitationCodeCanBeHiddenAndCopied() {
        Activity main = mineTab();
        TextView code = main.findViewById(R.id.tv_invitation_code);
        main.findViewById(R.id.iv_eye).performClick();
        // Hiding changes the shown text and also the stored flag, which is checked next.
        assertEquals("专属邀请码：******", String.valueOf(code.getText()));
        assertTrue(StorageHelper.getUserStorage().getBoolean("hide_invitation_code"));
        // Copy is used while the code is hidden, yet the clipboard must still get the real code
        // rather than the masked text.
        main.findViewById(R.id.tv_copy).performClick();
        JobSupport.idle();
        assertEquals("已复制到剪贴板", lastToast());
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("UP3030", String.valueOf(clip.getPrimaryClip().getItemAt(0).getText()));
        // A second click on the eye restores the code, so the toggle works both ways.
        main.findViewById(R.id.iv_eye).performClick();
        assertEquals("专属邀请码：UP3030", String.valueOf(code.getText()));
    }

    /**
     * Resolves the class named in the Intent's component, so the Intent must be explicit. A
     * missing class is rethrown as an AssertionError so the test fails.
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
