/*
 * Closes the confirmation dialog that ExchangeActivity.confirmExchange shows when its cancel
 * button is pressed, so nothing is submitted and the selected rate stays as it was.
 */
package com.hf.app;

import android.content.DialogInterface;

class CancelExchangeListener
    implements DialogInterface.OnClickListener
{

    final ExchangeActivity exchangeActivity;

    CancelExchangeListener(ExchangeActivity activity) {
        exchangeActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
