package home;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts down to midnight by the server's clock. When the day ends, the next day becomes today
 * on the home screen, so the reward calendar moves on without a new request.
 */
public final class CountdownThread extends Thread {

    public final ViewState model;
    public final int day;
    public final int daysInMonth;
    public volatile long remaining;

    public CountdownThread(ViewState model, long remaining, int day, int daysInMonth) {
        this.model = model;
        this.remaining = remaining;
        this.day = day;
        this.daysInMonth = daysInMonth;
        // The countdown must not keep the process alive.
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            while (remaining > 0) {
                long step = Math.min(1000L, remaining);
                Thread.sleep(step);
                remaining -= step;
            }
        } catch (InterruptedException e) {
            return;
        }
        // After the last day of the month comes day 1.
        final int nextDay = day % daysInMonth + 1;
        new Handler(Looper.getMainLooper()).post(() -> {
            Object view = model.viewRef == null ? null : model.viewRef.get();
            if (view instanceof HomeFragment) {
                ((HomeFragment) view).setToday(nextDay);
            }
        });
    }
}
