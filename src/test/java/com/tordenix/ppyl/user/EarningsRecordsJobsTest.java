/*
 * Robolectric tests of the earnings centre's records, details, search, notice, balance masking,
 * experience gold, date picker, rebate earnings and single-item earnings, run against the "trade2"
 * server replies. The centre helper opens the centre and waits for its header and first balance
 * records. The row helper climbs from a text to the view that takes its clicks. The calendar is
 * reached through openCalendar: the host activity's intent is peeked from the centre, launched by
 * hand, and its year, month and day pickers are returned in that order. Stable storage under
 * "last_horse_race_lamp" holds the closed notice. setUp clears it to 0, and closing the notice
 * writes it back.
 */
package com.tordenix.ppyl.user;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.find;
import static com.tordenix.ppym.user.JobSupport.first;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.requests;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.user.earnings.EarningsRecordDetailsActivity;
import com.tordenix.ppyl.user.earnings.ExperienceGoldActivity;
import com.tordenix.ppyl.user.earnings.SearchEarningsRecordActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.JobSupport;
import com.tordenix.ppym.user.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Earnings centre records: the balance and income record tabs and their details, the search by
 * order number, the notice marquee, hiding the balance, and returning the experience gold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class EarningsRecordsJobsTest {

    @Before
    public void setUp() throws Exception {
        // Switching the backend set between replies also happens inside tests, as in the
        // experience gold test.
        backend("trade2");
        login();
        // Clearing the stored notice value makes the notice show in every test, whatever an
        // earlier test closed.
        StorageHelper.getStableStorage().putInt("last_horse_race_lamp", 0);
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    private static Activity centre() {
        SpRouter.getService(UserRouterApi.class).startEarningsCenter(0);
        Activity centre = followStarted();
        // 777.70 and a balance record both come from the server. Waiting for both means the header
        // and the default balance tab have loaded.
        waitFor("header and balance records", centre, () -> shows(centre, "777.70") && shows(centre, "余额充值"));
        return centre;
    }

    private static View row(Activity screen, String text) {
        View row = find(screen.getWindow().getDecorView(), text);
        // Returns the nearest ancestor with a click listener, which is the list row. The text view
        // itself has none.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void incomeTabListsTheIncomeRecordsAndARowOpensItsDetails() {
        Activity centre = centre();
        // The income request is expected to use today's date, formatted the same way as queryDate.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The filter picks the tab layout with exactly two tabs: balance records and income
        // records.
        TabLayout tabs = first(centre.getWindow().getDecorView(), TabLayout.class, t -> t.getTabCount() == 2);
        assertEquals("累计收益明细", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // The balance record must also be gone, which shows that the list was replaced and not
        // added to.
        waitFor("income records", centre, () -> shows(centre, "拼团奖励") && !shows(centre, "余额充值"));
        assertTrue(request("/settlecenter/income/v2/page/get").contains("queryDate=" + today));
        row(centre, "拼团奖励").performClick();
        Activity details = followStarted(centre);
        assertTrue(details instanceof EarningsRecordDetailsActivity);
        waitFor("details", details, () -> shows(details, "拼团成功奖励 订单O9001") && shows(details, "已到账"));
        assertTrue(shows(details, "拼团奖励"));
        // The details request carries the record's category, 21 here.
        assertTrue(request("/settlecenter/income/v2/detail/get/").contains("categoryId=21"));
    }

    @Test
    public void balanceRecordRowOpensTheBalanceDetailsOnlyWhenItHasThem() {
        Activity centre = centre();
        // a record without details does not open anything
        View noDetail = find(centre.getWindow().getDecorView(), "余额消费");
        // Clicks every clickable ancestor of the record up to the window root, but skips any
        // ancestor that holds the tabs, since clicking one of those could switch tabs. If no
        // activity is started after that, nothing on this row opens details.
        for (View v = noDetail; v != null && v != centre.getWindow().getDecorView(); v = (View) v.getParent()) {
            if (v.hasOnClickListeners() && v.findViewById(R.id.tabs) == null) {
                v.performClick();
            }
        }
        JobSupport.idle();
        // getNextStartedActivity is null only if no activity was started by any of those clicks.
        assertEquals(null, org.robolectric.Shadows.shadowOf(centre).getNextStartedActivity());
        row(centre, "余额充值").performClick();
        Activity details = followStarted(centre);
        waitFor("balance details", details, () -> shows(details, "充值 支付宝"));
        // The balance details request carries the record's category, 31 here.
        assertTrue(request("/settlecenter/account/page/get").contains("categoryId=31"));
    }

    @Test
    public void searchFindsTheRecordsOfAnOrderNumber() {
        Activity centre = centre();
        centre.findViewById(R.id.iv_right).performClick();
        Activity search = followStarted(centre);
        assertTrue(search instanceof SearchEarningsRecordActivity);
        EditText field = first(search.getWindow().getDecorView(), EditText.class);
        // Sending the search action with the field still empty must be refused with a prompt for
        // the order number.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("number asked for", () -> "请输入订单编号".equals(lastToast()));
        field.setText("O9001");
        // the title bar's 搜索 takes the tap
        View tapped = com.tordenix.ppym.user.JobSupport.find(search.getWindow().getDecorView(), "搜索");
        // The "搜索" label is not clickable itself, so the climb goes up to the view that takes the
        // tap.
        while (!tapped.isClickable()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        waitFor("found", search, () -> shows(search, "自购返利 订单O9001") && shows(search, "待到账"));
        // The typed order number is sent as bizId.
        assertTrue(request("/settlecenter/income/search").contains("bizId=O9001"));
    }

    @Test
    public void aClosedNoticeStaysClosed() {
        Activity centre = centre();
        waitFor("notice", centre, () -> shows(centre, "提现通道维护通知"));
        centre.findViewById(R.id.iv_close).performClick();
        assertFalse(shows(centre, "提现通道维护通知"));
        // Closing stores 7 under the key that setUp cleared to 0.
        assertEquals(7, StorageHelper.getStableStorage().getInt("last_horse_race_lamp", 0));
        Activity again = centre();
        // Waiting for a second notice request makes sure the new centre has loaded the notice
        // before its absence is checked.
        waitFor("notice asked again", () -> requests().stream().filter(r -> r.contains("getHorseRaceLamp")).count() >= 2);
        // Idles so that anything the reply would show has had its chance before the check.
        JobSupport.idle();
        assertFalse(shows(again, "提现通道维护通知"));
    }

    @Test
    public void hidingTheBalanceMasksItUntilShownAgain() {
        // Clearing the stored flag makes sure the balance starts shown, so the first tap hides it.
        StorageHelper.getUserStorage().putBoolean("hide_earnings_balance", false);
        Activity centre = centre();
        TextView balance = centre.findViewById(R.id.tv_account_balance);
        centre.findViewById(R.id.iv_eye).performClick();
        // The tap hides the amount as "****", and the next tap shows the amount again.
        assertEquals("****", balance.getText().toString());
        centre.findViewById(R.id.iv_eye).performClick();
        assertTrue(balance.getText().toString(), balance.getText().toString().contains("300.00"));
    }

    @Test
    public void balanceWithExperienceGoldLeadsToReturningIt() throws Exception {
        Activity centre = centre();
        waitFor("experience gold", centre, () -> shows(centre, "账户余额（含体验金）"));
        // Tapping the balance while it includes experience gold opens the return screen.
        centre.findViewById(R.id.tv_account_balance).performClick();
        Activity gold = followStarted(centre);
        assertTrue(gold instanceof ExperienceGoldActivity);
        // The backend is switched while the screen is open, so only the next request gets the
        // failing reply.
        backend("trade2/repayfail");
        gold.findViewById(R.id.guihuan_btn).performClick();
        waitFor("refused", () -> "体验金已归还".equals(lastToast()));
        // A failed return keeps the screen open so that it can be tried again.
        assertFalse(gold.isFinishing());
        // Back on the normal replies, the same button succeeds and the screen finishes.
        backend("trade2");
        gold.findViewById(R.id.guihuan_btn).performClick();
        waitFor("returned", () -> request("/settlecenter/experience/repayment") != null && gold.isFinishing());
        // then the success page opens
        followStarted(gold, centre);
    }

    @Test
    public void datePickerOffersNoDayAfterTodayAndTheDaysOfThePickedMonth() {
        Activity centre = centre();
        java.util.Calendar now = java.util.Calendar.getInstance();
        // The pickers come back in the order year, month, day.
        android.widget.NumberPicker[] picker = openCalendar(centre);
        // Calendar.MONTH counts from 0, hence the +1. In the current year the month and day
        // pickers end at today, and the year picker reaches back five years.
        assertEquals(now.get(java.util.Calendar.MONTH) + 1, picker[1].getMaxValue());
        assertEquals(now.get(java.util.Calendar.DAY_OF_MONTH), picker[2].getMaxValue());
        assertEquals(now.get(java.util.Calendar.YEAR) - 5, picker[0].getMinValue());
        // a February of a leap year within reach, picked and then opened again, has 29 days
        int leap = now.get(java.util.Calendar.YEAR) - 1;
        // Steps down from last year to the nearest leap year, so that its February has 29 days.
        while (!new java.util.GregorianCalendar().isLeapYear(leap)) {
            leap--;
        }
        String picked = String.format("%04d-02-10", leap);
        android.content.Intent result = new android.content.Intent().putExtra("content", picked);
        // openCalendar only peeked the host intent, so it is still queued. Taking it here gives
        // the request intent that the picked-date result answers.
        org.robolectric.Shadows.shadowOf(centre).receiveResult(
                org.robolectric.Shadows.shadowOf(centre).getNextStartedActivity(), Activity.RESULT_OK, result);
        waitFor("records of the date", () -> requests().stream().anyMatch(r -> r.contains("queryDate=" + picked)));
        // The centre shows the date as year年MM月dd日, for example "年02月10日" after the leap year.
        String shown = leap + "年02月10日";
        waitFor("the picked date shown", () -> shows(centre, shown));
        picker = openCalendar(centre);
        // For a past year the month picker reaches 12, and a leap February offers 29 days. The
        // picker reopens on the year that was picked.
        assertEquals(12, picker[1].getMaxValue());
        assertEquals(29, picker[2].getMaxValue());
        assertEquals(leap, picker[0].getValue());
    }

    private static android.widget.NumberPicker[] openCalendar(Activity centre) {
        // Clearing the shown dialogs stops a calendar from an earlier opening from being found.
        org.robolectric.shadows.ShadowDialog.reset();
        centre.findViewById(R.id.ll_calendar).performClick();
        JobSupport.idle();
        // Peeking leaves the intent queued for callers that later take it with
        // getNextStartedActivity.
        android.content.Intent host = org.robolectric.Shadows.shadowOf(centre).peekNextStartedActivity();
        org.junit.Assert.assertNotNull(host);
        // Robolectric records started activities without creating them, so the host is launched
        // here to bring up its dialog.
        JobSupport.launch(activityClass(host), host);
        waitFor("calendar", () -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.findViewById(R.id.year) != null));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.year) != null).findFirst().get();
        return new android.widget.NumberPicker[]{dialog.findViewById(R.id.year), dialog.findViewById(R.id.month),
                dialog.findViewById(R.id.day)};
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(android.content.Intent intent) {
        try {
            // Loads the class named in the intent's component. An unknown name fails the test with
            // an AssertionError.
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void rebateEarningsAskForThePickedPeriod() {
        // Mode 1 opens the rebate earnings view, which loads from the cps-settlecenter income
        // endpoint.
        SpRouter.getService(UserRouterApi.class).startEarningsCenter(1);
        Activity centre = followStarted();
        waitFor("rebate earnings", centre, () -> shows(centre, "66.00") && shows(centre, "99.90") && shows(centre, "88.80"));
        assertTrue(shows(centre, "返利到账提醒"));
        // The first load uses type=1. Selecting the tab at index 4 must load again with type=5.
        assertTrue(request("/cps-settlecenter/income/get").contains("type=1"));
        TabLayout periods = centre.findViewById(R.id.tabs);
        assertEquals("上月", periods.getTabAt(4).getText().toString());
        periods.getTabAt(4).select();
        // The recorded request text here has the path and its parameters separated by a space.
        waitFor("last month", () -> requests().stream().anyMatch(r -> r.contains("/cps-settlecenter/income/get type=5")));
        // tv_withdraw on the rebate view leads to the withdraw list in the trade module.
        centre.findViewById(R.id.tv_withdraw).performClick();
        Activity list = followStarted(centre);
        assertTrue(list instanceof com.tordenix.ppyl.trade.withdraw.WithdrawListActivity);
    }

    @Test
    public void singleItemEarningsLoadThePeriodWhenPulled() throws Exception {
        SpRouter.getService(UserRouterApi.class).startEarningsSingleItems();
        Activity single = followStarted();
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresher = single.findViewById(R.id.refresher);
        // Nothing has loaded until the list is pulled. The first pull asks for categoryId=1.
        pull(refresher);
        waitFor("records", single, () -> shows(single, "拼团成功奖励 订单O9001"));
        assertTrue(request("/settlecenter/income/v2/detail/get/").contains("categoryId=1"));
        TabLayout periods = single.findViewById(R.id.tabs);
        // After selecting the tab at index 2, the pull asks for categoryId=3.
        periods.getTabAt(2).select();
        pull(refresher);
        waitFor("last 7 days", () -> requests().stream().anyMatch(r -> r.contains("/settlecenter/income/v2/detail/get/") && r.contains("categoryId=3")));
    }

    @Test
    public void singleItemEarningsReloadWhenAnotherPeriodIsPicked() throws Exception {
        SpRouter.getService(UserRouterApi.class).startEarningsSingleItems();
        Activity single = followStarted();
        pull(single.findViewById(R.id.refresher));
        waitFor("records", single, () -> shows(single, "拼团成功奖励 订单O9001"));
        TabLayout periods = single.findViewById(R.id.tabs);
        periods.getTabAt(2).select();
        waitFor("last 7 days", () -> requests().stream().anyMatch(r -> r.contains("/settlecenter/income/v2/detail/get/") && r.contains("categoryId=3")));
    }

    /** What pulling the list down ends in: the layout's refresh listener. */
    private static void pull(com.scwang.smart.refresh.layout.SmartRefreshLayout refresher) throws Exception {
        // Reads the layout's private refresh listener and calls it directly, skipping the drag
        // gesture. If the library renames the field, getDeclaredField throws NoSuchFieldException
        // and the test fails.
        java.lang.reflect.Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        f.setAccessible(true);
        ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) f.get(refresher)).onRefresh(refresher);
    }
}
