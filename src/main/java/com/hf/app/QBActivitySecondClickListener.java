package com.hf.app;

import android.view.View;

/**
 * Click handler that forwards any click to the activity's second action, ignoring which view
 * fired.
 */
class QBActivitySecondClickListener implements View.OnClickListener {
    final QBActivity_ activity;

    QBActivitySecondClickListener(QBActivity_ activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.confirmExchange();
    }
}
