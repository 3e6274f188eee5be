/*
 * Runnable that calls WelcomeActivity_.callSuperEnterMain on the captured activity when run.
 */
package com.hf.app;

class WelcomeRunnable implements Runnable {
    final WelcomeActivity_ activity;

    WelcomeRunnable(WelcomeActivity_ activity) {
        this.activity = activity;
    }

    public void run() {
        WelcomeActivity_.callSuperEnterMain(activity);
    }
}
