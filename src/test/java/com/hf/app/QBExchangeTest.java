/*
 * Drives the QQ coin tab the same way as the phone tab. A number and a rate row lead to a confirm
 * dialog and a type 0 pay log. A failed post gives the score back and keeps the rate selected. An
 * empty number, a missing rate and too few coins are refused in that order.
 */
package com.hf.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.waps.AppConnect;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QBExchangeTest {

    @Rule
    public final Host.Server server = new Host.Server();

    private QBActivity_ qb;
    private TextView gold;

    @Before
    public void openTheQBTabWithCoins() throws Exception {
        qb = (QBActivity_) Host.tab(Host.startMain(), 2);
        gold = (TextView) qb.findViewById(R.id.text_gold);
        // Each test waits for the first balance, zero points, before it starts.
        Host.waitFor(() -> gold.getText().toString().equals("0"));
    }

    private String submit(String number, int... rows) {
        ShadowToast.reset();
        ((EditText) qb.findViewById(R.id.input_phone)).setText(number);
        for (int row : rows) {
            shadowOf((ListView) qb.findViewById(R.id.lv)).performItemClick(row);
        }
        qb.findViewById(R.id.btn_submit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private void exchange() {
        // Awards through the shared controller, so its BalanceEvent updates the tab before the
        // submit.
        AppConnect.getInstance(qb).awardPoints(3000, ExchangePresenterFactory.getInstance(qb));
        Host.waitFor(() -> gold.getText().toString().equals("3000"));
        // Row 0 is the rate the log later records as rate_id 1.
        submit("10001", 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The confirm text names the entered QQ number.
        assertEquals("您正在进行兑换话费操作，请再一次确认您的QQ号为：10001 ，是否马上进行兑换申请？",
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void anExchangeSendsATypeZeroPayLog() {
        exchange();
        Host.waitFor(() -> "兑换申请成功!".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject log = server.server.payLogs.get(0);
        assertEquals("10001", log.get("account").getAsString());
        assertEquals(0, log.get("type").getAsInt());
        // The QQ tab sends an empty real name rather than leaving it out.
        assertEquals("", log.get("real_name").getAsString());
        assertEquals(1, log.get("rate_id").getAsInt());
        // Success clears the selected rate.
        assertNull(qb.adapter.getSelectedRate());
        // 3000 less row 0's score of 1000 leaves 2000.
        Host.waitFor(() -> gold.getText().toString().equals("2000"));
    }

    @Test
    public void aFailedExchangeGivesTheScoreBack() {
        // The server is down before the exchange, so the post fails after the spend.
        server.server.stop();
        exchange();
        Host.waitFor(() -> "兑换申请失败，请检查网络！".equals(ShadowToast.getTextOfLatestToast()));
        Host.waitFor(() -> gold.getText().toString().equals("3000"));
        // Unlike a success, a failure leaves the chosen rate selected.
        assertNotNull(qb.adapter.getSelectedRate());
    }

    @Test
    public void refusesAnEmptyNumberThenNoRateThenTooFewCoins() {
        assertEquals("请输入QQ号", submit(""));
        assertEquals("请选择兑换方式！", submit("10001"));
        // Row 0 is selected, but zero coins fall short of its score.
        assertEquals("您当前的金币不足，不能进行兑换操作！", submit("10001", 0));
        // None of the refusals opens a confirm dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        qb.findViewById(R.id.btn_clear).performClick();
        assertEquals("", ((EditText) qb.findViewById(R.id.input_phone)).getText().toString());
    }
}
