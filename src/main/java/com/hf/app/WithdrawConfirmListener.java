/*
 * Positive-button listener for the withdrawal confirmation dialog. It keeps the account, real name
 * and rate captured when the dialog was built, so later edits to the form inputs do not change
 * what is submitted. On click it first dismisses the dialog, then calls submitWithdraw with those
 * values.
 */
package com.hf.app;

import android.content.DialogInterface;

import com.hf.xbz.bean.ExchangeRate;

class WithdrawConfirmListener implements DialogInterface.OnClickListener {
    private final String account;
    final WithdrawActivity withdrawActivity;
    private final String realName;
    private final ExchangeRate rate;

    WithdrawConfirmListener(WithdrawActivity withdrawActivity, String account, String realName, ExchangeRate rate) {
        this.withdrawActivity = withdrawActivity;
        this.account = account;
        this.realName = realName;
        this.rate = rate;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.withdrawActivity.submitWithdraw(account, realName, rate);
    }
}
