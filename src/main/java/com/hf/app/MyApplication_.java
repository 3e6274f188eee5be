/*
 * Stores itself in a static field and calls initImageLoader before running AppApplication's
 * startup.
 */
package com.hf.app;

public final class MyApplication_
    extends AppApplication
{

    private static AppApplication instance;

    private void initImageLoader() {

    }

    @Override
    public void onCreate() {
        instance = this;
        initImageLoader();
        super.onCreate();
    }

}
