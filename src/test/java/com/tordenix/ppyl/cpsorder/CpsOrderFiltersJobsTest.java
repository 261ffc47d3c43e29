/*
 * Checks the rebate order screens: status tabs, the order-type filter, the price-comparison note,
 * the way to a product, the order search and the empty list. open starts the order list through
 * the router with a platform code and waits for a known order, so every test starts from a loaded
 * list. sent then matches parts of requests to LIST. setUp signs in against the 'cps2' set and
 * clears toasts. noOrdersSaysSo switches to the 'cps2/noorders' set and opens the screen itself,
 * without open.
 */
package com.tordenix.ppyl.cpsorder;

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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.user.JobSupport;
import com.tordenix.ppyl.order.R;
import com.tordenix.ppym.services.routeapi.order.OrderRouterApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The rebate order lists: the order-status tabs and the platform of the route, the order-type
 * filter and its reset, the Taobao price-comparison note, the way from an order to its product,
 * and the order search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class CpsOrderFiltersJobsTest {

    /**
     * sent only matches requests to this list path.
     */
    private static final String LIST = "/ppyl-trade/cpsOrderQuery/queryMyCpsOrderList";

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

    private static boolean sent(String... parts) {
        return requests().stream().anyMatch(r -> r.contains(LIST) && Arrays.stream(parts).allMatch(r::contains));
    }

    /**
     * An empty platform string is accepted too; the reset test shows that it then asks for
     * webShopType=TB.
     */
    private static Activity open(String platform) {
        SpRouter.getService(OrderRouterApi.class).startCpsOrder(platform);
        Activity orders = followStarted();
        assertTrue(orders instanceof CpsOrderActivity);
        waitFor("orders", orders, () -> shows(orders, "比价返利订单丙"));
        return orders;
    }

    @Test
    public void everyStatusTabAsksForItsOrdersOfTheRoutesPlatform() {
        Activity orders = open("JD");
        // No tab is clicked, yet a request must arrive for every status with the route's
        // webShopType=JD, so all tabs load on open. The loop waits for each status in turn.
        for (String status : new String[]{"PAY", "CONFIRM", "SETTLE", "INVALID"}) {
            waitFor(status, () -> sent("webOrderStatus=" + status, "webShopType=JD"));
        }
        // the first tab, 全部, sends no status
        waitFor("all orders", () -> requests().stream().anyMatch(r -> r.contains(LIST)
                && !r.contains("webOrderStatus") && r.contains("webShopType=JD")));
        // Checked without waiting, after the waits above.
        assertTrue(shows(orders, "已结算") && shows(orders, "SO2002"));
    }

    @Test
    public void orderTypeFilterReloadsAndResetGoesBackToAllTaobaoOrders() {
        Activity orders = open("");
        RecyclerView types = orders.findViewById(R.id.cps_order_doubt_rv);
        // The list must have laid out its three type rows before one is clicked.
        waitFor("order types", () -> types.getChildCount() == 3);
        // 比价订单
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The chosen type only takes effect on the determine click, which sends
        // otherOrderType=COMPARE_ORDER.
        orders.findViewById(R.id.cps_order_determine_tv).performClick();
        waitFor("compare orders", () -> sent("otherOrderType=COMPARE_ORDER"));

        // After reset and determine, the request has an empty otherOrderType (followed directly by
        // &) and webShopType=TB, though open was given an empty platform.
        orders.findViewById(R.id.cps_order_reset_tv).performClick();
        orders.findViewById(R.id.cps_order_determine_tv).performClick();
        waitFor("all taobao orders", () -> requests().stream().anyMatch(r -> r.contains(LIST)
                && r.contains("webShopType=TB") && r.contains("otherOrderType=&")));
    }

    @Test
    public void priceComparisonNoteLeadsToTaobaosRulePage() {
        Activity orders = open("TB");
        View tag = orders.findViewById(R.id.cps_order_type_ll);
        // The note tag is checked to be visible for TB before it is clicked.
        assertEquals(View.VISIBLE, tag.getVisibility());
        tag.performClick();
        // The note is started for a result, so it is read from the shadow's for-result record
        // rather than through nextStarted.
        Intent note = shadowOf(orders).getNextStartedActivityForResult().intent;
        assertTrue(note.getComponent().getClassName().endsWith("DialogActivity"));
        assertTrue(JobSupport.extras(note), JobSupport.extras(note).contains("淘宝比价订单说明"));

        // the reader taps 《如何应对比价订单》 in the note
        shadowOf(orders).receiveResult(note, Activity.RESULT_OK, new Intent().putExtra("isClickSpan", true)
                .putExtra("content", note.getStringExtra("content")));
        // A result with isClickSpan true and the same content makes the order screen open the web
        // page whose extras must contain FE/help/bj-tb.html.
        Intent web = JobSupport.nextStarted(orders);
        assertTrue(web.getComponent().getClassName().endsWith("WebActivity"));
        assertTrue(JobSupport.extras(web), JobSupport.extras(web).contains("FE/help/bj-tb.html"));
    }

    @Test
    public void orderLeadsToItsProductExceptForTakeaways() {
        Activity orders = open("TB");
        // findViewById returns the first match in the view tree, which here is the first order's
        // product button.
        orders.findViewById(R.id.cps_order_commodity_tv).performClick();
        Intent detail = JobSupport.nextStarted(orders);
        assertTrue(detail.getComponent().getClassName().endsWith("CpsCommodityDetailsActivity"));
        String extras = JobSupport.extras(detail);
        // The product is opened with itemId=d1 and param1=TB.
        assertTrue(extras, extras.contains("itemId=d1") && extras.contains("param1=TB"));
        // the 饿了么 order has no product to show
        RecyclerView list = orders.findViewById(R.id.cps_order_fragment_rl);
        // The second order's product button must be GONE.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.cps_order_commodity_tv).getVisibility());
    }

    @Test
    public void searchSendsTheTypedOrderAndAsksForSomethingToSearch() {
        Activity orders = open("TB");
        orders.findViewById(R.id.cps_order_search_iv).performClick();
        Activity search = followStarted(orders);
        assertTrue(search instanceof CpsOrderSearchActivity);
        EditText field = search.findViewById(R.id.icon_order_search_delete_et);
        // The IME search action with an empty field only shows the toast, and no request may carry
        // queryCondition.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        JobSupport.idle();
        assertEquals("请输入搜索内容", lastToast());
        assertFalse(requests().stream().anyMatch(r -> r.contains("queryCondition")));

        field.setText("SO2001");
        // The second search uses the text button instead of the IME action, and must send
        // queryCondition=SO2001 with page=1 to the list path.
        search.findViewById(R.id.cps_order_search_text_tv).performClick();
        waitFor("found", search, () -> shows(search, "比价返利订单丙"));
        assertTrue(sent("queryCondition=SO2001", "page=1"));
    }

    @Test
    public void noOrdersSaysSo() throws Exception {
        // The backend set is switched before the screen opens, so the first list load already
        // comes back with no orders.
        backend("cps2/noorders");
        SpRouter.getService(OrderRouterApi.class).startCpsOrder("TB");
        Activity orders = followStarted();
        waitFor("no orders", orders, () -> shows(orders, "暂无数据"));
    }
}
