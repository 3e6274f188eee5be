/*
 * Starts PayLogsActivity_ from the exchange screen each time the view it is attached to is
 * clicked.
 */
package com.hf.app;

import android.view.View;

class OpenPayLogsListener
    implements View.OnClickListener
{

    final ExchangeActivity exchangeActivity;

    OpenPayLogsListener(ExchangeActivity activity) {
        exchangeActivity = activity;
    }

    @Override
    public void onClick(View view) {
        PayLogsActivity_.intentBuilder(exchangeActivity).start();
    }
}
