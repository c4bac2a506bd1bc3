/*
 * start stores the target time and runs the tick at once. Each tick shows the remaining time and,
 * while time is left, posts itself again one second later on the main-thread handler. Reaching
 * zero or calling cancel ends the chain and sets cancelled.
 */
package countdown;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import ru.pepper.R;

/**
 * Counts down to a start time once a second, handing the remaining time as text ("2d 04:05:06")
 * to its listener until the time is reached or it is cancelled.
 */
public class CountdownTimer {

    /** Shows the countdown's text. */
    public interface Listener {
        void setCountdownText(String text);
    }

    private final Listener listener;
    private final Resources resources;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long startDate;
    /** Whether the countdown was stopped (or has not started yet). */
    public boolean cancelled = true;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long remaining = startDate - System.currentTimeMillis();
            if (remaining <= 0) {
                cancelled = true;
                listener.setCountdownText(format(0));
                return;
            }
            listener.setCountdownText(format(remaining));
            handler.postDelayed(this, 1000);
        }
    };

    public CountdownTimer(Listener listener, Resources resources) {
        this.listener = listener;
        this.resources = resources;
    }

    /** Counts down to startDate (epoch milliseconds), replacing a running countdown. */
    public void start(long startDate) {
        this.startDate = startDate;
        // Removing a pending tick first keeps a restart from running two chains at once.
        handler.removeCallbacks(tick);
        cancelled = false;
        // This first tick runs on the caller's thread; later ones run on the main looper.
        tick.run();
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        cancelled = true;
    }

    private String format(long millis) {
        // Integer division truncates: 183906000 ms gives 183906 s, shown as 2 days, 3 h, 5 min, 6
        // s.
        long seconds = millis / 1000;
        return resources.getString(R.string.event_countdown, seconds / 86400, (seconds / 3600) % 24,
                (seconds / 60) % 60, seconds % 60);
    }
}
