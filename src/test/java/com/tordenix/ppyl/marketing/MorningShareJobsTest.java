/*
 * Opens a web page through the H5 router and sends it a bridge message for the market group's
 * morningShare method. It then finds the MorningShareDialog among the fragments of the activity
 * that message started. The poster text it checks comes from the goodmorning/share answer of the
 * morning2 fixture. External-storage permission is granted up front because the last step saves
 * the poster and expects a success toast.
 */
package com.tordenix.ppyl.marketing;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.idle;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import chao.android.tools.TestApplication;
import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeHelper;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.user.JobSupport;
import com.tordenix.ppyl.marketing.dialogs.MorningShareDialog;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.utils.permission.Permissions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The morning share a page asks for through the bridge: the poster dialog filled from the server's
 * check-in record, and saving the poster.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MorningShareJobsTest {

    /**
     * A JobSupport.Answers passed wherever messageToApp needs a callback; the test never reads
     * what it receives.
     */
    private static final BridgeCallback IGNORED = new JobSupport.Answers();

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
     * Reads a dialog TextView as a String. A missing id fails with NullPointerException, and an id
     * on a view that is not a TextView fails with ClassCastException.
     */
    private static String text(Dialog dialog, int id) {
        return String.valueOf(((TextView) dialog.findViewById(id)).getText());
    }

    @Test
    public void pageAsksForTheMorningPosterWhichShowsTheCheckInRecordAndIsSaved() throws Exception {
        backend("morning2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.PERMISSIONS_EXTERNAL_STORAGE);
        SpRouter.getService(H5RouterApi.class).startWeb("https://example.com/morning.html");
        Activity page = followStarted();
        BridgeHelper.messageToApp(page, "{\"group\":\"market\",\"method\":\"morningShare\"}", IGNORED);
        // idle() lets the bridge call run on the main looper, so the activity that hosts the
        // dialog has started before followStarted(page) looks for it.
        idle();
        Activity host = followStarted(page);
        MorningShareDialog dialog = null;
        // If several MorningShareDialog fragments are present the last one wins. With none, dialog
        // stays null and the assertion below fails.
        for (Fragment f : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            if (f instanceof MorningShareDialog) {
                dialog = (MorningShareDialog) f;
            }
        }
        assertNotNull(dialog);
        Dialog shown = ((DialogFragment) dialog).getDialog();
        // Once the periods text shows, the share answer has been applied, so the other fields are
        // read straight away without waiting.
        waitFor("poster", () -> "累计参与7期早起打卡".equals(text(shown, R.id.tv_periods)));
        assertNotNull(request("/ppyl-market/goodmorning/share"));
        assertEquals("我已获得18.80元奖金", text(shown, R.id.tv_bonus));
        assertEquals("和【早起的王五】一起早起打卡", text(shown, R.id.tv_desc));
        assertEquals("早起的王五", text(shown, R.id.tv_user_name));

        shown.findViewById(R.id.iv_save).performClick();
        // Runs the work queued by the save click, so the toast exists before it is read.
        idle();
        // The app's toasts carry their own view.
        assertEquals("[保存成功]", JobSupport.texts(ShadowToast.getLatestToast().getView()).toString());
    }
}
