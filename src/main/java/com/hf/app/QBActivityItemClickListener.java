/*
 * Item click listener that passes the clicked row's position to the activity's selectRate. The
 * view and row id are ignored.
 */
package com.hf.app;

import android.view.View;
import android.widget.AdapterView;

class QBActivityItemClickListener implements AdapterView.OnItemClickListener {
    final QBActivity_ activity;

    QBActivityItemClickListener(QBActivity_ activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.selectRate(position);
    }
}
