package com.hf.app;

/**
 * Carries a delayed load request back to the fragment's inherited loader.
 */
class PayLogFragmentRunnable implements Runnable {
    final PayLogFragment fragment;
    private final Boolean loading;

    PayLogFragmentRunnable(PayLogFragment fragment, Boolean loading) {
        this.fragment = fragment;
        this.loading = loading;
    }

    public void run() {
        PayLogFragment.callSuperLoadPayLogs(fragment, loading);
    }
}
