/*
 * Builds an Intent aimed at PhoneActivity_ for the given context; getIntent returns that same
 * Intent for the caller to extend or start.
 */
package com.hf.app;

import android.content.Context;
import android.content.Intent;

public class PhoneActivityBuilder {

    private Context context;
    private final Intent intent;

    public PhoneActivityBuilder(Context context) {
        this.context = context;
        intent = new Intent(context, PhoneActivity_.class);
    }

    public Intent getIntent() {
        return intent;
    }

}
