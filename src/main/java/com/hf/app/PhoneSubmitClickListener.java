package com.hf.app;

import android.view.View;

class PhoneSubmitClickListener implements View.OnClickListener {
	final PhoneActivity_ activity;

	PhoneSubmitClickListener(final PhoneActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Runs the checks and then shows the confirm dialog.
		activity.onConfirm();
	}
}
