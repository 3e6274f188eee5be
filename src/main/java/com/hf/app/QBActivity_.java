/*
 * Completes ExchangeActivity for AndroidAnnotations. onCreate assigns accountService, the adapter
 * and the rate store, and then the act_qb layout fires onViewChanged through this activity's own
 * notifier. onViewChanged binds the score text, nav bar, account input and list, attaches the
 * click and item listeners and calls initialize last, which needs every one of those. Each
 * setContentView variant notifies again, which repeats the binding and the call to initialize.
 */
package com.hf.app;

import android.content.Context;
import android.os.Bundle;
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

public final class QBActivity_
    extends ExchangeActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Runs onViewChanged for this activity after each layout change.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static QBActivityIntentBuilder intentBuilder(Context context) {
        return new QBActivityIntentBuilder(context);
    }

    /**
     * ExchangeActivity.initialize and loadBalance use these three fields, so they are assigned
     * here before any layout can trigger onViewChanged.
     */
    private void injectFields_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        accountService = com.hf.xbz.controller.ExchangePresenterFactory.getInstance(this);
        adapter = com.hf.exchange.adapter.ExchangeRateAdapter_.getInstance(this);
        rateRepository = com.hf.exchange.repository.AppExchangeRateStore.getInstance(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        scoreText = ((TextView) hasViews.findViewById(R.id.text_gold));
        navBar = ((com.hf.xbz.widget.NavigationBarView) hasViews.findViewById(R.id.nav_bar));
        accountInput = ((EditText) hasViews.findViewById(R.id.input_phone));
        listView = ((ListView) hasViews.findViewById(R.id.lv));
        // Tapping the score text calls refreshBalance.
        View viewById = hasViews.findViewById(R.id.text_gold);
        if (viewById!= null) {
            viewById.setOnClickListener(new QBActivityRefreshClickListener(this));
        }
        View viewById0 = hasViews.findViewById(R.id.btn_clear);
        if (viewById0!= null) {
            viewById0.setOnClickListener(new QBActivityClearClickListener(this));
        }
        // Missing views come back null and get no listener, so a layout without a button still
        // loads.
        View viewById1 = hasViews.findViewById(R.id.btn_submit);
        if (viewById1!= null) {
            viewById1.setOnClickListener(new QBActivitySubmitClickListener(this));
        }
        // The cast exposes setOnItemClickListener, which the plain View returned by the lookup
        // does not declare.
        View viewById2 = hasViews.findViewById(R.id.lv);
        if (viewById2!= null) {
            ((AdapterView) viewById2).setOnItemClickListener(new QBActivityItemClickListener(this));
        }
        // initialize comes last because it uses listView, navBar and scoreText, all bound above.
        initialize();
    }

    /**
     * The notifier is swapped in only for injection and super.onCreate; the layout is set after it
     * is restored so the notification reaches this activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectFields_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.act_qb);
    }

    /**
     * Every variant notifies after the layout is set, so a later layout change rebinds the fields
     * and runs initialize again.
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

}
