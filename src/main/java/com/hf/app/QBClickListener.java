package com.hf.app;

import android.view.View;

/**
 * The score-text tap asks for a refresh of the score.
 */
class QBClickListener
    implements View.OnClickListener
{

    final QBActivity_ qbActivity;

    QBClickListener(QBActivity_ activity) {
        qbActivity = activity;
    }

    @Override
    public void onClick(View view) {
       qbActivity.showLoading();
    }
}
