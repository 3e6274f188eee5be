/*
 * Click listener that forwards any click to the activity's submit, whichever view was clicked.
 */
package com.hf.app;

import android.view.View;

class RMBActivitySubmitClickListener implements View.OnClickListener {
    final RMBActvity_ rmbActivity;

    RMBActivitySubmitClickListener(RMBActvity_ rmbActivity) {
        this.rmbActivity = rmbActivity;
    }

    public void onClick(View view) {
        rmbActivity.submit();
    }
}
