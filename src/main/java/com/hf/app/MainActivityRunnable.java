/*
 * Runnable that calls MainActivity_.callSuperOnTimerTick on the captured activity when run.
 */
package com.hf.app;

class MainActivityRunnable implements Runnable {
    final MainActivity_ activity;

    MainActivityRunnable(MainActivity_ activity) {
        this.activity = activity;
    }

    public void run() {
        MainActivity_.callSuperOnTimerTick(activity);
    }
}
