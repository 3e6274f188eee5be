package com.hf.xbz.bean;

import java.util.List;

/**
 * The server's config answer: app settings and every exchange rate.
 */
public class AppResponse {

    /**
     * Filled by Gson from app_info and exchange_rates, per the snake_case naming set in ApiClient.
     */
    private AppInfo appInfo;
    private List<ExchangeRate> exchangeRates;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public List<ExchangeRate> getExchangeRates() {
        return exchangeRates;
    }
}
