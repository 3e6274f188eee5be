/*
 * Withdrawal form. The user picks a payout type and a rate, enters an account and a real name,
 * then confirms in a dialog before a PayLog is submitted through the presenter. The activity
 * listens on the default EventBus and on a private bus it creates and hands to presenter.submit.
 * BalanceEvent updates the status text; RequestStateEvent clears the rate selection on success.
 * selectedType indexes typeNames and typeIcons, and selectedType + 2 is the type code used for the
 * rates and the PayLog.
 */
package com.hf.app;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hf.exchange.adapter.ExchangeRateAdapter;
import com.hf.xbz.bean.ExchangeRate;
import com.hf.xbz.bean.PayLog;
import com.hf.xbz.controller.ExchangeController;
import com.hf.xbz.event.BalanceEvent;
import com.hf.xbz.event.RequestStateEvent;
import com.hf.exchange.repository.ExchangeRateStore;
import com.hf.xbz.widget.NavigationBarView;
import com.hf.zqsq.R;

import java.util.List;

public class WithdrawActivity extends BaseActivity
{
    NavigationBarView titleBar;
    TextView statusText;

    ImageView typeIcon;
    Button typeButton;
    EditText accountInput;
    EditText nameInput;

    ListView rateList;

    ExchangeController presenter;
    ExchangeRateAdapter rateAdapter;
    ExchangeRateStore dataStore;

    List<ExchangeRate> rates;
    private AlertDialog dialog;

    /**
     * Parallel arrays indexed by selectedType. They must keep the same length and order as the
     * choices in the type dialog.
     */
    String[] typeNames = new String[]{"支付宝", "财付通"};
    int[] typeIcons = new int[]{R.drawable.ic_t_zhifubpng, R.drawable.ic_t_caifuton};
    /**
     * The dialog index, 0 or 1. It maps to type code 2 or 3 for rates and PayLogs.
     */
    int selectedType = 0;
    private de.greenrobot.event.EventBus eventBus;

    /**
     * The force argument is passed through to the presenter; the status text shows the fetching
     * message either way.
     */
    private void loadBalance(Boolean force)
    {
        statusText.setText("获取中...");
        presenter.fetchBalance(force);
    }

    final void submitWithdraw(String account, String realName, ExchangeRate rate)
    {
        PayLog payLog = new PayLog();
        payLog.setAccount(account);
        payLog.setDeviceId(this.presenter.getDeviceId());
        payLog.setDeviceMode(this.presenter.getDeviceMode());
        payLog.setScore(rate.getScore());
        payLog.setMoney(rate.getMoney());
        payLog.setName(rate.getName());
        payLog.setRealName(realName);
        // Stores the type code, not the dialog index: selectedType 1 gives type 3, matching the
        // rates loaded for it.
        payLog.setType(selectedType + 2);
        payLog.setRateId(rate.getId());
        // Passes the private bus this activity registered with in initViews.
        presenter.submit(this, payLog, eventBus);
    }

    void initViews()
    {
        // With selectedType 0 this loads the type 2 rates.
        rates = dataStore.getRatesByType(selectedType + 2);
        rateAdapter.setRates(rates);
        rateList.setAdapter(rateAdapter);
        // These registrations match the two unregister calls in onDestroy.
        de.greenrobot.event.EventBus.getDefault().register(this);
        // eventBus stays null until this line, and onDestroy unregisters from it.
        eventBus = new de.greenrobot.event.EventBus();
        eventBus.register(this);
        // Runs after both registrations, so a balance reply posted to the default bus finds this
        // activity registered.
        loadBalance(false);
        titleBar.getRightItem().setOnClickListener(new WithdrawPayLogsListener(this));
    }

    public void selectRate(int index)
    {
        // The selection lives in the adapter; submit reads it back through getSelectedRate.
        rateAdapter.toggleSelection(index);
        rateAdapter.notifyDataSetChanged();
    }

    void showTypeDialog()
    {
        // The dialog is built once and reused, so its initially checked item is whatever
        // selectedType was on the first open.
        if (this.dialog == null)
        {
            this.dialog = new AlertDialog.Builder(this)
                    .setTitle("请选择提现方式")
                    .setSingleChoiceItems(typeNames, selectedType, new WithdrawTypeChoiceListener(this))
                    .create();
        }
        this.dialog.show();
    }

    void clearAccount()
    {
        this.accountInput.setText("");
    }

    void retryLoad()
    {
        loadBalance(true);
    }

    void submit()
    {
        final String account = this.accountInput.getText().toString();
        final String realName = this.nameInput.getText().toString();

        // Checks run in order and stop at the first failure: account, real name, a selected rate,
        // then enough balance.
        if (account.length() == 0)
        {
            showToast("请输入账号");
            return;
        }
        if (realName.length() == 0)
        {
            showToast("请输入真实姓名");
            return;
        }

        ExchangeRate rate = this.rateAdapter.getSelectedRate();

        if (rate == null)
        {
            showToast("请选择兑换方式！");
            return;
        }

        // Compares the balance with the rate's score. Example: a balance of 800 against a score of
        // 1000 is refused; an equal balance passes.
        if(this.presenter.getBalance()<rate.getScore())
        {
            showToast("您当前的金币不足，不能进行兑换操作！");
            return;
        }
        // Nothing is sent until the positive button is pressed. The confirm listener carries these
        // checked values to submitWithdraw.
        String msg = String.format("您正在进行提现申请，请再一次确认以下信息：\r\n 账号：%s\r\n真实姓名：%s\r\n是否马上进行提现申请？", account, realName);

        new AlertDialog.Builder(this).setTitle("提示").setMessage(msg)
                .setPositiveButton("立即申请", new WithdrawConfirmListener(this, account, realName, rate))
                .setNegativeButton("取消", new WithdrawCancelListener(this))
                .create()
                .show();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        eventBus.unregister(this);
    }

    public void onEventMainThread(BalanceEvent event)
    {
        // The count is shown as bare digits, with no prefix.
        if (event.isSuccess())
            statusText.setText(event.getCoins() + "");
        else
            statusText.setText("获取失败，点击重试！");
    }


    public void onEventMainThread(RequestStateEvent event)
    {
        switch (event.getState())
        {
            // On a successful submission the rate selection is cleared; any other state leaves the
            // form as it is.
            case Success:
                this.rateAdapter.clearSelection();
                break;
            default:
                break;
        }
    }
}
