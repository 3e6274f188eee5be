/*
 * Completes MainTabActivity for AndroidAnnotations: onCreate registers the activity with its own
 * view-change notifier, then setting the act_main layout fires onViewChanged, which binds the tab
 * RadioGroup and calls setupTabs. onTimerTick is redirected through a main-looper handler, so the
 * superclass tick logic runs on the UI thread, reached through callSuperOnTimerTick and the
 * private superOnTimerTick.
 */
package com.hf.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.hf.zqsq.R;

public final class MainActivity_
    extends MainTabActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Fires onViewChanged for this activity after each setContentView call.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Handler handler = new Handler(Looper.getMainLooper());

    public static MainActivityLauncher intentBuilder(Context context) {
        return new MainActivityLauncher(context);
    }

    /**
     * Only registers for view changes; this activity has no injected fields.
     */
    private void injectFields_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    // Lets the posted runnable reach the superclass implementation.
    static void callSuperOnTimerTick(MainActivity_ activity) {
        activity.superOnTimerTick();
    }

    // HasViews wants the plain View form that the SDK's generic findViewById no longer declares.
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    /**
     * tabGroup must be assigned before setupTabs, which runs right after the lookup.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        tabGroup = ((RadioGroup) hasViews.findViewById(R.id.main_tab));
        setupTabs();
    }

    /**
     * Ticks may come from any thread; posting to the main handler queues the superclass work for
     * the UI thread.
     */
    @Override
    public void onTimerTick() {
        handler.post(new MainActivityRunnable(this));
    }

    /**
     * The notifier swap covers injection and super.onCreate only; the layout is set afterwards so
     * onViewChanged finds act_main's views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectFields_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.act_main);
    }

    /**
     * Notifying after every layout change rebinds tabGroup and runs setupTabs again.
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

    private void superOnTimerTick() {
        super.onTimerTick();
    }

}
