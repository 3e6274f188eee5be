/*
 * Runnable that, when run, passes the captured message text to GoldActivity_.callSuperShowMessage
 * for the captured activity.
 */
package com.hf.app;

class GoldActivityMessageRunnable implements Runnable {
    final GoldActivity_ goldActivity;
    private final String message;

    GoldActivityMessageRunnable(GoldActivity_ goldActivity, String message) {
        this.goldActivity = goldActivity;
        this.message = message;
    }

    public void run() {
        GoldActivity_.callSuperShowMessage(goldActivity, message);
    }
}
