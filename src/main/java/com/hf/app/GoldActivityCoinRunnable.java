/*
 * Runnable that, when run, passes the captured coin count to GoldActivity_.callSuperShowCoinCount
 * for the captured activity.
 */
package com.hf.app;

class GoldActivityCoinRunnable implements Runnable {
    final GoldActivity_ goldActivity;
    private final int coins;

    GoldActivityCoinRunnable(GoldActivity_ goldActivity, int coins) {
        this.goldActivity = goldActivity;
        this.coins = coins;
    }

    public void run() {
        GoldActivity_.callSuperShowCoinCount(goldActivity, coins);
    }
}
