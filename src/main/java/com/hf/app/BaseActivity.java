package com.hf.app;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shared base for the activities, giving them short toasts.
 */
public class BaseActivity extends Activity {
	
	protected void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

}
