/*
 * Robolectric tests of the app shell: the web container that a web link opens, and the clipboard
 * check that posts text for goods recognition. They also cover the BuildService answers and the JS
 * bridge calls that set a title-bar button and listen for closing. Web screens are started through
 * H5RouterApi and reached with followStarted. The bridge test drives JsSyncApi directly against
 * the started WebActivity and records what the page's handlers receive in PageHandler.
 */
package com.tordenix.ppyl.main;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.JsSyncApi;
import com.tordenix.ppym.WebActivity;
import com.tordenix.ppym.WebFragment;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.user.JobSupport;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import wendu.dsbridge.CompletionHandler;

/**
 * The shell's jobs: the web container a link opens, the clipboard goods check, and the build
 * configuration the other parts read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MainJobsTest {

    @Before
    public void setUp() {
        JobSupport.agreed();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    @Test
    public void webLinkOpensTheWebContainerOnThatPage() {
        // The title and the URL given to startWeb must reach the WebFragment's arguments under
        // title and route.destination.
        SpRouter.getService(H5RouterApi.class).startWeb("活动页", "https://example.com/page.html");
        Activity web = followStarted();
        assertTrue(web instanceof WebActivity);
        // The container hosts its page as the first fragment in the activity's fragment manager.
        Fragment fragment = ((WebActivity) web).getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment instanceof WebFragment);
        assertEquals("https://example.com/page.html", fragment.getArguments().getString("route.destination"));
        assertEquals("活动页", fragment.getArguments().getString("title"));
    }

    @Test
    public void clipboardTextIsSentForGoodsRecognition() throws Exception {
        // Selects the main backend before anything is posted, so the parse request has a backend
        // to go to.
        backend("main");
        // The app gives the callback its RequestView at start; a screen in front stands for it here.
        SpRouter.getService(H5RouterApi.class).startWeb("https://example.com/page.html");
        WebActivity screen = (WebActivity) followStarted();
        GlobalActivityLifecycleCallback callback = Spa.getService(GlobalActivityLifecycleCallback.class);
        callback.setRequestView(screen);
        // The clipboard text is posted unchanged as the text field of the parse request's JSON
        // body.
        callback.requestClipDialog("【淘宝】好物 https://m.tb.cn/h.abc");
        waitFor("clip search", () -> request("/ppyl-item/cps/text/parse") != null);
        String post = request("/ppyl-item/cps/text/parse");
        assertTrue(post, post.contains("\"text\":\"【淘宝】好物 https://m.tb.cn/h.abc\""));
        // Nothing recognised: the no-goods dialog opens with the text.
        Activity dialogHost = followStarted(screen);
        // The dialog host started from the screen names its dialog fragment by route path in the
        // dialog.fragment.path extra.
        assertEquals("/commodity/clipNoGoodsDialog", dialogHost.getIntent().getStringExtra("dialog.fragment.path"));
    }

    @Test
    public void buildServiceAnswersFromTheBuildAndThePackage() {
        BuildService build = Spa.getService(BuildService.class);
        assertEquals(BuildConfig.FLAVOR, build.flavor());
        assertEquals(BuildConfig.BUILD_TYPE, build.buildType());
        // isAlpha must be true exactly when the build flavor is alpha, and false for every other
        // flavor.
        assertEquals("alpha".equals(BuildConfig.FLAVOR), build.isAlpha());
        assertNotNull(build.applicationId());
        // The build is expected to carry exactly two qy service ids.
        assertEquals(2, build.qyServiceIds().length);
    }
    /** What a page asks of the app through the JS bridge, as the page's handler sees it. */
    private static final class PageHandler implements CompletionHandler<String> {
        final List<String> calls = new ArrayList<>();

        @Override
        public void complete(String retValue) {
            calls.add("complete " + retValue);
        }

        @Override
        public void complete() {
            calls.add("complete");
        }

        @Override
        public void setProgressData(String value) {
            calls.add("progress " + value);
        }
    }

    @Test
    public void pageSetsItsTitleBarButtonAndIsToldWhenClosed() throws Exception {
        SpRouter.getService(H5RouterApi.class).startWeb("https://example.com/page.html");
        WebActivity web = (WebActivity) followStarted();
        // The bridge object is built over the started WebActivity, with null as its second
        // argument.
        JsSyncApi sync = new JsSyncApi(web, null);
        PageHandler button = new PageHandler();
        // Sets the right-hand title text and colour from JSON. The idle on the next line lets the
        // title bar update before it is read.
        sync.setTitleBarRight(new JSONObject("{\"text\":\"分享\",\"textColor\":\"#FF0000\"}"), button);
        JobSupport.idle();
        WebFragment page = (WebFragment) web.getSupportFragmentManager().getFragments().get(0);
        TextView right = page.viewBinding.titleBar.getRightTextView();
        assertEquals("分享", right.getText().toString());
        right.performClick();
        // A tap on the right text reaches the page through setProgressData with a null value,
        // recorded as "progress null".
        assertEquals("progress null", button.calls.get(0));

        PageHandler close = new PageHandler();
        sync.setClosePageListener(null, close);
        // With a close listener set, the first back press is only reported as complete("close")
        // and does not finish. The second back press finishes the activity.
        web.onBackPressed();
        assertEquals("complete close", close.calls.get(0));
        assertTrue(!web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
