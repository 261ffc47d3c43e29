/*
 * Feeds a notification click for a push message straight into MMessageReceiver and checks the
 * intent it starts. The page URL travels in the message extras under "page" and comes out as a Uri
 * extra named "uri" on the MainActivity intent.
 */
package com.tordenix.ppym.thirdparty;

import static com.tordenix.ppym.user.JobSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;

import chao.android.tools.TestApplication;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.thirdparty.push.MMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * Push: a tapped notification opens the main screen with the page it carries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class PushJobsTest {

    /**
     * Sets privacy_agreement in stable storage before each test, so every run starts from the
     * agreed state.
     */
    @Before
    public void agreePrivacy() {
        StorageHelper.getStableStorage().putBoolean("privacy_agreement", true);
    }

    @Test
    public void tappedNotificationOpensMainWithItsPage() {
        MiPushMessage message = new MiPushMessage();
        message.setTitle("新消息");
        message.setContent("你的订单已发货");
        Map<String, String> extra = new HashMap<>();
        extra.put("page", "ppym://router?group=order&method=list");
        message.setExtra(extra);

        // The application is passed as the context, which is why the started intent is read
        // without naming an activity.
        new MMessageReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(), message);

        Intent main = nextStarted();
        assertNotNull(main);
        assertEquals("com.tordenix.ppyl.main.MainActivity", main.getComponent().getClassName());
        Uri uri = main.getParcelableExtra("uri");
        // String.valueOf turns a missing extra into the text "null", so the failure is a mismatch
        // and not a NullPointerException.
        assertEquals("ppym://router?group=order&method=list", String.valueOf(uri));
    }
}
