/*
 * Holds one shared state value and a set of listeners, both guarded by a single lock. Subclasses
 * start and stop the underlying source and push new values through setState, which notifies
 * listeners only on a real change.
 */
package app.binding.batchexport;

import android.content.Context;

import com.google.android.gms.common.api.internal.c0_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.task.TaskRunner;

import app.worker.q_2;

public abstract class ConstraintTracker {
    public static final int RESERVED;
    public final Context appContext;
    public Object currentState;
    public final a7.b_2 taskExecutor;
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet<>();

    static {
        RESERVED = 0;
        q_2.h("ConstraintTracker");
    }

    public ConstraintTracker(Context context, a7.b_2 taskExecutor) {
        // The application context is kept, so the tracker never holds on to an Activity or other
        // short-lived context it was given.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract Object readState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void removeListener(z4.b_2 listener) {
        synchronized (this.lock) {
            // Tracking stops only when the listener was actually present and was the last one;
            // removing an unknown listener changes nothing.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(Object newState) {
        synchronized (this.lock) {
            Object obj = this.currentState;
            // Compares identity first, then equals. Null to null is ignored, while non-null to
            // null counts as a change because equals(null) is false.
            if (obj != newState && (obj == null || !obj.equals(newState))) {
                this.currentState = newState;
                // Listeners are copied first, so later additions or removals do not disturb the
                // TaskRunner handed to the executor from taskExecutor.d.
                ArrayList arrayList = new ArrayList<>(this.listeners);
                ((c0_2) this.taskExecutor.d).execute(new TaskRunner(this, arrayList, 1, false));
            }
        }
    }
}
