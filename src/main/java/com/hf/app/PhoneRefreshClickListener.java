package com.hf.app;

import android.view.View;

/**
 * Balance tap on the phone screen; the clicked view is ignored.
 */
class PhoneRefreshClickListener implements View.OnClickListener {
	final PhoneActivity_ activity;

	PhoneRefreshClickListener(final PhoneActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Fetches the balance again, with a forced refresh.
		activity.refreshBalance();
	}
}
