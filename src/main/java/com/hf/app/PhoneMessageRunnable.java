/*
 * Carries a status message to the UI thread and there calls the superclass showStatus through
 * PhoneActivity_.callSuperShowStatus.
 */
package com.hf.app;

class PhoneMessageRunnable
    implements Runnable
{

    final PhoneActivity_ phoneActivity;
    private final String message;

    PhoneMessageRunnable(PhoneActivity_ activity, String message) {
        phoneActivity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        PhoneActivity_.callSuperShowStatus(phoneActivity, message);
    }
}
