package com.tordenix.ppyl.commodity.cps;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.requests;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import chao.android.tools.TestApplication;
import chao.android.tools.servicepool.Spa;

import com.chad.library.adapter.base.module.LoadMoreModuleConfig;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.jd.JDMallActivity;
import com.tordenix.ppyl.commodity.cps.pddMall.PddMallActivity;
import com.tordenix.ppyl.commodity.cps.sn.SnHomeActivity;
import com.tordenix.ppyl.main.ui.CustomLoadMoreView;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rebate mall homes that the server links to (JD, PDD, Suning): their advert block, category
 * tabs and the first category's products, and the search bar scoped to the mall's platform.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class CpsMallsJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("cps2");
        login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    /** Opens the screen as a server link (an advert block, a message) does. */
    private static Activity openLink(String link) {
        // A bare Activity is built and set up only so the route has a context to start from;
        // followStarted(host) then returns the screen that the navigation started from it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Spa.getService(RouteService.class).navigation(host, link);
        return followStarted(host);
    }

    /**
     * True when any recorded request has the path and every one of the parts, in any order. For
     * example, sent("/app-web/advertPositions/list", "pageId=11") matches a request to that path
     * with pageId=11 anywhere in it. With no parts, allMatch on an empty stream is true, so only
     * the path counts.
     */
    private static boolean sent(String path, String... parts) {
        return requests().stream().anyMatch(r -> r.contains(path) && java.util.Arrays.stream(parts).allMatch(r::contains));
    }

    @Test
    public void jdMallShowsAdvertsCategoriesAndTheFirstCategorysProducts() {
        Activity mall = openLink("ppym://router?group=commodity&method=jdMall");
        assertTrue(mall instanceof JDMallActivity);
        // The first category's product shows up without any tab tap, so the mall loads its first
        // category by itself.
        waitFor("mall", mall, () -> shows(mall, "京东家电") && shows(mall, "京东数码") && shows(mall, "分类好物电水壶"));
        // The mall asks for catType=1 categories, while the jdBrand test below asks the same path
        // with catType=2.
        waitFor("request", () -> sent("/ppyl-item/jd/categories", "catType=1"));
        // catId=101 with pageNo=1 is the first page of the first category, sent to the shared item
        // list path with platform=JD.
        waitFor("request", () -> sent("/ppyl-item/cps/item/list", "catId=101", "platform=JD", "pageNo=1"));
        waitFor("request", () -> sent("/app-web/advertPositions/list", "pageId=11"));
        waitFor("adverts", mall, () -> shows(mall, "商城秒杀"));
    }

    @Test
    public void pddMallListsItsOwnCategoryProducts() {
        Activity mall = openLink("ppym://router?group=commodity&method=pddMall");
        assertTrue(mall instanceof PddMallActivity);
        waitFor("mall", mall, () -> shows(mall, "拼多多百货") && shows(mall, "拼多多返利纸巾"));
        // This mall uses its own list path instead of /ppyl-item/cps/item/list, with catId=201 and
        // no platform parameter.
        waitFor("request", () -> sent("/app-web/item/pdd/shopping/items", "catId=201", "pageNo=1"));
        waitFor("request", () -> sent("/app-web/advertPositions/list", "pageId=7"));
    }

    @Test
    public void mallSearchBarSearchesThatMallsPlatform() {
        Activity mall = openLink("ppym://router?group=commodity&method=pddMall");
        waitFor("mall", mall, () -> shows(mall, "拼多多百货"));
        // The search bar opens the search screen with param1=PDD in its extras, so the search is
        // scoped to this mall's platform and not chosen on the search screen.
        mall.findViewById(R.id.search_bar).performClick();
        Intent search = JobSupport.nextStarted(mall);
        assertTrue(search.getComponent().getClassName().endsWith("CpsSearchCommodityActivity"));
        assertTrue(JobSupport.extras(search), JobSupport.extras(search).contains("param1=PDD"));
    }

    @Test
    public void suningHomeShowsCategoriesAndProductsOfTheFirst() {
        // the app-wide load-more row, as the app sets it at start
        LoadMoreModuleConfig.setDefLoadMoreView(new CustomLoadMoreView());
        // The load-more view must be set before this screen opens, because setting it afterward
        // would not reach the list the screen builds at start.
        Activity sn = openLink("ppym://router?group=cps&method=sn_home");
        assertTrue(sn instanceof SnHomeActivity);
        waitFor("suning", sn, () -> shows(sn, "苏宁电器") && shows(sn, "苏宁超市") && shows(sn, "分类好物吹风机"));
        waitFor("request", () -> sent("/ppyl-item/cps/item/list", "catId=301", "platform=SN"));
        waitFor("request", () -> sent("/app-web/advertPositions/list", "pageId=17"));
    }

    @Test
    public void vipHomeListsTheFirstCategorysVipProducts() {
        // This test checks no activity class, only the shown text and a request with platform=VIP
        // and catId=501.
        Activity vip = openLink("ppym://router?group=cps&method=vip_home");
        waitFor("vip", vip, () -> shows(vip, "唯品特卖女装") && shows(vip, "分类好物电水壶"));
        waitFor("request", () -> sent("/ppyl-item/cps/item/list", "catId=501", "platform=VIP"));
    }

    @Test
    public void jdBrandsShowTheirOffersByCategory() {
        Activity brands = openLink("ppym://router?group=jd&method=jdBrand");
        waitFor("brands", brands, () -> shows(brands, "京东家电") && shows(brands, "京东品牌乙")
                && shows(brands, "单品低至8.5折，最高立减50元") && shows(brands, "京东品牌好物剃须刀"));
        waitFor("request", () -> sent("/ppyl-item/jd/categories", "catType=2"));
        // The brand list starts at the first category, catId=101, on page 1.
        waitFor("request", () -> sent("/ppyl-item/jd/brands", "catId=101", "pageNo=1"));
        // a brand opens the Flutter page /jd/brandDetailV2, which has no native screen
    }
}
