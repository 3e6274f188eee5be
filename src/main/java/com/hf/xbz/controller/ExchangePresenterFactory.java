package com.hf.xbz.controller;

import android.content.Context;

/**
 * Hands every screen the one ExchangeController of the process.
 */
public final class ExchangePresenterFactory {

    private static ExchangeController instance;

    /**
     * Stores the application context so the singleton does not keep an activity alive.
     */
    public static ExchangeController getInstance(Context context) {
        if (instance == null) {
            instance = new ExchangeController(context.getApplicationContext());
        }
        return instance;
    }
}
