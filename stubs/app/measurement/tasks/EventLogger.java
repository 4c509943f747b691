/*
 * Stands in for the measurement SDK's internal event recorder (not public in firebase-analytics) as
 * MultiTypeDispatcher type 22 uses it: its main holder (config) and recordEvent. With no
 * measurement service on this host, a recorded event is written to the verbose log and dropped.
 */
package app.measurement.tasks;

import android.os.Bundle;

public class EventLogger {
    public final Object config;

    public EventLogger(MeasurementConfig config) {
        this.config = config;
    }

    public void recordEvent(String origin, String name, Bundle params, boolean a, boolean b, long timestampMs) {
        ((MeasurementConfig) config).logger.verbose.logPair("Event dropped, no measurement service", origin, name);
    }
}
