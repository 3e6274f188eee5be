/*
 * Holds the exchange rates and app info handed in through setters, and returns the rates of one
 * type on request. Two lookup tables map channel codes and type codes to display names.
 */
package com.hf.exchange.repository;

import android.util.SparseArray;

import com.hf.xbz.bean.AppInfo;
import com.hf.xbz.bean.ExchangeRate;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRateStore {

	private List<ExchangeRate> rates;
	private AppInfo appInfo;

	private Boolean loaded = false;
	
	private SparseArray<String> channelNames = new SparseArray<String>();
	private SparseArray<String> typeNames = new SparseArray<String>();
	
	public ExchangeRateStore() {

		channelNames.put(0, "无");
		channelNames.put(1, "支付宝");
		channelNames.put(2, "财付通");
		
		typeNames.put(0, "Q币");
		typeNames.put(1, "话费");
		// Type code 2 has no entry, so typeNames.get(2) returns null.
		typeNames.put(3, "支付宝");
		typeNames.put(4, "财付通");
	}

	/**
	 * Returns a new list of the rates whose type equals the argument, in stored order. The list is
	 * empty when setRates was never called or was given null.
	 */
	public List<ExchangeRate> getRatesByType(int type) {
		
		List<ExchangeRate> result = new ArrayList<ExchangeRate>();
		if (rates == null) {
			return result;
		}
		
		for (ExchangeRate exchangeRate : rates) {
			if (exchangeRate.getType() == type) {
				result.add(exchangeRate);
			}
		}
		
		return result;
	}
	
	public void setAppInfo(AppInfo info) {
		this.appInfo = info;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later changes to that list show up in
	 * getRatesByType.
	 */
	public void setRates(List<ExchangeRate> rates) {
		this.rates = rates;
		
	}
	
}
