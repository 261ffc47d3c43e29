/*
 * Walks the own-order screens against the trade2 fixture: the list opened on a status and its pay
 * button, the detail with cancel, refund, logistics and confirm receipt, the parcel page and the
 * order search. Each test starts a screen through OrderRouterApi, waits for fixture text and
 * clicks real views. It then checks the recorded request text, the last toast or the activity that
 * was started. ShadowDialog keeps every dialog shown earlier in the test, so tests reset it before
 * looking up a second dialog of the same kind. Tests that need another server answer swap the
 * fixture before opening the page.
 */
package com.tordenix.ppyl.order;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.dialogWith;
import static com.tordenix.ppym.user.JobSupport.find;
import static com.tordenix.ppym.user.JobSupport.first;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.nextStarted;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.requests;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.services.routeapi.order.OrderRouterApi;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Own orders: the status tabs and the request each sends, the order detail with cancel, confirming
 * receipt from a row, the parcel tracking and the order search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class OrderJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("trade2");
        login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    @Test
    public void statusTabAsksTheServerForThatStatusOnly() {
        // Opening on WAIT_BUYER_PAY must do two things: select the 待支付 tab and put that status
        // into the list query.
        SpRouter.getService(OrderRouterApi.class).startOrder("", "WAIT_BUYER_PAY", "");
        Activity orders = followStarted();
        assertTrue(orders instanceof OrderActivity);
        waitFor("orders", orders, () -> shows(orders, "待付款的保温杯") && shows(orders, "白色 500ml"));
        assertTrue(requests().stream().anyMatch(r -> r.contains("queryMyOrderList") && r.contains("orderStatusEnum=WAIT_BUYER_PAY")));
        com.google.android.material.tabs.TabLayout tabs = orders.findViewById(R.id.tabs);
        assertEquals("待支付", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        // an unpaid row's pay button opens the cashier for that order
        View unpaid = find(orders.getWindow().getDecorView(), "待付款的保温杯");
        // find returns the title text view, and the loop climbs its parents until it reaches the
        // row holding the pay button. It assumes such an ancestor exists.
        while (unpaid.findViewById(R.id.tv_pay) == null) {
            unpaid = (View) unpaid.getParent();
        }
        unpaid.findViewById(R.id.tv_pay).performClick();
        // The cashier is recognised as a shown dialog containing ali_pay. Opening it asks for
        // payment modes with the SELF_ORDER_PAY business type.
        waitFor("cashier", () -> shownWithId(R.id.ali_pay) != null);
        assertTrue(request("/ppyl-trade/pay/supports/paymentModel").contains("businessType=SELF_ORDER_PAY"));
        // the first tab, 全部, sends no status filter
        int before = requests().size();
        tabs.getTabAt(0).select();
        waitFor("all orders", () -> requests().subList(before, requests().size()).stream()
                .anyMatch(r -> r.contains("queryMyOrderList") && !r.contains("orderStatusEnum")));
    }

    @Test
    public void orderRowOpensTheDetailAndTheOrderCanBeCancelled() {
        SpRouter.getService(OrderRouterApi.class).startOrder("", "ALL", "");
        Activity orders = followStarted();
        waitFor("orders", () -> shows(orders, "待付款的保温杯"));
        // findView fails with the id in its message if no row container is laid out. The first
        // container in the tree is clicked, which opens order O6001.
        findView(orders.getWindow().getDecorView(), R.id.item_container).performClick();
        Activity detail = followStarted(orders);
        assertTrue(detail instanceof OrderDetailActivity);
        waitFor("detail", detail, () -> shows(detail, "收件人张三") && shows(detail, "幸福路8号"));
        assertTrue(shows(detail, "快递 ¥6") && shows(detail, "请尽快发货") && shows(detail, "订单编号：O6001"));
        assertTrue(request("/ppyl-trade/ptOrderQuery/queryOrderDetail").contains("orderId=O6001"));

        detail.findViewById(R.id.tv_cancel_order).performClick();
        // Cancelling starts an activity that hosts the prompt; the prompt is then found among
        // shown dialogs by its tv_cancel view.
        Activity dialogHost = followStarted(detail);
        waitFor("cancel prompt", () -> shownWithId(R.id.tv_cancel) != null);
        Dialog prompt = shownWithId(R.id.tv_cancel);
        prompt.findViewById(R.id.tv_cancel).performClick();
        JobSupport.idle();
        // Robolectric does not return the host's result to the detail by itself, so the test reads
        // the result intent and hands it over with receiveResult. isCancel=true in that result is
        // what leads to the cancel request.
        Intent result = shadowOf(dialogHost).getResultIntent();
        assertTrue(result.getBooleanExtra("isCancel", false));
        shadowOf(detail).receiveResult(dialogHost.getIntent(), Activity.RESULT_OK, result);
        waitFor("cancel sent", () -> request("/ppyl-trade/order/operate/cancel") != null);
        // The cancel request carries a JSON body, so the id is matched with its quotes, unlike the
        // query string of queryOrderDetail.
        assertTrue(request("/ppyl-trade/order/operate/cancel").contains("\"orderId\":\"O6001\""));
        waitFor("cancelled", () -> "取消成功".equals(lastToast()));
    }

    @Test
    public void confirmingReceiptOfAShippedOrderTellsTheServer() {
        SpRouter.getService(OrderRouterApi.class).startOrder("", "WAIT_BUYER_CONFIRM_GOODS", "");
        Activity orders = followStarted();
        waitFor("orders", () -> shows(orders, "已发货的拼团毛巾"));
        View shipped = find(orders.getWindow().getDecorView(), "已发货的拼团毛巾");
        while (shipped.findViewById(R.id.tv_confirm_receipt) == null) {
            shipped = (View) shipped.getParent();
        }
        shipped.findViewById(R.id.tv_confirm_receipt).performClick();
        waitFor("confirm dialog", () -> dialogWith("确认已经成功收到货") != null);
        Dialog confirm = dialogWith("确认已经成功收到货");
        // cancelling sends nothing
        find(confirm.getWindow().getDecorView(), "取消").performClick();
        JobSupport.idle();
        // Pressing 取消 must leave no confirm request recorded.
        assertEquals(null, request("/ppyl-trade/order/operate/confirm"));
        // Clears the shown dialogs, so dialogWith below cannot return the prompt that was just
        // dismissed.
        ShadowDialog.reset();
        shipped.findViewById(R.id.tv_confirm_receipt).performClick();
        waitFor("confirm dialog", () -> dialogWith("确认已经成功收到货") != null);
        find(dialogWith("确认已经成功收到货").getWindow().getDecorView(), "确认收货").performClick();
        waitFor("confirm sent", () -> request("/ppyl-trade/order/operate/confirm") != null);
        assertTrue(request("/ppyl-trade/order/operate/confirm").contains("\"orderId\":\"O6002\""));
        // then the receipt page of a group booking opens with its payment order number
        Intent receipt = nextStarted(orders);
        // The receipt page's extras are searched as text for the payment order number and the
        // group-booking marker, so the check does not depend on the extra's key.
        String url = String.valueOf(receipt.getExtras());
        assertTrue(url, url.contains("P6002") && url.contains("PT"));
    }

    @Test
    public void shippedOrderDetailOffersRefundLogisticsAndConfirmingReceipt() throws Exception {
        backend("trade2/toreceive");
        SpRouter.getService(OrderRouterApi.class).startOrderDetail("O6002");
        Activity detail = followStarted();
        waitFor("detail", detail, () -> shows(detail, "收件人李四") && shows(detail, "待收货"));
        assertTrue(shows(detail, "付款时间：2024-06-02 11:05:00") && shows(detail, "发货时间：2024-06-02 18:00:00"));
        assertTrue(shows(detail, "包邮 ¥0"));
        // A shipped order's detail hides the pay button.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_pay).getVisibility());

        detail.findViewById(R.id.tv_refund).performClick();
        // Refund first asks refund/check for the order, and only then opens the refund web page.
        waitFor("refund check", () -> request("/ppyl-trade/refund/check") != null);
        assertTrue(request("/ppyl-trade/refund/check").contains("orderId=O6002"));
        // nextStarted takes the started intent without creating its activity, so its extras can be
        // searched for the refund path.
        String refundPage = String.valueOf(nextStarted(detail).getExtras());
        assertTrue(refundPage, refundPage.contains("refund?orderId=O6002"));

        detail.findViewById(R.id.tv_show_logistics).performClick();
        Activity logistics = followStarted(detail);
        assertTrue(logistics instanceof LogisticsInfoActivity);
        assertTrue(String.valueOf(logistics.getIntent().getExtras()).contains("O6002"));

        // The dialogs shown so far are cleared, so the confirm prompt found next is the new one.
        ShadowDialog.reset();
        detail.findViewById(R.id.tv_confirm_receipt).performClick();
        waitFor("confirm dialog", () -> dialogWith("确认已经成功收到货") != null);
        find(dialogWith("确认已经成功收到货").getWindow().getDecorView(), "确认收货").performClick();
        waitFor("confirm sent", () -> request("/ppyl-trade/order/operate/confirm") != null);
        // After the server is told, the detail loads itself again, giving two queryOrderDetail
        // requests: the first load and the reload.
        assertTrue(request("/ppyl-trade/order/operate/confirm").contains("\"orderId\":\"O6002\""));
        // the detail is loaded again
        waitFor("reloaded", () -> requests().stream().filter(r -> r.contains("queryOrderDetail")).count() == 2);
    }

    @Test
    public void aRefundTheServerRefusesSaysWhy() throws Exception {
        backend("trade2/norefund");
        SpRouter.getService(OrderRouterApi.class).startOrderDetail("O6002");
        Activity detail = followStarted();
        waitFor("detail", detail, () -> shows(detail, "收件人李四"));
        detail.findViewById(R.id.tv_refund).performClick();
        waitFor("reason", () -> "该订单已超过退款时间".equals(lastToast()));
        // A refused refund shows the server's reason as a toast and starts nothing.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void logisticsShowEachParcelFromTheServer() {
        SpRouter.getService(OrderRouterApi.class).startLogisticsInfo("O6002");
        Activity logistics = followStarted();
        assertTrue(logistics instanceof LogisticsInfoActivity);
        waitFor("parcels", logistics, () -> shows(logistics, "顺丰速运") && shows(logistics, "中通快递"));
        assertTrue(shows(logistics, "快递单号：SF100200300"));
        // The fixture's order went out as two parcels, each with its own carrier, and the page
        // states the split.
        assertTrue(shows(logistics, "拆成2个包裹发出"));
        assertTrue(request("/ppyl-trade/trade/logistic/queryLogisticsProgress").contains("orderId=O6002"));
    }

    @Test
    public void aParcelStepWithoutAStatusStillShowsItsText() throws Exception {
        backend("trade2/nostatus");
        SpRouter.getService(OrderRouterApi.class).startLogisticsInfo("O6002");
        Activity logistics = followStarted();
        waitFor("parcel", logistics, () -> shows(logistics, "顺丰速运"));
        // A parcel's steps show only after it is expanded. The nostatus fixture has a step without
        // a status, and its text must still appear.
        logistics.findViewById(R.id.tv_expanded).performClick();
        waitFor("steps", logistics, () -> shows(logistics, "快件已到达派送网点") && shows(logistics, "商家已发货"));
    }

    @Test
    public void findOrderFromTheSearchBarSearchesWhatIsTyped() {
        SpRouter.getService(OrderRouterApi.class).startOrder("", "ALL", "");
        Activity orders = followStarted();
        orders.findViewById(R.id.search_bar).performClick();
        Activity find = followStarted(orders);
        assertTrue(find instanceof FindOrderActivity);
        EditText field = first(find.getWindow().getDecorView(), EditText.class);
        // Blank input is rejected with a toast asking for an order number or title.
        field.setText("   ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("keyword asked for", () -> "请输入订单号或者商品标题".equals(lastToast()));
        field.setText("  O6001 ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Leading spaces must be gone from the sent keyword. The value must end at O6001, followed
        // either by another parameter or by a space if trailing spaces are kept.
        waitFor("found", find, () -> requests().stream().anyMatch(r -> r.contains("searchKeyword=O6001&")
                || r.contains("searchKeyword=O6001 ")));
        waitFor("found order shown", find, () -> shows(find, "待付款的保温杯"));
    }

    /**
     * Returns the first still-showing dialog that contains the id, or null. That lets it serve as
     * a waitFor condition that becomes true once the dialog appears.
     */
    static Dialog shownWithId(int id) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && d.findViewById(id) != null).findFirst().orElse(null);
    }

    /**
     * Like findViewById, but fails the test with the id in the message instead of returning null.
     */
    static View findView(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("view " + id, v);
        return v;
    }
}
