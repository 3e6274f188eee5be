package com.hf.xbz.bean;

/**
 * What a number of coins (score) buys: type 0 QQ coins, 1 phone credit, 2 Alipay, 3 Tenpay.
 */
public class ExchangeRate {

    private int id;
    private String name;
    private int type;
    private int score;
    /**
     * score is compared with the balance before an exchange; money is only copied into the log.
     */
    private float money;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getScore() {
        return score;
    }

    public float getMoney() {
        return money;
    }
}
