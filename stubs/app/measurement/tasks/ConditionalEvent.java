/*
 * Stands in for the measurement SDK's internal conditional user property (not public in
 * firebase-analytics), as the decompiled grab-bag app/dispatch/TaskRunnable reads it: its name and
 * its value (zza), null when it is to be removed.
 */
package app.measurement.tasks;

public final class ConditionalEvent {
    public String name;
    public Object value;

    public Object zza() {
        return value;
    }
}
