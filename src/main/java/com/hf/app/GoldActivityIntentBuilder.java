/*
 * Holds an Intent aimed at GoldActivity_, built once from the given context; getIntent returns
 * that same instance on every call.
 */
package com.hf.app;

import android.content.Context;
import android.content.Intent;

public class GoldActivityIntentBuilder {
	
	private final Intent intent_;
	private Context context_;
	
	public GoldActivityIntentBuilder(Context context) {
        context_ = context;
		intent_ = new Intent(context, GoldActivity_.class);
	}
	
	public Intent getIntent() {
		return intent_;
	}
}
