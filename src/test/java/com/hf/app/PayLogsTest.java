/*
 * Tests the pay log screen, opened from the phone tab, against logs preloaded into the test
 * server. Page 0 lists this device's pending logs, newest first and ten at a time, and page 1
 * lists its paid ones. Pulling up loads more rows until the last page, and a failed load toasts
 * only while the screen is open.
 */
package com.hf.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hf.exchange.adapter.FragmentListPagerAdapter;
import com.hf.host.Host;
import com.hf.zqsq.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayLogsTest {

    @Rule
    public final Host.Server server = new Host.Server();

    private PayLogsActivity_ logs;

    /** Eleven pending logs of this device, a pending one of another, two paid ones. */
    private void addLogs() {
        for (int i = 1; i <= 11; i++) {
            // Each created time is a day later than the last, so log 11 tops the pending page and
            // log 1 falls to the second page.
            add("话费 " + i, 0, Host.DEVICE_ID, String.format("2026-12-%02d 10:00:00", i), null);
        }
        // Pending, but from another device, so it never appears here.
        add("其他设备", 0, "another", "2026-12-20 10:00:00", null);
        // Paid logs carry a pay time, which the paid page shows in place of the created time.
        add("Q币 1", 9, Host.DEVICE_ID, "2026-11-01 10:00:00", "2026-11-03 09:30:00");
        add("Q币 2", 9, Host.DEVICE_ID, "2026-11-02 10:00:00", "2026-11-04 09:30:00");
    }

    /**
     * Builds a log in the server's snake_case form; a null payTime is added as JSON null.
     */
    private void add(String name, int status, String device, String created, String payTime) {
        JsonObject log = new JsonObject();
        log.addProperty("name", name);
        log.addProperty("status", status);
        log.addProperty("device_id", device);
        log.addProperty("created", created);
        log.addProperty("pay_time", payTime);
        server.server.add(log);
    }

    /** Opens the screen from the phone tab's nav bar, as a user does. */
    private PayLogListFragment open(int page) throws Exception {
        PhoneActivity_ phone = (PhoneActivity_) Host.tab(Host.startMain(), 1);
        phone.findViewById(R.id.navigation_right).performClick();
        logs = (PayLogsActivity_) Host.next(phone);
        return page(page);
    }

    private PayLogListFragment page(int page) {
        return ((FragmentListPagerAdapter<PayLogListFragment>) logs.pager.getAdapter()).getItem(page);
    }

    private static String row(PayLogListFragment page, int position) {
        // Renders a row with no recycled view and no parent, then joins its title and time texts
        // with a space.
        View row = page.adapter.getView(position, null, null);
        return ((TextView) row.findViewById(R.id.list_title)).getText() + " "
                + ((TextView) row.findViewById(R.id.list_time)).getText();
    }

    @Test
    public void showsPendingThenPaidLogsOfThisDevice() throws Exception {
        addLogs();
        PayLogListFragment pending = open(0);
        // The first page holds ten rows, log 11 down to log 2.
        Host.waitFor(() -> pending.adapter.getCount() == 10);
        assertEquals("话费 11 申请时间：2026/12/11 10:00:00", row(pending, 0));
        assertEquals("话费 2 申请时间：2026/12/02 10:00:00", row(pending, 9));

        // The second radio button turns the pager to page 1, which lists the two paid logs, later
        // pay time first.
        logs.findViewById(R.id.radio_second).performClick();
        assertEquals(1, logs.pager.getCurrentItem());
        PayLogListFragment paid = page(1);
        Host.waitFor(() -> paid.adapter.getCount() == 2);
        assertEquals("Q币 2 发放时间：2026/11/04 09:30:00", row(paid, 0));

        // Turning the pager back checks the first radio button, so the two stay in step both ways.
        logs.pager.setCurrentItem(0);
        assertTrue(((RadioButton) logs.findViewById(R.id.radio_first)).isChecked());
        logs.findViewById(R.id.navigation_left).performClick();
        assertTrue(logs.isFinishing());
    }

    @Test
    public void pullingUpLoadsTheNextPageUntilTheLast() throws Exception {
        addLogs();
        PayLogListFragment pending = open(0);
        Host.waitFor(() -> pending.adapter.getCount() == 10);
        assertEquals(PullToRefreshBase.Mode.BOTH, pending.listView.getMode());

        // Pulling up appends the last page, which holds only log 1, and then pull-up is switched
        // off.
        pending.onPullUpToRefresh(pending.listView);
        Host.waitFor(() -> pending.adapter.getCount() == 11);
        assertEquals("话费 1 申请时间：2026/12/01 10:00:00", row(pending, 10));
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, pending.listView.getMode());

        // Pulling down reloads from page one, replacing the rows, and allows pulling up again.
        pending.onPullDownToRefresh(pending.listView);
        Host.waitFor(() -> pending.adapter.getCount() == 10);
        assertEquals(PullToRefreshBase.Mode.BOTH, pending.listView.getMode());
    }

    @Test
    public void aFailedLoadToastsAndStopsRefreshing() throws Exception {
        PhoneActivity_ phone = (PhoneActivity_) Host.tab(Host.startMain(), 1);
        // The server stops after the phone tab is open, so only the log screen's first load fails.
        server.server.stop();
        phone.findViewById(R.id.navigation_right).performClick();
        logs = (PayLogsActivity_) Host.next(phone);
        Host.waitFor(() -> "网速不给力哦！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page(0).listView.isRefreshing());
    }

    @Test
    public void aLoadThatFailsAfterTheScreenIsClosedIsDropped() throws Exception {
        PhoneActivity_ phone = (PhoneActivity_) Host.tab(Host.startMain(), 1);
        server.server.stop();
        phone.findViewById(R.id.navigation_right).performClick();
        // Built by hand from the started intent, so the test can drive the lifecycle through to
        // destroy.
        ActivityController<PayLogsActivity_> screen =
                Robolectric.buildActivity(PayLogsActivity_.class, shadowOf(phone).getNextStartedActivity()).setup();
        logs = screen.get();
        PayLogListFragment pending = page(0);
        pending.onPullDownToRefresh(pending.listView);
        screen.pause().stop().destroy();
        // Clears toasts from the first failed load, so only a late one would count.
        ShadowToast.reset();
        // The pending page's load, 500 ms on, fails once the screen is gone.
        long later = System.currentTimeMillis() + 2000;
        Host.waitFor(() -> System.currentTimeMillis() > later);
        // No toast means the failure that arrived after destroy was ignored.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
