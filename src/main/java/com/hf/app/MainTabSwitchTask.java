/*
 * TimerTask whose run calls the tab activity's onTimerTick, which has an empty body.
 */
package com.hf.app;

import java.util.TimerTask;

class MainTabSwitchTask extends TimerTask {
    final MainTabActivity tab;

    MainTabSwitchTask(MainTabActivity tab) {
        this.tab = tab;
    }

    public void run() {
        tab.onTimerTick();
    }
}
