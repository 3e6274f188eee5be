/*
 * Drives the phone credit tab. A number, a tapped rate row and the submit button lead to a confirm
 * dialog, then a wait dialog, then a pay log on the test server. The offer wall's points are
 * spent, and given back when the post fails. The tests also check the refusals in their order, and
 * that a spend the offer wall refuses closes the wait dialog without posting.
 */
package com.hf.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.waps.AppConnect;
import cn.waps.UpdatePointsNotifier;

import com.google.gson.JsonObject;
import com.hf.host.Host;
import com.hf.xbz.controller.ExchangePresenterFactory;
import com.hf.zqsq.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneExchangeTest {

    @Rule
    public final Host.Server server = new Host.Server();

    private PhoneActivity_ phone;
    private TextView gold;

    @Before
    public void openThePhoneTab() throws Exception {
        // Each test opens the phone tab and waits for the first balance, zero points.
        phone = (PhoneActivity_) Host.tab(Host.startMain(), 1);
        gold = (TextView) phone.findViewById(R.id.text_gold);
        Host.waitFor(() -> gold.getText().toString().equals("0"));
    }

    private void award(int points) {
        // Passing the shared controller as notifier routes the answer through its BalanceEvent, so
        // the tab's text follows.
        AppConnect.getInstance(phone).awardPoints(points, ExchangePresenterFactory.getInstance(phone));
        Host.waitFor(() -> gold.getText().toString().equals(String.valueOf(points)));
    }

    private String submit(String number, int... rows) {
        // Resets toasts so the returned text belongs to this submit, or is null when none showed.
        ShadowToast.reset();
        ((EditText) phone.findViewById(R.id.input_phone)).setText(number);
        for (int row : rows) {
            // Each tap toggles a rate row, so tapping the same row twice clears it.
            shadowOf((ListView) phone.findViewById(R.id.lv)).performItemClick(row);
        }
        phone.findViewById(R.id.btn_submit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您正在进行兑换话费操作，请再一次确认您的手机号为：13800000000 ，是否马上进行兑换申请？",
                shadowOf(dialog).getMessage().toString());
        // Accepting starts the exchange: the score is spent first, then the log is posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The wait dialog, shown once the request is sent, that keeps a second one from starting. */
    private static ProgressDialog progress() {
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        return (ProgressDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void anExchangeSendsThePayLogAndSpendsTheScore() {
        // 3000 points cover row 0, whose score of 1000 the log below records.
        award(3000);
        submit("13800000000", 0);
        confirm();
        progress();
        Host.waitFor(() -> "兑换申请成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress().isShowing());
        // The recorded log carries what the tab filled in: type 1 for phone credit, row 0's rate
        // id 3, score 1000, this device's id, and status 0, pending.
        JsonObject log = server.server.payLogs.get(0);
        assertEquals("13800000000", log.get("account").getAsString());
        assertEquals(1, log.get("type").getAsInt());
        assertEquals(3, log.get("rate_id").getAsInt());
        assertEquals(1000, log.get("score").getAsInt());
        assertEquals(Host.DEVICE_ID, log.get("device_id").getAsString());
        assertEquals(0, log.get("status").getAsInt());
        // A successful exchange clears the selected rate.
        assertNull(phone.rateAdapter.getSelectedRate());
        // The spend leaves 3000 - 1000 = 2000.
        Host.waitFor(() -> gold.getText().toString().equals("2000"));
    }

    @Test
    public void refusesAnEmptyNumberThenNoRateThenTooFewCoins() {
        assertEquals("请输入手机号", submit(""));
        assertEquals("请选择兑换方式！", submit("13800000000"));
        // With the number and rate given, zero coins fall short of row 1's score.
        assertEquals("您当前的金币 不足，不能进行兑换操作！", submit("13800000000", 1));
        // A second tap on the row clears its selection.
        assertEquals("请选择兑换方式！", submit("13800000000", 1));
        // No refusal reaches the confirm dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        phone.findViewById(R.id.btn_clear).performClick();
        assertEquals("", ((EditText) phone.findViewById(R.id.input_phone)).getText().toString());
    }

    @Test
    public void aFailedRequestGivesTheScoreBack() {
        award(3000);
        // With the server stopped, the spend still goes through and then the post fails.
        server.server.stop();
        submit("13800000000", 0);
        confirm();
        Host.waitFor(() -> "兑换申请失败，请检查网络！".equals(ShadowToast.getTextOfLatestToast()));
        // restoreBalance awards the 1000 back, so both the text and the controller's balance
        // return to 3000.
        Host.waitFor(() -> gold.getText().toString().equals("3000"));
        assertEquals(3000, ExchangePresenterFactory.getInstance(phone).getBalance());
        assertFalse(progress().isShowing());
    }

    @Test
    public void aSpendTheOfferWallRefusesClosesTheWaitDialog() {
        award(3000);
        // The points are spent elsewhere; the balance the screen holds is out of date.
        AppConnect.getInstance(phone).spendPoints(3000, new UpdatePointsNotifier() {
            @Override
            public void getUpdatePoints(String currencyName, int points) {
            }

            @Override
            public void getUpdatePointsFailed(String error) {
            }
        });
        submit("13800000000", 0);
        confirm();
        ProgressDialog wait = progress();
        // The refused spend never reaches the post, so no log is recorded, yet the wait dialog
        // still closes.
        Host.waitFor(() -> !wait.isShowing());
        assertTrue(server.server.payLogs.isEmpty());
    }
}
