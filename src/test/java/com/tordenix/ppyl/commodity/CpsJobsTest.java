package com.tordenix.ppyl.commodity;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.commodity.cps.tb.CpsTbHomeActivity;
import com.tordenix.ppyl.commodity.cps.vip.VipHomeActivity;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Rebate mall homes: Taobao (category tabs and the sales list) and VIP.com (category tabs).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class CpsJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("commodity");
        login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    @Test
    public void taobaoHomeShowsCategoriesAndProducts() {
        SpRouter.getService(CpsRouterApi.class).staCpsTbHome();
        Activity home = followStarted();
        assertTrue(home instanceof CpsTbHomeActivity);
        waitFor("tabs and products", home, () -> shows(home, "美食") && shows(home, "淘宝热卖保温杯")
                && shows(home, "天猫爆款雨伞"));
        assertTrue(shows(home, "39.00"));
    }

    @Test
    public void vipHomeShowsItsCategories() {
        SpRouter.getService(CpsRouterApi.class).startCpsVipHome();
        Activity home = followStarted();
        assertTrue(home instanceof VipHomeActivity);
        waitFor("tabs", home, () -> shows(home, "唯品女装") && shows(home, "唯品美妆"));
    }
}
