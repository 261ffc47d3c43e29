/*
 * Robolectric tests of withdrawing and transferring against the "trade2" server replies, run as a
 * logged-in user. The helpers open the withdraw list and follow a row's button to the withdraw
 * screen. They type a custom amount and tap withdraw, letting the main looper idle after each
 * step. The trade storage flag "no_longer_withdraw_fee" is shared state: the mall-income test sets
 * it when the user ticks the box in the fee dialog. For that reason it is reset on both sides of
 * every test, and some tests set it to true so that the fee dialog is skipped. Tests check the
 * outcome through the last toast, the dialogs shown and the request bodies recorded under each
 * path.
 */
package com.tordenix.ppyl.trade;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.dialogWith;
import static com.tordenix.ppym.user.JobSupport.find;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.requests;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.trade.transfer.TransferActivity;
import com.tordenix.ppyl.trade.withdraw.WithdrawActivity;
import com.tordenix.ppyl.trade.withdraw.WithdrawRecordActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.services.routeapi.trade.TradeRouterApi;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Withdrawal: the bound account, the checks on the amount, the fee rule (mall and rebate income
 * pay a fee that the user confirms; the balance does not), the server's refusal, the records; and
 * transferring income out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class WithdrawJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("trade2");
        login();
        // The flag starts false so that the fee dialog is offered, whatever an earlier test left
        // behind.
        StorageHelper.getTradeStorage().putBoolean("no_longer_withdraw_fee", false);
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
        // Resets the flag again after the test, because the mall-income test leaves it true.
        StorageHelper.getTradeStorage().putBoolean("no_longer_withdraw_fee", false);
    }

    /** The withdraw list, then the withdraw button of the row titled so. */
    private static Activity withdrawFromList(String row) {
        SpRouter.getService(TradeRouterApi.class).startWithdrawList();
        Activity list = followStarted();
        // 120.50 is the mall income balance in these replies, and it marks the list as loaded.
        waitFor("balances", list, () -> shows(list, "120.50"));
        // find returns the view showing the row's title. The loop then climbs through its parents
        // to the first one that contains a withdraw button, which is that row. Such an ancestor
        // must exist, or the climb leaves the view tree.
        View item = find(list.getWindow().getDecorView(), row);
        while (item.findViewById(R.id.withdraw_btn) == null) {
            item = (View) item.getParent();
        }
        item.findViewById(R.id.withdraw_btn).performClick();
        Activity withdraw = followStarted(list);
        assertTrue(withdraw instanceof WithdrawActivity);
        // The bound account holder's name shows that the account request has returned before the
        // caller goes on.
        waitFor("account", withdraw, () -> shows(withdraw, "提现人张三"));
        return withdraw;
    }

    private static void typeCustomAmount(Activity withdraw, String amount) {
        find(withdraw.getWindow().getDecorView(), "自定义").performClick();
        // Lets the click on the custom choice finish, so that the edit area is visible when it is
        // checked and filled.
        JobSupport.idle();
        EditText field = withdraw.findViewById(R.id.et_amount);
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.rl_edit).getVisibility());
        // A test can type several amounts in a row, because each call taps the custom choice again
        // and replaces the text.
        field.setText(amount);
    }

    private static void tapWithdraw(Activity withdraw) {
        withdraw.findViewById(R.id.with_draw_btn).performClick();
        // Idling runs the click's checks, so the toast can be read at once afterwards.
        JobSupport.idle();
    }

    @Test
    public void amountMustBeGivenBeAMultipleOfTenAndBeCoveredByTheBalance() {
        Activity withdraw = withdrawFromList("商城收益");
        waitFor("balance", withdraw, () -> shows(withdraw, "120.50"));
        // The three checks come in order. An empty amount is rejected first, then 25 because 25 is
        // not a multiple of ten, then 130 because it is more than the 120.50 balance.
        typeCustomAmount(withdraw, "");
        tapWithdraw(withdraw);
        assertEquals("请输入提现金额", lastToast());
        typeCustomAmount(withdraw, "25");
        tapWithdraw(withdraw);
        assertEquals("提现金额为10的正整数倍方可进行提现", lastToast());
        typeCustomAmount(withdraw, "130");
        tapWithdraw(withdraw);
        assertEquals("余额不足", lastToast());
        // a leading zero is dropped as it is typed
        typeCustomAmount(withdraw, "007");
        // The field drops leading zeros as they are typed, so "007" is left as "7".
        assertEquals("7", ((EditText) withdraw.findViewById(R.id.et_amount)).getText().toString());
        // None of the rejected amounts may have reached the withdrawal endpoint.
        assertNull(request("/settlecenter/withdraw/cash/cashWithdrawal"));
    }

    @Test
    public void mallIncomeWithdrawalAsksToConfirmTheFeeThenSendsIt() {
        Activity withdraw = withdrawFromList("商城收益");
        assertTrue(shows(withdraw, "商城收益每一笔提现均需要2元手续费以及6%的技术服务费"));
        typeCustomAmount(withdraw, "100");
        tapWithdraw(withdraw);
        // The fee dialog lives in its own started activity. Its result goes back to the withdraw
        // screen by hand below, because Robolectric does not deliver activity results on its own.
        Activity feeHost = followStarted(withdraw);
        // The fee dialog is told apart from any other shown dialog by its tv_sure button.
        waitFor("fee dialog", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.tv_sure) != null));
        Dialog fee = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_sure) != null).findFirst().get();
        assertTrue(((TextView) fee.findViewById(R.id.tv_content)).getText().toString().contains("2元手续费+6%的技术服务费"));
        // "don't remind me again", then confirm
        fee.findViewById(R.id.no_longer).performClick();
        fee.findViewById(R.id.tv_sure).performClick();
        JobSupport.idle();
        // Confirming must finish the host with RESULT_OK, which the withdraw screen needs before
        // it sends the request.
        assertEquals(Activity.RESULT_OK, shadowOf(feeHost).getResultCode());
        shadowOf(withdraw).receiveResult(feeHost.getIntent(), Activity.RESULT_OK, null);
        waitFor("withdrawal sent", () -> request("/settlecenter/withdraw/cash/cashWithdrawal") != null);
        String sent = request("/settlecenter/withdraw/cash/cashWithdrawal");
        // The body carries the amount formatted as a decimal ("100.0"), type 1, the bound account
        // id A9 and accountType 1 for mall income. Compare the balance test, where accountType is
        // 2.
        assertTrue(sent, sent.contains("\"amount\":\"100.0\"") && sent.contains("\"type\":\"1\"")
                && sent.contains("\"withdrawAccountId\":\"A9\"") && sent.contains("\"accountType\":\"1\""));
        waitFor("done", () -> "提现成功，预计将于2小时内到账".equals(lastToast()));
        // The "don't remind me again" tick is stored, so the next mall withdrawal skips the
        // dialog.
        assertTrue(StorageHelper.getTradeStorage().getBoolean("no_longer_withdraw_fee", false));

        // the fee is not asked about again: the next withdrawal goes straight out
        typeCustomAmount(withdraw, "10");
        tapWithdraw(withdraw);
        // A count of exactly two means the second withdrawal went out with no fee dialog in
        // between.
        waitFor("second withdrawal", () -> requests().stream().filter(r -> r.contains("cashWithdrawal")).count() == 2);
    }

    @Test
    public void balanceWithdrawalPaysNoFeeAndGoesStraightOut() {
        Activity withdraw = withdrawFromList("余额");
        // 35.00 is the balance account's amount, told apart from the mall income's 120.50.
        waitFor("balance", withdraw, () -> shows(withdraw, "35.00"));
        assertTrue(shows(withdraw, "余额，提现时不需要手续费及技术服务费"));
        // the first preset, 10, is chosen
        tapWithdraw(withdraw);
        waitFor("withdrawal sent", () -> request("/settlecenter/withdraw/cash/cashWithdrawal") != null);
        String sent = request("/settlecenter/withdraw/cash/cashWithdrawal");
        // With no fee to confirm, the tap sends the request at once, and accountType is 2 for the
        // balance.
        assertTrue(sent, sent.contains("\"amount\":\"10.0\"") && sent.contains("\"accountType\":\"2\""));
    }

    @Test
    public void rebateIncomeHoldingExperienceGoldCannotBeWithdrawn() {
        Activity withdraw = withdrawFromList("返利收益");
        waitFor("balance", withdraw, () -> shows(withdraw, "66.00"));
        tapWithdraw(withdraw);
        // The notice is shown through a started activity, which is picked up here so the dialog
        // can come up.
        Activity notice = followStarted(withdraw);
        waitFor("notice", () -> dialogWith("亲，您的账户余额中含体验金，暂时不能提现") != null);
        assertNotNull(notice);
        // The rebate withdrawal goes to the cps-settlecenter path, and nothing may reach it while
        // experience gold is held.
        assertNull(request("/cps-settlecenter/cash/cashWithdrawal"));
    }

    @Test
    public void withoutABoundAccountEachTabAsksToBindItsKind() throws Exception {
        // Switches to replies with no bound account after setUp's login. startYlWithdraw(1) then
        // opens the screen on its first tab, which asks to bind Alipay.
        backend("trade2/noaccount");
        SpRouter.getService(TradeRouterApi.class).startYlWithdraw(1);
        Activity withdraw = followStarted();
        waitFor("bind prompt", withdraw, () -> shows(withdraw, "绑定支付宝"));
        // the bank card tab asks for a card
        com.google.android.material.tabs.TabLayout tabs = withdraw.findViewById(R.id.tabs);
        // Selecting the second tab (index 1) makes the account request again with type=2 and shows
        // the bank card prompt.
        tabs.getTabAt(1).select();
        waitFor("bank card", withdraw, () -> shows(withdraw, "绑定银行卡"));
        assertTrue(requests().stream().anyMatch(r -> r.contains("/settlecenter/withdraw/account/v2/get") && r.contains("type=2")));
    }

    @Test
    public void aRefusedWithdrawalShowsTheServersReason() throws Exception {
        backend("trade2/refused");
        // Setting the flag true skips the fee dialog, so the tap goes straight to the server,
        // which refuses with a reason.
        StorageHelper.getTradeStorage().putBoolean("no_longer_withdraw_fee", true);
        SpRouter.getService(TradeRouterApi.class).startYlWithdraw(1);
        Activity withdraw = followStarted();
        waitFor("account", withdraw, () -> shows(withdraw, "提现人张三") && shows(withdraw, "120.50"));
        tapWithdraw(withdraw);
        // The refusal reason from the server is shown unchanged as the toast.
        waitFor("reason", () -> "今日提现次数已用完".equals(lastToast()));
    }

    @Test
    public void aWithdrawalNeedingWeChatLoginOffersToLogInAgain() throws Exception {
        backend("trade2/relogin");
        StorageHelper.getTradeStorage().putBoolean("no_longer_withdraw_fee", true);
        SpRouter.getService(TradeRouterApi.class).startYlWithdraw(1);
        Activity withdraw = followStarted();
        waitFor("account", withdraw, () -> shows(withdraw, "提现人张三") && shows(withdraw, "120.50"));
        // Clears Robolectric's record of shown dialogs, so that only a dialog raised by this tap
        // can satisfy the wait.
        ShadowDialog.reset();
        tapWithdraw(withdraw);
        waitFor("prompt", () -> dialogWith("微信授权登录方式才能使用微信提现") != null);
    }

    @Test
    public void withdrawRecordsOfEachAccountComeFromItsOwnList() {
        SpRouter.getService(TradeRouterApi.class).startYlWithdraw(1);
        Activity withdraw = followStarted();
        // tv_withdraw on the withdraw screen opens the records of the account it was started for.
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        Activity records = followStarted(withdraw);
        assertTrue(records instanceof WithdrawRecordActivity);
        waitFor("records", records, () -> shows(records, "-100.00") && shows(records, "-30.00"));
        // Both a completed and a failed record are listed, and the failed one shows the server's
        // failure reason.
        assertTrue(shows(records, "已提现") && shows(records, "提现失败") && shows(records, "银行卡信息有误"));
        assertTrue(shows(records, "流水号: W100"));
        // the rebate account's records come from the rebate endpoint
        SpRouter.getService(TradeRouterApi.class).startYlWithdrawRecord(3);
        // followStarted is given both open screens, and it returns the records screen that the
        // router call just started.
        Activity cps = followStarted(records, withdraw);
        waitFor("rebate records", cps, () -> shows(cps, "-20.00") && shows(cps, "审核中"));
        // The rebate records come from their own endpoint and start at the first page of 20.
        assertTrue(request("/cps-settlecenter/cash/page").contains("page=1&pageSize=20"));
    }

    @Test
    public void transferOutOfMallIncomeSendsTheAmountUpToAll() {
        // only the mall income row offers a transfer, up to its balance
        SpRouter.getService(TradeRouterApi.class).startWithdrawList();
        Activity list = followStarted();
        waitFor("balances", list, () -> shows(list, "120.50"));
        View row = find(list.getWindow().getDecorView(), "商城收益");
        while (row.findViewById(R.id.transfer_btn) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.transfer_btn).performClick();
        Activity transfer = followStarted(list);
        assertTrue(transfer instanceof TransferActivity);
        EditText field = transfer.findViewById(R.id.et_amount);
        // The hint states the most that can be transferred, which is the full 120.50 balance.
        assertEquals("本次最多可转出120.50元", field.getHint().toString());
        // an empty amount can't be sent
        assertTrue(!transfer.findViewById(R.id.tv_sure).isEnabled());
        // The "all" action fills in the whole balance, and that enables the confirm button.
        transfer.findViewById(R.id.tv_all).performClick();
        assertEquals("120.50", field.getText().toString());
        assertTrue(transfer.findViewById(R.id.tv_sure).isEnabled());
        transfer.findViewById(R.id.tv_sure).performClick();
        waitFor("transfer sent", () -> request("/settlecenter/account/transfer") != null);
        // The amount is sent as the exact text "120.50", not reformatted as it is for withdrawals.
        assertTrue(request("/settlecenter/account/transfer").contains("\"amount\":\"120.50\""));
        // The screen finishes itself only after the success toast, so the test waits for both.
        waitFor("done", () -> "转出成功".equals(lastToast()) && transfer.isFinishing());
    }
}
