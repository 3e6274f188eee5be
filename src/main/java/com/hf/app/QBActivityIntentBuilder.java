/*
 * Holds an Intent aimed at QBActivity_, built once from the given context; getIntent returns that
 * same instance on every call.
 */
package com.hf.app;

import android.content.Context;
import android.content.Intent;

public class QBActivityIntentBuilder {
	
	private final Intent intent_;
	private Context context_;
	
	public QBActivityIntentBuilder(Context context) {
        context_ = context;
		intent_ = new Intent(context, QBActivity_.class);
	}
	
	public Intent getIntent() {
		return intent_;
	}
}
