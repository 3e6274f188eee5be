/*
 * Collects fragment arguments in one Bundle through chained setters, then build attaches that
 * Bundle to a new PayLogFragment. Status goes under "status" and the auto-load flag under
 * "isAutoLoadData".
 */
package com.hf.app;

import android.os.Bundle;

public class PayLogsFragmentBuilder {

	private Bundle bundle;

	PayLogsFragmentBuilder() {
		bundle = new Bundle();
	}

	public PayLogListFragment build() {
		PayLogFragment fragment = new PayLogFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	public PayLogsFragmentBuilder setStatus(int status) {
		bundle.putInt("status", status);
		return this;
	}

	public PayLogsFragmentBuilder setAutoLoadData(Boolean isAutoLoadData) {
		bundle.putSerializable("isAutoLoadData", isAutoLoadData);
		return this;
	}

}
