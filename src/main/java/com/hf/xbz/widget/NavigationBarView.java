/*
 * Top bar with a left button, a centered title and a right button inside a container. The
 * constructor copies styled attributes into fields. applyAttributes pushes those fields onto child
 * views that a subclass must assign first, and it does nothing while leftItem is null. Clicking
 * the left button finishes the hosting activity.
 */
package com.hf.xbz.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hf.common.StyleableAttrs;
import com.hf.zqsq.R;

public class NavigationBarView extends FrameLayout implements View.OnClickListener {

	Button leftItem;
	TextView centerTitle;
	Button rightItem;
	ViewGroup container;

	/**
	 * The constructor overwrites these defaults. getString yields null when the attribute is
	 * absent, and applyAttributes checks for that.
	 */
	private String title = "";
	private Boolean leftVisible = false, rightVisible = false;
	private String rightText = "";
	private final Drawable containerBackground, titleBackground;
	private Drawable leftBackground, rightBackground;

	/**
	 * Reads the attributes of StyleableAttrs.NavigationBar; leftText is never read. The
	 * Boolean fields become null only if reassigned, never from here.
	 */
	public NavigationBarView(Context context, AttributeSet attrs) {
		super(context, attrs);

		final TypedArray attributes = context.obtainStyledAttributes(attrs,
				StyleableAttrs.NavigationBar, 0, 0);

		title = attributes.getString(R.styleable.NavigationBar_title);
		leftVisible = attributes.getBoolean(R.styleable.NavigationBar_leftVisible, false);
		rightVisible = attributes.getBoolean(R.styleable.NavigationBar_rightVisible, false);

		leftBackground = attributes.getDrawable(R.styleable.NavigationBar_leftBackground);
		rightBackground = attributes.getDrawable(R.styleable.NavigationBar_rightBackground);

		containerBackground = attributes.getDrawable(R.styleable.NavigationBar_containerBackground);
		titleBackground = attributes.getDrawable(R.styleable.NavigationBar_titleBackground);

		rightText = attributes.getString(R.styleable.NavigationBar_rightText);

		// Returns the array to the framework. All attributes are copied out before this point.
		attributes.recycle();
	}
	
	void applyAttributes() {
		// Only leftItem is checked, so the other three child fields must be set along with it, as
		// NavigationBar_.onViewChanged does.
		if (leftItem != null) {
			leftItem.setVisibility(leftVisible ? View.VISIBLE : View.GONE);
			// Only the left button gets this listener, and onClick acts only on that button's id.
			leftItem.setOnClickListener(this);
			
			rightItem.setVisibility(rightVisible?View.VISIBLE:View.GONE);
			
			if (title != null) {
				centerTitle.setText(title);
			}
			
			if (leftBackground != null) {
				// A null drawable is skipped, so the layout's own background stays in place.
				leftItem.setBackgroundDrawable(leftBackground);
			}

			if (rightBackground != null) {
				rightItem.setBackgroundDrawable(rightBackground);
			}
			
			if (containerBackground != null) {
				container.setBackgroundDrawable(containerBackground);
			}
			
			if (titleBackground != null) {
				getCenterTitleView().setBackgroundDrawable(titleBackground);
			}
			
			if (rightText != null) {
				rightItem.setText(rightText);
			}
		}
		
	}

	public TextView getCenterTitleView() {
		return centerTitle;
	}
	
	public Button getLeftItem() {
		return leftItem;
	}
	
	public Button getRightItem() {
		return rightItem;
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Closes the screen hosting the bar. The cast needs the view's context to be an Activity.
		case R.id.navigation_left:
			((Activity)getContext()).finish();
			break;

		default:
			break;
		}
	}
}
