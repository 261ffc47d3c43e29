/*
 * Drives the rebate-mall screens under Robolectric. Each test opens a page, either through a
 * router service or by route path from a bare host activity, and takes the activity that call
 * started. It then waits until texts from the commodity fixture backend appear and checks the
 * query of the request the page recorded. setUp selects the fixtures and logs in before every
 * test, and tearDown stops the backend, so every test starts from the same server state. The
 * 4000dp-tall screen lets lists bind many rows at once, so texts far down a list can be found
 * without scrolling.
 */
package com.tordenix.ppyl.commodity;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.commodity.cps.details.CpsCommodityDetailsActivity;
import com.tordenix.ppyl.commodity.cps.tb.CpsTbHomeActivity;
import com.tordenix.ppyl.commodity.cps.vip.VipHomeActivity;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Rebate mall homes: Taobao (category tabs and the sales list) and VIP.com (category tabs); a
 * shop discount item leads to the rebate detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class CpsJobsTest {

    @Before
    public void setUp() throws Exception {
        // Selects the fixture set named commodity first, so the login that follows runs against
        // that backend.
        backend("commodity");
        login();
    }

    @After
    public void tearDown() {
        // Stopping the backend after each test keeps its fixtures and recorded requests out of the
        // next test.
        JobSupport.stopBackend();
    }

    @Test
    public void taobaoHomeShowsCategoriesAndProducts() {
        SpRouter.getService(CpsRouterApi.class).staCpsTbHome();
        // followStarted yields the activity the router call just started, so the type check sees
        // what the route resolved to.
        Activity home = followStarted();
        assertTrue(home instanceof CpsTbHomeActivity);
        // waitFor polls until the condition holds and fails with the label if it never does. The
        // price is asserted only after this wait, once the product rows are known to be bound.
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

    @Test
    public void categoryTabShowsVenuesOfTheChosenCategory() {
        // The category fragment has no activity of its own, so FragmentContainerActivity hosts it,
        // picking the fragment from the routePath extra.
        Activity tab = JobSupport.launch(com.tordenix.ppym.btl.base.dialog.FragmentContainerActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                        com.tordenix.ppym.btl.base.dialog.FragmentContainerActivity.class)
                        .putExtra("routePath", "/main/category/fragment"));
        waitFor("categories and venues", tab, () -> shows(tab, "女装会场") && shows(tab, "某某女装旗舰店"));
        // The venue list must have been asked for with the category id c10 in its query.
        assertTrue(JobSupport.request("/tordenix-item/item/scm/park/list").contains("catId=c10"));
    }

    @Test
    public void brandDetailShowsTheBrandAndItsProducts() {
        // 77 is the brand id, which must come back as brandId in the single-brand request below.
        SpRouter.getService(CpsRouterApi.class).startBrandDetail(77);
        Activity brand = followStarted();
        waitFor("brand", brand, () -> shows(brand, "某品牌官方") && shows(brand, "百年老店") && shows(brand, "品牌好物保温壶"));
        assertTrue(JobSupport.request("/ppyl-item/tb/hdk/singleBrand").contains("brandId=77"));
    }

    @Test
    public void hotListShowsTheHighCommissionProducts() {
        // Navigating by path needs a context to start from, so a bare Activity is built and set up
        // first. followStarted(host) then takes the activity that host started.
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        chao.android.tools.servicepool.Spa.getService(com.tordenix.ppym.services.serviceapi.RouteService.class)
                .navigationByPath(host, "/cps/hot_list");
        Activity hot = followStarted(host);
        waitFor("hot products", hot, () -> shows(hot, "淘宝热卖保温杯"));
    }

    @Test
    public void rebateProductDetailShowsTheProduct() {
        SpRouter.getService(CpsRouterApi.class).startCpsCommodityDetails("d1", "TB");
        Activity detail = followStarted();
        waitFor("product", detail, () -> shows(detail, "详情页好物台灯") && shows(detail, "80.00"));
        // The two router arguments reach the request as itemId and platform, in that order.
        assertTrue(JobSupport.request("/ppyl-item/cps/detail").contains("itemId=d1&platform=TB"));
    }

    @Test
    public void aShopDiscountItemOpensTheRebateDetail() {
        SpRouter.getService(CommodityRouterApi.class).startAllShopDiscount("s1", "JD");
        Activity list = followStarted();
        waitFor("items", list, () -> shows(list, "京东自营电饭煲"));
        View row = com.tordenix.ppym.user.JobSupport.find(list.getWindow().getDecorView(), "京东自营电饭煲");
        // The text view usually has no listener of its own. Climbing parents until one has a click
        // listener reaches the row that opens the item.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertTrue(followStarted(list) instanceof CpsCommodityDetailsActivity);
        // The detail page asks for its data after it starts, so the request is awaited before its
        // query is read.
        waitFor("detail", () -> JobSupport.request("/ppyl-item/cps/detail") != null);
        assertTrue(JobSupport.request("/ppyl-item/cps/detail").contains("itemId=jd-1001&platform=JD"));
    }

    @Test
    public void rebateSearchShowsTheHotKeys() {
        // An empty keyword opens the search without a query, so the page shows its hot keys.
        SpRouter.getService(CpsRouterApi.class).startCommoditySearch("", "TB");
        Activity search = followStarted();
        waitFor("hot keys", search, () -> shows(search, "耳机") && shows(search, "充电宝"));
    }

    @Test
    public void blindBoxHomeShowsTheSeries() {
        // Same host-and-path pattern as the hot list: the blind-box home is reached by route path,
        // not by a router method.
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        chao.android.tools.servicepool.Spa.getService(com.tordenix.ppym.services.serviceapi.RouteService.class)
                .navigationByPath(host, "/commodity/blindBoxHome");
        Activity home = followStarted(host);
        waitFor("series", home, () -> shows(home, "潮玩盲盒") && shows(home, "美妆盲盒"));
    }
}
