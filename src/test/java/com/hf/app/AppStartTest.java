/*
 * Robolectric tests of start-up against the test server held by the Host.Server rule. The welcome
 * screen loads the config and moves on to the main screen, but stays when the server is down. The
 * main screen's tabs map to their activities.
 */
package com.hf.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.hf.exchange.repository.AppExchangeRateStore;
import com.hf.host.Host;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public final Host.Server server = new Host.Server();

    @Test
    public void welcomeLoadsTheRatesThenOpensTheMainScreen() throws Exception {
        Activity welcome = Host.launch();
        Host.waitFor(welcome::isFinishing);
        // Once the welcome screen finishes, the server's rates are in the store: the first type 0
        // rate and both type 3 rates.
        AppExchangeRateStore store = AppExchangeRateStore.getInstance(welcome);
        assertEquals("10 Q币", store.getRatesByType(0).get(0).getName());
        assertEquals(2, store.getRatesByType(3).size());
        assertTrue(Host.next(welcome) instanceof MainActivity_);
    }

    @Test
    public void withTheServerDownTheWelcomeScreenStays() throws Exception {
        // Stopping the server makes the config request fail, which the welcome screen reports with
        // a toast.
        server.server.stop();
        Activity welcome = Host.launch();
        Host.waitFor(() -> ShadowToast.getLatestToast() != null);
        // Advancing the main looper two seconds lets delayed steps run, so the checks show the
        // screen neither finishes nor starts another.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("网速不给力哟！", ShadowToast.getTextOfLatestToast());
        assertFalse(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void eachRadioButtonShowsTheTabOfItsTag() throws Exception {
        MainActivity_ main = Host.startMain();
        // The first tab shows on start, and each Host.tab index then opens its own activity.
        assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof GoldActivity_);
        assertTrue(Host.tab(main, 3) instanceof RMBActvity_);
        assertTrue(Host.tab(main, 1) instanceof PhoneActivity_);
        assertTrue(Host.tab(main, 2) instanceof QBActivity_);
        assertTrue(Host.tab(main, 0) instanceof GoldActivity_);
        assertEquals(0, main.getTabHost().getCurrentTab());
    }
}
