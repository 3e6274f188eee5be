package com.hf.app;

import android.content.DialogInterface;

import com.hf.xbz.bean.ExchangeRate;

class ConfirmExchangeListener2 implements DialogInterface.OnClickListener {
    final ExchangeActivity2 activity;
    private final String phone;
    private final ExchangeRate rate;

    ConfirmExchangeListener2(final ExchangeActivity2 activity, String phone, ExchangeRate rate) {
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
