/*
 * Stand-in for the measurement SDK's internal trigger record (not public in firebase-analytics):
 * the trigger URI, its source and its timestamp, as app/task/TaskRunner filters them.
 */
package measurement;

public class TriggerUri {
    public final String uri;
    public final int source;
    public final long timestamp;

    public TriggerUri(String uri, int source, long timestamp) {
        this.uri = uri;
        this.source = source;
        this.timestamp = timestamp;
    }
}
