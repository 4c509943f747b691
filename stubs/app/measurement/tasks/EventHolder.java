/*
 * Stands in for the measurement SDK's internal user property (not public in firebase-analytics),
 * as the decompiled grab-bag app/dispatch/TaskRunnable reads it: its name and the property whose
 * value (zza) is null when the property is to be removed.
 */
package app.measurement.tasks;

public final class EventHolder {
    public String name;
    public final Property property = new Property();

    public static final class Property {
        public Object value;

        public Object zza() {
            return value;
        }
    }
}
