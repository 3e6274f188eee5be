package com.hf.app;

import android.view.View;

/**
 * Click handler that clears the QQ number; the clicked view is ignored.
 */
class QBActivityClearClickListener implements View.OnClickListener {
    final QBActivity_ activity;

    QBActivityClearClickListener(QBActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Any view this is set on clears the QQ number when tapped.
     */
    public void onClick(View view) {
        activity.clearAccount();
    }
}
