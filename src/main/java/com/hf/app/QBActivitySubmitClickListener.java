package com.hf.app;

import android.view.View;

/**
 * Click handler that starts the exchange checks, ignoring which view fired.
 */
class QBActivitySubmitClickListener implements View.OnClickListener {
    final QBActivity_ activity;

    QBActivitySubmitClickListener(QBActivity_ activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The checks and any exchange run in confirmExchange; this only forwards the tap.
        activity.confirmExchange();
    }
}
