/*
 * Opens CpsCommodityDetailsActivity through the CPS router for an item id and platform and checks
 * it against backend data. The data is "cps2" by default, switched per test to the pdd, offshelf
 * or detailfail variants before the screen opens. The screen requests the product detail and a
 * guess-like list. Its bottom bar handles buying (right_btn), sharing (left_btn) and the
 * favourite. The tests check the text shown, the intents started, the toasts and the request
 * bodies the backend received.
 */
package com.tordenix.ppyl.commodity.cps;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.google.gson.Gson;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.details.CpsCommodityDetailsActivity;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.user.JobSupport;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The rebate product details: the product from the server, buying it (the shopping apps are not
 * installed, so the web page opens), the favourite, sharing, and an item that is off the shelf.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class CpsDetailsJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("cps2");
        login();
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    /**
     * Routes to the details for the given item and platform and returns the activity started,
     * failing the test if it is of another type.
     */
    private CpsCommodityDetailsActivity open(String itemId, String platform) {
        SpRouter.getService(CpsRouterApi.class).startCpsCommodityDetails(itemId, platform);
        Activity detail = followStarted();
        assertTrue(detail instanceof CpsCommodityDetailsActivity);
        return (CpsCommodityDetailsActivity) detail;
    }

    /**
     * Clicks, then idles so work posted by the click runs before the next check.
     */
    private static void click(CpsCommodityDetailsActivity detail, int id) {
        detail.findViewById(id).performClick();
        JobSupport.idle();
    }

    @Test
    public void detailShowsTheServersProductAndWhatYouMayLike() {
        CpsCommodityDetailsActivity detail = open("d1", "JD");
        // All of these come from the detail reply: name, price 199.00, commission ¥12.50, shop and
        // a hidden-coupon label.
        waitFor("product", detail, () -> shows(detail, "京东返利电饭煲") && shows(detail, "199.00")
                && shows(detail, "¥12.50") && shows(detail, "京东家电自营店") && shows(detail, "隐藏优惠券"));
        // Guess-like is a separate request keyed by the same item id.
        waitFor("guess like", detail, () -> shows(detail, "猜你喜欢不粘锅"));
        String sent = request("/ppyl-item/cps/detail");
        assertTrue(sent, sent.contains("itemId=d1") && sent.contains("platform=JD"));
        assertTrue(request("/ppyl-item/cps/guessLike").contains("itemId=d1"));
    }

    @Test
    public void buyingWithoutTheJdAppOpensTheProductsWebPage() {
        CpsCommodityDetailsActivity detail = open("d1", "JD");
        waitFor("product", detail, () -> shows(detail, "京东返利电饭煲"));
        // The buy button falls back to a WebActivity carrying the item's URL.
        click(detail, R.id.right_btn);
        Intent web = JobSupport.nextStarted(detail);
        assertTrue(web.getComponent().getClassName(), web.getComponent().getClassName().endsWith("WebActivity"));
        assertTrue(JobSupport.extras(web).contains("https://item.example.com/d1.html"));
    }

    @Test
    public void pddItemOpensTheWebPageOnceAuthorisedAndAsksForAuthorisationBefore() throws Exception {
        // In the pdd data the user has no PDD authorisation, so the first buy opens a dialog
        // naming 拼多多.
        backend("cps2/pdd");
        CpsCommodityDetailsActivity detail = open("p1", "PDD");
        waitFor("product", detail, () -> shows(detail, "拼多多返利纸巾"));
        click(detail, R.id.right_btn);
        Intent auth = JobSupport.nextStarted(detail);
        assertTrue(auth.getComponent().getClassName().endsWith("DialogActivity"));
        assertTrue(JobSupport.extras(auth), JobSupport.extras(auth).contains("拼多多"));

        // Saves the logged-in user with authPdd set to true. The same screen then opens the goods
        // page on the next tap without being reopened.
        User user = LoginHelper.getUser();
        user.setPlatformAuthVO(new Gson().fromJson("{\"authPdd\":true}", User.PlatformAuthVOBean.class));
        LoginHelper.saveUser(user);
        click(detail, R.id.right_btn);
        Intent web = JobSupport.nextStarted(detail);
        assertTrue(web.getComponent().getClassName().endsWith("WebActivity"));
        assertTrue(JobSupport.extras(web).contains("https://mobile.example.com/goods.html?goods_id=p1"));
    }

    @Test
    public void favouriteAddsTheItemForThisPlatform() {
        CpsCommodityDetailsActivity detail = open("d1", "JD");
        waitFor("product", detail, () -> shows(detail, "京东返利电饭煲"));
        // On an item not yet collected, the favourite button sends an add carrying item id and
        // platform as JSON.
        click(detail, R.id.favorite_btn);
        waitFor("added", () -> "添加成功".equals(lastToast()));
        String sent = request("/ppyl-item/favorite/add");
        assertTrue(sent, sent.contains("\"itemId\":\"d1\"") && sent.contains("\"platform\":\"JD\""));
    }

    @Test
    public void shareOpensTheShareScreenWithTheConvertedLink() {
        CpsCommodityDetailsActivity detail = open("d1", "JD");
        waitFor("product", detail, () -> shows(detail, "京东返利电饭煲"));
        click(detail, R.id.left_btn);
        // The share screen is started with the item id, its product URL and the commission.
        Intent share = JobSupport.nextStarted(detail);
        assertTrue(share.getComponent().getClassName().endsWith("CommodityShareActivity"));
        String extras = JobSupport.extras(share);
        assertTrue(extras, extras.contains("d1") && extras.contains("https://item.example.com/d1.html")
                && extras.contains("12.50"));
    }

    @Test
    public void itemOffTheShelfSaysSo() throws Exception {
        backend("cps2/offshelf");
        CpsCommodityDetailsActivity detail = open("gone", "JD");
        waitFor("off shelf", detail, () -> shows(detail, "该商品已下架，请选购其他商品"));
        // An off-shelf item shows the message and hides the bottom bar, yet the detail request was
        // still made.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.bottom_bar).getVisibility());
        assertNotNull(request("/ppyl-item/cps/detail"));
    }

    @Test
    public void favouriteOfACollectedItemTakesItOut() throws Exception {
        backend("cps2/pdd");
        // In the pdd data p1 is already collected, so the same button deletes it instead of adding
        // it.
        CpsCommodityDetailsActivity detail = open("p1", "PDD");
        waitFor("product", detail, () -> shows(detail, "拼多多返利纸巾"));
        click(detail, R.id.favorite_btn);
        waitFor("removed", () -> "取消成功".equals(lastToast()));
        String sent = request("/ppyl-item/favorite/delete");
        assertTrue(sent, sent.contains("\"itemId\":\"p1\"") && sent.contains("\"platform\":\"PDD\""));
    }

    @Test
    public void serverRefusalIsShownInPlaceOfTheProduct() throws Exception {
        backend("cps2/detailfail");
        CpsCommodityDetailsActivity detail = open("d9", "JD");
        waitFor("refusal", detail, () -> shows(detail, "商品信息获取失败"));
        // On a refused detail request the bottom bar stays hidden too, so nothing can be bought or
        // shared.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.bottom_bar).getVisibility());
    }
}
