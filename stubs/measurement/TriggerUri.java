/*
 * Stand-in for the measurement SDK's internal trigger record (not public in firebase-analytics):
 * the trigger's source and its timestamp, the two fields app/task/TaskRunner filters on.
 */
package measurement;

public class TriggerUri {
    public int source;
    public long timestamp;
}
