/*
 * Stands in for the members of media3's DefaultAnalyticsCollector (obfuscated c2.f_2) that
 * RunnableTask kind 5 and DispatchRunnable kinds 9 and 22 reach; in the served class they are
 * protected or private. F() and G(period) build an event time for the current or the given media
 * period, K(time, code, event) sends an event to the listener set f, and d is the media period
 * queue tracker (e is the period being read). The stand-in has no player, so its event times hold
 * an empty timeline. Nothing on this host builds one.
 */
package c2;

import android.os.SystemClock;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;

public class f_2 {
    public ListenerSet f;
    public final PeriodQueue d = new PeriodQueue();

    public AnalyticsListener.EventTime F() {
        return G(null);
    }

    public AnalyticsListener.EventTime G(MediaSource.MediaPeriodId periodId) {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), Timeline.EMPTY, 0, periodId, 0L,
                Timeline.EMPTY, 0, periodId, 0L, 0L);
    }

    public void K(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event event) {
        f.sendEvent(eventFlag, event);
    }

    /** The collector's media period queue tracker: e is the period being read. */
    public static class PeriodQueue {
        public Object e;
    }
}
