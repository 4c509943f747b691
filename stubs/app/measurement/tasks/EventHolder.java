/*
 * Stands in for the measurement SDK's internal user property (not public in firebase-analytics),
 * as the decompiled grab-bag app/dispatch/TaskRunnable reads it: its name and the property whose
 * value (zza) is null when the property is to be removed.
 */
package app.measurement.tasks;

public final class EventHolder {
    public final String name;
    public final Property property;

    public EventHolder(String name, Object value) {
        this.name = name;
        this.property = new Property(value);
    }

    public static final class Property {
        private final Object value;

        public Property(Object value) {
            this.value = value;
        }

        public Object zza() {
            return value;
        }
    }
}
