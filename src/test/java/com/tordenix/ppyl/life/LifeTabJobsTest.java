/*
 * Checks that the Life tab locates the user and then asks the backend for the city and its
 * categories. It also covers how the city picker behaves with no position or no downloaded list,
 * and how shop search loads categories and keeps the keyword. Location state (permission,
 * providers, a last-known fix) is set through Robolectric's LocationManager shadow before any
 * screen asks for a fix. The picker and search screens are opened by the router and picked up with
 * followStarted. Requests are read from the canned backend's recorded log, and tearDown stops that
 * backend after each test.
 */
package com.tordenix.ppyl.life;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.life.databinding.ActivityLocationLayoutBinding;
import com.tordenix.ppyl.life.location.LocationActivity;
import com.tordenix.ppym.user.JobSupport;
import com.tordenix.ppym.services.routeapi.life.LifeRouterApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Life tab locating the user and asking the backend for the city and its shop categories, and
 * the city picker's answer where the device has no position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class LifeTabJobsTest {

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
    public void lifeTabLocatesAndLoadsTheCategoriesOfItsCity() throws Exception {
        backend("life");
        // Permission, an enabled network provider and a current network fix let the tab locate the
        // user without a live update.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);

        // A bare FragmentActivity hosts the tab fragment, looked up by its route path, so no main
        // screen is needed.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment life = (Fragment) Spa.getService("/main/life/fragment");
        // commitNow attaches the fragment at once, so its start-up work is under way before the
        // waits.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, life).commitNow();
        // Both requests must appear; waitFor fails the test if either never does.
        waitFor("city lookup", () -> request("/ppyl-usercenter/area/gdcode/city") != null);
        waitFor("categories", () -> request("/ppyl-item/mt/categories") != null);
    }

    @Test
    public void cityPickerSaysSoWhenTheDeviceHasNoPosition() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Permission is granted but no provider can give a fix.
        for (String provider : manager.getAllProviders()) {
            shadowOf(manager).setProviderEnabled(provider, false);
        }
        SpRouter.getService(LifeRouterApi.class).staLifeCity();
        Activity picker = followStarted();
        assertTrue(picker instanceof LocationActivity);
        ActivityLocationLayoutBinding vb = ((LocationActivity) picker).viewBinding;
        // Asking for the position again with no provider ends in the failure text on the label.
        vb.locationAgainTextTv.performClick();
        waitFor("no-fix answer", () -> "定位失败".contentEquals(vb.locationTextTv.getText()));
        // Without a located city, tapping the label picks nothing.
        vb.locationTextTv.performClick();
        assertTrue(!picker.isFinishing());
        assertEquals("定位失败", vb.locationTextTv.getText().toString());
    }
    @Test
    public void cityPickerFallsBackToTheBundledCityListWithoutADownloadedOne() {
        // With the downloaded list removed, the picker must still fill its adapter from another
        // source; any non-empty list passes.
        new java.io.File(app().getCacheDir(), "city/city.json").delete();
        SpRouter.getService(LifeRouterApi.class).staLifeCity();
        Activity picker = followStarted();
        com.tordenix.ppyl.life.location.adapter.CityAdapter cities =
                (com.tordenix.ppyl.life.location.adapter.CityAdapter) ((LocationActivity) picker).viewBinding.locationCityRv.getAdapter();
        waitFor("bundled city list", () -> cities.getData().size() > 0);
    }
    @Test
    public void shopSearchLoadsTheCitysCategoriesAndKeepsTheKeyword() throws Exception {
        backend("life");
        SpRouter.getService(LifeRouterApi.class).startLifeSearch(330100, 330100, "杭州", 120.15, 30.27);
        Activity search = followStarted();
        assertTrue(search instanceof SearchLifeActivity);
        com.tordenix.ppyl.life.databinding.ActivitySearchLifeBinding vb = ((SearchLifeActivity) search).viewBinding;
        vb.etSearch.setText("火锅");
        // Firing the search action submits the keyword as the keyboard would.
        vb.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor("categories", () -> request("/ppyl-item/mt/categories") != null);
        // The categories are asked for the city the search was started with.
        assertTrue(request("/ppyl-item/mt/categories").contains("cityId=330100"));
        // The pager gets its adapter once the categories arrive; this backend's answer gives two
        // pages.
        waitFor("category pages", () -> vb.viewpager.getAdapter() != null && vb.viewpager.getAdapter().getCount() == 2);
        // The submitted keyword is kept in the search history in commodity storage.
        assertTrue(com.tordenix.ppym.base.StorageHelper.getCommodityStorage().getString("search_association_history", "").contains("火锅"));
    }
}
