/*
 * Starts the main screen through MainRouteApi as a logged-in user who has agreed. It checks that
 * the pager holds five pages with the home fragment first, and that the home toolbar's unread dot
 * turns visible once the guide-bar request has reached the backend. Before each test, setUp also
 * initialises FlutterService with the test application.
 */
package com.tordenix.ppyl.main;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.main.databinding.FragmentHomeBinding;
import com.tordenix.ppyl.main.home.XYHomeFragment;
import com.tordenix.ppym.flutterservice.FlutterService;
import com.tordenix.ppym.services.routeapi.main.MainRouteApi;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The main screen: five tabs from the service pool, the home tab first, and the home tab's message
 * icon dot from the guide-bar answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ShellJobsTest {

    @Before
    public void setUp() {
        JobSupport.agreed();
        JobSupport.login();
        // As PpylAppLike does at start: the Flutter host the main screen warms up.
        Spa.getService(FlutterService.class).init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    @Test
    public void mainScreenHasFiveTabsWithHomeFirstAndItsUnreadDot() throws Exception {
        // backend("main") starts before startMain, so the home tab's first requests are answered
        // and recorded.
        backend("main");
        SpRouter.getService(MainRouteApi.class).startMain();
        Activity main = followStarted();
        assertTrue(main instanceof MainActivity);
        assertEquals(5, ((MainActivity) main).viewBinding.viewPager.getAdapter().getCount());
        // Fragment 0 in the manager is taken to be the home tab.
        Fragment home = ((MainActivity) main).getSupportFragmentManager().getFragments().get(0);
        assertTrue(home instanceof XYHomeFragment);
        waitFor("guide bar", () -> request("/app-web/advertPositions/guideBar") != null);
        FragmentHomeBinding vb = ((XYHomeFragment) home).viewBinding;
        // The dot depends on the guide-bar answer, which arrives asynchronously. That is why both
        // the request and the visibility are polled rather than asserted at once.
        waitFor("unread dot", () -> vb.toolbar.unreadRedDot.getVisibility() == View.VISIBLE);
    }
}
