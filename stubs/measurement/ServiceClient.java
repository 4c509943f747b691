/*
 * Stand-in for the measurement SDK's internal client of the remote measurement service (not public
 * in firebase-analytics) as app/task/TaskRunner uses it. There is no measurement service on this
 * host: fetches leave the reference empty and posted tasks are dropped.
 */
package measurement;

import java.util.concurrent.atomic.AtomicReference;

public class ServiceClient extends MeasurementComponent {
    public ServiceClient(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void resetState() {
    }

    public void reconnect() {
    }

    public void fetchAppInstanceId(AtomicReference<String> result) {
    }

    public AppInfo getAppInfo(boolean withConsent) {
        return new AppInfo();
    }

    public void postTask(Runnable task) {
    }
}
