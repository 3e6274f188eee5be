/*
 * Item click listener that passes the clicked row's position to the activity's selectRate. The
 * clicked view and row id are not used.
 */
package com.hf.app;

import android.view.View;
import android.widget.AdapterView;

class RMBActivityItemClickListener implements AdapterView.OnItemClickListener {
    final RMBActvity_ rmbActivity;

    RMBActivityItemClickListener(RMBActvity_ rmbActivity) {
        this.rmbActivity = rmbActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        rmbActivity.selectRate(position);
    }
}
