/*
 * Stands in for the measurement SDK's internal event parameters (not public in
 * firebase-analytics), as the decompiled grab-bag app/dispatch/TaskRunnable reads them: the bundle
 * they wrap, and copyBundle, a copy the caller may change.
 */
package app.measurement.tasks;

import android.os.Bundle;

public final class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle copyBundle() {
        return new Bundle(bundle);
    }

    @Override
    public String toString() {
        return bundle.toString();
    }
}
