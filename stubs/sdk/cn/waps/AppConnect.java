package cn.waps;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in (stubs/) for the ad and offer-wall SDK, which is not rebuilt here. Ads and the offer
 * wall show nothing. The points are held in memory for the process: they start at 0, rise only
 * through awardPoints, and a spend of more than is held fails. Every points call answers on
 * another thread, as the SDK's network calls do.
 */
public class AppConnect {

    private static AppConnect instance;

    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "AppConnect");
        thread.setDaemon(true);
        return thread;
    });
    private int points;

    public static synchronized AppConnect getInstance(Context context) {
        if (instance == null) {
            instance = new AppConnect();
        }
        return instance;
    }

    public void initAdInfo() {
    }

    public void initUninstallAd(Context context) {
    }

    public void setAdBackColor(int color) {
    }

    public void setAdForeColor(int color) {
    }

    public void showMiniAd(Context context, LinearLayout container, int seconds) {
    }

    public void showOffers(Context context) {
    }

    public void getPoints(UpdatePointsNotifier notifier) {
        change(0, notifier);
    }

    public void awardPoints(int amount, UpdatePointsNotifier notifier) {
        change(amount, notifier);
    }

    public void spendPoints(int amount, UpdatePointsNotifier notifier) {
        change(-amount, notifier);
    }

    private void change(final int amount, final UpdatePointsNotifier notifier) {
        worker.execute(() -> {
            int total;
            synchronized (this) {
                if (points + amount < 0) {
                    total = -1;
                } else {
                    points += amount;
                    total = points;
                }
            }
            if (total < 0) {
                notifier.getUpdatePointsFailed("points not enough");
            } else {
                notifier.getUpdatePoints("金币", total);
            }
        });
    }
}
