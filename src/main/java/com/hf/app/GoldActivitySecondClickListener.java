package com.hf.app;

import android.view.View;

/**
 * Click handler that opens the offer wall.
 */
class GoldActivitySecondClickListener implements View.OnClickListener {
    final GoldActivity_ goldActivity;

    GoldActivitySecondClickListener(GoldActivity_ goldActivity) {
        this.goldActivity = goldActivity;
    }

    public void onClick(View view) {
        goldActivity.openOffers();
    }
}
