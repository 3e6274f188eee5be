/*
 * Completes StartupActivity for AndroidAnnotations: onCreate assigns the data store, the
 * act_welcome layout fires onViewChanged, which only calls loadConfig, and enterMain is delayed by
 * 800 milliseconds on a main-looper handler. callSuperEnterMain and the private superEnterMain
 * give the delayed work access to StartupActivity's enterMain. Each setContentView variant fires
 * the notifier again and so calls loadConfig again.
 */
package com.hf.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.hf.zqsq.R;

public final class WelcomeActivity_
    extends StartupActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private void injectFields_(Bundle savedInstanceState) {
        dataStore = com.hf.exchange.repository.AppExchangeRateStore.getInstance(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    // Lets the posted runnable reach the superclass implementation.
    static void callSuperEnterMain(WelcomeActivity_ activity) {
        activity.superEnterMain();
    }

    // HasViews wants the plain View form that the SDK's generic findViewById no longer declares.
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    /**
     * No views are bound here; the notification is used only to start loadConfig once the layout
     * is set.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        loadConfig();
    }

    /**
     * The superclass step is not run here; it is scheduled 800 milliseconds later on the main
     * thread, so the welcome layout stays on screen at least that long.
     */
    @Override
    public void enterMain() {
        handler.postDelayed(new WelcomeRunnable(this), 800);
    }

    /**
     * Injection and super.onCreate run with this activity's notifier installed; the layout comes
     * after the restore so onViewChanged, and with it loadConfig, fires.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectFields_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.act_welcome);
    }

    /**
     * Every variant notifies after the layout is set, so loadConfig runs again on any later layout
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

    private void superEnterMain() {
        super.enterMain();
    }

}
