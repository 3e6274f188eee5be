/*
 * Calls refreshBalance on the activity when the view it is attached to is clicked.
 */
package com.hf.app;

import android.view.View;

class QBActivityRefreshClickListener
    implements View.OnClickListener
{

    final QBActivity_ qbActivity;

    QBActivityRefreshClickListener(QBActivity_ activity) {
        qbActivity = activity;
    }

    @Override
    public void onClick(View view) {
       qbActivity.refreshBalance();
    }
}
