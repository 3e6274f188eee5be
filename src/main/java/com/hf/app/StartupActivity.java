/*
 * Loads the app configuration at startup. On success it stores the app info and exchange rates in
 * the rate store, opens the main screen and finishes itself. On failure it only shows a toast and
 * stays on this screen; nothing in this class retries the request.
 */
package com.hf.app;

import android.app.Activity;
import android.widget.Toast;

import cn.waps.AppConnect;

import com.hf.xbz.api.ApiClient;
import com.hf.xbz.api.ApiService;
import com.hf.xbz.bean.AppResponse;
import com.hf.exchange.repository.ExchangeRateStore;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StartupActivity extends Activity implements Callback<AppResponse>
{
    /**
     * Must be set before the reply arrives, because onConfigLoaded writes to it.
     */
    ExchangeRateStore dataStore;

    private ApiService apiService;

    void loadConfig()
    {
        apiService = ApiClient.getInstance().getService();
        apiService.getAppConfig(this);
    }

    public void onConfigLoaded(AppResponse appResponse, Response response)
    {
        // Rates are stored before enterMain, so screens opened next can read them.
        dataStore.setAppInfo(appResponse.getAppInfo());
        dataStore.setRates(appResponse.getExchangeRates());
        enterMain();
    }

    void enterMain()
    {

        AppConnect.getInstance(this).initAdInfo();
        MainActivity_.intentBuilder(this).start();
        // finish removes this screen, so pressing back from the main screen does not return here.
        finish();
    }

    @Override
    public void failure(RetrofitError error)
    {
        Toast.makeText(this, "网速不给力哟！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(AppResponse appResponse, Response response)
    {
        onConfigLoaded(appResponse, response);
    }
}
