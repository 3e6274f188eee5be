/*
 * Builds ExchangeRateAdapter instances through getInstance: the private constructor keeps the
 * context, then copies it into the inherited context field.
 */
package com.hf.exchange.adapter;

import android.content.Context;

public final class ExchangeRateAdapter_ extends ExchangeRateAdapter {

    private Context context_;

    private ExchangeRateAdapter_(Context context) {
        this.context_ = context;
        bindContext();
    }

    public static ExchangeRateAdapter_ getInstance(Context context) {
        return new ExchangeRateAdapter_(context);
    }

    private void bindContext() {
        this.context = context_;
    }

}
