/*
 * Turns a tap on a rate row into a call to onRateSelected with the row's position; the clicked
 * view and row id are ignored.
 */
package com.hf.app;

import android.view.View;
import android.widget.AdapterView;

class PhoneItemClickListener
    implements AdapterView.OnItemClickListener
{

    /**
     * Forwards the item position to onRateSelected on this activity.
     */
    final PhoneActivity_ phoneActivity;

    PhoneItemClickListener(PhoneActivity_ activity) {
        phoneActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
        phoneActivity.onRateSelected(position);
    }
}
