/*
 * Exercises the commodity detail pages under Robolectric against the commodity2 fixtures, or their
 * sku and off variants for single tests. A test opens a page with openDetail and taps buttons by
 * id or by visible text. Dialogs are reached by following the activity the tap started and
 * locating the fragment with dialogIn, and view bindings give direct access to their views.
 * Results are read from on-screen texts, recorded backend requests, toasts, and the
 * route.destination URL of the next intent started from the application. Dialogs started from
 * ENV.application need fromAppContext, which also polls that application's own start recorder.
 */
package com.tordenix.ppyl.commodity;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.commodity.databinding.DialogSkuBinding;
import com.tordenix.ppyl.commodity.detail.NormalCommodityDetailActivity;
import com.tordenix.ppyl.commodity.detail.PtCommodityDetailActivity;
import com.tordenix.ppyl.commodity.detail.dialogs.BuyMemberDialog;
import com.tordenix.ppyl.commodity.detail.dialogs.SkuDialogNormal;
import com.tordenix.ppyl.commodity.detail.dialogs.SkuDialogPt;
import com.tordenix.ppym.btl.base.dialog.DialogActivity;
import com.tordenix.ppym.btl.utils.ENV;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The product detail pages the commodity-detail route picks by page type: the normal page and its
 * order page, the group-buy page with teams, favourite, the SKU dialog and the member check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class DetailJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("commodity2");
        login();
        // Clears toasts from earlier tests so lastToast only sees what this test produced.
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    /**
     * Starts a detail through the page-type route and returns the started activity. The page type
     * picks the activity class, as the instanceof checks show, and param1 reaches the detail
     * request as the platform.
     */
    private static Activity openDetail(String pageType, String itemId, String param1) {
        SpRouter.getService(CommodityRouterApi.class).startYlCommodityDetailByPageType(pageType, itemId, param1);
        return followStarted();
    }

    private static void tap(Activity page, int id) {
        page.findViewById(id).performClick();
    }

    /**
     * Returns the first fragment of the requested type in the host's support fragment manager. The
     * host must be a FragmentActivity. When no fragment matches, the test fails with an
     * AssertionError naming the class.
     */
    private static <T extends Fragment> T dialogIn(Activity host, Class<T> cls) {
        for (Fragment fragment : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " shown");
    }

    @Test
    public void normalDetailShowsTheSavingAndBuyOpensTheOrderPage() {
        // NORMAL selects the normal page. PPXX is passed as param1 and must arrive as
        // platform=PPXX.
        Activity page = openDetail("NORMAL", "g1", "PPXX");
        assertTrue(page instanceof NormalCommodityDetailActivity);
        waitFor("detail", page, () -> shows(page, "不锈钢保温杯") && shows(page, "购买立省 ¥10"));
        assertTrue(request("/tordenix-item/item/cps/detail").contains("itemId=g1&platform=PPXX"));
        // The null check comes first because request yields null until that path has been called.
        // The wait lasts until the venue lookup carries the product's parkId.
        waitFor("venue of the product", () -> request("/tordenix-item/item/scm/park/list") != null
                && request("/tordenix-item/item/scm/park/list").contains("parkId=p7"));
        tap(page, R.id.right_btn);
        // Buying leaves for a web order page. Its URL travels in the route.destination extra of
        // the next intent started from the application.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String url = web.getStringExtra("route.destination");
        // Without a chosen SKU, the order carries an empty skuId and a quantity of 1.
        assertTrue(url, url.contains("#/createOrder?goodsList=[{\"goodsId\":\"g1\",\"scmType\":\"SCM\",\"skuId\":\"\",\"num\":\"1\"}]"));
        // The [env] placeholder must have been replaced before the URL was handed over.
        assertTrue(url, !url.contains("[env]"));
    }

    @Test
    public void normalSkuOutOfStockIsRefusedAndTheChosenSkuIsOrdered() throws Exception {
        // Switches this test to the sku fixture set. setUp has already logged in against
        // commodity2.
        backend("commodity2/sku");
        Activity page = openDetail("NORMAL", "g2", "PPXX");
        waitFor("detail and its venue", page, () -> shows(page, "双色保温杯") && shows(page, "清凉电器节"));
        tap(page, R.id.right_btn);
        // The SKU dialog lives in its own host activity, which the buy tap started.
        Activity host = followStarted(page);
        SkuDialogNormal sku = dialogIn(host, SkuDialogNormal.class);
        DialogSkuBinding binding = JobSupport.binding(sku);
        // the first value is chosen when the dialog opens
        assertEquals("红色", binding.selectedSkuText.getText().toString());
        assertTrue(clickText(sku.getDialog().getWindow().getDecorView(), "蓝色"));
        // Cleared right before the join, so the wait below can only match a toast caused by this
        // tap.
        ShadowToast.reset();
        binding.joinBtn.performClick();
        waitFor("out of stock", () -> "库存不足".equals(lastToast()));
        // Going back to the first colour and pressing add once raises the quantity from 1 to 2.
        // The order URL must then carry num 2 with the k-red SKU id.
        assertTrue(clickText(sku.getDialog().getWindow().getDecorView(), "红色"));
        binding.ivSkuAdd.performClick();
        binding.joinBtn.performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String url = web.getStringExtra("route.destination");
        assertTrue(url, url.contains("\"goodsId\":\"g2\"") && url.contains("\"skuId\":\"k-red\"")
                && url.contains("\"num\":\"2\""));
    }

    @Test
    public void anEmptyPageTypeOpensTheGroupBuyDetailWithItsTeams() {
        // An empty page type with a null param1 still resolves, and it resolves to the group-buy
        // page.
        Activity page = openDetail("", "88", null);
        assertTrue(page instanceof PtCommodityDetailActivity);
        waitFor("detail and teams", page, () -> shows(page, "拼团电饭煲") && shows(page, "去拼团"));
        assertTrue(request("/ppyl-pt/pt/goods/detail").contains("id=88"));
        assertTrue(request("/ppyl-pt/pt/team/list").contains("goodsId=88"));
        // both teams fit the list, which the page sizes at one 42dp row a team
        waitFor("both teams", page, () -> JobSupport.texts(page.getWindow().getDecorView()).stream().filter("去拼团"::equals).count() == 2);
        waitFor("guess you like", page, () -> shows(page, "猜你喜欢的砂锅"));
    }

    @Test
    public void favouritingAGroupBuyProductPostsIt() {
        Activity page = openDetail("PT", "88", null);
        waitFor("detail", page, () -> shows(page, "拼团电饭煲"));
        // The favourite tap posts the item and then reports success by toast. The request is
        // awaited before its query is read.
        tap(page, R.id.favorite_btn);
        waitFor("favourite posted", () -> request("/app-web/favorite/add") != null);
        assertTrue(request("/app-web/favorite/add").contains("itemId=88"));
        waitFor("success", () -> "收藏成功".equals(lastToast()));
    }

    @Test
    public void joiningATeamChecksAndPicksTheSkuThenOrdersForThatTeam() {
        Activity page = openDetail("PT", "88", null);
        waitFor("detail and teams", page, () -> shows(page, "拼团电饭煲") && shows(page, "去拼团"));
        // clickText climbs from the button text to the view holding the listener. The tap first
        // sends a team check before any dialog opens.
        clickText(page.getWindow().getDecorView(), "去拼团");
        waitFor("team check", () -> request("/ppyl-pt/pt/team/check") != null);
        assertTrue(request("/ppyl-pt/pt/team/check").contains("userId=1001&goodsId=88"));
        Activity host = followStarted(page);
        SkuDialogPt sku = dialogIn(host, SkuDialogPt.class);
        DialogSkuBinding binding = JobSupport.binding(sku);
        // The join button's label is compared only after the switch-state request has gone out.
        waitFor("auto-join state", () -> request("/ppyl-pt/pt/goods/getPtSwitchState") != null);
        assertEquals("一键抢购", binding.joinBtn.getText().toString());
        binding.joinBtn.performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String url = web.getStringExtra("route.destination");
        // Joining an existing team orders in PT mode with teamId 501 and an empty teamType.
        assertTrue(url, url.contains("#/createOrder?goodsId=88&skuId=&num=1&scmType=PT&teamId=501&teamType="));
    }

    /**
     * Searches the tree depth-first for the first TextView whose whole text equals the given text,
     * then clicks the nearest ancestor that has a click listener. Returns false when no such text
     * exists. Otherwise it returns what performClick reports, which is true when a listener ran.
     */
    private static boolean clickText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            // the row or chip around the text may hold the listener
            android.view.View target = view;
            // The instanceof check stops the climb at the view root, whose parent is not a View.
            while (!target.hasOnClickListeners() && target.getParent() instanceof android.view.View) {
                target = (android.view.View) target.getParent();
            }
            return target.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The activity the app started from ENV.application. ENV keeps the Application of the test that
     * first loaded it (in the app there is only one), and its starts are recorded by that test's
     * instrumentation.
     */
    private static Activity fromAppContext() {
        Intent next = null;
        // Polls up to 30 rounds of JobSupport.idle plus a 100 ms sleep, about three seconds in
        // all. Each round checks this test's application first, then the recorder behind
        // ENV.application.
        for (int i = 0; next == null && i < 30; i++) {
            JobSupport.idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = startedFromAppContext();
            }
            JobSupport.sleep(100);
        }
        if (next == null) {
            throw new AssertionError("no activity was started");
        }
        // The found intent is launched as a DialogActivity, so dialogIn can search the fragments
        // it hosts.
        return JobSupport.launch(DialogActivity.class, next);
    }

    /**
     * Reaches the instrumentation behind ENV.application through the base context's mMainThread
     * field and its ActivityThread. It then calls getNextStartedActivity reflectively on whatever
     * shadow Robolectric extracted for it. The result is null when nothing was started, and any
     * reflection failure becomes an AssertionError.
     */
    private static Intent startedFromAppContext() {
        try {
            android.content.Context base = ENV.application.getBaseContext();
            java.lang.reflect.Field thread = base.getClass().getDeclaredField("mMainThread");
            thread.setAccessible(true);
            android.app.ActivityThread activityThread = (android.app.ActivityThread) thread.get(base);
            Object shadow = org.robolectric.shadow.api.Shadow.extract(activityThread.getInstrumentation());
            java.lang.reflect.Method next = shadow.getClass().getDeclaredMethod("getNextStartedActivity");
            next.setAccessible(true);
            return (Intent) next.invoke(shadow);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Matches substrings, unlike clickText, so a message set inside longer text still counts.
     */
    private static boolean dialogShows(androidx.fragment.app.DialogFragment dialog, String text) {
        return JobSupport.texts(dialog.getDialog().getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void autoJoinWithoutMembershipOffersTheMembership() {
        Activity page = openDetail("PT", "88", null);
        waitFor("detail", page, () -> shows(page, "拼团电饭煲"));
        tap(page, R.id.right_btn);
        Activity host = followStarted(page);
        DialogSkuBinding binding = JobSupport.binding(dialogIn(host, SkuDialogPt.class));
        waitFor("auto-join row", () -> binding.llAutoJoin.getVisibility() == android.view.View.VISIBLE);
        // Without membership, turning the switch on must offer the membership instead of posting
        // the change. The assertNull below checks that no switchAutoPt request went out.
        binding.openAutoJoinSwitch.performClick();
        // The offer is started from the application context, so fromAppContext finds it where
        // followStarted would not.
        Activity member = fromAppContext();
        assertTrue(dialogShows(dialogIn(member, BuyMemberDialog.class), "亲，开通优享会员可以智能托管，快去开通吧～"));
        assertNull(request("/ppyl-pt/pt/goods/switchAutoPt"));
    }

    @Test
    public void aNonMemberOpeningATeamIsOfferedTheMembership() throws Exception {
        // With the off fixtures, opening a team leads to the non-member offer once the team check
        // has been sent.
        backend("commodity2/off");
        Activity page = openDetail("PT", "88", null);
        waitFor("detail", page, () -> shows(page, "拼团电饭煲"));
        tap(page, R.id.right_btn);
        waitFor("team check", () -> request("/ppyl-pt/pt/team/check") != null);
        Activity member = fromAppContext();
        assertTrue(dialogShows(dialogIn(member, BuyMemberDialog.class), "亲，您没有开通会员，暂无抢购的权限，快去开通吧！"));
    }

    @Test
    public void aDelistedProductSaysSo() throws Exception {
        // The same off fixtures show g1 as delisted, so the page shows the notice instead of the
        // product.
        backend("commodity2/off");
        Activity page = openDetail("NORMAL", "g1", "PPXX");
        waitFor("delisted", page, () -> shows(page, "该商品已下架，请选购其他商品"));
    }
}
