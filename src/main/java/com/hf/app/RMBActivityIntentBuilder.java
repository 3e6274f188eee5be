/*
 * Holds an Intent aimed at RMBActvity_, built once from the given context; getIntent returns that
 * same instance on every call.
 */
package com.hf.app;

import android.content.Context;
import android.content.Intent;

public class RMBActivityIntentBuilder {
	
	private final Intent intent_;
	private Context context_;
	
	public RMBActivityIntentBuilder(Context context) {
        context_ = context;
		intent_ = new Intent(context, RMBActvity_.class);
	}
	
	public Intent getIntent() {
		return intent_;
	}
}
