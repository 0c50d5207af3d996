/*
 * Checks the wallet, recharge, withdrawal and membership screens by logging in through the app,
 * opening each screen from the mine tab and comparing screen text with the stored user. fresh()
 * resets the test backend before each test, and unpaid() sets the Alipay answer back to cancelled
 * after each, since that answer is a static field on PayTask that outlives the test. The step
 * helpers build on one another: openWallet goes through openMine, and openRecharge and
 * openWithdrawal go through openWallet. Balances are read from the stored user, not the screen.
 */
package com.ixvera.askscience.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.ixvera.askscience.MainActivity;
import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.member.MyMemberActivity;
import com.ixvera.askscience.mine.member.PayTypeActivity;
import com.ixvera.askscience.mine.wallet.MyWalletActivity;
import com.ixvera.askscience.mine.wallet.RechargeActivity;
import com.ixvera.askscience.mine.wallet.RechargeSuccActivity;
import com.ixvera.askscience.mine.wallet.WithdrawalActivity;
import com.ixvera.askscience.testutil.App;
import com.ixvera.askscience.testutil.Views;
import com.ixvera.askscience.testutil.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import server.User;

/** The wallet (balance and records), recharge, withdrawal and membership, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Key passed to answered(); the test counts replies for it to know when the wallet's loads
     * have landed.
     */
    private static final String WALLET = "60d98b7305dab";

    @Before
    public void fresh() {
        Backend.state().reset();
    }

    @After
    public void unpaid() throws Exception {
        // Puts back the cancelled answer so a paid answer set in one test does not carry into the
        // next.
        alipayAnswers("6001");
    }

    @Test
    public void walletShowsBalanceAndRecords() {
        // Read before the wallet opens, so the wait compares against this screen's own loads.
        int loads = Backend.start().answered(WALLET);
        MyWalletActivity wallet = openWallet("13800000001");
        assertEquals("200", text(wallet, R.id.tv_my_coin));
        // the screen loads in onCreate and again in onResume: both replies land before the tab changes
        App.waitFor(() -> Backend.start().answered(WALLET) >= loads + 2);
        // A further 300 ms of wall time while the looper runs, so the late reply is drawn before
        // the lists are read.
        long landed = System.currentTimeMillis() + 300;
        App.waitFor(() -> System.currentTimeMillis() > landed);
        assertNotNull(Views.find(wallet, "赠送礼物"));
        // The default tab lists the spent record; the other tab lists the gained one.
        assertNotNull(Views.find(wallet, "-15"));

        App.click(wallet, R.id.ll_tab_get);
        App.waitFor(() -> Views.find(wallet, "-15") == null);
        assertNotNull(Views.find(wallet, "+120"));
    }

    @Test
    public void unpaidRechargeLeavesTheBalance() {
        RechargeActivity recharge = openRecharge();
        App.click(recharge, R.id.tv_recharge);
        App.waitFor(() -> "支付失败".equals(App.toast()));
        assertEquals("200", balance());
        // A failed payment opens no success screen.
        assertNull(shadowOf(recharge).peekNextStartedActivity());
    }

    @Test
    public void paidRechargeCreditsTheCoins() throws Exception {
        // This test pays, so the recharge completes.
        alipayAnswers("9000");
        RechargeActivity recharge = openRecharge();
        App.click(recharge, R.id.tv_recharge);
        App.waitFor(recharge::isFinishing);
        RechargeSuccActivity done = App.next(recharge, RechargeSuccActivity.class);
        assertEquals("30.0元(32.0量子币)", text(done, R.id.tv_money));
        // The 30 yuan option credits 32 coins: 200 + 32 = 232.
        assertEquals("232", balance());
    }

    @Test
    public void withdrawalTakesCoinsWithPayPassword() {
        WithdrawalActivity withdrawal = openWithdrawal("13800000001");
        App.type(withdrawal, R.id.et_num, "100");
        // The amount follows the coin count as typed: 100 coins give 10.00.
        assertEquals("10.00", text(withdrawal, R.id.et_money));
        submit(withdrawal, "123456");
        App.waitFor(() -> "可兑换量子币数量：100".equals(text(withdrawal, R.id.tv_totalNum)));
        assertNotNull(Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "兑换申请已提交"));
        // 200 - 100 = 100 coins left after the request.
        assertEquals("100", balance());
    }

    @Test
    public void withdrawalIsRefusedWithWrongPasswordOrNoAccount() {
        WithdrawalActivity withdrawal = openWithdrawal("13800000001");
        App.type(withdrawal, R.id.et_num, "100");
        submit(withdrawal, "654321");
        App.waitFor(() -> "支付密码错误".equals(App.toast()));

        // Switches the payout to the WeChat account, which this user has not bound.
        App.click(withdrawal, R.id.ll_wxPay);
        submit(withdrawal, "123456");
        App.waitFor(() -> "请先绑定微信账号".equals(App.toast()));
        // Neither refused request took any coins.
        assertEquals("200", balance());
    }

    @Test
    public void withdrawalIsHiddenWhenTurnedOff() {
        // Must be set before the wallet opens, since the screen reads it while loading.
        Backend.state().setSetting("tixian_open", "0");
        MyWalletActivity wallet = openWallet("13800000001");
        assertEquals(View.GONE, wallet.findViewById(R.id.ll_withdrawal).getVisibility());
    }

    @Test
    public void unpaidMembershipLeavesTheLevel() {
        MainActivity main = openMine("13800000001");
        App.click(main, R.id.iv_member);
        MyMemberActivity member = App.next(main, MyMemberActivity.class);
        App.waitFor(() -> Views.find(member, "黄金会员") != null);
        assertEquals("当前等级:普通用户", text(member, R.id.tv_level));

        View row = row(Views.find(member, "黄金会员"));
        row.findViewById(R.id.tv_recharge).performClick();
        PayTypeActivity pay = App.next(member, PayTypeActivity.class);
        App.click(pay, R.id.tv_recharge);
        App.waitFor(() -> "支付失败".equals(App.toast()));
        // The stored user is still at level 0 after the failed payment.
        assertEquals(0, me().user_vip);
    }

    // ---------------------------------------------------------------- steps

    private static MainActivity openMine(String mobile) {
        App.start();
        MainActivity main = App.login(mobile, "abc123");
        // The tab bar's first child holds one view per tab; the wait is for all five, then the
        // fifth (index 4) is tapped.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(0);
        App.waitFor(() -> tabs.getChildCount() == 5);
        tabs.getChildAt(4).performClick();
        App.waitFor(() -> Views.find(main, "钱包") != null);
        return main;
    }

    private static MyWalletActivity openWallet(String mobile) {
        MainActivity main = openMine(mobile);
        // The wallet entry is a list row, so the tap goes to the row, not its label.
        row(Views.find(main, "钱包")).performClick();
        App.waitFor(() -> true);
        MyWalletActivity wallet = App.next(main, MyWalletActivity.class);
        // The balance leaves "0" only once the wallet's reply has landed.
        App.waitFor(() -> Views.find(wallet, "充值") != null && !"0".equals(text(wallet, R.id.tv_my_coin)));
        return wallet;
    }

    /** The wallet's recharge screen with the 30 yuan option picked (Alipay is the default). */
    private static RechargeActivity openRecharge() {
        MyWalletActivity wallet = openWallet("13800000001");
        App.click(wallet, R.id.ll_recharge);
        RechargeActivity recharge = App.next(wallet, RechargeActivity.class);
        App.waitFor(() -> Views.find(recharge, "32量子币") != null);
        // Picks the option showing 32 coins, the 30 yuan one.
        row(Views.find(recharge, "32量子币")).performClick();
        App.waitFor(() -> true);
        return recharge;
    }

    private static WithdrawalActivity openWithdrawal(String mobile) {
        MyWalletActivity wallet = openWallet(mobile);
        App.click(wallet, R.id.ll_withdrawal);
        WithdrawalActivity withdrawal = App.next(wallet, WithdrawalActivity.class);
        // The total shows the full balance once the screen has loaded.
        App.waitFor(() -> "可兑换量子币数量：200".equals(text(withdrawal, R.id.tv_totalNum)));
        return withdrawal;
    }

    /** Taps exchange and types the pay password into the dialog that opens. */
    private static void submit(WithdrawalActivity withdrawal, String password) {
        App.click(withdrawal, R.id.tv_withdrawal);
        // The pay password dialog is the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_text)).setText(password);
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Runs the main looper so the dialog's request is sent.
        App.waitFor(() -> true);
    }

    private static User me() {
        // All wallet tests act as this one seeded user.
        return Backend.state().userByMobile("13800000001");
    }

    /** The coins the stand-in holds for the user. */
    private static String balance() {
        // stripTrailingZeros turns 200.00 into 2E+2, and toPlainString writes it as "200".
        return me().money.stripTrailingZeros().toPlainString();
    }

    /** Sets what the Alipay stand-in answers: "9000" paid, "6001" cancelled. */
    private static void alipayAnswers(String status) throws Exception {
        // The field is static, so set() takes null for the instance; setAccessible lets the test
        // write it.
        Field f = PayTask.class.getDeclaredField("resultStatus");
        f.setAccessible(true);
        f.set(null, status);
    }

    // ---------------------------------------------------------------- views

    private static String text(Activity a, int id) {
        TextView t = a.findViewById(id);
        // Null when the screen has no view with this id.
        return t == null ? null : t.getText().toString();
    }

    /** The list row holding this view. */
    private static View row(View v) {
        assertNotNull(v);
        // Climbs from the view until its parent is the list, giving the list's direct child.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
