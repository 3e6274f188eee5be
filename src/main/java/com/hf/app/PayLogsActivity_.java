/*
 * Completes PayLogsActivity for AndroidAnnotations: onCreate registers the activity with its own
 * notifier, and the act_paylogs layout then triggers onViewChanged, which binds the radio group,
 * both radio buttons and the ViewPager and calls initPager. Every setContentView variant repeats
 * that notification. onKeyDown routes the back key to onBackPressed on platforms older than
 * ECLAIR.
 */
package com.hf.app;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.hf.zqsq.R;

public final class PayLogsActivity_
    extends PayLogsActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Fires onViewChanged for this activity after each layout change.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Used by OpenPayLogsListener to open this screen.
     */
    public static PayLogsNavigator intentBuilder(Context context) {
        return new PayLogsNavigator(context);
    }

    private void injectFields_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    // HasViews wants the plain View form that the SDK's generic findViewById no longer declares.
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    /**
     * The four fields are bound first because initPager runs right after them and the rest of the
     * method does not touch them.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        radioGroup = ((RadioGroup) hasViews.findViewById(R.id.radio_group));
        firstRadio = ((RadioButton) hasViews.findViewById(R.id.radio_first));
        pager = ((ViewPager) hasViews.findViewById(R.id.pager));
        secondRadio = ((RadioButton) hasViews.findViewById(R.id.radio_second));
        initPager();
    }

    /**
     * Registration happens while the notifier is swapped in, and the layout is set only after the
     * previous notifier is restored, so the notification reaches this activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectFields_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.act_paylogs);
    }

    /**
     * Only below ECLAIR, and only on the first event of a back press (repeat count 0), is
     * onBackPressed called; holding the key down sends repeats that skip it. In every case the
     * event still goes on to super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Notifying after each variant means a later layout change rebinds the views and runs
     * initPager again.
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
