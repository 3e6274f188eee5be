/*
 * Concrete pay-log list fragment that attaches views and dependencies to the inherited list logic.
 * onCreate reads arguments and creates the adapter and presenter before the parent's onCreate.
 * Once the view exists, onViewCreated fires the view-changed notifier, which binds the
 * pull-to-refresh list and calls initList. Every load request is delayed 500 ms on the main
 * looper, then reaches the parent's loadPayLogs through PayLogFragmentRunnable and the static
 * bridge.
 */
package com.hf.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hf.exchange.adapter.PayLogAdapter_;
import com.hf.xbz.controller.ExchangePresenterFactory;
import com.hf.zqsq.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PayLogFragment extends PayLogListFragment implements HasViews, OnViewChangedListener
{
    private View contentView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so the delayed load runs on the UI thread whichever thread asked
     * for it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    public static PayLogsFragmentBuilder builder()
    {
        return new PayLogsFragmentBuilder();
    }

    /**
     * Missing keys keep the parent's defaults: autoLoad false and status 0. isAutoLoadData is read
     * as a Serializable and cast to Boolean, so it must be stored as one.
     */
    private void readArguments()
    {
        Bundle args = this.getArguments();
        if (args != null)
        {
            if (args.containsKey("isAutoLoadData"))
            {
                this.autoLoad = (Boolean) args.getSerializable("isAutoLoadData");
            }
            if (args.containsKey("status"))
            {
                this.status = args.getInt("status");
            }
        }
    }

    // Lets the delayed runnable reach the inherited loader instead of this posting override.
    static void callSuperLoadPayLogs(PayLogFragment fragment, Boolean refreshing)
    {
        fragment.superLoadPayLogs(refreshing);
    }

    private void initFragment(Bundle savedInstanceState)
    {
        // The static call registers with whichever notifier is current, which onCreate has just
        // swapped to this fragment's own.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.readArguments();
        // The adapter and presenter must exist before initList. initList hands the adapter to the
        // list, and each load reads the presenter's device id.
        this.adapter = PayLogAdapter_.create(this.getActivity());
        this.presenter = ExchangePresenterFactory.getInstance(this.getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // If the parent returns no view, frag_paylog_list_item is inflated instead. contentView is
        // kept for findViewById below.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null)
        {
            contentView = inflater.inflate(R.layout.frag_paylog_list_item, container, false);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Leads to onViewChanged, so the list is bound only after contentView is set.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // Goes through this class's findViewById, which searches contentView.
        this.listView = (PullToRefreshListView)hasViews.findViewById(R.id.lv);
        initList();
    }

    @Override
    public void loadPayLogs(Boolean refreshing)
    {
        // Each call queues its own runnable, so two quick calls send two requests 500 ms later.
        handler.postDelayed(new PayLogFragmentRunnable(this, refreshing), 500);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The view notifier is swapped in while initializing, then the previous one is restored.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        // Runs inside the notifier swap and before super.onCreate, so the listener registration
        // lands on this fragment's notifier.
        this.initFragment(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View findViewById(int id)
    {
        // Returns null until onCreateView has stored the content view.
        return this.contentView == null ? null : this.contentView.findViewById(id);
    }

    private void superLoadPayLogs(Boolean refreshing)
    {
        // Skips this class's delayed override and sends the parent's request directly.
        super.loadPayLogs(refreshing);
    }
}
