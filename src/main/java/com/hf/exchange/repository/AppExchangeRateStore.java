/*
 * Keeps one shared exchange rate store for the whole app. It is built on the first getInstance
 * call from the application context, and load runs once right after construction; load has no body
 * here.
 */
package com.hf.exchange.repository;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppExchangeRateStore extends ExchangeRateStore {

    private static AppExchangeRateStore instance;
    private Context context;

    private AppExchangeRateStore(Context ctx) {
        context = ctx;
    }

    public static AppExchangeRateStore getInstance(Context ctx) {
        if (instance == null) {
            // no view notifier is active while the singleton is created
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance = new AppExchangeRateStore(ctx.getApplicationContext());
            instance.load();
            // Puts back whichever notifier was current before. ExchangeRateItemLayout.setup calls
            // in while its own injector is current, so it gets that injector back.
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }

    private void load() {
    }

}
