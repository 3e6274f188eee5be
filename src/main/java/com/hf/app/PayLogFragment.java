package com.hf.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hf.exchange.adapter.PayLogAdapterBuilder;
import com.hf.xbz.controller.ExchangePresenterFactory;
import com.hf.zqsq.R;

/**
 * Fragment that wires views, arguments and delayed loading around the pay log list.
 */
public final class PayLogFragment extends PayLogListFragment implements c.a.a.a.a_2, c.a.a.a.b_2
{
    private View contentView;
    private final c.a.a.a.c_2 viewHelper = new c.a.a.a.c_2();
    private Handler handler = new Handler(Looper.getMainLooper());
    public static PayLogsFragmentBuilder newInstance()
    {
        return new PayLogsFragmentBuilder();
    }

    private void readArguments()
    {
        Bundle args = this.b();
        if (args != null)
        {
            if (args.containsKey("isAutoLoadData"))
            {
                // The argument is read as a Serializable and cast to Boolean.
                this.autoLoad = (Boolean) args.getSerializable("isAutoLoadData");
            }
            if (args.containsKey("status"))
            {
                this.status = (int) args.getInt("status");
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
        c.a.a.a.c_2.a((c.a.a.a.b_2) this);
        this.readArguments();
        this.adapter = PayLogAdapterBuilder.create(this.c());
        this.presenter = ExchangePresenterFactory.create(this.c());
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        contentView = super.a(inflater, container, savedInstanceState);
        if (contentView == null)
        {
            contentView = inflater.inflate(R.layout.frag_paylog_list_item, container, false);
        }
        return contentView;
    }

    @Override
    public void a(View view, Bundle savedInstanceState)
    {
        super.a(view, savedInstanceState);
        viewHelper.a((c.a.a.a.a_2) this);
    }

    @Override
    public void a(c.a.a.a.a_2 viewHelper)
    {
        this.listView = (PullToRefreshListView)viewHelper.findViewById(R.id.lv);
        initList();
    }

    /**
     * Every load is delayed by 500 ms on the main thread before running the inherited loader.
     */
    @Override
    public void loadPayLogs(Boolean refreshing)
    {
        handler.postDelayed(new PayLogFragmentRunnable(this, refreshing), 500);
    }

    @Override
    public void d(Bundle savedInstanceState)
    {
        // The view helper is swapped in while initializing, then the previous one is restored.
        c.a.a.a.c_2 previous = c.a.a.a.c_2.a(this.viewHelper);
        this.initFragment(savedInstanceState);
        super.d(savedInstanceState);
        c.a.a.a.c_2.a(previous);
    }

    @Override
    public View findViewById(int id)
    {
        // Returns null until the content view has been created.
        return this.contentView == null ? null : this.contentView.findViewById(id);
    }

    private void superLoadPayLogs(Boolean refreshing)
    {
        super.loadPayLogs(refreshing);
    }
}
