package com.hf.xbz.controller;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import cn.waps.AppConnect;
import cn.waps.UpdatePointsNotifier;

import com.hf.xbz.api.ApiClient;
import com.hf.xbz.bean.ApiPostResponse;
import com.hf.xbz.bean.PayLog;
import com.hf.xbz.event.BalanceEvent;
import com.hf.xbz.event.RequestStateEvent;

import de.greenrobot.event.EventBus;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The user's balance, which is the offer wall's points, and the exchanges paid from it. Every
 * answer of the offer wall comes on its own thread; it is taken to the main thread, so that a
 * screen which asks before it registers on the bus still hears it, and posted as a BalanceEvent
 * on the default bus.
 */
public class ExchangeController implements UpdatePointsNotifier {

    private final Context context;
    private final AppConnect appConnect;
    /**
     * Answers of the offer wall are posted here, so balance is only written on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Zero until the first successful answer; a failed answer leaves it unchanged.
     */
    private int balance;

    /**
     * Package-private; screens get the one instance from ExchangePresenterFactory.
     */
    ExchangeController(Context context) {
        this.context = context;
        appConnect = AppConnect.getInstance(context);
    }

    /**
     * Always asks the offer wall, forced or not.
     */
    public void fetchBalance(Boolean force) {
        appConnect.getPoints(this);
    }

    /**
     * The balance of the offer wall's last answer.
     */
    public int getBalance() {
        return balance;
    }

    /**
     * Gives the score back by awarding it; the new total arrives through getUpdatePoints.
     */
    public void restoreBalance(int score) {
        appConnect.awardPoints(score, this);
    }

    /**
     * The ANDROID_ID setting; the server's pay logs are filtered by this device id.
     */
    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceMode() {
        return Build.MODEL;
    }

    /**
     * As requestExchange, telling the user the outcome; a failed request gives the score back.
     */
    public void submit(final Context context, final PayLog payLog, EventBus eventBus) {
        requestExchange(new Callback<ApiPostResponse<Integer>>() {
            @Override
            public void success(ApiPostResponse<Integer> apiPostResponse, Response response) {
                Toast.makeText(context, "兑换申请成功!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(context, "兑换申请失败，请检查网络！", Toast.LENGTH_SHORT).show();
                restoreBalance(payLog.getScore());
            }
        }, payLog, eventBus);
    }

    /**
     * Spends the log's score at once, then sends the log. The server's answer goes to the
     * callback and, as a RequestStateEvent, on the given bus; the score is not given back here.
     */
    public void requestExchange(final Callback<ApiPostResponse<Integer>> callback, final PayLog payLog,
                                final EventBus eventBus) {
        // The spend's answer carries the new total, so the balance is updated first; the log is
        // posted only after a successful spend.
        appConnect.spendPoints(payLog.getScore(), new UpdatePointsNotifier() {
            @Override
            public void getUpdatePoints(String currencyName, int points) {
                ExchangeController.this.getUpdatePoints(currencyName, points);
                ApiClient.getInstance().getService().postPayLog(payLog, new Callback<ApiPostResponse<Integer>>() {
                    @Override
                    public void success(ApiPostResponse<Integer> apiPostResponse, Response response) {
                        // The bus hears Success before the callback runs, and Failure before
                        // failure() runs.
                        eventBus.post(new RequestStateEvent(RequestStateEvent.State.Success));
                        callback.success(apiPostResponse, response);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        eventBus.post(new RequestStateEvent(RequestStateEvent.State.Failure));
                        callback.failure(error);
                    }
                });
            }

            @Override
            public void getUpdatePointsFailed(String error) {
                eventBus.post(new RequestStateEvent(RequestStateEvent.State.Failure));
            }
        });
    }

    @Override
    public void getUpdatePoints(String currencyName, final int points) {
        handler.post(() -> {
            balance = points;
            EventBus.getDefault().post(new BalanceEvent(true, points));
        });
    }

    @Override
    public void getUpdatePointsFailed(String error) {
        // Posts the last known balance, marked as failed.
        handler.post(() -> EventBus.getDefault().post(new BalanceEvent(false, balance)));
    }
}
