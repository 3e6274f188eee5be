/*
 * Runnable posted by PayLogFragment.loadPayLogs. After the delay it calls callSuperLoadPayLogs
 * with the captured fragment and refreshing flag.
 */
package com.hf.app;

class PayLogFragmentRunnable implements Runnable {
    final PayLogFragment fragment;
    private final Boolean refreshing;

    PayLogFragmentRunnable(PayLogFragment fragment, Boolean refreshing) {
        this.fragment = fragment;
        this.refreshing = refreshing;
    }

    public void run() {
        PayLogFragment.callSuperLoadPayLogs(fragment, refreshing);
    }
}
