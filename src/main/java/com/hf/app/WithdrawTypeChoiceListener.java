/*
 * Applies a payout type chosen in the single-choice dialog. which becomes selectedType, then the
 * button text, icon, inputs and rate list are reset to match. The rate list is cleared and
 * refilled in place with the rates for type code which + 2, so choosing index 1 loads the type 3
 * rates.
 */
package com.hf.app;

import android.content.DialogInterface;

class WithdrawTypeChoiceListener implements DialogInterface.OnClickListener {
    final WithdrawActivity withdrawActivity;

    WithdrawTypeChoiceListener(WithdrawActivity withdrawActivity) {
        this.withdrawActivity = withdrawActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        withdrawActivity.selectedType = which;
        withdrawActivity.typeButton.setText(withdrawActivity.typeNames[withdrawActivity.selectedType]);
        withdrawActivity.typeIcon.setImageResource(withdrawActivity.typeIcons[withdrawActivity.selectedType]);
        withdrawActivity.accountInput.setText("");
        withdrawActivity.nameInput.setText("");
        // The shared rates list is edited in place rather than replaced, and the adapter is given
        // it again below.
        withdrawActivity.rates.clear();
        withdrawActivity.rates.addAll(withdrawActivity.dataStore.getRatesByType(withdrawActivity.selectedType + 2));
        withdrawActivity.rateAdapter.setRates(withdrawActivity.rates);
        // Passes -1, which is not a row position, once the list holds the new type's rates.
        withdrawActivity.rateAdapter.toggleSelection(-1);
        withdrawActivity.rateAdapter.notifyDataSetChanged();
        // Dismissed last, after the form shows the new type.
        dialog.dismiss();
    }
}
