/*
 * Lets the user spend balance on phone credit. setupViews loads the type-1 rates into the list,
 * registers for balance and request-state events and starts a balance fetch whose result shows in
 * statusText. onConfirm checks the phone, the selected rate and the balance, then asks for
 * confirmation; the dialog's positive button calls submitExchange, which fills a PayLog, shows a
 * blocking wait dialog and hands the log to the controller with this activity as the Retrofit
 * callback. success and failure close the wait dialog, and failure gives the log's score back to
 * the balance.
 */
package com.hf.app;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hf.exchange.adapter.ExchangeRateAdapter;
import com.hf.xbz.api.ApiClient;
import com.hf.xbz.api.ApiService;
import com.hf.xbz.bean.ApiPostResponse;
import com.hf.xbz.bean.ExchangeRate;
import com.hf.xbz.bean.PayLog;
import com.hf.xbz.controller.ExchangeController;
import com.hf.xbz.event.BalanceEvent;
import com.hf.xbz.event.RequestStateEvent;
import com.hf.exchange.repository.ExchangeRateStore;
import com.hf.xbz.widget.NavigationBarView;
import com.hf.zqsq.R;

import de.greenrobot.event.EventBus;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PhoneExchangeActivity extends BaseActivity implements Callback<ApiPostResponse<Integer>> {
    EditText phoneInput;
    ListView rateList;
    NavigationBarView titleBar;
    TextView statusText;

    ExchangeRateStore rateRepository;

    ExchangeController controller;

    ExchangeRateAdapter rateAdapter;

    private List<ExchangeRate> rates;
    private ProgressDialog progressDialog;

    private EventBus eventBus;

    private ApiService apiService;

    /**
     * Log of the request in flight: set by submitExchange and cleared by success, so failure can
     * read its score.
     */
    private PayLog pendingLog;

    void clearPhone() {
        phoneInput.setText("");
    }

    void refreshBalance() {
        loadBalance(true);
    }

    // 确认进行兑换
    void onConfirm() {
        String phone = phoneInput.getText().toString();
        // An empty field is the only phone check here; any other text is accepted.
        if (phone.length() == 0) {
            showToast("请输入手机号");
            return;
        }

        ExchangeRate rate = rateAdapter.getSelectedRate();
        if (rate == null) {
            showToast("请选择兑换方式！");
            return;
        }

        // Example: with a balance of 500 and a rate costing 1000 the exchange stops here before
        // any dialog; a balance equal to the cost passes.
        if(controller.getBalance() < rate.getScore()) {
            showToast("您当前的" + getString(R.string.bi_name) + " 不足，不能进行兑换操作！");
            return;
        }

        // Nothing is sent yet; the confirm listener carries phone and rate to submitExchange after
        // this second confirmation.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您正在进行兑换话费操作，请再一次确认您的手机号为：" + phone + " ，是否马上进行兑换申请？")
                .setPositiveButton("立即申请", new PhoneConfirmExchangeListener(this, phone, rate))
                .setNegativeButton("取消", new PhoneCancelExchangeListener(this))
                .create()
                .show();
    }

    /**
     * Called from the confirm dialog. The log is kept in pendingLog so failure() can return its
     * score to the balance; the wait dialog keeps a second request from starting until the answer.
     */
    void submitExchange(String phone, ExchangeRate rate) {
        pendingLog = new PayLog();
        pendingLog.setAccount(phone);
        pendingLog.setDeviceId(controller.getDeviceId());
        pendingLog.setDeviceMode(controller.getDeviceMode());
        pendingLog.setScore(rate.getScore());
        pendingLog.setMoney(rate.getMoney());
        pendingLog.setName(rate.getName());
        pendingLog.setRealName("");
        // Type 1 is the same value setupViews uses to load the rate list.
        pendingLog.setType(1);
        pendingLog.setRateId(rate.getId());
        // The dialog is shown before the request starts, so a reply that arrives at once still
        // finds it open to dismiss.
        progressDialog.show();
        controller.requestExchange(this, pendingLog, eventBus);
    }

    public void onRateSelected(int position) {
        // toggleSelection only changes the stored index; notifyDataSetChanged redraws the rows so
        // the highlight follows it.
        rateAdapter.toggleSelection(position);
        rateAdapter.notifyDataSetChanged();
    }

    void setupViews() {
        apiService = ApiClient.getInstance().getService();
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在提交兑换申请中，请稍等...");
        // With back key and outside touch both disabled, only success, failure or a Failure event
        // closes this dialog.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        rates = rateRepository.getRatesByType(1);
        rateAdapter.setRates(rates);
        rateList.setAdapter(rateAdapter);

        // The activity listens on the default bus and on a private bus made here; the private one
        // is passed to requestExchange, so events from that request reach this instance.
        EventBus.getDefault().register(this);
        eventBus = new EventBus();
        eventBus.register(this);

        // The first load does not force a refresh; a tap on the balance passes true.
        loadBalance(false);

        titleBar.getRightItem().setOnClickListener(new PayLogsClickListener(this));
    }

    private void loadBalance(Boolean forceRefresh) {
        showStatus("获取中...");
        controller.fetchBalance(forceRefresh);
    }

    void showStatus(String text) {
        statusText.setText(text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both registrations are undone so neither bus keeps a reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        eventBus.unregister(this);
    }

    public void onEventMainThread(BalanceEvent event) {
        // Success shows the coin count; failure shows a tap-to-retry prompt, which refreshBalance
        // serves with a forced fetch.
        if (event.isSuccess())
            statusText.setText(event.getCoins() + "");
        else
            statusText.setText("获取失败，点击重试！");
    }

    /**
     * A Failure closes the wait dialog also when the offer wall refuses the spend, which sends
     * no answer to this screen.
     */
    public void onEventMainThread(RequestStateEvent event) {
        switch (event.getState()) {
            case Success:
                // A Success event only clears the selection; the wait dialog is left for success()
                // to close.
                rateAdapter.clearSelection();
                break;
            case Failure:
                progressDialog.dismiss();
                break;
        }
    }

    @Override
    public void success(ApiPostResponse<Integer> apiPostResponse, Response response) {
        progressDialog.dismiss();
        showToast("兑换申请成功!");
        rateAdapter.clearSelection();
        // Clearing the log marks that no request is waiting for an answer.
        pendingLog = null;
    }

    @Override
    public void failure(RetrofitError error) {
        progressDialog.dismiss();
        showToast("兑换申请失败，请检查网络！");
        // The score taken for this request is returned to the balance through the controller.
        controller.restoreBalance(pendingLog.getScore());
    }
}
