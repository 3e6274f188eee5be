/*
 * Builds a list row for one exchange rate. The constructor registers this view with its own
 * notifier and fetches the shared store. onFinishInflate then inflates the row layout once and
 * fires the notifier, so onViewChanged fills checkBox and nameView. create runs both steps for
 * views built in code. The parent's bind needs those fields set, so it only works after
 * onFinishInflate.
 */
package com.hf.exchange.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.hf.exchange.repository.AppExchangeRateStore;
import com.hf.zqsq.R;

public final class ExchangeRateItemLayout extends ExchangeRateItemView
        implements OnViewChangedListener {

    private boolean inflated = false;

    public ExchangeRateItemLayout(Context context) {
        super(context);
        setup();
    }

    /**
     * Calls onFinishInflate by hand because a view built in code is not inflated from XML, so
     * nothing else would inflate its children.
     */
    public static ExchangeRateItemView create(Context context) {
        ExchangeRateItemLayout view = new ExchangeRateItemLayout(context);
        view.onFinishInflate();
        return view;
    }

    private void setup() {
        // Makes injector the current notifier so that the next line registers with it. The
        // previous notifier is restored afterwards so that nested setup calls keep their own.
        OnViewChangedNotifier previousValue = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs while injector is current. getInstance switches to null around its own work and
        // restores injector when done.
        store = AppExchangeRateStore.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(previousValue);
    }

    @Override
    public void onViewChanged(HasViews source) {
        checkBox = (ImageView) source.findViewById(R.id.cb);
        nameView = (TextView) source.findViewById(R.id.text_name);
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a later call from inflating the layout a second time and duplicating the
        // children.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.list_exchange_rate_item, this);
            // Fills checkBox and nameView from the inflated layout through onViewChanged.
            // The SDK's final generic findViewById cannot stand for HasViews' plain one, so it is handed on.
            injector.notifyViewChanged(this::findViewById);
        }
        super.onFinishInflate();
    }

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
}
