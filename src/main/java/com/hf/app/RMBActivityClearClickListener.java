/*
 * Click listener that forwards any click to the activity's clearAccount, whichever view was
 * clicked.
 */
package com.hf.app;

import android.view.View;

class RMBActivityClearClickListener implements View.OnClickListener {
    final RMBActvity_ rmbActivity;

    RMBActivityClearClickListener(RMBActvity_ rmbActivity) {
        this.rmbActivity = rmbActivity;
    }

    public void onClick(View view) {
        rmbActivity.clearAccount();
    }
}
