/*
 * Hosts four screens in a TabHost, one per intent, and lets a RadioGroup choose which one is
 * shown. setupTabs must run before any radio change, because it fetches the TabHost and registers
 * this activity as the group's listener. The checked button's tag text is parsed as the tab index,
 * so tags must be numeric strings that match the tab order.
 */
package com.hf.app;

import android.app.TabActivity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import java.util.TimerTask;

public class MainTabActivity extends TabActivity implements RadioGroup.OnCheckedChangeListener
{
    private TabHost tabHost;

    RadioGroup tabGroup;

    private TimerTask switchTask = new MainTabSwitchTask(this);

    private void addTab(String labelId, Intent intent)
    {
        // The same string serves as the tab's lookup id and as its indicator label.
        TabHost.TabSpec spec = tabHost.newTabSpec(labelId).setIndicator(labelId).setContent(intent);
        tabHost.addTab(spec);
    }

    void setupTabs()
    {
        tabHost = getTabHost();
        tabGroup.setOnCheckedChangeListener(this);
        // The order of these calls sets the indices: gold is 0, phone 1, qb 2, rmb 3. A button
        // tagged "2" shows the qb tab.
        addTab("gold", GoldActivity_.intentBuilder(this).getIntent());
        addTab("phone", PhoneActivity_.intentBuilder(this).getIntent());
        addTab("qb", QBActivity_.intentBuilder(this).getIntent());
        addTab("rmb", RMBActvity_.intentBuilder(this).getIntent());
    }

    void onTimerTick()
    {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId)
    {
        // The button is found from the group's current checked id. A tag that is not an integer
        // makes parseInt throw NumberFormatException.
        RadioButton btn = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());
        int index = Integer.parseInt(btn.getTag().toString());
        tabHost.setCurrentTab(index);
    }
}
