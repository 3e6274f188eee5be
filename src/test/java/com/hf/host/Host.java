package com.hf.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.waps.AppConnect;

import com.hf.app.MainActivity_;
import com.hf.exchange.repository.AppExchangeRateStore;
import com.hf.server.AppServer;
import com.hf.xbz.controller.ExchangePresenterFactory;
import com.hf.zqsq.R;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Host configuration: runs the app under Robolectric as Android would, for the start (Launch)
 * and the tests alike.
 */
public final class Host {

    /** The device's id, as a phone has one. */
    public static final String DEVICE_ID = "a1b2c3d4e5f60718";

    /** The stand-in server at the app's server address setting. */
    public static AppServer startServer() throws IOException {
        // The port comes from the server address the app is built with, so the app reaches this
        // server unchanged. An address with no port gives -1.
        String address = RuntimeEnvironment.getApplication().getString(R.string.server_url);
        return new AppServer(URI.create(address).getPort(), AppServer.CONFIG_FILE);
    }

    /** The stand-in server for one test. */
    public static class Server extends ExternalResource {

        public AppServer server;

        @Override
        protected void before() throws IOException {
            server = startServer();
        }

        @Override
        protected void after() {
            // Stopped after every test, so the next test's server can bind the same port.
            server.stop();
        }
    }

    /**
     * A new process: the one-per-process objects of the app and the offer wall start anew, as
     * Robolectric keeps static fields from one run to the next.
     */
    public static Activity launch() throws ReflectiveOperationException {
        // Each class keeps its single object in a static field named instance. Clearing it makes
        // the next getInstance build a fresh one, so the offer-wall points start at 0 again.
        // Renaming the field breaks this with NoSuchFieldException.
        for (Class<?> owner : new Class<?>[]{AppConnect.class, ExchangePresenterFactory.class, AppExchangeRateStore.class}) {
            Field instance = owner.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // EventBus.getDefault builds a new bus when this is null, so the last run's subscribers
        // are dropped.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        // Pay logs carry this id, and the tests compare them with DEVICE_ID.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The main screen, reached from the launch intent through the welcome screen. */
    public static MainActivity_ startMain() throws ReflectiveOperationException {
        Activity welcome = launch();
        // The main screen is the last activity that the welcome screen started before finishing.
        waitFor(welcome::isFinishing);
        return (MainActivity_) next(welcome);
    }

    /** Checks the tab's radio button as a user does; answers the tab's activity. */
    public static Activity tab(MainActivity_ main, int index) {
        // Tab buttons carry their index as a string tag. Clicking the button runs the app's own
        // listener.
        main.findViewById(R.id.main_tab).findViewWithTag(String.valueOf(index)).performClick();
        // A tab's activity lives in the main screen's activity manager, so it never shows up as a
        // started activity.
        return main.getLocalActivityManager().getCurrentActivity();
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, post-create and resume, and makes it
        // visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that the given one started last, opened; null when it started none. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    /** Runs the main thread, its clock going on, until the condition holds; 10 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        // The deadline is wall-clock time, because the looper's clock only moves when told to. A
        // hang still fails after about 10 s.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // poll lets work posted from other threads, such as offer-wall answers and network
            // replies, reach the main looper. idleFor then moves the clock 100 ms so delayed posts
            // run.
            main.poll(50);
            main.idleFor(Duration.ofMillis(100));
        }
    }

    /** The texts that the activity's window shows, in order. */
    public static String texts(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // Hidden views are skipped along with their children, and empty texts add nothing. Texts
        // are joined by " | ".
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(texts.length() == 0 ? "" : " | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
