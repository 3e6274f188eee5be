/*
 * Creates PayLogAdapter instances through create: the private constructor keeps the context, then
 * copies it into the inherited context field.
 */
package com.hf.exchange.adapter;

import android.content.Context;

public final class PayLogAdapter_ extends PayLogAdapter {

    private Context context_;

    private PayLogAdapter_(Context context) {
        this.context_ = context;
        bindContext();
    }

    public static PayLogAdapter_ create(Context context) {
        return new PayLogAdapter_(context);
    }

    private void bindContext() {
        this.context = context_;
    }

}
