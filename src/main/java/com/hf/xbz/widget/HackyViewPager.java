/*
 * A ViewPager that catches an IllegalArgumentException thrown while deciding whether to intercept
 * a touch, and prints it.
 */
package com.hf.xbz.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {

	public HackyViewPager(Context context) {
		super(context);
	}

	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Stays false when the parent throws, so the pager does not intercept and the event goes
		// on to the child.
		boolean b = false;
		try {
			b = super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException ex) {
			ex.printStackTrace();
			//ignore 
		} 
		return b; 
	}
}
