/*
 * Builds an Intent for PayLogsActivity_ once, at construction, and launches it from the given
 * context each time start is called.
 */
package com.hf.app;

import android.content.Context;
import android.content.Intent;

public class PayLogsNavigator {

    private final Intent intent;
    private Context context;


    public PayLogsNavigator(Context context) {
        this.context = context;
        intent = new Intent(context, PayLogsActivity_.class);
    }

    public void start() {
        context.startActivity(intent);
    }
}
