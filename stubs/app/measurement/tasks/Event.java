/*
 * Stands in for the measurement SDK's internal event (not public in firebase-analytics), as the
 * decompiled grab-bag app/dispatch/TaskRunnable reads and makes it: its name, parameters, origin
 * and time.
 */
package app.measurement.tasks;

public final class Event {
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    public Event(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "origin=" + origin + ",name=" + name + ",params=" + params;
    }
}
