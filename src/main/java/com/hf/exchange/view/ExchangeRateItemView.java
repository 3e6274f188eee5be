/*
 * Base row view that shows a rate's name and marks its check box as selected. A subclass must set
 * the child view fields before bind runs.
 */
package com.hf.exchange.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hf.xbz.bean.ExchangeRate;
import com.hf.exchange.repository.ExchangeRateStore;

public class ExchangeRateItemView extends LinearLayout {
	
	ExchangeRateStore store;

	TextView nameView;
	
	ImageView checkBox;

	public ExchangeRateItemView(Context context) {
		super(context);
	}
	
	/**
	 * position is not read here. A null selected throws when it is unboxed.
	 */
	public void bind(ExchangeRate rate, Boolean selected, final int position) {
		nameView.setText(rate.getName());
		
		checkBox.setSelected(selected);
		
	}

}
