package com.hf.host;

import android.app.Activity;

import com.hf.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (README): the stand-in server, then the app from its launch intent, followed to the
 * main screen; prints each screen it reaches with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        AppServer server = Host.startServer();
        try {
            Activity welcome = Host.launch();
            print(welcome);
            // Stops at whichever comes first. A toast before the welcome screen finishes means the
            // start failed, and only that toast is printed.
            Host.waitFor(() -> welcome.isFinishing() || ShadowToast.getLatestToast() != null);
            if (!welcome.isFinishing()) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                return;
            }
            Activity main = Host.next(welcome);
            // Waits until no text contains 正在获取, so the print shows the loaded screen.
            Host.waitFor(() -> !Host.texts(main).contains("正在获取"));
            print(main);
        } finally {
            // In finally, so the port is freed even when the start fails.
            server.stop();
        }
    }

    private static void print(Activity activity) {
        System.out.println(activity.getClass().getSimpleName() + ": " + Host.texts(activity));
    }
}
