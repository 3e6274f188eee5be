/*
 * Dialog button listener that only dismisses the dialog; the stored activity is not used.
 */
package com.hf.app;

import android.content.DialogInterface;

class WithdrawCancelListener implements DialogInterface.OnClickListener {
    final WithdrawActivity withdrawActivity;

    WithdrawCancelListener(WithdrawActivity withdrawActivity) {
        this.withdrawActivity = withdrawActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
