/*
 * Robolectric tests that run the trade screens against the "trade" set of server replies, with a
 * logged-in user, and check what each screen shows. Each test opens a screen through the
 * TradeRouterApi router service and then picks up the started activity with followStarted. It
 * polls the screen with waitFor until the expected text appears. Some tests then read back the
 * request the screen sent, or check that no request was sent.
 */
package com.tordenix.ppyl.trade;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.trade.transfer.TransferRecordsActivity;
import com.tordenix.ppyl.trade.withdraw.WithdrawListActivity;
import com.tordenix.ppym.services.routeapi.trade.TradeRouterApi;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Withdrawal account overview and transfer records, from the server's balances and records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class TradeJobsTest {

    @Before
    public void setUp() throws Exception {
        // The server replies must be chosen before login(), so that login and every later screen
        // use this set.
        backend("trade");
        login();
    }

    @After
    public void tearDown() {
        // Stops the backend after each test, so the next test's backend call starts fresh.
        JobSupport.stopBackend();
    }

    @Test
    public void withdrawListShowsTheThreeBalances() {
        SpRouter.getService(TradeRouterApi.class).startWithdrawList();
        Activity list = followStarted();
        assertTrue(list instanceof WithdrawListActivity);
        // The three amounts come from the server, so the test polls for them rather than checking
        // once after the start.
        waitFor("balances", list, () -> shows(list, "88.50") && shows(list, "12.30") && shows(list, "45.60"));
        assertTrue(shows(list, "余额") && shows(list, "商城收益") && shows(list, "返利收益"));
        // the accounts being migrated cannot be withdrawn
        assertTrue(shows(list, "账户余额迁移中"));
    }

    @Test
    public void transferRecordsListTheServersRecords() {
        SpRouter.getService(TradeRouterApi.class).startTransferRecords();
        Activity records = followStarted();
        assertTrue(records instanceof TransferRecordsActivity);
        // Both records must be on screen before the fee line is checked below.
        waitFor("records", records, () -> shows(records, "-10.00") && shows(records, "-20.00"));
        assertTrue(shows(records, "手续费 0.60"));
    }

    @Test
    public void settlementRecordsOpenTheirDetail() {
        SpRouter.getService(TradeRouterApi.class).startSettleRecord();
        Activity records = followStarted();
        // Waiting on the batch title and amount makes sure the list has bound its rows before one
        // is looked up.
        waitFor("settlement batch", records, () -> shows(records, "月度结算") && shows(records, "321.00"));
        // The filter skips any RecyclerView that has no children yet, so the list that is found
        // holds at least the first row clicked below.
        androidx.recyclerview.widget.RecyclerView list = JobSupport.first(records.getWindow().getDecorView(),
                androidx.recyclerview.widget.RecyclerView.class, r -> r.getChildCount() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // followStarted is given the records screen, and the detail screen it returns is the one
        // started from that screen's first row.
        Activity detail = followStarted(records);
        waitFor("batch detail", detail, () -> shows(detail, "自购返利") && shows(detail, "粉丝贡献"));
        // The row's batch number must reach the server as the settleBatchNo parameter of the
        // detail request.
        assertTrue(JobSupport.request("/app-web/settle/detail/get").contains("settleBatchNo=B202405"));
    }

    @Test
    public void withdrawalShowsTheBalanceAndAsksForAnAccountFirst() {
        SpRouter.getService(TradeRouterApi.class).startYlWithdraw(2);
        Activity withdraw = followStarted();
        waitFor("balance", withdraw, () -> shows(withdraw, "88.50"));
        // With no account bound, the tap must stop at the prompt and never reach the server.
        withdraw.findViewById(com.tordenix.ppyl.trade.R.id.with_draw_btn).performClick();
        // the app's toasts queue behind each other
        waitFor("account asked for", () -> "请绑定提现账户".equals(JobSupport.lastToast()));
        // request returns null for a path that was never called, so this proves no withdrawal was
        // sent.
        org.junit.Assert.assertNull(JobSupport.request("/settlecenter/withdraw/cash/cashWithdrawal"));
    }
}
