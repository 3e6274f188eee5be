/*
 * Handles a click by emptying the phone number field through clearPhone on the held activity.
 */
package com.hf.app;

import android.view.View;

class PhoneClearClickListener implements View.OnClickListener {
	final PhoneActivity_ activity;

	PhoneClearClickListener(final PhoneActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.clearPhone();
	}
}
