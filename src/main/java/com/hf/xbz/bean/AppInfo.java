package com.hf.xbz.bean;

/**
 * The app's settings as the server sends them with the config; kept by ExchangeRateStore.
 */
public class AppInfo {
}
