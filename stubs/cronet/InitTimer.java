/*
 * Stand-in for cronet's start-up timer (cronet is not served) as the decompiled grab-bag
 * app/task/TaskRunner kind 10 uses it: the uptime it started at, the timings it fills and the
 * listener told once both are known.
 */
package cronet;

import android.os.SystemClock;

public class InitTimer {
    public final long startUptimeMillis = SystemClock.uptimeMillis();
    public final InitTimings timings = new InitTimings();
    public Listener listener;

    /** Told the start-up timings once both are known. */
    public interface Listener {
        void onInitialized(InitTimings timings);
    }
}
