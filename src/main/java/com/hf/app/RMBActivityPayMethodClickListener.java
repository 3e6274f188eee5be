/*
 * Click listener that forwards any click to the activity's showTypeDialog, whichever view was
 * clicked.
 */
package com.hf.app;

import android.view.View;

class RMBActivityPayMethodClickListener implements View.OnClickListener {
    final RMBActvity_ rmbActivity;

    RMBActivityPayMethodClickListener(RMBActvity_ rmbActivity) {
        this.rmbActivity = rmbActivity;
    }

    public void onClick(View view) {
        rmbActivity.showTypeDialog();
    }
}
