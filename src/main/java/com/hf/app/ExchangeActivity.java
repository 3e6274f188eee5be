/*
 * Lets the user trade balance for one listed rate. initialize loads rates of type 0 into the
 * adapter, subscribes the activity to the default EventBus and to a private one, and asks for the
 * balance. confirmExchange checks the typed account, the selected rate and the balance, then shows
 * a dialog whose confirm button leads to submitExchange, which fills a PayLog and passes it with
 * the private bus to accountService.submit. Balance and request-state events then update the score
 * text or clear the selection. The views, adapter, repository and accountService are assigned from
 * outside and must be set before initialize runs, because it uses all of them.
 */
package com.hf.app;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hf.xbz.api.ApiService;
import com.hf.xbz.bean.ExchangeRate;
import com.hf.xbz.bean.PayLog;
import com.hf.xbz.event.BalanceEvent;
import com.hf.xbz.event.RequestStateEvent;
import com.hf.zqsq.R;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ExchangeActivity extends BaseActivity {
	
	TextView scoreText;
	EditText accountInput;
	com.hf.xbz.widget.NavigationBarView navBar;
	/**
	 * Supplies the balance, the device fields copied into each PayLog, and the submit call.
	 */
	com.hf.xbz.controller.ExchangeController accountService;
	
	com.hf.exchange.adapter.ExchangeRateAdapter adapter;
	com.hf.exchange.repository.ExchangeRateStore rateRepository;

	ListView listView;
	private List<ExchangeRate> rates;
	private ProgressDialog progressDialog;
	/**
	 * Passed to accountService.submit; this activity is registered on it, so events posted to this
	 * bus reach the onEventMainThread handlers below.
	 */
	private EventBus eventBus;
	private ApiService apiService;
	private PayLog payLog;

	
	/**
	 * The placeholder text stays until a BalanceEvent handler overwrites it with the coin count or
	 * a failure message; force is passed through unchanged.
	 */
	private void loadBalance(Boolean force) {
		scoreText.setText("获取中...");
		accountService.fetchBalance(force);
	}
	
	/**
	 * Runs only after the confirmation dialog's confirm button is pressed. The type set on the
	 * PayLog is the same 0 used for getRatesByType in initialize, and the real name is left empty.
	 */
	final void submitExchange(String account, ExchangeRate rate){
		payLog = new PayLog();
		
		payLog.setAccount(account);
		payLog.setDeviceId(accountService.getDeviceId());
		payLog.setDeviceMode(accountService.getDeviceMode());
		payLog.setScore(rate.getScore());
		payLog.setMoney(rate.getMoney());
		payLog.setName(rate.getName());
		payLog.setRealName("");
		payLog.setType(0);
		payLog.setRateId(rate.getId());
		
		accountService.submit(this, payLog, eventBus);	
	}
	
	void initialize() {
		apiService = com.hf.xbz.api.ApiClient.getInstance().getService();
		
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("正在提交兑换申请中，请稍等...");
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		
		
		// Only rates of type 0 are listed; the adapter gets the same list instance that is kept in
		// rates.
		rates = rateRepository.getRatesByType(0);
		adapter.setRates(rates);
		listView.setAdapter(adapter);
		
		// Both registrations happen before loadBalance, so an event posted in response already has
		// a subscriber.
		EventBus.getDefault().register(this);
		eventBus = new EventBus();
		eventBus.register(this);
		
		loadBalance(false);
		navBar.getRightItem().setOnClickListener(new OpenPayLogsListener(this));
		
	}

	/**
	 * Toggling means that tapping the selected row again clears it; notifyDataSetChanged redraws
	 * the list so the change shows.
	 */
	public void selectRate(int position) {
		adapter.toggleSelection(position);
		adapter.notifyDataSetChanged();
	}


	void clearAccount() {
		accountInput.setText("");
	}

	void refreshBalance() {
		loadBalance(true);
	}
	
	/**
	 * The checks run in this order and each failure shows a toast and stops. Example: with a
	 * balance of 500 and a rate costing 1000 the third check fails; with a balance of 1000 it
	 * passes, because the test is a strict less-than.
	 */
	void confirmExchange() {
		final String account = accountInput.getText().toString();
		if (account.length() == 0) {
			showToast("请输入QQ号");
			return;
		}

		final ExchangeRate rate =adapter.getSelectedRate();
		if (rate == null) {
			showToast("请选择兑换方式！");
			return;
		}
		
		if (accountService.getBalance()<rate.getScore()) {
			showToast("您当前的"+getString(R.string.bi_name)+"不足，不能进行兑换操作！");
			return;
		}
		
		new AlertDialog.Builder(this)
		.setTitle("提示")
		.setMessage("您正在进行兑换话费操作，请再一次确认您的QQ号为："+account+" ，是否马上进行兑换申请？")
		.setPositiveButton("立即申请",new ConfirmExchangeListener(this, account, rate))
		.setNegativeButton("取消", new CancelExchangeListener(this))
		.create()
		.show();
	}
	
	/**
	 * Unregisters from both buses that initialize registered on, so neither keeps a reference to
	 * the destroyed activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		eventBus.unregister(this);
	}
	
	/**
	 * Appending an empty string turns the coin value into text, so the String overload of setText
	 * is used.
	 */
	public void onEventMainThread(BalanceEvent event) {
		if (event.isSuccess()) {
			scoreText.setText(event.getCoins() + "");
		} else {
			scoreText.setText("获取失败，点击重试！");
		}
	}
	
	/**
	 * Only the Success state clears the selection so the next exchange starts fresh; every other
	 * state is ignored.
	 */
	public void onEventMainThread(RequestStateEvent event) {
		switch (event.getState()) {
		case Success:
			adapter.clearSelection();
			break;

		default:
			break;
		}
	}
	
}
