package com.hf.app;

import android.view.View;

/**
 * Click handler that clears the account field on the RMB screen.
 */
class RMBActivityFirstClickListener implements View.OnClickListener {
    final RMBActvity_ rmbActivity;

    RMBActivityFirstClickListener(RMBActvity_ rmbActivity) {
        this.rmbActivity = rmbActivity;
    }

    public void onClick(View view) {
        rmbActivity.clearAccount();
    }
}
