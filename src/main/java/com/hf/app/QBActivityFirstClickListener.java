package com.hf.app;

import android.view.View;

/**
 * Click handler that forwards any click to the activity's first action; the clicked view is
 * ignored.
 */
class QBActivityFirstClickListener implements View.OnClickListener {
    final QBActivity_ activity;

    QBActivityFirstClickListener(QBActivity_ activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.clearAccount();
    }
}
