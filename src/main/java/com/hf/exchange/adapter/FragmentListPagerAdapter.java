package com.hf.exchange.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.n;
import android.support.v4.app.t;

import java.util.List;

public class FragmentListPagerAdapter<T extends Fragment> extends t {

	private List<T> fragments;

	public FragmentListPagerAdapter(n fm) {
		super(fm);
	}

	@Override
	public int b() {
		// Reports zero pages until setFragments is called.
		return fragments == null ? 0 : fragments.size();
	}

	@Override
	public T a(int position) {
		return fragments.get(position);
	}

	/**
	 * The list is stored as given, not copied.
	 */
	public void setFragments(List<T> fragments) {
		this.fragments = fragments;
	}
}
