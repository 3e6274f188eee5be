/*
 * Builds an Intent for MainActivity_ from the given context at construction; start launches it
 * through that same context.
 */
package com.hf.app;

import android.content.Context;
import android.content.Intent;

public class MainActivityLauncher {
	private Context context_;
    private final Intent intent_;

	public MainActivityLauncher(Context context) {
        context_ = context;
		intent_ = new Intent(context, MainActivity_.class);
	}
	
	public void start() {
        context_.startActivity(intent_);
	}
}
