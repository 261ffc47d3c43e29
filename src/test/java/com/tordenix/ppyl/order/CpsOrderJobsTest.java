/*
 * Starts the rebate-order list and the own-order list through OrderRouterApi against the cpsorder
 * fixture. It checks which rows appear and which query parameters were sent. The tall screen
 * qualifier in Config gives the list room to lay out every fixture row, so text searches over the
 * view tree find them without scrolling. setUp loads the fixture before logging in, and a test
 * that needs another answer calls backend again before it opens the page.
 */
package com.tordenix.ppyl.order;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.requests;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.cpsorder.CpsOrderActivity;
import com.tordenix.ppyl.order.R;
import com.tordenix.ppym.services.routeapi.order.OrderRouterApi;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Rebate orders: the list from the server and the platform filter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class CpsOrderJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("cpsorder");
        login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    @Test
    public void rebateOrdersShowTheServersOrders() {
        SpRouter.getService(OrderRouterApi.class).startCpsOrder("");
        Activity orders = followStarted();
        assertTrue(orders instanceof CpsOrderActivity);
        // The invalid order's reason is checked after the wait without waiting again, because it
        // comes from the same answer as the rows already shown.
        waitFor("orders", orders, () -> shows(orders, "返利订单商品甲") && shows(orders, "SO1002"));
        // an invalid order shows why
        assertTrue(shows(orders, "订单已退款"));
    }

    @Test
    public void orderWithoutStatusStillShows() throws Exception {
        // Swapping the fixture before the page opens makes the list load an order whose status is
        // missing. The check is only that the row still renders with its title and order number.
        backend("cpsorder/nostatus");
        SpRouter.getService(OrderRouterApi.class).startCpsOrder("");
        Activity orders = followStarted();
        waitFor("order", orders, () -> shows(orders, "返利订单商品丙") && shows(orders, "SO1003"));
    }

    @Test
    public void filteringByPlatformReloadsWithThatPlatform() {
        SpRouter.getService(OrderRouterApi.class).startCpsOrder("");
        Activity orders = followStarted();
        waitFor("orders", () -> shows(orders, "返利订单商品甲"));
        RecyclerView platforms = orders.findViewById(R.id.cps_order_source_platform_rv);
        // More than two children must be laid out before adapter position 2 has a view holder;
        // otherwise findViewHolderForAdapterPosition returns null.
        waitFor("platform options", () -> platforms.getChildCount() > 2);
        // 京东 is the third option
        platforms.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Picking a platform does nothing on its own; the determine button applies it. The reload
        // is recognised by a list request carrying webShopType=JD.
        orders.findViewById(R.id.cps_order_determine_tv).performClick();
        waitFor("reload with JD", () -> requests().stream()
                .anyMatch(r -> r.contains("queryMyCpsOrderList") && r.contains("webShopType=JD")));
    }

    @Test
    public void ownOrdersListTheServersOrders() {
        // Opening through startOrder must load from selfOrder/queryMyOrderList, which the last
        // assertion confirms was requested.
        SpRouter.getService(OrderRouterApi.class).startOrder("4", "", "");
        Activity orders = followStarted();
        waitFor("own orders", orders, () -> shows(orders, "自营拼团好物") && shows(orders, "红色 L"));
        assertTrue(JobSupport.request("/ppyl-trade/selfOrder/queryMyOrderList") != null);
    }
}
