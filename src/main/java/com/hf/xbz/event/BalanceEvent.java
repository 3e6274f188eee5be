package com.hf.xbz.event;

/**
 * The user's coins as the offer wall answered them, or a failed answer.
 */
public class BalanceEvent {

    private final boolean success;
    /**
     * On failure, coins holds the last known balance, not a fresh value.
     */
    private final int coins;

    public BalanceEvent(boolean success, int coins) {
        this.success = success;
        this.coins = coins;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCoins() {
        return coins;
    }
}
