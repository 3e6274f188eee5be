/*
 * Carries one exchange request between the app and the server. The app fills the account, device,
 * rate and score through setters before posting. It reads status, created and pay time back from
 * the logs the server returns.
 */
package com.hf.xbz.bean;

import java.util.Date;

/**
 * One exchange request; the server sets status (0 pending, 9 paid), created and pay time.
 */
public class PayLog {

    private String account;
    private String deviceId;
    private String deviceMode;
    /**
     * Coins charged for the request; ExchangeController spends this many on the offer wall, and
     * submit awards them back when the post fails.
     */
    private int score;
    private float money;
    private String name;
    private String realName;
    private int type;
    /**
     * Id of the chosen ExchangeRate, sent as rate_id under the snake_case naming policy.
     */
    private int rateId;
    private int status;
    private Date created;
    private Date payTime;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceMode(String deviceMode) {
        this.deviceMode = deviceMode;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRateId(int rateId) {
        this.rateId = rateId;
    }

    public int getStatus() {
        return status;
    }

    public Date getCreated() {
        return created;
    }

    public Date getPayTime() {
        return payTime;
    }
}
