/*
 * Completes GoldCoinActivity for AndroidAnnotations: it injects the presenter, binds the coin text
 * and ad container, connects the refresh and offers buttons, and calls initAds. In onCreate this
 * activity is registered with its own notifier; setContentView then fires that notifier, which
 * runs onViewChanged. showCoinCount and showMessage do not call the superclass directly but post
 * runnables to a main-looper handler, and the static callSuper methods let those runnables reach
 * the private methods that call the superclass versions.
 */
package com.hf.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.hf.zqsq.R;

public final class GoldActivity_
    extends GoldCoinActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifies this activity, and only this activity, through onViewChanged each time
     * setContentView is called.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so every posted runnable runs on the UI thread whatever thread
     * posted it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static GoldActivityIntentBuilder intentBuilder(Context context) {
        return new GoldActivityIntentBuilder(context);
    }

    /**
     * Runs while the notifier is installed as current in onCreate, so the registration attaches
     * this activity to onViewChangedNotifier_; the presenter is assigned before super.onCreate
     * runs.
     */
    private void injectFields_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        presenter = com.hf.xbz.controller.ExchangePresenterFactory.getInstance(this);
    }

    // Lets the posted runnables reach the superclass implementations.
    static void callSuperShowCoinCount(GoldActivity_ activity, int count) {
        activity.superShowCoinCount(count);
    }

    static void callSuperShowMessage(GoldActivity_ activity, String message) {
        activity.superShowMessage(message);
    }

    /**
     * Queues the update on the main thread instead of applying it at once, so callers on
     * background threads are supported and a call on the UI thread takes effect only after the
     * current message finishes.
     */
    @Override
    public void showCoinCount(int count) {
        handler.post(new GoldActivityCoinRunnable(this, count));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        coinText = ((TextView) hasViews.findViewById(R.id.text_gold));
        adContainer = ((LinearLayout) hasViews.findViewById(R.id.mini_ad));
        // Each button is checked for null, so a layout without it simply gets no listener instead
        // of failing.
        View viewById = hasViews.findViewById(R.id.btn_refresh);
        if (viewById!= null) {
            viewById.setOnClickListener(new GoldActivityRefreshClickListener(this));
        }
        View viewById0 = hasViews.findViewById(R.id.btn_goto_offers);
        if (viewById0!= null) {
            viewById0.setOnClickListener(new GoldActivityOffersClickListener(this));
        }
        // Runs after the views are bound, so initAds can rely on coinText and adContainer.
        initAds();
    }

    @Override
    public void showMessage(String message) {
        handler.post(new GoldActivityMessageRunnable(this, message));
    }

    /**
     * replaceNotifier makes onViewChangedNotifier_ the current notifier during injection and
     * super.onCreate, and the previous one is restored afterwards; setContentView comes last so
     * the views exist when onViewChanged binds them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectFields_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.act_gold);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * super here can only be reached from inside the class, which is why the static helper calls
     * through this private method.
     */
    private void superShowCoinCount(int count) {
        super.showCoinCount(count);
    }

    private void superShowMessage(String message) {
        super.showMessage(message);
    }

}
