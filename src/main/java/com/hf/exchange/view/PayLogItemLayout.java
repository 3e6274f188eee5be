/*
 * Builds a pay log list row. The constructor registers this view with its own notifier.
 * onFinishInflate inflates the paylog row layout once and fires the notifier, so onViewChanged
 * assigns the time, icon and title views. create does both steps for views made in code.
 * PayLogItemView.bind reads those three fields, so it works only after onFinishInflate.
 */
package com.hf.exchange.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.hf.zqsq.R;

public final class PayLogItemLayout extends PayLogItemView
        implements OnViewChangedListener {

    private boolean inflated = false;

    public PayLogItemLayout(Context context) {
        super(context);
        setup();
    }

    public static PayLogItemView create(Context context) {
        PayLogItemLayout view = new PayLogItemLayout(context);
        view.onFinishInflate();
        return view;
    }

    private void setup() {
        // Registration goes to whichever notifier is current, so injector is swapped in first and
        // the earlier one is restored right after.
        OnViewChangedNotifier previousValue = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousValue);
    }

    @Override
    public void onViewChanged(HasViews source) {
        timeView = (TextView) source.findViewById(R.id.list_time);
        rowIcon = (ImageView) source.findViewById(R.id.list_image);
        titleView = (TextView) source.findViewById(R.id.list_title);
    }

    @Override
    public void onFinishInflate() {
        // Inflation and view lookup happen once, even if the framework calls this again after
        // create.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.list_paylog_item, this);
            // Runs onViewChanged to look up the three child views.
            // The SDK's final generic findViewById cannot stand for HasViews' plain one, so it is handed on.
            injector.notifyViewChanged(this::findViewById);
        }
        super.onFinishInflate();
    }

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
}
