/*
 * During onCreate the adapter, controller and store are assigned, and then the act_phone layout
 * fires onViewChanged through this activity's own notifier. onViewChanged binds four fields,
 * attaches the item and click listeners and calls setupViews last. showStatus is queued on a
 * main-looper handler, and callSuperShowStatus with the private superShowStatus lets the queued
 * work reach PhoneExchangeActivity's version. Each setContentView variant repeats the notification
 * and so the whole binding.
 */
package com.hf.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.hf.zqsq.R;

/**
 * Injects adapter, controller and store, binds views and wires the click handlers for
 * PhoneExchangeActivity.
 */
public final class PhoneActivity_
    extends PhoneExchangeActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Calls back onViewChanged for this activity once per layout change.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted status updates run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static PhoneActivityBuilder intentBuilder(Context context) {
        return new PhoneActivityBuilder(context);
    }

    /**
     * All three dependencies are assigned before super.onCreate and before any layout exists, so
     * they are ready when setupViews runs.
     */
    private void injectFields_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        rateAdapter = com.hf.exchange.adapter.ExchangeRateAdapter_.getInstance(this);
        controller = com.hf.xbz.controller.ExchangePresenterFactory.getInstance(this);
        rateRepository = com.hf.exchange.repository.AppExchangeRateStore.getInstance(this);
    }

    // Lets the posted runnable reach the superclass implementation.
    static void callSuperShowStatus(PhoneActivity_ activity, String message) {
        activity.superShowStatus(message);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rateList = ((ListView) hasViews.findViewById(R.id.lv));
        phoneInput = ((EditText) hasViews.findViewById(R.id.input_phone));
        // statusText and the click target below both use text_gold, so tapping the status view
        // fires PhoneRefreshClickListener.
        statusText = ((TextView) hasViews.findViewById(R.id.text_gold));
        titleBar = ((com.hf.xbz.widget.NavigationBarView) hasViews.findViewById(R.id.nav_bar));
        View viewById = hasViews.findViewById(R.id.text_gold);
        if (viewById!= null) {
            viewById.setOnClickListener(new PhoneRefreshClickListener(this));
        }
        // Buttons missing from the layout return null here and simply get no listener.
        View viewById0 = hasViews.findViewById(R.id.btn_submit);
        if (viewById0!= null) {
            viewById0.setOnClickListener(new PhoneSubmitClickListener(this));
        }
        View viewById1 = hasViews.findViewById(R.id.btn_clear);
        if (viewById1!= null) {
            viewById1.setOnClickListener(new PhoneClearClickListener(this));
        }
        // A ListView is an AdapterView, and the cast is needed to reach setOnItemClickListener
        // from the plain View that the lookup returns.
        View viewById2 = hasViews.findViewById(R.id.lv);
        if (viewById2!= null) {
            ((AdapterView) viewById2).setOnItemClickListener(new PhoneItemClickListener(this));
        }
        // Runs only after every field and listener is in place.
        setupViews();
    }

    /**
     * Queues the message instead of showing it at once, so it can be called from any thread.
     */
    @Override
    public void showStatus(String message) {
        handler.post(new PhoneMessageRunnable(this, message));
    }

    /**
     * The notifier is current only during injection and super.onCreate; setContentView runs after
     * it is restored so onViewChanged sees act_phone's views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectFields_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.act_phone);
    }

    /**
     * Notifying after each variant rebinds the views and runs setupViews again on any later layout
     * change.
     */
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

    private void superShowStatus(String message) {
        super.showStatus(message);
    }

}
