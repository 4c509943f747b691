/*
 * Stands in for the measurement SDK's dynamite service (AppMeasurementDynamiteService) as
 * ResultRunnable kind 3 reaches into it: its main holder (a) and that holder's event processor.
 * The served class keeps the holder in a package-private field of a package-private type, so
 * ResultRunnable's import points here.
 */
package measurementinternal;

import app.measurement.tasks.EventProcessor;

public class AppMeasurementDynamiteService {
    public Holder a;

    /** The service's main holder, as far as kind 3 reads it. */
    public static class Holder {
        public EventProcessor eventProcessor;
    }
}
