/*
 * Drives the misc module end to end under Robolectric, starting pages through the launcher,
 * RouteService, MiscRouterApi or the bridge, then checking the intents they start and what the
 * opened pages show. Every test starts from the state setUp builds through JobSupport and ends
 * with tearDown. The helpers host and images supply a bare activity to route from and read back
 * the string list behind a page's recycler view. Both crash tests write into the same ppym_crash
 * directory under the cache dir, so each empties it first. The crash-log test then sets file
 * modification times itself, because the log's order is checked against them.
 */
package com.tordenix.ppym.misc;

import static com.tordenix.ppym.user.JobSupport.follow;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.idle;
import static com.tordenix.ppym.user.JobSupport.nextStarted;
import static com.tordenix.ppym.user.JobSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.bybirdbridge.BridgeHelper;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.main.MainActivity;
import com.tordenix.ppyl.main.SplashActivity;
import com.tordenix.ppym.WebActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.misc.pages.ImagesActivity;
import com.tordenix.ppym.misc.pages.PrivacyActivity;
import com.tordenix.ppym.services.routeapi.misc.MiscRouterApi;
import com.tordenix.ppym.services.serviceapi.CrashLogService;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

/**
 * Routing and the misc screens: a deep link through the launcher, route URLs resolved to a page,
 * a route path, the web container or a bridge execution, the long-image pages, and the crash log
 * that the crash catcher writes and the bridge reads back.
 */
@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {

    /**
     * Calls JobSupport.agreed and then JobSupport.backend with "ppym-misc" before every test, in
     * that order.
     */
    @Before
    public void setUp() throws Exception {
        JobSupport.agreed();
        JobSupport.backend("ppym-misc");
    }

    /**
     * JUnit runs this after every test, failing or not, so JobSupport.leave always follows the
     * setUp calls.
     */
    @After
    public void tearDown() {
        JobSupport.leave();
    }

    /**
     * Takes a plain Activity through create, start and resume with setup(), so routing calls have
     * a live context whose started intents nextStarted can read.
     */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Casts the adapter on recycler_view to a RecyclerViewAdapter of strings and returns its data.
     * A page with a different adapter fails with a ClassCastException, and a page with no adapter
     * fails with a NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private static java.util.List<String> images(Activity page) {
        RecyclerView list = page.findViewById(com.tordenix.ppym.misc.R.id.recycler_view);
        return ((com.tordenix.ppym.btl.base.RecyclerViewAdapter<?, String>) list.getAdapter()).getData();
    }

    @Test
    public void deepLinkOpensTheRoutedPageOverTheMainScreen() {
        // a user who allowed the launch permissions before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                com.tordenix.ppym.utils.permission.Permissions.PERMISSIONS_LAUNCH);
        // The route is URL-encoded into the router parameter of the launcher link, so the splash
        // screen has to unwrap it and hand it on unchanged as routerUrl.
        String route = "ppym://router?group=misc&method=privacyPage";
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ppyl://open?router=" + Uri.encode(route)));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // Advances the main looper by six seconds, so steps the splash screen posts with a delay
        // have run before its started intents are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent main = null;
        // Drains every intent the splash started, asking nextStarted again until it returns null,
        // and keeps the last one aimed at MainActivity; any other intents are skipped rather than
        // failing the test.
        for (Intent next = nextStarted(1500, splash); next != null; next = nextStarted(1500, splash)) {
            if (next.getComponent() != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                main = next;
            }
        }
        assertNotNull("main screen opened", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(route, main.getStringExtra("routerUrl"));

        // follow brings the main screen up from its intent, and its own started intents are then
        // drained the same way to find the privacy page.
        Activity home = follow(main);
        Intent page = null;
        for (Intent next = nextStarted(1500, home); next != null; next = nextStarted(1500, home)) {
            if (next.getComponent() != null && PrivacyActivity.class.getName().equals(next.getComponent().getClassName())) {
                page = next;
            }
        }
        assertNotNull("privacy page opened", page);
        Activity privacy = follow(page);
        assertTrue(shows(privacy, "隐私协议"));
        assertEquals(9, images(privacy).size());
        // The expected first image comes from OssService.getOssUrl for image_privacy_01.png, so
        // the check follows whatever URL the service builds instead of a fixed host.
        assertEquals(Spa.getService(OssService.class).getOssUrl("image_privacy_01.png"), images(privacy).get(0));
    }

    @Test
    public void imagesPageShowsTheRoutedTitleAndImagesFirst() {
        // The title and URL list passed here must come back unchanged, with the two URLs in the
        // same order.
        SpRouter.getService(MiscRouterApi.class).startImagesPage("活动规则",
                Arrays.asList("https://assets.example/rule1.png", "https://assets.example/rule2.png"));
        Activity page = followStarted();
        assertTrue(page instanceof ImagesActivity);
        assertTrue(shows(page, "活动规则"));
        assertEquals(Arrays.asList("https://assets.example/rule1.png", "https://assets.example/rule2.png"), images(page));

        SpRouter.getService(MiscRouterApi.class).startUserAgreement();
        Activity agreement = followStarted();
        assertTrue(shows(agreement, "用户协议"));
        // Counting through a HashSet requires six distinct image URLs on the agreement page;
        // duplicates would lower the count.
        assertEquals(6, new java.util.HashSet<>(images(agreement)).size());
    }

    @Test
    public void routeUrlFallsFromGroupToPathToExecution() {
        Activity host = host();
        RouteService routes = Spa.getService(RouteService.class);

        // no page at "/misc": the page at "/misc/imagesPage", with the query as extras
        routes.navigation(host, "ppym://router?group=misc&method=imagesPage&title=" + Uri.encode("规则"));
        // Each navigation is checked before the next one runs, so nextStarted reads only the
        // intent that call produced.
        Intent images = nextStarted(host);
        assertEquals(ImagesActivity.class.getName(), images.getComponent().getClassName());
        assertEquals("规则", images.getStringExtra("title"));
        // The resolved path is added as routePath next to the query extras: group misc plus method
        // imagesPage gives /misc/imagesPage.
        assertEquals("/misc/imagesPage", images.getStringExtra("routePath"));

        // no page at all: the execution at "/storage/put" gets the query as its arguments
        routes.navigation(host, "ppym://router?group=storage&method=put&key=lastTab&value=cps");
        // An execution starts no activity, so the test idles the looper and reads the stored value
        // instead of an intent.
        idle();
        // The empty default makes a write that never happened show up as a mismatch against cps,
        // not as an exception.
        assertEquals("cps", StorageHelper.getStableStorage().getString("lastTab", ""));

        // a web link opens the web container, decoded
        routes.navigation(host, "https://h5.shop.example/rule%3Fid%3D1");
        Intent web = nextStarted(host);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The encoded %3F and %3D in the link reach the container as ? and =.
        assertEquals("https://h5.shop.example/rule?id=1", web.getStringExtra("route.destination"));

        // one segment, or no group and method, opens nothing
        routes.navigationByPath(host, "misc");
        routes.navigation(host, "ppym://router?group=misc");
        // A single null check covers both calls, since neither may start anything.
        assertNull(nextStarted(1500, host));
    }

    @Test
    public void needLoginRouteGoesToLoginWhenLoggedOut() {
        // Logging out first means needLogin=true has to divert the route. The check accepts any
        // component whose class name contains Login and prints that name if it fails.
        LoginHelper.loginOut(RuntimeEnvironment.getApplication());
        Activity host = host();
        Spa.getService(RouteService.class).navigation(host, "ppym://router?group=misc&method=userConduct&needLogin=true");
        Intent login = nextStarted(host);
        assertNotNull(login);
        assertTrue(login.getComponent().getClassName(), login.getComponent().getClassName().contains("Login"));
    }

    @Test
    public void crashOnAThreadIsLoggedAndReadBackThroughTheBridge() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ppym_crash");
        deleteAll(dir);
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("订单列表加载崩溃");
        });
        // The exception is never caught inside the worker, so it reaches the crash catcher. join
        // waits for the thread to end before the bridge reads the log.
        worker.start();
        worker.join();

        JobSupport.Answers answers = new JobSupport.Answers();
        // fetchCrashRecords must answer once with code 0, and its args must be an Object array
        // holding one map per record.
        BridgeHelper.messageToApp(host(), "{\"group\":\"app\",\"method\":\"fetchCrashRecords\"}", answers);
        assertEquals(1, answers.results.size());
        assertEquals(0, answers.results.get(0).getCode());
        Object[] records = (Object[]) answers.results.get(0).getArgs();
        assertEquals(1, records.length);
        @SuppressWarnings("unchecked")
        Map<String, String> record = (Map<String, String>) records[0];
        // A title begins with the exception class name and an underscore. desc is the message plus
        // a newline, and content holds version details and a stack trace that names this test
        // class, because the lambda is defined here.
        assertTrue(record.get("title"), record.get("title").startsWith("java.lang.IllegalStateException_"));
        assertEquals("订单列表加载崩溃\n", record.get("desc"));
        assertTrue(record.get("content").contains("versionName="));
        assertTrue(record.get("content").contains("at com.tordenix.ppym.misc.MiscJobsTest"));
    }

    @Test
    public void crashLogKeepsTheTenNewestOldestFirst() {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ppym_crash");
        deleteAll(dir);
        CrashLogService crashLog = Spa.getService(CrashLogService.class);
        // Eleven exceptions of eleven different classes, so the file written for each one can be
        // found by its class-name prefix.
        Throwable[] crashes = {new IllegalStateException("c0"), new IllegalArgumentException("c1"),
                new NullPointerException("c2"), new UnsupportedOperationException("c3"), new ArithmeticException("c4"),
                new ArrayIndexOutOfBoundsException("c5"), new ClassCastException("c6"), new NumberFormatException("c7"),
                new IndexOutOfBoundsException("c8"), new SecurityException("c9"), new NegativeArraySizeException("c10")};
        // Base for the stamps. Each saved file gets 60000 ms more than the last, so c0 gets
        // base+60000 and c10 gets base+660000, which fixes their order whatever the real write
        // times were.
        long time = 1_700_000_000_000L;
        for (Throwable crash : crashes) {
            crashLog.saveCrashLog(RuntimeEnvironment.getApplication(), crash);
            // each file a minute newer than the one before
            for (File file : dir.listFiles()) {
                // The full class name plus an underscore matches only the file just saved. For
                // example, java.lang.IndexOutOfBoundsException_ is not a prefix of a file named
                // after java.lang.ArrayIndexOutOfBoundsException.
                if (file.getName().startsWith(crash.getClass().getName() + "_")) {
                    file.setLastModified(time += 60_000);
                }
            }
        }
        Object[] records = crashLog.getCrashLogList(RuntimeEnvironment.getApplication());
        // Ten of the eleven are returned with the oldest first, so records[0] and records[9] bound
        // the kept range by modification time.
        assertEquals(10, records.length);
        @SuppressWarnings("unchecked")
        Map<String, String> oldest = (Map<String, String>) records[0];
        @SuppressWarnings("unchecked")
        Map<String, String> newest = (Map<String, String>) records[9];
        // the first one went when the eleventh came
        assertEquals("c1\n", oldest.get("desc"));
        assertEquals("c10\n", newest.get("desc"));
    }

    /**
     * Deletes only the files directly inside dir and leaves dir itself. listFiles returns null
     * when dir does not exist yet, so on a first run the loop is skipped.
     */
    private static void deleteAll(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
