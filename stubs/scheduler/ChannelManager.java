/*
 * Stands in, under a renamed name, for WorkManager's tracker of delayed work (its members are
 * package-private in work-runtime), as ResultRunnable kind 21 uses it when a delay has run out:
 * the tag of its log lines and the scheduler (tracker) the work is handed to.
 */
package scheduler;

import model.RequestItem;

public class ChannelManager {
    public static final int TAG_ID = 0;

    public Scheduler tracker;

    /** The scheduler that runs the work at once. */
    public interface Scheduler {
        void schedule(RequestItem... items);
    }
}
