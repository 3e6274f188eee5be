package com.hf.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.waps.AppConnect;

import com.google.gson.JsonObject;
import com.hf.host.Host;
import com.hf.xbz.bean.ExchangeRate;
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
public class WithdrawTest {

    /**
     * A fresh AppServer starts before each test and stops after it, so pay logs from one test
     * never reach another.
     */
    @Rule
    public final Host.Server server = new Host.Server();

    private RMBActvity_ rmb;
    private ListView list;

    @Before
    public void openTheWithdrawTab() throws Exception {
        rmb = (RMBActvity_) Host.tab(Host.startMain(), 3);
        list = (ListView) rmb.findViewById(R.id.lv);
        TextView gold = (TextView) rmb.findViewById(R.id.text_gold);
        // Acting only after the gold text shows 0 keeps the tests from racing the first balance
        // display.
        Host.waitFor(() -> gold.getText().toString().equals("0"));
    }

    private String submit(String account, String realName, int... rows) {
        // Clearing earlier toasts makes the returned text belong to this submission.
        ShadowToast.reset();
        ((EditText) rmb.findViewById(R.id.input_account)).setText(account);
        ((EditText) rmb.findViewById(R.id.input_real_name)).setText(realName);
        // Rows are clicked in the given order; with no rows, no rate is selected, which the third
        // refusal relies on.
        for (int row : rows) {
            shadowOf(list).performItemClick(row);
        }
        rmb.findViewById(R.id.btn_submit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aWithdrawalToTenpaySendsATypeThreePayLog() {
        assertEquals("支付宝 10元", ((ExchangeRate) list.getAdapter().getItem(0)).getName());
        shadowOf(list).performItemClick(0);
        ((EditText) rmb.findViewById(R.id.input_account)).setText("old");
        rmb.findViewById(R.id.btn_choose_pay_method).performClick();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请选择提现方式", shadowOf(choice).getTitle().toString());
        shadowOf(choice).clickOnItem(1);
        assertEquals("财付通", ((Button) rmb.findViewById(R.id.btn_choose_pay_method)).getText().toString());
        assertEquals("", ((EditText) rmb.findViewById(R.id.input_account)).getText().toString());
        assertEquals("财付通 10元", ((ExchangeRate) list.getAdapter().getItem(0)).getName());
        // Switching the method clears the typed account and the selected rate, and relabels the
        // rates.
        assertNull(rmb.rateAdapter.getSelectedRate());

        // awardPoints answers on the stub's own thread, so the next line polls the presenter's
        // balance until the 1000 arrives.
        AppConnect.getInstance(rmb).awardPoints(1000, ExchangePresenterFactory.getInstance(rmb));
        Host.waitFor(() -> ExchangePresenterFactory.getInstance(rmb).getBalance() == 1000);
        submit("pay@example.com", "张三", 0);
        // Submitting opens a confirmation dialog; only its positive button sends the pay log.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> "兑换申请成功!".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject log = server.server.payLogs.get(0);
        assertEquals(3, log.get("type").getAsInt());
        assertEquals("pay@example.com", log.get("account").getAsString());
        assertEquals("张三", log.get("real_name").getAsString());
        assertEquals(7, log.get("rate_id").getAsInt());
        assertNull(rmb.rateAdapter.getSelectedRate());
    }

    @Test
    public void refusesInOrderAccountRealNameRateCoins() {
        assertEquals("请输入账号", submit("", ""));
        assertEquals("请输入真实姓名", submit("pay@example.com", ""));
        assertEquals("请选择兑换方式！", submit("pay@example.com", "张三"));
        // No points were awarded in this test, so picking row 1 passes the rate check and fails on
        // coins.
        assertEquals("您当前的金币不足，不能进行兑换操作！", submit("pay@example.com", "张三", 1));
        // No refusal ever reaches the confirmation dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
