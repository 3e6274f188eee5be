package com.hf.exchange.adapter;

import android.content.Context;

public final class PayLogAdapterBuilder extends PayLogAdapter {

    private Context context3;

    private PayLogAdapterBuilder(Context context) {
        this.context3 = context;
        // Gives the base adapter the context it passes to PayLogItemLayout.create.
        bindContext();
    }

    public static PayLogAdapterBuilder create(Context context) {
        return new PayLogAdapterBuilder(context);
    }

    private void bindContext() {
        this.context = context3;
    }

}
