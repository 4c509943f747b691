/*
 * A task handed to a TaskScheduler whose execute() does one of two jobs, chosen by kind. Kind 0
 * treats owner as a SessionTimer: after checking it is on the measurement state's thread, it
 * records a session at the current elapsed real time and then stores a second elapsed reading in
 * Storage. Every other kind treats owner as an UploadManager, checks its state, logs, and starts
 * processing its queue.
 */
package app.measurement.tasks;

import android.os.SystemClock;

import session.SessionTimer;

public final class DelayedRunnable extends BaseTask {
    public final int kind;
    public final Object owner;

    public DelayedRunnable(Object owner, TaskScheduler scheduler, int kind) {
        super(scheduler);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void execute() {

        switch (kind) {
            case 0: {

                SessionTimer owner = (SessionTimer) this.owner;
                MeasurementState state = (MeasurementState) owner.tracker;
                state.verifyThread();

                MeasurementConfig config = (MeasurementConfig) state.config;
                config.clock.getClass();

                // elapsedRealtime counts from boot and is not affected by wall-clock changes, so
                // recorded times stay in order.
                long now = SystemClock.elapsedRealtime();
                owner.recordSession(now, false, false);

                config = (MeasurementConfig) state.config;
                Storage storage = config.getStorage();
                config = (MeasurementConfig) state.config;

                config.clock.getClass();
                // A fresh reading is taken after recordSession, so the stored time is at least as
                // late as the one used for the session.
                now = SystemClock.elapsedRealtime();
                storage.recordTime(now);
                return;
            }

            default: {

                UploadManager um = (UploadManager) this.owner;
                um.verifyState();
                um.zzj().debug.logMessage("Starting upload from DelayedRunnable");
                um.manager.processQueue();
                return;
            }
        }
    }
}
