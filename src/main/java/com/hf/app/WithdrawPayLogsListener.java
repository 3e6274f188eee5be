/*
 * Click listener that opens the pay log screen, starting PayLogsActivity_ through its
 * intentBuilder from the withdraw activity.
 */
package com.hf.app;

import android.view.View;

class WithdrawPayLogsListener implements View.OnClickListener {
    final WithdrawActivity withdrawActivity;

    WithdrawPayLogsListener(WithdrawActivity withdrawActivity) {
        this.withdrawActivity = withdrawActivity;
    }

    public void onClick(View view) {
        PayLogsActivity_.intentBuilder(withdrawActivity).start();
    }
}
