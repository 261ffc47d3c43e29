/*
 * Exercises the share flows under Robolectric with a bare AppCompat host activity. A bridge
 * share/text message opens the text share dialog, whose buttons either start a send intent or show
 * a toast. ShareUtil returns a message string when a share cannot go ahead. Apps count as present
 * once a package record is installed on the shadow package manager, and each check reads the next
 * intent the host started from its shadow.
 */
package com.tordenix.ppym.share;

import static com.tordenix.ppym.user.JobSupport.idle;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import chao.android.tools.TestApplication;
import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeHelper;

import com.tordenix.ppym.share.utils.ShareUtil;
import com.tordenix.ppym.user.JobSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Share jobs: the text share from the bridge through the share dialog into QQ, pictures with the
 * dialog's extra picture through the system share, and the system share of a downloaded video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ShareJobsTest {

    /**
     * Sets an AppCompat theme before super.onCreate, because AppCompat activities and their dialog
     * fragments fail without one; it has no layout of its own.
     */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    /**
     * The bridge requires a callback; these tests ignore its answers and read the dialog or
     * started intents instead.
     */
    private static final BridgeCallback IGNORE = new JobSupport.Answers();

    /**
     * A PackageInfo carrying only the name is registered as installed, which is all the
     * app-presence checks here rely on.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static DialogFragment openTextShare(Host host, String text) {
        // The text is spliced into the JSON unescaped, so callers must pass text without quotes or
        // backslashes.
        BridgeHelper.messageToApp(host, "{\"group\":\"share\",\"method\":\"text\",\"args\":\"" + text + "\"}", IGNORE);
        idle();
        // The dialog is looked up by ShareDialog.TAG_TEXT only after idling, since the fragment
        // transaction commits on the looper.
        Fragment dialog = host.getSupportFragmentManager().findFragmentByTag(ShareDialog.TAG_TEXT);
        assertNotNull("share dialog shown", dialog);
        return (DialogFragment) dialog;
    }

    @Test
    public void textShareToQqOpensQqWithTheText() {
        install("com.tencent.mobileqq");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        DialogFragment dialog = openTextShare(host, "今天的好物");
        // The button with id share_qq_btn sends the text to the installed com.tencent.mobileqq
        // package.
        dialog.getView().findViewById(R.id.share_qq_btn).performClick();
        idle();
        // The send is an explicit ACTION_SEND aimed at that package, with the text as EXTRA_TEXT.
        Intent sent = shadowOf(host).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mobileqq", sent.getComponent().getPackageName());
        assertEquals("今天的好物", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void textShareToQqWithoutQqSaysSo() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        DialogFragment dialog = openTextShare(host, "今天的好物");
        dialog.getView().findViewById(R.id.share_qq_btn).performClick();
        idle();
        // Without the package, no intent starts and the toast is the only outcome.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("您还没有安装QQ", lastToast());
    }

    @Test
    public void pictureShareToWechatWithoutWechatReturnsTheMessage() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        File picture = new File(host.getCacheDir(), "p.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Before com.tencent.mm is installed, a real file still gets the not-installed message.
        // After install, a missing path gets the file message, so the app check runs before the
        // file check.
        assertEquals("您还没有安装微信", ShareUtil.sharePictureToWechatFriend(host, Collections.singletonList(picture.getAbsolutePath())));
        install("com.tencent.mm");
        assertEquals("分享的文件不存在", ShareUtil.sharePictureToWechatFriend(host, Collections.singletonList("/no/such.jpg")));
    }

    @Test
    public void theExtraPictureGoesOnceWithTheOthersOnEveryTap() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // the share folder is on the external storage that the file provider hands out
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        File picture = new File(host.getCacheDir(), "p.jpg");
        File extra = new File(host.getCacheDir(), "qr.jpg");
        for (File file : new File[]{picture, extra}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{1, 2, 3});
            }
        }
        // The last argument is the extra picture that must join the single picture in the list.
        ShareDialog.newInstance("今天的好物", new ArrayList<>(Collections.singletonList(picture.getAbsolutePath())), "", "",
                extra.getAbsolutePath()).show(host.getSupportFragmentManager(), ShareDialog.TAG_NORMAL);
        idle();
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(ShareDialog.TAG_NORMAL);
        // Two taps, each expected to send exactly two URIs, so the extra picture neither piles up
        // nor disappears on the second tap.
        for (int tap = 0; tap < 2; tap++) {
            dialog.getView().findViewById(R.id.share_pinpin_btn).performClick();
            Intent[] chooser = new Intent[1];
            // The share sheet starts asynchronously; the one-element array lets the lambda pass
            // the started intent out.
            waitFor("share sheet", () -> (chooser[0] = shadowOf(host).getNextStartedActivity()) != null);
            // The started intent is a chooser; the actual send intent with the streams sits in its
            // EXTRA_INTENT.
            Intent sent = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
            ArrayList<Uri> pictures = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            assertEquals(String.valueOf(pictures), 2, pictures.size());
        }
    }
}
