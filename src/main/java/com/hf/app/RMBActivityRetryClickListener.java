/*
 * Click listener that forwards any click to the activity's retryLoad, whichever view was clicked.
 */
package com.hf.app;

import android.view.View;

class RMBActivityRetryClickListener implements View.OnClickListener {
    final RMBActvity_ rmbActivity;

    RMBActivityRetryClickListener(RMBActvity_ rmbActivity) {
        this.rmbActivity = rmbActivity;
    }

    public void onClick(View view) {
        rmbActivity.retryLoad();
    }
}
