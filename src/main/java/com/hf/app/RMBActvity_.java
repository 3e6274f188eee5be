/*
 * Completes WithdrawActivity for AndroidAnnotations. onCreate assigns the data store, presenter
 * and rate adapter, and then setting the act_rmb layout fires onViewChanged through this
 * activity's own notifier. onViewChanged binds the pay-method icon and button, nav bar, account
 * and real-name inputs, status text and rate list, attaches listeners for clear, pay method,
 * retry, submit and list items, and calls initViews once all of that is done. Each setContentView
 * variant repeats the notification and so the full binding.
 */
package com.hf.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.hf.zqsq.R;

public final class RMBActvity_
    extends WithdrawActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Delivers onViewChanged to this activity after every layout change.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static RMBActivityIntentBuilder intentBuilder(Context context) {
        return new RMBActivityIntentBuilder(context);
    }

    /**
     * The three dependencies exist before super.onCreate and before any view is bound, so
     * initViews can use them.
     */
    private void injectFields_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        dataStore = com.hf.exchange.repository.AppExchangeRateStore.getInstance(this);
        presenter = com.hf.xbz.controller.ExchangePresenterFactory.getInstance(this);
        rateAdapter = com.hf.exchange.adapter.ExchangeRateAdapter_.getInstance(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        typeIcon = ((ImageView) hasViews.findViewById(R.id.pay_method_icon));
        // typeButton is also the view that gets RMBActivityPayMethodClickListener below, so the
        // same button is both a field and a click target.
        typeButton = ((Button) hasViews.findViewById(R.id.btn_choose_pay_method));
        titleBar = ((com.hf.xbz.widget.NavigationBarView) hasViews.findViewById(R.id.nav_bar));
        accountInput = ((EditText) hasViews.findViewById(R.id.input_account));
        // text_gold serves both as statusText and as the retry click target.
        statusText = ((TextView) hasViews.findViewById(R.id.text_gold));
        rateList = ((ListView) hasViews.findViewById(R.id.lv));
        nameInput = ((EditText) hasViews.findViewById(R.id.input_real_name));
        // Each listener is attached only when its view is found, so a layout lacking one skips it
        // instead of throwing.
        View viewById = hasViews.findViewById(R.id.btn_clear);
        if (viewById!= null) {
            viewById.setOnClickListener(new RMBActivityClearClickListener(this));
        }
        View viewById0 = hasViews.findViewById(R.id.btn_choose_pay_method);
        if (viewById0!= null) {
            viewById0.setOnClickListener(new RMBActivityPayMethodClickListener(this));
        }
        View viewById1 = hasViews.findViewById(R.id.text_gold);
        if (viewById1!= null) {
            viewById1.setOnClickListener(new RMBActivityRetryClickListener(this));
        }
        View viewById2 = hasViews.findViewById(R.id.btn_submit);
        if (viewById2!= null) {
            viewById2.setOnClickListener(new RMBActivitySubmitClickListener(this));
        }
        // Casting to AdapterView makes setOnItemClickListener reachable on the rate list.
        View viewById3 = hasViews.findViewById(R.id.lv);
        if (viewById3!= null) {
            ((AdapterView) viewById3).setOnItemClickListener(new RMBActivityItemClickListener(this));
        }
        // Called only after all seven fields and five listeners are set.
        initViews();
    }

    /**
     * Injection and super.onCreate run with this activity's notifier as current; the layout is set
     * after the previous notifier is restored, so onViewChanged fires for act_rmb.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectFields_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.act_rmb);
    }

    /**
     * Notifying after each variant means any later layout change binds the views again and reruns
     * initViews.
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
