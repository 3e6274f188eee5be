/*
 * Navigation bar used from XML. Its constructor registers the view with a private notifier. The
 * first onFinishInflate inflates the bar layout into this view and fires the notifier.
 * onViewChanged then assigns the four child views and calls applyAttributes. The attributes read
 * in the parent constructor therefore reach the children only after inflation.
 */
package com.hf.xbz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.hf.zqsq.R;

public final class NavigationBar_ extends NavigationBarView implements
		OnViewChangedListener {

	private boolean inflated = false;
	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	public NavigationBar_(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup();
	}

	private void setup() {
		// Swapping injector in makes the next line register with it. The old notifier is restored
		// so other views being set up are unaffected.
		OnViewChangedNotifier previousValue = OnViewChangedNotifier.replaceNotifier(injector);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousValue);
	}

	@Override
	public void onViewChanged(HasViews source) {
		centerTitle = (TextView) source.findViewById(R.id.navigation_title);
		container = (ViewGroup) source.findViewById(R.id.nav_container);
		leftItem = (Button) source.findViewById(R.id.navigation_left);
		rightItem = (Button) source.findViewById(R.id.navigation_right);

		// Must come after all four lookups, since applyAttributes uses every child field once
		// leftItem is set.
		applyAttributes();

	}

	@Override
	public void onFinishInflate() {
		// Prevents inflating the bar layout twice if this runs again.
		if (!inflated) {
			inflated = true;
			inflate(getContext(), R.layout.frag_nav_bar, this);
			// The SDK's final generic findViewById cannot stand for HasViews' plain one, so it is handed on.
			injector.notifyViewChanged(this::findViewById);
		}
		super.onFinishInflate();
	}

}
