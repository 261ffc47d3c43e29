/*
 * Drives the Flutter host under Robolectric. Each test starts the service and its engine, replays
 * the Dart side's initRoutes call on the plugin, then checks what the app starts or answers.
 * Routes go out through the router service or SpRouter. The activities they start are collected by
 * startedWithin after the main looper is advanced, and are checked through their extras. The
 * plugin's route list is process-wide state, so setUp fills it and tearDown clears it, while
 * JobSupport.agreed and leave bracket every test. The last test reads FlutterBoost's private
 * platform and router fields by reflection so it can call the native router directly.
 */
package com.tordenix.ppym.flutterplugin;

import static com.tordenix.ppym.user.JobSupport.follow;
import static com.tordenix.ppym.user.JobSupport.idle;
import static com.tordenix.ppym.user.JobSupport.nextStarted;
import static com.tordenix.ppym.user.JobSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.BoostFlutterActivity;
import com.idlefish.flutterboost.interfaces.INativeRouter;
import com.tordenix.ppym.flutterservice.FlutterRouterApi;
import com.tordenix.ppym.flutterservice.FlutterService;
import com.tordenix.ppym.user.JobSupport;
import com.tordenix.ppym.misc.pages.ConductActivity;
import com.tordenix.ppym.services.serviceapi.RouteService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The Flutter host: the engine started with the app's plugin, the routes the Dart side claims
 * opened in the Flutter container (from a route interface and from a route URL), the Dart side's
 * bridge messages to the app's executions, and the Dart side opening native pages.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterJobsTest {

    /**
     * Looked up in setUp for each test; the cast to FlutterServiceImpl is what gives access to
     * init and getPlugin.
     */
    private FlutterServiceImpl service;

    /** What the plugin answers on the channel. */
    private static class Reply implements MethodChannel.Result {
        /**
         * Kept in the order the plugin answers, so answers.get(0) is the first success.
         */
        final List<Object> answers = new ArrayList<>();
        /**
         * Stays false unless the plugin reports the method name as unhandled.
         */
        boolean notImplemented;

        @Override
        public void success(Object result) {
            answers.add(result);
        }

        @Override
        public void notImplemented() {
            notImplemented = true;
        }
    }

    @Before
    public void setUp() {
        // Paired with JobSupport.leave in tearDown.
        JobSupport.agreed();
        service = (FlutterServiceImpl) Spa.getService(FlutterService.class);
        // the app's start: FlutterBoost configured, then the engine started when idle
        service.init(RuntimeEnvironment.getApplication());
        // initFlutterEngine comes after init; idle then runs the main-looper work it queued, so
        // the engine is up before any channel call.
        service.initFlutterEngine();
        idle();
        // the Dart side's main() tells the app the pages it owns
        Reply reply = new Reply();
        // The paths travel as one JSON array string, as the Dart side sends them; the reply is not
        // checked, but flutterRouterPaths reads the paths back in the first test.
        service.getPlugin().onMethodCall(new MethodCall("initRoutes", "[\"/jd/brandDetail\",\"/commodity/blindBoxRecords\"]"), reply);
    }

    @After
    public void tearDown() {
        // the routes the Dart side claimed stay with the plugin for the life of the process; the
        // other tests of this JVM run without a Dart side
        service.getPlugin().setRoutePaths(null);
        JobSupport.leave();
    }

    /** All activities asked for within the given time, in order. */
    private static List<Intent> startedWithin(Duration time) {
        // Moves the main looper's clock forward so delayed starts fire: a start posted 200 ms
        // later is seen in a 300 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(time);
        List<Intent> out = new ArrayList<>();
        Intent next;
        // Robolectric pops the most recent start first, so inserting at index 0 restores start
        // order: starts A then B pop as B, A and end up as [A, B].
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            out.add(0, next);
        }
        return out;
    }

    private static Map<String, Object> params(Intent container) {
        // The container keeps its route params as a FlutterBoost SerializableMap under
        // EXTRA_PARAMS; any other stored type fails this cast.
        return ((BoostFlutterActivity.SerializableMap) container.getSerializableExtra(PpymFlutterBoostActivity.EXTRA_PARAMS)).getMap();
    }

    private Activity container() {
        // A live container on a route claimed in setUp, taken through create, start and resume by
        // setup(); tests use it as the current activity for channel calls and as the opener of
        // native pages.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PpymFlutterBoostActivity.class)
                .putExtra(PpymFlutterBoostActivity.EXTRA_URL, "/commodity/blindBoxRecords");
        return Robolectric.buildActivity(PpymFlutterBoostActivity.class, intent).setup().get();
    }

    @Test
    public void routeClaimedByDartOpensTheFlutterContainer() {
        // Confirms that setUp's initRoutes registered both paths before the route is used.
        assertTrue(service.flutterRouterPaths().containsAll(Arrays.asList("/jd/brandDetail", "/commodity/blindBoxRecords")));
        SpRouter.getService(FlutterRouterApi.class).startJDBrandDetail("12", "34");
        List<Intent> started = startedWithin(Duration.ofMillis(300));
        // More than one start is allowed, since a warm-up container may come first, so the page is
        // taken as the last start.
        assertTrue(started.size() >= 1);
        Intent page = started.get(started.size() - 1);
        assertEquals(PpymFlutterBoostActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("/jd/brandDetail", page.getStringExtra(PpymFlutterBoostActivity.EXTRA_URL));
        // The two arguments of startJDBrandDetail arrive, in that order, as the catId and brandId
        // params.
        assertEquals("12", params(page).get("catId"));
        assertEquals("34", params(page).get("brandId"));

        Activity flutterPage = follow(page);
        // Unlike the AUTO_CLOSE warm-up in the next test, the real page does not close itself.
        assertTrue(!flutterPage.isFinishing());
    }

    @Test
    public void firstFlutterPageIsPrecededByAnAutoClosingContainer() {
        // The flag is static, so the test sets it itself instead of relying on the order tests run
        // in.
        FlutterServiceInterceptor.isFirstOpenSinceStartup = true;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The group and method of the route URL select /commodity/blindBoxRecords, and the
        // remaining id=3 becomes a param.
        Spa.getService(RouteService.class).navigation(host, "ppym://router?group=commodity&method=blindBoxRecords&id=3");
        List<Intent> started = startedWithin(Duration.ofMillis(300));
        // Exactly two starts: the warm-up container first, then the real page.
        assertEquals(2, started.size());
        assertTrue(started.get(0).getBooleanExtra(PpymFlutterBoostActivity.AUTO_CLOSE, false));
        Intent page = started.get(1);
        assertEquals("/commodity/blindBoxRecords", page.getStringExtra(PpymFlutterBoostActivity.EXTRA_URL));
        assertEquals("3", params(page).get("id"));
        assertEquals(false, page.getBooleanExtra(PpymFlutterBoostActivity.AUTO_CLOSE, false));

        // the warm-up container closes itself as soon as it shows
        Activity warmUp = follow(started.get(0));
        assertTrue(warmUp.isFinishing());

        // later pages open at once
        Spa.getService(RouteService.class).navigation(host, "ppym://router?group=commodity&method=blindBoxRecords&id=4");
        // After the first page, one navigation gives one start with no warm-up, even in a 10 ms
        // window.
        started = startedWithin(Duration.ofMillis(10));
        assertEquals(1, started.size());
    }

    @Test
    public void dartMessagesReachTheAppsExecutions() throws Exception {
        // A live container is built before the channel call; the activity itself is not needed
        // afterwards.
        container();
        Reply reply = new Reply();
        // message2App takes a JSON string whose group and method name an app execution, here
        // appTools/buildInfo.
        service.getPlugin().onMethodCall(new MethodCall("message2App", "{\"group\":\"appTools\",\"method\":\"buildInfo\"}"), reply);
        // The answer arrives once idle runs the queued work, not inside onMethodCall.
        idle();
        assertEquals(1, reply.answers.size());
        // The answer is a JSON string with code, message and args; code 0 with message success
        // marks a handled call.
        JSONObject answer = new JSONObject((String) reply.answers.get(0));
        assertEquals(0, answer.getInt("code"));
        assertEquals("success", answer.getString("message"));
        // Compared with the build config value, so the test does not depend on any fixed commit.
        assertEquals(BuildConfig.GIT_COMMIT_ID, answer.getJSONObject("args").getString("gitCommitSHA"));

        // nothing registered at the path: the error comes back as the answer
        Reply missing = new Reply();
        service.getPlugin().onMethodCall(new MethodCall("message2App", "{\"group\":\"nothing\",\"method\":\"here\"}"), missing);
        idle();
        JSONObject error = new JSONObject((String) missing.answers.get(0));
        // Only code -1 is checked; the message text is left free.
        assertEquals(-1, error.getInt("code"));

        Reply version = new Reply();
        service.getPlugin().onMethodCall(new MethodCall("getPlatformVersion", null), version);
        // getPlatformVersion answers at once, with no idle, as "Android " plus the release string.
        assertEquals("Android " + android.os.Build.VERSION.RELEASE, version.answers.get(0));
        Reply unknown = new Reply();
        service.getPlugin().onMethodCall(new MethodCall("nothing", null), unknown);
        // An unknown method name gets notImplemented instead of success, and answers stays empty.
        assertTrue(unknown.notImplemented);
    }

    @Test
    public void dartOpensNativePagesThroughTheNativeRouter() throws Exception {
        Activity flutterPage = container();
        // FlutterBoost keeps the native router in a private field of its private platform object;
        // both are read by reflection so the test calls the same router that the Dart side's open
        // requests reach, and renaming either field makes getDeclaredField throw
        // NoSuchFieldException.
        Field platformField = FlutterBoost.class.getDeclaredField("platform");
        platformField.setAccessible(true);
        Object platform = platformField.get(FlutterBoost.instance());
        Field routerField = platform.getClass().getDeclaredField("router");
        routerField.setAccessible(true);
        INativeRouter router = (INativeRouter) routerField.get(platform);

        // a route URL
        router.openContainer(flutterPage, "ppym://router?group=misc&method=userConduct", null, 0, null);
        Activity next = follow(nextStarted(flutterPage));
        assertTrue(next instanceof ConductActivity);
        assertTrue(shows(next, "行为规范"));

        // a bare path with its arguments
        java.util.HashMap<String, Object> args = new java.util.HashMap<>();
        args.put("title", "活动规则");
        // A bare path takes its arguments from the map, and title becomes the text the page shows.
        router.openContainer(flutterPage, "/misc/imagesPage", args, 0, null);
        next = follow(nextStarted(flutterPage));
        assertTrue(shows(next, "活动规则"));

        // a context that is not an activity opens nothing
        router.openContainer(RuntimeEnvironment.getApplication(), "/misc/imagesPage", args, 0, null);
        // assertNull shows that nothing was started for the application context within the wait
        // passed to nextStarted.
        assertNull(nextStarted(1500));
    }
}
