/*
 * Covers payment from three entry points: an order detail's pay button, bridge messages to the
 * app, and the waiting-pay page started through TradeRouterApi. It checks the prePay and payResult
 * requests, the toasts and the result pages. Every bridge answer is collected in bridgeResults, so
 * a test can assert exactly which answers came and how many. Tests that need another server answer
 * switch fixtures only after orderDetail() has shown the order, so the detail always comes from
 * trade2.
 */
package com.tordenix.ppyl.trade;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.clickText;
import static com.tordenix.ppym.user.JobSupport.dialogWith;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.requests;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.texts;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import chao.android.tools.TestApplication;
import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeHelper;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.router.SpRouter;

import com.alipay.sdk.app.PayTask;
import com.tordenix.ppyl.order.OrderDetailActivity;
import com.tordenix.ppym.services.routeapi.order.OrderRouterApi;
import com.tordenix.ppym.services.routeapi.trade.TradeRouterApi;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The cashier (from an order's pay button and from the H5 pay bridge), the pay result pages and
 * the waiting-for-payment page. Payment itself is a stand-in that answers unpaid; one test sets
 * Alipay's stand-in to paid through its test hook.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class CashierJobsTest {

    /**
     * Synchronized, so bridge answers added by the callback and reads made while polling in
     * waitFor need no locking of their own.
     */
    private final List<Object> bridgeResults = Collections.synchronizedList(new ArrayList<>());

    /**
     * success records the result's args, failed records "failed " plus the message, and timeout
     * records "timeout". All outcomes thus land in one ordered list that tests compare with a
     * singleton list.
     */
    private final BridgeCallback bridge = new BridgeCallback() {
        @Override
        public void success(BridgeResult<?> result) {
            bridgeResults.add(result.getArgs());
        }

        @Override
        public void failed(BridgeResult<?> result) {
            bridgeResults.add("failed " + result.getMessage());
        }

        @Override
        public void timeout(String message) {
            bridgeResults.add("timeout");
        }
    };

    @Before
    public void setUp() throws Exception {
        backend("trade2");
        login();
    }

    @After
    public void tearDown() {
        // Clears the Alipay result status a test may have set, so it cannot carry over into the
        // next test.
        PayTask.setResultStatusForTest(null);
        JobSupport.stopBackend();
    }

    /**
     * Opens order O6001 and waits for its title, so the pay button and bridge host act on a loaded
     * order.
     */
    private static Activity orderDetail() {
        SpRouter.getService(OrderRouterApi.class).startOrderDetail("O6001");
        Activity detail = followStarted();
        waitFor("detail", detail, () -> shows(detail, "待付款的保温杯"));
        return detail;
    }

    /**
     * The reset drops earlier dialogs before the pay click, so only the new cashier, identified by
     * ali_pay, can match. get() cannot fail after the wait has seen one.
     */
    private static Dialog openCashier(Activity detail) {
        ShadowDialog.reset();
        detail.findViewById(R.id.tv_pay).performClick();
        waitFor("cashier", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && d.findViewById(R.id.ali_pay) != null));
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.ali_pay) != null).findFirst().get();
    }

    @Test
    public void orderPaidWithAlipayThatAnswersUnpaidStaysUnpaid() {
        Activity detail = orderDetail();
        Dialog cashier = openCashier(detail);
        assertTrue(request("/ppyl-trade/pay/supports/paymentModel").contains("businessType=SELF_ORDER_PAY"));
        assertEquals(View.VISIBLE, cashier.findViewById(R.id.ali_pay).getVisibility());
        assertEquals(View.VISIBLE, cashier.findViewById(R.id.wx_pay).getVisibility());
        // the balance (50) does not cover the 88 to pay
        View balanceRow = cashier.findViewById(R.id.change_pay);
        assertFalse(balanceRow.isEnabled());
        assertTrue(texts(cashier.getWindow().getDecorView()).contains("当前账户余额不足¥50.0"));

        cashier.findViewById(R.id.ali_pay).performClick();
        cashier.findViewById(R.id.submit).performClick();
        waitFor("prepay", () -> request("/ppyl-trade/pay/prePay") != null);
        String prePay = request("/ppyl-trade/pay/prePay");
        // The prePay body is JSON: the order ids go in as an array and the amount as the string
        // 88.00.
        assertTrue(prePay, prePay.contains("\"orderIds\":[\"O6001\"]") && prePay.contains("\"paymentMode\":\"ALI_PAY\"")
                && prePay.contains("\"totalPayAmount\":\"88.00\"") && prePay.contains("\"payBusinessType\":\"SELF_ORDER_PAY\""));
        // Alipay answers "not completed": that is a cancel, so nothing is polled and nothing is paid
        JobSupport.sleep(300);
        // After the pause, idle() runs whatever the Alipay answer queued on the main thread before
        // checking that no payResult was polled and the order still reads 待支付.
        JobSupport.idle();
        assertNull(request("/ppyl-trade/pay/payResult"));
        assertFalse("支付成功".equals(lastToast()));
        assertTrue(shows(detail, "待支付"));
    }

    @Test
    public void weChatPayWithoutWeChatAsksTheServerWhichSaysUnpaid() throws Exception {
        Activity detail = orderDetail();
        // The wx fixture is loaded after the detail has shown, so it answers only the cashier and
        // payment requests.
        backend("trade2/wx");
        Dialog cashier = openCashier(detail);
        cashier.findViewById(R.id.wx_pay).performClick();
        cashier.findViewById(R.id.submit).performClick();
        waitFor("prepay", () -> request("/ppyl-trade/pay/prePay") != null);
        assertTrue(request("/ppyl-trade/pay/prePay").contains("\"paymentMode\":\"WEI_XIN_PAY\""));
        // WeChat is not installed; the server's pay result decides, and it says unpaid
        waitFor("pay result asked", () -> request("/ppyl-trade/pay/payResult") != null);
        // Without WeChat the payment is settled by asking payResult with the order id and business
        // type in the query string.
        assertTrue(request("/ppyl-trade/pay/payResult").contains("orderId=O6001&payBusinessType=SELF_ORDER_PAY"));
        waitFor("failure shown", () -> "订单未支付".equals(lastToast()));
    }

    @Test
    public void h5PayWithAlipaySetToPaidEndsOnTheSuccessPage() throws Exception {
        Activity host = orderDetail();
        backend("trade2/paid");
        // Sets the Alipay result status through its test hook before the bridge message, so the
        // pay call returns that status.
        PayTask.setResultStatusForTest("9000");
        BridgeHelper.messageToApp(host, "{\"group\":\"trade\",\"method\":\"pay\",\"args\":{\"orderId\":\"O6001\","
                + "\"payAmount\":\"88.00\",\"businessType\":\"INVITE_CODE\",\"paymentMode\":\"ALI_PAY\","
                + "\"paySuccessRoute\":\"ppym://router?group=trade&method=paySuccess\"}}", bridge);
        // a preset mode skips the mode list and the cashier dialog
        waitFor("prepay", () -> request("/ppyl-trade/pay/prePay") != null);
        // A paymentMode in the bridge arguments skips the mode list, so paymentModel is never
        // asked.
        assertNull(request("/ppyl-trade/pay/supports/paymentModel"));
        waitFor("server confirms", () -> request("/ppyl-trade/pay/payResult") != null);
        assertTrue(request("/ppyl-trade/pay/payResult").contains("payBusinessType=INVITE_CODE"));
        Activity success = followStarted(host);
        assertTrue(success instanceof PaySuccessActivity);
        // After the success page starts, the bridge has received exactly one success answer, whose
        // args are 1.
        assertEquals(Collections.singletonList(1), bridgeResults);
    }

    @Test
    public void h5BalancePayThatTheServerRefusesEndsOnTheFailedPage() throws Exception {
        Activity host = orderDetail();
        backend("trade2/balance");
        BridgeHelper.messageToApp(host, "{\"group\":\"trade\",\"method\":\"pay\",\"args\":{\"orderId\":\"O6001,O6002\","
                + "\"payAmount\":\"20.00\",\"businessType\":\"SELF_ORDER_PAY\",\"paymentMode\":\"ACCOUNT_PAY\","
                + "\"payFailedRoute\":\"ppym://router?group=trade&method=payFailed\"}}", bridge);
        waitFor("prepay", () -> request("/ppyl-trade/pay/prePay") != null);
        // A comma-separated orderId from the bridge is split into two entries of the orderIds
        // array.
        assertTrue(request("/ppyl-trade/pay/prePay").contains("\"orderIds\":[\"O6001\",\"O6002\"]"));
        waitFor("pay result asked", () -> request("/ppyl-trade/pay/payResult") != null);
        Activity failed = followStarted(host);
        assertTrue(failed instanceof PayFailedActivity);
        // the bridge gets the pay-failure code
        waitFor("bridge answered", () -> !bridgeResults.isEmpty());
        // Exactly one answer reaches the bridge, the value 6, and no timeout or failure entry is
        // recorded.
        assertEquals(Collections.singletonList(6), bridgeResults);
    }

    @Test
    public void h5RawAlipayOrderThatAlipayLeavesUnpaidIsRejectedAsCancelled() {
        Activity host = orderDetail();
        // The raw Alipay order string is handed straight to Alipay, so no prePay is involved. An
        // unpaid answer comes back to the bridge as a failure with the message 支付取消.
        BridgeHelper.messageToApp(host, "{\"group\":\"thirdparty\",\"method\":\"aliPay\",\"args\":\"app_id=2021000&biz_content=O6001\"}", bridge);
        waitFor("answer", () -> !bridgeResults.isEmpty());
        assertEquals(Collections.singletonList("failed 支付取消"), bridgeResults);
    }

    @Test
    public void h5PayWithoutAnOrderSaysSo() {
        Activity host = orderDetail();
        BridgeHelper.messageToApp(host, "{\"group\":\"trade\",\"method\":\"pay\",\"args\":{\"orderId\":\"\","
                + "\"orderIds\":[],\"payAmount\":\"1.00\",\"businessType\":\"SELF_ORDER_PAY\"}}", bridge);
        waitFor("toast", () -> "订单号为空".equals(lastToast()));
        // With an empty orderId and an empty orderIds list the app stops at the toast and never
        // calls any /ppyl-trade/pay/ endpoint.
        assertTrue(requests().stream().noneMatch(r -> r.contains("/ppyl-trade/pay/")));
    }

    @Test
    public void payFailedPageButtonFollowsItsRoute() {
        // The failed page's button follows the route it was started with. Here the route leads to
        // an order detail, and the failed page finishes itself.
        SpRouter.getService(TradeRouterApi.class).startPayFailed("ppym://router?group=order&method=detail&orderId=O6001");
        Activity failed = followStarted();
        failed.findViewById(R.id.submit).performClick();
        Activity next = followStarted(failed);
        assertTrue(next instanceof OrderDetailActivity);
        assertTrue(failed.isFinishing());
    }

    @Test
    public void paySuccessPageCountsDownAndCloses() {
        SpRouter.getService(TradeRouterApi.class).startPaySuccess("");
        Activity success = followStarted();
        assertTrue(shows(success, "快去查看你的专属邀请码吧"));
        // After 1100 ms of main-looper time the label reads 返回 (2s). A further 2100 ms, 3200 ms in
        // all, lets the countdown run out and the page finish.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        assertTrue(shows(success, "返回 (2s)"));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        assertTrue(success.isFinishing());
    }

    @Test
    public void waitingPayPaysWithTheBalanceWhenItCovers() throws Exception {
        backend("trade2/balance");
        // Started with 20 to pay, order O7001 and a balance of 30, so the balance covers the
        // amount and its row can be chosen.
        SpRouter.getService(TradeRouterApi.class).startWaitingPay(20f, 600L,
                new ArrayList<>(Collections.singletonList("O7001")), 30f, "SELF_ORDER_PAY");
        Activity waiting = followStarted();
        assertTrue(waiting instanceof WaitingPayActivity);
        assertTrue(shows(waiting, "订单编号: O7001") && shows(waiting, "当前账号余额¥30.0"));
        waiting.findViewById(R.id.change_pay).performClick();
        waiting.findViewById(R.id.submit).performClick();
        waitFor("prepay", () -> request("/ppyl-trade/pay/prePay") != null);
        // The amount is sent as 20.0, the float's text, unlike the 88.00 from the detail's
        // cashier. The balance fixture's answer ends with the page closing.
        assertTrue(request("/ppyl-trade/pay/prePay").contains("\"paymentMode\":\"ACCOUNT_PAY\"")
                && request("/ppyl-trade/pay/prePay").contains("\"totalPayAmount\":\"20.0\""));
        waitFor("page closed", waiting::isFinishing);
    }

    @Test
    public void leavingTheWaitingPageIsConfirmedFirst() {
        // Started with a balance of 10. Back must ask before leaving: 继续支付 keeps the page open,
        // and 残忍离开 closes it.
        SpRouter.getService(TradeRouterApi.class).startWaitingPay(20f, 600L,
                new ArrayList<>(Collections.singletonList("O7001")), 10f, "SELF_ORDER_PAY");
        Activity waiting = followStarted();
        View back = waiting.findViewById(R.id.simple_title_bar_back_array);
        back.performClick();
        waitFor("leave prompt", () -> dialogWith("继续支付") != null);
        clickText(dialogWith("继续支付").getWindow().getDecorView(), "继续支付");
        assertFalse(waiting.isFinishing());
        // Clears the first prompt, so dialogWith finds the new one after the second back press.
        ShadowDialog.reset();
        back.performClick();
        waitFor("leave prompt", () -> dialogWith("残忍离开") != null);
        clickText(dialogWith("残忍离开").getWindow().getDecorView(), "残忍离开");
        waitFor("left", waiting::isFinishing);
    }

    @Test
    public void waitingPayWithAlipayUnpaidStaysOpen() {
        SpRouter.getService(TradeRouterApi.class).startWaitingPay(20f, 600L,
                new ArrayList<>(Collections.singletonList("O7001")), 10f, "SELF_ORDER_PAY");
        Activity waiting = followStarted();
        // The balance of 10 is short of 20, so submit pays with Alipay. An unpaid answer gives the
        // 支付已取消 toast and leaves the page open.
        assertTrue(shows(waiting, "当前账户余额不足¥10.0"));
        waiting.findViewById(R.id.submit).performClick();
        waitFor("cancelled", () -> "支付已取消".equals(lastToast()));
        assertTrue(request("/ppyl-trade/pay/prePay").contains("\"paymentMode\":\"ALI_PAY\""));
        assertFalse(waiting.isFinishing());
    }
}
