/*
 * Holds the account and rate captured when the confirmation dialog was built, and on its confirm
 * button closes the dialog and then calls ExchangeActivity.submitExchange with those values, so
 * edits made to the input while the dialog is open do not change what is submitted.
 */
package com.hf.app;

import android.content.DialogInterface;

import com.hf.xbz.bean.ExchangeRate;

class ConfirmExchangeListener
    implements DialogInterface.OnClickListener
{

    final ExchangeActivity exchangeActivity;
    private final String account;
    private final ExchangeRate rate;

    ConfirmExchangeListener(ExchangeActivity activity, String account, ExchangeRate rate) {
        exchangeActivity = activity;
        this.account = account;
        this.rate = rate;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        exchangeActivity.submitExchange(account, rate);
    }
}
