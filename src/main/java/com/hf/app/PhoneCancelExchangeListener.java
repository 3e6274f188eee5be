/*
 * Handles the negative button of the exchange confirmation dialog. It only dismisses the dialog,
 * so no request is sent and the chosen rate stays selected.
 */
package com.hf.app;

import android.content.DialogInterface;

class PhoneCancelExchangeListener implements DialogInterface.OnClickListener {
    final PhoneExchangeActivity activity;

    PhoneCancelExchangeListener(final PhoneExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
