/*
 * Opens the earnings screens through UserRouterApi against the user2/earnings replies with a user
 * signed in. Each test waits on visible text and checks the query the page sent, using request and
 * requests. The period argument of startMyEarnings reaches the income request as its type, and
 * selecting another tab sends a new request. Withdrawing checks the real-name status first; the
 * verification and real-name pages are followed as Intents, and the verification result is
 * injected by hand.
 */
package com.tordenix.ppym.user;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static com.tordenix.ppym.user.JobSupport.clickText;
import static com.tordenix.ppym.user.JobSupport.dialogRoot;
import static com.tordenix.ppym.user.JobSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.databinding.ActivityDailySettleApplyBinding;
import com.tordenix.ppym.user.databinding.EarningsActivityMyBinding;
import com.tordenix.ppym.user.earnings.DailySettleApplyActivity;
import com.tordenix.ppym.user.earnings.EarningGeneralSituationActivity;
import com.tordenix.ppym.user.earnings.MyEarningsActivity;
import com.tordenix.ppym.user.mine.RealNameAuthActivity;
import com.tordenix.ppym.user.mine.VerifyPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Earnings (ppym side): the period tabs with the capital account and the earnings by source,
 * the overview of one source, withdrawing without a real name, and applying for daily settlement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class EarningsJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("user2/earnings");
        login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    @Test
    public void earningsShowThePeriodAndLeadToASource() {
        // The argument "2" shows up as type=2 in the income request checked below.
        SpRouter.getService(UserRouterApi.class).startMyEarnings("2");
        Activity page = followStarted();
        assertTrue(page instanceof MyEarningsActivity);
        EarningsActivityMyBinding vb = JobSupport.binding(page);
        waitFor("earnings", page, () -> shows(page, "321.00") && shows(page, "123.45") && shows(page, "京东"));
        waitFor("figures and notice", page, () -> shows(page, "210.50") && shows(page, "88.80") && shows(page, "恭喜用户138****1234提现成功"));
        assertTrue(request("/cps-settlecenter/income/get").contains("type=2"));
        // another period asks again
        vb.tabs.getTabAt(0).select();
        // requests() keeps every recorded request, so the earlier type=2 call does not hide the
        // new one; each entry reads as the path, a space, then the query, for example
        // "/cps-settlecenter/income/get type=1" after tab 0.
        waitFor("today", () -> JobSupport.requests().stream().anyMatch(r -> r.contains("/cps-settlecenter/income/get type=1")));

        // Row 0 of the source list opens that source's overview, and its detail request carries
        // platformId=TB.
        vb.recycler.getLayoutManager().findViewByPosition(0).performClick();
        Activity source = followStarted();
        assertTrue(source instanceof EarningGeneralSituationActivity);
        waitFor("overview", source, () -> shows(source, "淘宝推广收入"));
        assertTrue(request("/cps-settlecenter/income/detail/get").contains("platformId=TB"));
    }

    @Test
    public void withdrawWithoutRealNameGoesThroughVerification() {
        SpRouter.getService(UserRouterApi.class).startMyEarnings("1");
        MyEarningsActivity page = (MyEarningsActivity) followStarted();
        EarningsActivityMyBinding vb = JobSupport.binding(page);
        waitFor("balance", page, () -> shows(page, "123.45"));
        // The balance is shown before withdraw is tapped, so the page already has its data when it
        // checks the real name.
        vb.tvWithdraw.performClick();
        waitFor("real-name prompt", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && JobSupport.texts(dialogRoot()).contains("您还未进行实名认证"));
        // clickText finds the dialog's confirm button by its text.
        clickText(dialogRoot(), "去认证");
        Intent verify = nextStarted(page);
        assertEquals(VerifyPhoneActivity.class.getName(), verify.getComponent().getClassName());
        // Verification returns a sign extra; handing it back with RESULT_OK makes the page start
        // real-name auth with that sign in its extras.
        shadowOf(page).receiveResult(verify, Activity.RESULT_OK, new Intent().putExtra("sign", "sign-e"));
        Intent realName = nextStarted(page);
        assertEquals(RealNameAuthActivity.class.getName(), realName.getComponent().getClassName());
        assertTrue(String.valueOf(realName.getExtras()), String.valueOf(realName.getExtras()).contains("sign-e"));
    }

    @Test
    public void withdrawWhenTheRealNameReplyHasNoEntryPromptsForVerification() throws Exception {
        // A second backend call, made after setUp has signed in, selects the replies in which the
        // real-name status has no entry.
        backend("user2/earnings-noentry");
        SpRouter.getService(UserRouterApi.class).startMyEarnings("1");
        MyEarningsActivity page = (MyEarningsActivity) followStarted();
        EarningsActivityMyBinding vb = JobSupport.binding(page);
        waitFor("balance", page, () -> shows(page, "123.45"));
        vb.tvWithdraw.performClick();
        // A reply with no entry leads to the same prompt as a user who is not verified.
        waitFor("real-name prompt", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && JobSupport.texts(dialogRoot()).contains("您还未进行实名认证"));
    }

    @Test
    public void dailySettlementShowsItsStandardsAndApplies() {
        SpRouter.getService(UserRouterApi.class).startDailySettleApply();
        Activity page = followStarted();
        assertTrue(page instanceof DailySettleApplyActivity);
        ActivityDailySettleApplyBinding vb = JobSupport.binding(page);
        // Waiting on the state text makes sure the status reply is bound before the dialog is
        // read.
        waitFor("status", page, () -> "申请开通".contentEquals(vb.tvState.getText()));
        // A refusal from an earlier application is shown in a dialog when the page opens, and it
        // is dismissed before the page text is checked.
        assertTrue(JobSupport.texts(dialogRoot()).contains("上次申请未通过：团队人数不足"));
        clickText(dialogRoot(), "我知道了");
        // The team and order sections appear while the earnings section is absent, so a section
        // missing from the reply is not drawn.
        assertTrue(shows(page, "1024.00") && shows(page, "团队标准") && shows(page, "直属粉丝不少于50人")
                && shows(page, "订单标准") && !shows(page, "收益标准"));
        // Tapping the state applies; the label changes once the apply reply arrives, and the apply
        // request is recorded.
        vb.tvState.performClick();
        waitFor("applied", page, () -> "审核中".contentEquals(vb.tvState.getText()));
        assertTrue(request("/app-web/settle/apply/time") != null);
    }
}
