/*
 * Stands in for the foreground dispatcher of an older WorkManager version (its constraint
 * tracking; work-runtime 2.9.1 keeps other, package-private fields), as the decompiled grab-bag
 * app/dispatch/TaskRunnable updates it under its lock: the specs by id, the tracked specs, and the
 * tracker that is told the tracked set. The tracker here only keeps the set it was given.
 */
package app.dispatch;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConstraintSpecTracker {
    public final Object lock = new Object();
    public final Map<String, WorkSpec> specsById = new HashMap<>();
    public final Set<WorkSpec> trackedSpecs = new LinkedHashSet<>();
    public final Tracker constraintsTracker = new Tracker();

    public static final class Tracker {
        private final List<WorkSpec> specs = new ArrayList<>();

        public void replace(Iterable<WorkSpec> tracked) {
            synchronized (specs) {
                specs.clear();
                for (WorkSpec spec : tracked) {
                    specs.add(spec);
                }
            }
        }
    }
}
