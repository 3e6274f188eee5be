package com.hf.app;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

/**
 * Shared base for the activities, giving them short toasts.
 */
public class BaseActivity extends Activity {
	
	protected void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	// HasViews wants the plain View form that the SDK's generic findViewById no longer declares.
	@Override
	public View findViewById(int id) {
		return super.findViewById(id);
	}

}
