package com.hf.exchange.adapter;

import android.content.Context;

public final class ExchangeRateAdapterBuilder extends ExchangeRateAdapter {

    private Context context2;

    private ExchangeRateAdapterBuilder(Context context) {
        this.context2 = context;
        // Copies the context into the field the base adapter uses in getView; without it, created
        // rows get no context.
        bindContext();
    }

    public static ExchangeRateAdapterBuilder getInstance(Context context) {
        return new ExchangeRateAdapterBuilder(context);
    }

    private void bindContext() {
        this.context = context2;
    }

}
