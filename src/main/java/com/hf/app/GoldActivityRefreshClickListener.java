/*
 * Click listener that forwards any click to the activity's refreshCoins, whichever view was
 * clicked.
 */
package com.hf.app;

import android.view.View;

class GoldActivityRefreshClickListener implements View.OnClickListener {
    final GoldActivity_ goldActivity;

    GoldActivityRefreshClickListener(GoldActivity_ goldActivity) {
        this.goldActivity = goldActivity;
    }

    public void onClick(View view) {
        goldActivity.refreshCoins();
    }
}
