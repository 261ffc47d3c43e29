/*
 * Checks FragmentContainerActivity in two cases. When KEY_FRAGMENT names a fragment class, it adds
 * an instance of it tagged with the class name, and the intent's other extras become that
 * fragment's arguments. When the intent has no class, the activity finishes itself. open builds
 * and resumes the activity, then idles 100 ms so pending fragment transactions complete before any
 * check.
 */
package com.tordenix.ppym.btl.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import chao.android.tools.TestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * /fragments: one fragment hosted by class, with the intent's extras as its arguments; nothing to
 * host closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class FragmentContainerJobsTest {

    /**
     * Empty public static fragment with an implicit no-argument constructor, which the container
     * needs to create it from its class.
     */
    public static class Page extends Fragment {
    }

    private static FragmentContainerActivity open(Intent intent) {
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    @Test
    public void hostsTheFragmentClassWithTheExtrasAsArguments() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class)
                .putExtra(FragmentContainerActivity.KEY_FRAGMENT, Page.class)
                .putExtra("orderId", "O-1");
        FragmentContainerActivity activity = open(intent);
        // The hosted fragment is found by a tag equal to the class's full name.
        Fragment hosted = activity.getSupportFragmentManager().findFragmentByTag(Page.class.getName());
        assertTrue(hosted instanceof Page);
        // The orderId extra, unrelated to hosting, reaches the fragment unchanged as an argument.
        assertEquals("O-1", hosted.getArguments().getString("orderId"));
    }

    @Test
    public void nothingToHostClosesTheScreen() {
        FragmentContainerActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class));
        // isFinishing is true right after setup, so the activity called finish during its start
        // when it had no fragment to host.
        assertTrue(activity.isFinishing());
    }
}
