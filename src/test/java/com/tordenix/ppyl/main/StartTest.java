/*
 * Runs SplashActivity with the real application and checks where it leads. On a first run it
 * should lead to the privacy page. With the agreement stored and permissions granted, a deep link
 * should lead to MainActivity, and from there to the search screen named by the link's router
 * parameter. The main looper is advanced by fixed durations so that the splash's delayed steps run
 * before the started intents are read.
 */
package com.tordenix.ppyl.main;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.tordenix.ppyl.commodity.search.SearchCommodityActivity;
import com.tordenix.ppyl.main.home.PrivacyActivity;
import com.tordenix.ppym.base.StorageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * An activity may be started from the application context or from the given activity. The
     * application's queue is read first, and the activity's shadow only when that is empty. Each
     * call consumes at most one intent.
     */
    private static Intent nextStarted(android.app.Activity from) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? next : shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void launcherLeadsToThePrivacyPageOnFirstRun() {
        // a first run: nothing agreed yet (the storage outlives a test in this JVM)
        StorageHelper.getStableStorage().removeValueForKey("privacy_agreement");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of main-looper time lets the splash's delayed work run before the next
        // intent is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = nextStarted(splash);
        assertNotNull(next);
        assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void deepLinkOpensItsRouteOnceTheMainScreenStarts() {
        StorageHelper.getStableStorage().putBoolean("privacy_agreement", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        // The inner router link is URI-encoded so that its own query, with group and method, stays
        // one value of the outer router parameter.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("ppym://open?router=" + Uri.encode("ppym://router?group=commodity&method=search")));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // The linked start is given six seconds of looper time before the MainActivity intent is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent main = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent routed = nextStarted(mainActivity);
        // MainActivity may start other activities first, so intents are drained until one targets
        // SearchCommodityActivity. An intent without a component compares as null and is skipped.
        // A null intent ends the loop and fails the assertion below.
        while (routed != null && !SearchCommodityActivity.class.getName().equals(routed.getComponent() == null ? null : routed.getComponent().getClassName())) {
            routed = nextStarted(mainActivity);
        }
        assertNotNull(routed);
    }
}
