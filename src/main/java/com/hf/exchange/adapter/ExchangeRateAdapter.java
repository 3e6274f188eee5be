/*
 * Backs the rate list with a single-choice selection held as an index. toggleSelection picks a row
 * or clears it when the same row is tapped again, getSelectedRate turns the index into a rate, and
 * getView marks the row whose position equals the index.
 */
package com.hf.exchange.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hf.xbz.bean.ExchangeRate;
import com.hf.exchange.view.ExchangeRateItemLayout;
import com.hf.exchange.view.ExchangeRateItemView;

import java.util.List;

public class ExchangeRateAdapter extends BaseAdapter {

    Context context;
    private List<ExchangeRate> rates;
    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;

    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void toggleSelection(int position) {
        // Example: with row 2 selected, tapping 2 gives -1 and tapping 3 gives 3. The caller must
        // call notifyDataSetChanged to redraw.
        if (selectedPosition == position)
            selectedPosition = -1;
        else
            selectedPosition = position;
    }

    // 设置数据源
    public void setRates(List<ExchangeRate> rates) {
        this.rates = rates;
    }

    @Override
    public int getCount() {
        return rates == null ? 0 : rates.size();
    }

    @Override
    public Object getItem(int position) {
        return rates.get(position);
    }

    public ExchangeRate getSelectedRate() {
        // Returns null when nothing is chosen or the list is empty or not set.
        if (selectedPosition == -1 || rates == null || rates.size() == 0)
            return null;
        return rates.get(selectedPosition);
    }


    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExchangeRateItemView view;
        if (convertView == null) {
            view = ExchangeRateItemLayout.create(context);
        } else {
            // A recycled row is cast back to ExchangeRateItemView, the type this adapter creates.
            view = (ExchangeRateItemView) convertView;
        }

        view.bind(rates.get(position), position == selectedPosition, position);
        return view;
    }

}
