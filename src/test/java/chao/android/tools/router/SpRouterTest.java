/*
 * Drives SpRouter routes against a Robolectric activity and checks which activity intent the
 * shadows record next. A callback logs found, lost, arrival and interrupt events as strings in
 * order, so tests can compare whole sequences. setUp marks the privacy agreement as given, so the
 * privacy interceptor lets routes through unless a test turns it off. The tests cover parameters
 * reaching the intent, an interceptor that holds a route and later resumes it, the detour to the
 * privacy page, unregistered paths, and a RouteBuilder written to a Parcel and read back.
 */
package chao.android.tools.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import chao.android.tools.TestApplication;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.services.serviceapi.RouteBuilderTempStorageService;
import com.tordenix.ppym.user.address.AddressManageActivity;
import com.tordenix.ppym.user.mine.RealNameAuthActivity;
import com.tordenix.ppym.user.mine.SettingsActivity;
import com.tordenix.ppym.user.mine.VerifyPhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SpRouterTest {

    private Activity activity;

    /**
     * Event strings in callback order; a new list for each test instance.
     */
    private final List<String> events = new ArrayList<>();

    private final RouteNavigationCallback callback = new RouteNavigationCallback() {
        @Override
        public void onFound(Class<? extends IService> serviceClass, RouteBuilder builder) {
            events.add("found " + serviceClass.getSimpleName());
        }

        @Override
        public void onLost(RouteBuilder builder) {
            events.add("lost " + builder.path);
        }

        @Override
        public void onArrival(RouteBuilder builder) {
            events.add("arrival");
        }

        @Override
        public void onInterrupt(RouteBuilder builder, Throwable throwable) {
            events.add("interrupt");
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Runs before every test so interceptors see the agreement as given;
        // privacyInterceptorLeadsToPrivacyPage sets it back to false.
        StorageHelper.getStableStorage().putBoolean("privacy_agreement", true);
    }

    private Intent nextStarted() {
        // Reads the application shadow's record of started activities. Each call takes the next
        // one, and null means none are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void routeWithParametersReachesActivity() {
        SpRouter.getService(UserRouterApi.class).startAddressManage(activity, true, 5);

        // Started with a request code through the activity, so the check reads the activity
        // shadow's started-for-result record.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddressManageActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(5, started.requestCode);
        // false is the default, so a missing is_select_address extra fails the test.
        assertTrue(started.intent.getBooleanExtra("is_select_address", false));
    }

    @Test
    public void interceptorStopsRouteAndContinuesItLater() {
        // customFlags 16: VerifyPhoneInterceptor keeps the route and opens the phone check first.
        SpRouter.getService(MineRouterApi.class).startRealNameAuth("/next");

        Intent verify = nextStarted();
        assertEquals(VerifyPhoneActivity.class.getName(), verify.getComponent().getClassName());
        // Nothing else was started: the real-name page waits until the kept route is resumed.
        assertNull(nextStarted());

        // What VerifyPhoneActivity does once the phone is confirmed.
        RouteBuilder kept = Spa.getService(RouteBuilderTempStorageService.class).get("/mine/realNameAuth");
        // Clearing flag 0x10 (16) lets the route pass the phone check when it is navigated a
        // second time.
        kept.customFlags &= ~0x10;
        kept.navigation();

        Intent auth = nextStarted();
        assertEquals(RealNameAuthActivity.class.getName(), auth.getComponent().getClassName());
        // The argument given to startRealNameAuth survived in the kept route and arrives as the
        // success_direct_url extra.
        assertEquals("/next", auth.getStringExtra("success_direct_url"));
    }

    @Test
    public void privacyInterceptorLeadsToPrivacyPage() {
        StorageHelper.getStableStorage().putBoolean("privacy_agreement", false);
        SpRouter.build("/mine/settings").withContext(activity).navigation(-1, callback);

        // The route is found and then interrupted, with no arrival or lost event.
        assertEquals(Arrays.asList("found " + SettingsActivity.class.getSimpleName(), "interrupt"), events);
        Intent privacy = nextStarted();
        assertEquals("com.tordenix.ppyl.main.home.PrivacyActivity", privacy.getComponent().getClassName());
        // The privacy page receives /app/home as its destination, not the /mine/settings route
        // that was requested.
        assertEquals("/app/home", privacy.getStringExtra("desRoutePath"));
        assertNull(nextStarted());
    }

    @Test
    public void unregisteredOrNonActivityPathIsLost() {
        SpRouter.build("/no/such/page").withContext(activity).navigation(-1, callback);
        // "/media" is a bridge execution, not a page.
        SpRouter.build("/media").withContext(activity).navigation(-1, callback);

        // Both paths report lost, in call order, and neither starts an activity.
        assertEquals(Arrays.asList("lost /no/such/page", "lost /media"), events);
        assertNull(nextStarted());
    }

    @Test
    public void routeBuilderSurvivesParcel() {
        // Sets a string extra, a custom flag and a request code, so each field can be checked
        // after the round trip.
        RouteBuilder builder = SpRouter.build("/mine/settings").withString("k", "v").withCustomFlags(0x10);
        builder.requestCode = 7;
        Parcel parcel = Parcel.obtain();
        builder.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts from the data just written.
        parcel.setDataPosition(0);
        RouteBuilder copy = RouteBuilder.CREATOR.createFromParcel(parcel);

        assertEquals("/mine/settings", copy.path);
        assertEquals("v", copy.extras.getString("k"));
        assertEquals(0x10, copy.customFlags);
        assertEquals(7, copy.requestCode);
        // Spa returns the same RouteManager object on each call.
        assertSame(Spa.getService(RouteManager.class), Spa.getService(RouteManager.class));
    }
}
