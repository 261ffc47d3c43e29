/*
 * Exercises SearchCommodityActivity against the "commodity2" backend data. Each test opens the
 * screen through the commodity router and types into the search field. It then fires the IME
 * search action the way the keyboard would. Finally it checks what is shown, which requests
 * reached the backend and what is stored under "search_association_history". That history is one
 * string of keys joined by "ppyl_key_split", newest first. setUp overwrites it before each test,
 * and the history test writes its own ten keys before opening the screen.
 */
package com.tordenix.ppyl.commodity;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.requests;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.commodity.databinding.ActivitySearchCommodityBinding;
import com.tordenix.ppyl.commodity.search.SearchCommodityActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The product search: a typed keyword sent to the product and venue searches, the sort bar, the
 * hot keys and the history kept on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class SearchJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("commodity2");
        // The history lives in commodity storage across tests, so it is overwritten here before
        // each one.
        StorageHelper.getCommodityStorage().putString("search_association_history", "");
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    /**
     * Starts the search through the router and returns the activity that start launched, failing
     * the test if it is of another type.
     */
    private SearchCommodityActivity openSearch() {
        SpRouter.getService(CommodityRouterApi.class).startCommoditySearch();
        Activity search = followStarted();
        assertTrue(search instanceof SearchCommodityActivity);
        return (SearchCommodityActivity) search;
    }

    /**
     * Sets the text, then calls onEditorAction with IME_ACTION_SEARCH directly, as a keyboard's
     * search key would.
     */
    private static void typeAndSearch(ActivitySearchCommodityBinding binding, String text) {
        binding.etSearch.setText(text);
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void typedKeywordSearchesProductsAndVenues() {
        SearchCommodityActivity search = openSearch();
        ActivitySearchCommodityBinding binding = JobSupport.binding(search);
        // the venue page hears the search only if it exists then (a page made later is not told)
        binding.tabs.getTabAt(1).select();
        // Idles so the tab switch completes before the keyword is sent.
        JobSupport.idle();
        typeAndSearch(binding, "电风扇");
        waitFor("venue results", search, () -> shows(search, "清凉电器节"));
        // The venue list request must carry the typed keyword in its URL-encoded form.
        assertTrue(requests().stream().anyMatch(r -> r.contains("/tordenix-item/item/scm/park/list")
                && r.contains("keyword=%E7%94%B5%E9%A3%8E%E6%89%87")));
        // Back on tab 0, the product search for the same keyword must have asked for the first
        // page (pageNo=1).
        binding.tabs.getTabAt(0).select();
        waitFor("product results", search, () -> shows(search, "静音落地电风扇") && shows(search, "遥控塔扇"));
        assertTrue(requests().stream().anyMatch(r -> r.contains("/tordenix-item/item/cps/search")
                && r.contains("keyword=%E7%94%B5%E9%A3%8E%E6%89%87") && r.contains("pageNo=1")));
        // the keyword went into the history, newest first
        assertEquals("电风扇", StorageHelper.getCommodityStorage().getString("search_association_history", ""));
        // With one key stored, the history flow becomes visible.
        assertEquals(View.VISIBLE, binding.flowHistory.getVisibility());
    }

    @Test
    public void searchingNothingAsksForAName() {
        SearchCommodityActivity search = openSearch();
        ActivitySearchCommodityBinding binding = JobSupport.binding(search);
        // An empty keyword must only prompt for a product name: the history title stays hidden and
        // no product search is sent.
        typeAndSearch(binding, "");
        JobSupport.idle();
        assertEquals("请输入商品名称", lastToast());
        assertEquals(View.GONE, binding.historyTitleBar.getVisibility());
        assertFalse(requests().stream().anyMatch(r -> r.contains("/tordenix-item/item/cps/search")));
    }

    @Test
    public void hotKeysShowTheFirstTenAndTappingOneSearchesIt() {
        SearchCommodityActivity search = openSearch();
        ActivitySearchCommodityBinding binding = JobSupport.binding(search);
        // The backend offers more than ten hot keys ("第十一个热词" is the eleventh), but only the first
        // ten become chips.
        waitFor("hot keys", search, () -> binding.flowHot.getChildCount() == 10);
        assertTrue(shows(search, "电风扇"));
        assertFalse(shows(search, "第十一个热词"));
        // The tenth chip, index 9, holds "电风扇". Tapping it fills the field and runs the product
        // search.
        binding.flowHot.getChildAt(9).performClick();
        assertEquals("电风扇", binding.etSearch.getText().toString());
        waitFor("product results", search, () -> shows(search, "静音落地电风扇"));
    }

    @Test
    public void sortByPriceSendsSortAndTheListIdOfThePreviousPage() {
        SearchCommodityActivity search = openSearch();
        ActivitySearchCommodityBinding binding = JobSupport.binding(search);
        typeAndSearch(binding, "电风扇");
        waitFor("product results", search, () -> shows(search, "静音落地电风扇"));
        View price = search.findViewById(R.id.ll_sort_price);
        // The first tap on price sorts ascending (sortBy=3, sortType=1). The request must also
        // carry listId L-77 from the results page already shown.
        price.performClick();
        waitFor("ascending price", () -> requests().stream().anyMatch(r -> r.contains("/tordenix-item/item/cps/search")
                && r.contains("sortBy=3") && r.contains("sortType=1") && r.contains("listId=L-77")));
        // A second tap on the same view flips to descending, sortType=2.
        price.performClick();
        waitFor("descending price", () -> requests().stream().anyMatch(r -> r.contains("sortBy=3") && r.contains("sortType=2")));
    }

    @Test
    public void historyKeepsTenNewestFirstWithoutRepeats() {
        // Builds ten stored keys, a0 to a9, joined by the separator, so the history starts full.
        StringBuilder stored = new StringBuilder("a0");
        for (int i = 1; i < 10; i++) {
            stored.append("ppyl_key_split").append("a").append(i);
        }
        StorageHelper.getCommodityStorage().putString("search_association_history", stored.toString());
        SearchCommodityActivity search = openSearch();
        ActivitySearchCommodityBinding binding = JobSupport.binding(search);
        // All ten stored keys are shown as chips when the screen opens.
        assertEquals(10, binding.flowHistory.getChildCount());
        // Searching a5 again moves it to the front instead of repeating it:
        // a5,a0,a1,a2,a3,a4,a6,a7,a8,a9. Adding "新词" then gives 新词,a5,a0,a1,a2,a3,a4,a6,a7,a8, so
        // a9, the oldest, drops and the count stays at ten.
        typeAndSearch(binding, "a5");
        typeAndSearch(binding, "新词");
        String history = StorageHelper.getCommodityStorage().getString("search_association_history", "");
        String[] keys = history.split("ppyl_key_split");
        assertEquals(10, keys.length);
        assertEquals("新词", keys[0]);
        assertEquals("a5", keys[1]);
        assertEquals("a0", keys[2]);
        // keys[9] is a8 because a9 fell off the end.
        assertEquals("a8", keys[9]);
        // The chips follow the stored history, still ten after both searches.
        assertEquals(10, binding.flowHistory.getChildCount());
    }
}
