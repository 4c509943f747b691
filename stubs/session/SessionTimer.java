/*
 * Stands in for the measurement SDK's internal session timer (not public in firebase-analytics) as
 * DelayedRunnable kind 0 uses it: the part it belongs to (tracker) and recordSession, which does
 * nothing (no session is kept or sent anywhere here).
 */
package session;

public class SessionTimer {
    public Object tracker;

    public void recordSession(long elapsedMs, boolean force, boolean fromBackground) {
    }
}
