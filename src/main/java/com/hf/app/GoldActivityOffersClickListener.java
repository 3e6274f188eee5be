/*
 * Click listener that forwards any click to the activity's openOffers, whichever view was clicked.
 */
package com.hf.app;

import android.view.View;

class GoldActivityOffersClickListener implements View.OnClickListener {
    final GoldActivity_ goldActivity;

    GoldActivityOffersClickListener(GoldActivity_ goldActivity) {
        this.goldActivity = goldActivity;
    }

    public void onClick(View view) {
        goldActivity.openOffers();
    }
}
