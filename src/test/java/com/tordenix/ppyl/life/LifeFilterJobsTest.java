/*
 * Drives local life's shop search under Robolectric against the "life2" canned backend, checking
 * both the requests the category page sends and what it shows. Each test goes through
 * searchHotpot, which opens the search screen by the router, submits a keyword and waits until the
 * page with catId 1 holds exactly two shops. binding and pop then reach that page's private view
 * binding and filter popups through reflection. shopRequests narrows the recorded request log to
 * that page's shop queries, so a test counts them to see whether a filter action asked again.
 * tearDown stops the backend each test started.
 */
package com.tordenix.ppyl.life;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.find;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.idle;
import static com.tordenix.ppym.user.JobSupport.requests;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.life.databinding.FragmentLifeCatBinding;
import com.tordenix.ppyl.life.adapter.LifeShopListAdapter;
import com.tordenix.ppyl.life.fragment.LifeCatFragment;
import com.tordenix.ppym.user.JobSupport;
import com.tordenix.ppym.WebActivity;
import com.tordenix.ppym.widgets.autoflow.AutoFlowLayout;
import com.tordenix.ppym.services.routeapi.life.LifeRouterApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A category page of local life's shop search: the shop list request with the city, position and
 * keyword, the filter labels from the server's categories and regions, a filter pick asking again,
 * and a shop opening its detail page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class LifeFilterJobsTest {

    @Before
    public void setUp() {
        JobSupport.agreed();
        JobSupport.login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    /**
     * The tests read index 0 as the page's first load and index 1 as the next one. The trailing
     * "&" keeps a longer id such as cat0Id=12 from matching.
     */
    private static List<String> shopRequests() {
        // The first category's page; the pager also loads its neighbour.
        return requests().stream().filter(r -> r.contains("/ppyl-item/mt/shops") && r.contains("cat0Id=1&"))
                .collect(Collectors.toList());
    }

    /** Searches "火锅" in 杭州 and returns the first category's shop page once its list arrived. */
    private LifeCatFragment searchHotpot() {
        // These coordinates come back in the shop request as lng=120.15 and lat=30.27, and in the
        // detail link.
        SpRouter.getService(LifeRouterApi.class).startLifeSearch(330100, 330100, "杭州", 120.15, 30.27);
        SearchLifeActivity search = (SearchLifeActivity) followStarted();
        search.viewBinding.etSearch.setText("火锅");
        // Firing the search action on the field directly submits the keyword without a keyboard.
        search.viewBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A one-slot array lets the lambda, which may only capture effectively final locals, hand
        // the found page back.
        LifeCatFragment[] page = new LifeCatFragment[1];
        waitFor("shop list", () -> {
            for (Fragment f : search.getSupportFragmentManager().getFragments()) {
                // The pager holds more than one category page. Only a page whose view exists,
                // whose catId is 1 and whose shop adapter already holds two shops counts, so the
                // tests run on a settled list.
                if (f instanceof LifeCatFragment && f.getView() != null && ((LifeCatFragment) f).getArguments().getInt("catId") == 1
                        && binding((LifeCatFragment) f).recycler.getAdapter() instanceof LifeShopListAdapter
                        && ((LifeShopListAdapter) binding((LifeCatFragment) f).recycler.getAdapter()).getData().size() == 2) {
                    page[0] = (LifeCatFragment) f;
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    /**
     * viewBinding is declared on BaseFragment, so the field is looked up there rather than on
     * LifeCatFragment. A missing field or failed access fails the test as an AssertionError.
     */
    private static FragmentLifeCatBinding binding(LifeCatFragment page) {
        try {
            Field field = com.tordenix.ppym.btl.base.BaseFragment.class.getDeclaredField("viewBinding");
            field.setAccessible(true);
            return (FragmentLifeCatBinding) field.get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * name must be a PopupWindow field declared on LifeCatFragment itself. The tests read it only
     * after clicking the filter item that shows it.
     */
    private static PopupWindow pop(LifeCatFragment page, String name) {
        try {
            Field field = LifeCatFragment.class.getDeclaredField(name);
            field.setAccessible(true);
            return (PopupWindow) field.get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void categoryPageAsksForTheCitysShopsWithThePositionAndKeywordAndShowsThem() throws Exception {
        backend("life2");
        LifeCatFragment page = searchHotpot();
        // Index 0 is the page's first load, before any filter was picked.
        String sent = shopRequests().get(0);
        for (String part : new String[]{"pageSize=20", "pageNo=1", "cityId=330100", "cat0Id=1", "lng=120.15", "lat=30.27"}) {
            assertTrue(sent, sent.contains(part));
        }
        // The keyword, and the filters' first choices: the first sub-category and the nearest
        // first; the whole city ("0") sends no region.
        assertTrue(sent, sent.contains("keyword=%E7%81%AB%E9%94%85") && sent.contains("cat1Id=1")
                && sent.contains("sortType=1") && !sent.contains("regionId") && !sent.contains("districtId"));
        // The region list is asked for separately, for the same city as the shops.
        assertTrue(requests().stream().anyMatch(r -> r.contains("/ppyl-item/mt/regions") && r.contains("cityId=330100")));
        FragmentLifeCatBinding vb = binding(page);
        // The bar's labels start at the filters' first choices, matching cat1Id=1 and no region in
        // the request.
        assertEquals("美食", vb.tvCat.getText().toString());
        assertEquals("全城", vb.tvCircle.getText().toString());
        // The rows as the screen lays them out.
        waitFor("rows on screen", () -> JobSupport.texts(vb.recycler).contains("江南小馆"));

        // find returns the text view, so the loop climbs to the recycler's direct child, the row
        // whose click opens the detail page.
        View row = find(vb.recycler, "老字号火锅");
        while (row.getParent() != vb.recycler) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The detail page is started from the search activity that hosts the category page.
        Activity detail = followStarted(page.getActivity());
        assertTrue(detail instanceof WebActivity);
        String url = ((WebActivity) detail).getSupportFragmentManager().getFragments().get(0).getArguments().getString("route.destination");
        // The link carries the search's position, the page's category and city, the tapped shop's
        // id and the city name.
        assertTrue(url, url.contains("localStoreDetails?lat=30.27&lng=120.15&cat0Id=1&cityId=330100&shopId=S1001&city=杭州"));
    }

    @Test
    public void pickingACategoryInTheFilterAsksForPageOneOfIt() throws Exception {
        backend("life2");
        LifeCatFragment page = searchHotpot();
        FragmentLifeCatBinding vb = binding(page);
        vb.catItem.performClick();
        // idle runs the queued work, so the popup and the mask are up before they are checked.
        idle();
        PopupWindow cats = pop(page, "catFilterPop");
        assertTrue(cats.isShowing());
        View mask = vb.mask;
        assertEquals(View.VISIBLE, mask.getVisibility());
        View choice = find(cats.getContentView(), "休闲娱乐");
        assertNotNull(choice);
        // The click is handled by the chip that sits directly in the AutoFlowLayout, not by the
        // text inside it, so the loop climbs to that chip.
        while (!(choice.getParent() instanceof AutoFlowLayout)) {
            choice = (View) choice.getParent();
        }
        choice.performClick();
        // A second shop request for catId 1 shows that the pick asked again.
        waitFor("filtered list", () -> shopRequests().size() == 2);
        String sent = shopRequests().get(1);
        // Picking a category sends that sub-category's id and starts paging over at page one.
        assertTrue(sent, sent.contains("cat1Id=2") && sent.contains("pageNo=1"));
        assertEquals("休闲娱乐", vb.tvCat.getText().toString());
        assertTrue(!cats.isShowing());
    }

    /**
     * Measures and lays the view out at exactly 1080 by 1920, so lists inside it create their rows
     * and find can reach them.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void pickingADistrictsAreaAsksForItsShopsAndNamesItInTheBar() throws Exception {
        backend("life2");
        LifeCatFragment page = searchHotpot();
        FragmentLifeCatBinding vb = binding(page);
        vb.circleItem.performClick();
        idle();
        PopupWindow areas = pop(page, "circleFilterPop");
        assertTrue(areas.isShowing());
        layOut(areas.getContentView());
        // A district with areas only fills the right list.
        find(areas.getContentView(), "上城区").performClick();
        // Laid out again because the district tap refilled the right list with its areas.
        layOut(areas.getContentView());
        assertTrue(areas.isShowing());
        // Still one shop request: choosing a district alone does not ask again.
        assertEquals(1, shopRequests().size());
        find(areas.getContentView(), "湖滨").performClick();
        waitFor("area list", () -> shopRequests().size() == 2);
        String sent = shopRequests().get(1);
        // The area's request carries both its region id and its district's id, again from page
        // one.
        assertTrue(sent, sent.contains("regionId=1001") && sent.contains("districtId=330102") && sent.contains("pageNo=1"));
        assertEquals("湖滨", vb.tvCircle.getText().toString());
        assertTrue(!areas.isShowing());
    }

    /**
     * Robolectric gives no toast text for a toast built from a custom view. In that case the text
     * is read from that view's text views instead.
     */
    private static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return text != null ? text : JobSupport.texts(toast.getView()).toString();
    }

    @Test
    public void advancedFilterChecksThePricesAndAsksWithTheDealTypeAndRange() throws Exception {
        backend("life2");
        LifeCatFragment page = searchHotpot();
        binding(page).advancedItem.performClick();
        idle();
        PopupWindow advanced = pop(page, "advancedPop");
        assertTrue(advanced.isShowing());
        View content = advanced.getContentView();
        View voucher = find(content, "代金券");
        while (!(voucher.getParent() instanceof AutoFlowLayout)) {
            voucher = (View) voucher.getParent();
        }
        voucher.performClick();
        android.widget.EditText lowest = content.findViewById(R.id.et_lowest_price);
        android.widget.EditText highest = content.findViewById(R.id.et_highest_price);
        View confirm = content.findViewById(R.id.confirm_btn);

        // Equal prices are refused, because the highest must exceed the lowest. So 10 and 10 give
        // the first toast.
        lowest.setText("10");
        highest.setText("10");
        confirm.performClick();
        assertTrue(toast(), toast().contains("最高价格需大于最低价格"));
        // A highest price with three decimals is rejected as malformed. After both refusals the
        // popup stays open and no new shop request has gone out.
        highest.setText("1.234");
        confirm.performClick();
        assertTrue(toast(), toast().contains("请输入正确的最高价格"));
        assertTrue(advanced.isShowing());
        assertEquals(1, shopRequests().size());

        // 50 over 10 passes. The request carries the voucher's dealType=2 and both bounds, back on
        // page one, and the popup closes.
        highest.setText("50");
        confirm.performClick();
        waitFor("priced list", () -> shopRequests().size() == 2);
        String sent = shopRequests().get(1);
        assertTrue(sent, sent.contains("dealType=2") && sent.contains("lowerItemEndPrice=10")
                && sent.contains("upperItemEndPrice=50") && sent.contains("pageNo=1"));
        assertTrue(!advanced.isShowing());
    }
}
