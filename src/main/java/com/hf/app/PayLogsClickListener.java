/*
 * Opens the payment log screen on click, starting it through PayLogsActivity_'s intent builder
 * with the held activity as context.
 */
package com.hf.app;

import android.view.View;

class PayLogsClickListener implements View.OnClickListener {
	final PhoneExchangeActivity activity;

	PayLogsClickListener(final PhoneExchangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PayLogsActivity_.intentBuilder(activity).start();
	}
}
