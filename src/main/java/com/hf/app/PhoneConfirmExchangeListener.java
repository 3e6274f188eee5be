/*
 * Handles the positive button of the exchange confirmation dialog. It keeps the phone number and
 * rate that onConfirm checked, and on click it closes the dialog before calling submitExchange, so
 * the request uses the values the user confirmed.
 */
package com.hf.app;

import android.content.DialogInterface;

import com.hf.xbz.bean.ExchangeRate;

class PhoneConfirmExchangeListener implements DialogInterface.OnClickListener {
    final PhoneExchangeActivity activity;
    private final String phone;
    private final ExchangeRate rate;

    PhoneConfirmExchangeListener(final PhoneExchangeActivity activity, String phone, ExchangeRate rate) {
        this.activity = activity;
        this.phone = phone;
        this.rate = rate;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.submitExchange(phone, rate);
    }
}
