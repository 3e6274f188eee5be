package com.hf.app;

import android.content.DialogInterface;

class CancelExchangeListener2 implements DialogInterface.OnClickListener {
    final ExchangeActivity2 activity;

    CancelExchangeListener2(final ExchangeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
