/*
 * Exercises local life's location service and city picker. The shared recorder turns each callback
 * into one string in answers ("fix lat,lng", "error msg" or "refused"), and the tests compare the
 * first entry. Location tests first set permission, enabled providers and a last-known or
 * simulated fix through Robolectric's LocationManager shadow, then call the service. The picker
 * test seeds the city cache file from the backend fixture, opens the picker by the router and taps
 * a city. Other tests cover the cache file helpers and the letter index's touch mapping.
 */
package com.tordenix.ppyl.life;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.idle;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.life.location.LetterListView;
import com.tordenix.ppyl.life.location.adapter.CityAdapter;
import com.tordenix.ppyl.life.location.LocationActivity;
import com.tordenix.ppyl.life.location.utils.ReadAssetsJsonUtil;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.services.routeapi.life.LifeRouterApi;
import com.tordenix.ppym.services.thirdpartyapi.LocationBean;
import com.tordenix.ppym.services.thirdpartyapi.LocationServer;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Local life's city picker and the location service behind it: a fix through the platform, the
 * answers without provider or permission, the city lists, and the letter index.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class LifeJobsTest {

    /**
     * Each callback appends one entry, so answers.get(0) is the service's first reply.
     */
    private final List<String> answers = new ArrayList<>();

    private final LocationServer.LocationListener recorder = new LocationServer.LocationListener() {
        @Override
        public void onLocationChanged(LocationBean locationBean) {
            // String concatenation prints the doubles as written, so the expected text reads "fix
            // 30.27,120.15".
            answers.add("fix " + locationBean.getLatitude() + "," + locationBean.getLongitude());
        }

        @Override
        public void onError(int code, String msg) {
            answers.add("error " + msg);
        }

        @Override
        public void onRefuse() {
            answers.add("refused");
        }
    };

    @Before
    public void setUp() {
        JobSupport.agreed();
        JobSupport.login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    private Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void locationComesFromThePlatformsLastFix() {
        // Fine location permission and an enabled network provider, whose last known location is a
        // fix stamped with the current time.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);

        Spa.getService(LocationServer.class).getLocation(app(), null, recorder);
        waitFor("location answer", () -> !answers.isEmpty());
        assertEquals("fix 30.27,120.15", answers.get(0));
    }

    @Test
    public void freshFixIsAwaitedWhenAskedAgain() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // No last-known fix is set here, and nothing arrives after idle. Only the simulated GPS
        // update below brings the answer.
        Spa.getService(LocationServer.class).getAgainLocation(app(), null, recorder);
        idle();
        assertTrue(answers.isEmpty());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        waitFor("location answer", () -> !answers.isEmpty());
        assertEquals("fix 39.9,116.4", answers.get(0));
    }

    @Test
    public void noEnabledProviderEndsInAnError() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // With permission granted but every provider disabled, the reply is an error rather than a
        // refusal.
        for (String provider : manager.getAllProviders()) {
            shadowOf(manager).setProviderEnabled(provider, false);
        }
        Spa.getService(LocationServer.class).getLocation(app(), null, recorder);
        idle();
        // The error has arrived once the queued work has run, with no polling needed.
        assertEquals("error 定位服务未开启", answers.get(0));
    }

    @Test
    public void cityPickerListsCitiesAndKeepsTheChosenOneInItsHistory() throws Exception {
        backend("life");
        // Reads the backend fixture's city list from the test resources. indexOf finds the "entry"
        // key and +8 skips its eight characters (quote, five letters, quote, colon);
        // lastIndexOf('}') drops the outer object's closing brace, leaving the entry's value.
        String list = new String(java.nio.file.Files.readAllBytes(
                new File("src/test/resources/server/life/ppyl-usercenter/area/city/list.json").toPath()), "UTF-8");
        String cityBean = list.substring(list.indexOf("\"entry\":") + 8, list.lastIndexOf('}'));
        // The picker reads its cached list from city/city.json under the cache directory.
        ReadAssetsJsonUtil.writeTxtToFile(cityBean, app().getCacheDir() + "/city/", "city.json");
        SpRouter.getService(LifeRouterApi.class).staLifeCity();
        Activity picker = followStarted();
        assertTrue(picker instanceof LocationActivity);
        CityAdapter cities = (CityAdapter) ((LocationActivity) picker).viewBinding.locationCityRv.getAdapter();
        // The seeded file gives four cities, and index 3 is the one tapped below.
        waitFor("city list", () -> cities.getData().size() == 4);
        assertEquals("杭州", cities.getData(3).getCityName());
        // The hot cities come by their own request.
        waitFor("hot cities", () -> request("/ppyl-usercenter/area/hot/city") != null);
        // The city rows are on screen, and a tap on one picks it.
        waitFor("city rows", () -> JobSupport.find(((LocationActivity) picker).viewBinding.locationCityRv, "杭州") != null);
        View row = JobSupport.find(((LocationActivity) picker).viewBinding.locationCityRv, "杭州");
        // Climbs from the text view to the first clickable ancestor, which takes the tap.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle();
        // Picking a city closes the picker and adds it to the history kept in commodity storage.
        assertTrue(picker.isFinishing());
        assertTrue(StorageHelper.getCommodityStorage().getString("LOCATION_HISTORY_CITY", "").contains("杭州"));
    }

    @Test
    public void cacheFilesRoundTrip() {
        String dir = app().getCacheDir() + "/city-test/";
        // Writing creates the directory path given, and reading a missing file gives an empty
        // string rather than failing.
        ReadAssetsJsonUtil.writeTxtToFile("{\"a\":\"杭州\"}", dir, "x.json");
        assertTrue(ReadAssetsJsonUtil.fileIsExists(dir + "x.json"));
        assertEquals("{\"a\":\"杭州\"}", ReadAssetsJsonUtil.getFileContent(dir + "x.json"));
        assertEquals("", ReadAssetsJsonUtil.getFileContent(dir + "missing.json"));
    }

    @Test
    public void letterIndexReportsTheLetterUnderTheFinger() {
        // Laid out 40 wide and 270 tall. The touch at y 5 falls in the index's first slot, "#",
        // and the move to y 15 falls in the second, "A".
        LetterListView view = new LetterListView(app());
        view.layout(0, 0, 40, 270);
        List<String> letters = new ArrayList<>();
        view.setOnTouchingLetterChangedListener(letters::add);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 20, 15, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20, 15, 0));
        assertEquals("#", letters.get(0));
        assertEquals("A", letters.get(1));
    }
}
