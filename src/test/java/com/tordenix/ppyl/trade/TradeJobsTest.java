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
        backend("trade");
        login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    @Test
    public void withdrawListShowsTheThreeBalances() {
        SpRouter.getService(TradeRouterApi.class).startWithdrawList();
        Activity list = followStarted();
        assertTrue(list instanceof WithdrawListActivity);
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
        waitFor("records", records, () -> shows(records, "-10.00") && shows(records, "-20.00"));
        assertTrue(shows(records, "手续费 0.60"));
    }
}
