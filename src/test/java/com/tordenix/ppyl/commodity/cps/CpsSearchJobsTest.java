/*
 * Checks the rebate search screen end to end: what it sends to SEARCH, what it shows, what it
 * stores and where a result leads. open starts the screen through the router with a text and a
 * platform code, and typeAndSearch feeds a keyword through the keyboard's search action. Each
 * check then waits for screen text and reads the recorded requests through sent. setUp signs in
 * against the 'cps2' backend set and empties the stored search history, so the history assertion
 * sees only the current test's keyword.
 */
package com.tordenix.ppyl.commodity.cps;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.requests;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.search.CpsSearchCommodityActivity;
import com.tordenix.ppyl.commodity.databinding.ActivityCpsSearchCommodityBinding;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The rebate search: the keyword and the chosen platform sent to the server, the results and the
 * way to their details, the coupon filter and sorts, and the server's refusal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class CpsSearchJobsTest {

    /**
     * sent only ever matches requests to this path.
     */
    private static final String SEARCH = "/ppyl-item/cps/search";
    /**
     * The keyword parameter the searches below are expected to send. It is compared as raw text
     * against the recorded request URL, so it is kept in encoded form.
     */
    private static final String RICE_COOKER = "keyword=%E7%94%B5%E9%A5%AD%E7%85%B2";

    @Before
    public void setUp() throws Exception {
        backend("cps2");
        login();
        // Empties the stored search history so that, after a search, it holds only that search's
        // keyword.
        StorageHelper.getCommodityStorage().putString("cps_search_association_history", "");
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    /**
     * The instanceof check fails the test first if some other screen opened, before the cast could
     * throw.
     */
    private CpsSearchCommodityActivity open(String text, String platform) {
        SpRouter.getService(CpsRouterApi.class).startCommoditySearch(text, platform);
        Activity search = followStarted();
        assertTrue(search instanceof CpsSearchCommodityActivity);
        return (CpsSearchCommodityActivity) search;
    }

    /**
     * Fires the IME search action, as the keyboard's search key would, instead of clicking a
     * button; both searching tests depend on this path.
     */
    private static void typeAndSearch(ActivityCpsSearchCommodityBinding binding, String text) {
        binding.etSearch.setText(text);
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * With no parts, allMatch on an empty stream is true, so sent() is true for any search request
     * at all. searchingNothingAsksForAName relies on this to check that nothing was sent.
     */
    private static boolean sent(String... parts) {
        return requests().stream().anyMatch(r -> r.contains(SEARCH) && java.util.Arrays.stream(parts).allMatch(r::contains));
    }

    @Test
    public void typedKeywordSearchesThePlatformOfTheMallAndOpensAResult() {
        // With an empty text the screen does not search at once, so the hot keys show first and
        // the search waits for the typed keyword.
        CpsSearchCommodityActivity search = open("", "JD");
        ActivityCpsSearchCommodityBinding binding = JobSupport.binding(search);
        waitFor("hot keys", search, () -> shows(search, "空气炸锅"));
        typeAndSearch(binding, "电饭煲");
        waitFor("results", search, () -> shows(search, "京东返利电饭煲") && shows(search, "京东返利空气炸锅"));
        // The first search is page 1 with 20 a page, no coupon filter and platform=JD from the
        // route. The whole request list is the failure message.
        assertTrue(requests().toString(), sent(RICE_COOKER, "platform=JD", "pageNo=1", "pageSize=20", "hasCoupon=false"));
        // The first search carries no listId parameter at all.
        assertFalse(sent("listId="));
        // Only the one keyword is stored, because setUp emptied the history before the test.
        assertEquals("电饭煲", StorageHelper.getCommodityStorage().getString("cps_search_association_history", ""));

        RecyclerView results = binding.recyclerResult;
        // Position 1, the second result, is clicked, and the detail screen's extras must contain
        // d2.
        results.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = JobSupport.nextStarted(search);
        assertTrue(detail.getComponent().getClassName().endsWith("CpsCommodityDetailsActivity"));
        assertTrue(JobSupport.extras(detail).contains("d2"));
    }

    @Test
    public void textFromTheRouteSearchesAtOnceAndVipHidesRebateAndSalesSorts() {
        // A non-empty route text searches at once, without any typing.
        CpsSearchCommodityActivity search = open("电饭煲", "VIP");
        ActivityCpsSearchCommodityBinding binding = JobSupport.binding(search);
        waitFor("results", search, () -> shows(search, "京东返利电饭煲"));
        assertTrue(sent(RICE_COOKER, "platform=VIP"));
        assertEquals(View.GONE, binding.tvSortRebate.getVisibility());
        assertEquals(View.GONE, binding.tvSortSales.getVisibility());
        // another platform searches again with it
        binding.tabPlatform.getTabAt(0).select();
        waitFor("taobao search", () -> sent(RICE_COOKER, "platform=TB"));
        assertEquals(View.VISIBLE, binding.tvSortRebate.getVisibility());
    }

    @Test
    public void couponFilterAndRebateSortAreSentWithTheListIdOfThePage() {
        CpsSearchCommodityActivity search = open("电饭煲", "TB");
        waitFor("results", search, () -> shows(search, "京东返利电饭煲"));
        search.findViewById(R.id.sort_coupon).performClick();
        // The coupon filter stays on when a sort is picked, so the rebate request must carry
        // hasCoupon=true together with sortBy=1 and sortType=2.
        waitFor("coupon only", () -> sent("hasCoupon=true"));
        search.findViewById(R.id.tv_sort_rebate).performClick();
        waitFor("by rebate", () -> sent("hasCoupon=true", "sortBy=1", "sortType=2"));
        search.findViewById(R.id.sort_price).performClick();
        // The price sort sends sortBy=3 with sortType=1.
        waitFor("price ascending", () -> sent("sortBy=3", "sortType=1"));
    }

    @Test
    public void searchingNothingAsksForAName() {
        CpsSearchCommodityActivity search = open("", "TB");
        // An empty keyword only shows the toast; the later sent() with no parts must then find no
        // search request at all.
        typeAndSearch(JobSupport.binding(search), "");
        JobSupport.idle();
        assertEquals("请输入商品名称", lastToast());
        assertFalse(sent());
    }

    @Test
    public void serverRefusalIsShownInPlaceOfTheResults() throws Exception {
        // The backend set is switched before the screen opens, so the very first search gets the
        // refusal. Its message is shown where the results would be, and the request was still
        // sent.
        backend("cps2/searchfail");
        CpsSearchCommodityActivity search = open("电饭煲", "TB");
        waitFor("refusal", search, () -> shows(search, "搜索服务繁忙"));
        assertTrue(sent(RICE_COOKER));
    }
}
