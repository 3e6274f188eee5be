/*
 * List adapter for PayLog entries, binding each one to a PayLogItemView made by PayLogItemLayout
 * or reused from convertView. The count is zero until setLogs gives a list, and getItemId returns
 * 0 for every row.
 */
package com.hf.exchange.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hf.xbz.bean.PayLog;
import com.hf.exchange.view.PayLogItemLayout;
import com.hf.exchange.view.PayLogItemView;

import java.util.List;

public class PayLogAdapter extends BaseAdapter {

    Context context;
    private List<PayLog> logs;

    public void setLogs(List<PayLog> logs) {
        // Only the reference changes; the adapter is not notified here, so callers must call
        // notifyDataSetChanged for the list to redraw.
        this.logs = logs;
    }

    @Override
    public int getCount() {
        return logs == null ? 0 : logs.size();
    }

    @Override
    public Object getItem(int position) {
        return logs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PayLogItemView view;
        if (convertView == null) {
            view = PayLogItemLayout.create(context);
        } else {
            view = (PayLogItemView) convertView;
        }

        view.bind(logs.get(position), position);
        return view;
    }

}
