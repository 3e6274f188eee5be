/*
 * Shows the user's coin balance and an offers wall through the AppConnect ad library. initAds asks
 * the presenter for the balance and registers with the default EventBus. The answer arrives as a
 * BalanceEvent on the main thread and replaces the fetching message with the count or a failure
 * text. One label holds either a number or a status message, always after the current_bi prefix
 * string.
 */
package com.hf.app;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.waps.AppConnect;

import com.hf.xbz.controller.ExchangeController;
import com.hf.xbz.event.BalanceEvent;
import com.hf.zqsq.R;

public class GoldCoinActivity extends BaseActivity {

    TextView coinText;
    LinearLayout adContainer;

    private AppConnect appConnect;

    ExchangeController presenter;

    /**
     * Must run before openOffers, which uses the appConnect field set here. The EventBus
     * registration at the end pairs with the unregister in onDestroy.
     */
    void initAds() {
        appConnect=AppConnect.getInstance(this);
        showMessage("正在获取...");
        presenter.fetchBalance(false);
        AppConnect.getInstance(this).setAdBackColor(Color.argb(50, 120, 240, 120));
        AppConnect.getInstance(this).setAdForeColor(Color.BLACK);
        AppConnect.getInstance(this).showMiniAd(this, adContainer, 10);
        AppConnect.getInstance(this).initUninstallAd(this);

        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    void showCoinCount(int count) {
        coinText.setText(getString(R.string.current_bi) + count);
    }

    void openOffers() {
        appConnect.showOffers(this);
    }

    void showMessage(final String msg) {
        coinText.setText(getString(R.string.current_bi) + msg);
    }

    void refreshCoins() {
        showMessage("正在获取...");
        // Passes true here, where initAds passes false.
        presenter.fetchBalance(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(BalanceEvent event) {
        if (event.isSuccess())
            showCoinCount(event.getCoins());
        else
            showMessage("获取失败");
    }
}
