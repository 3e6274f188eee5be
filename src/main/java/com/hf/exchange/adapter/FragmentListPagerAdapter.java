/*
 * Pager adapter that serves fragments from a list given through setFragments. The count is zero
 * until a list is set, and getItem returns the stored instance at that position rather than
 * creating a new one.
 */
package com.hf.exchange.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

	private List<T> fragments;

	public FragmentListPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public int getCount() {
		return fragments == null ? 0 : fragments.size();
	}

	@Override
	public T getItem(int position) {
		return fragments.get(position);
	}

	public void setFragments(List<T> fragments) {
		this.fragments = fragments;
	}
}
