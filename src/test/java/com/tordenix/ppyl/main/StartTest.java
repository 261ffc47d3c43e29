package com.tordenix.ppyl.main;

import android.content.Intent;
import android.os.Looper;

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

    @Test
    public void launcherLeadsToThePrivacyPageOnFirstRun() {
        // a first run: nothing agreed yet (the storage outlives a test in this JVM)
        StorageHelper.getStableStorage().removeValueForKey("privacy_agreement");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
    }
}
