/*
 * Stands in for the measurement SDK's internal task that logs an event for an app id (not public
 * in firebase-analytics), queued by MultiTypeDispatcher on the measurement worker. With no
 * measurement service on this host, the event is written to the verbose log and dropped.
 */
package app.measurement.tasks;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    public final Object dispatcher;
    public final String appId;
    public final String eventName;
    public final Bundle params;

    public LogEventTask(Object dispatcher, String appId, String eventName, Bundle params) {
        this.dispatcher = dispatcher;
        this.appId = appId;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public void run() {
        new DiagnosticLogger().verbose.logPair("Event dropped, no measurement service", appId, eventName);
    }
}
