/*
 * Stands in for the measurement SDK's interface of the bound measurement service (not public in
 * firebase-analytics), as ResultRunnable kind 4 calls it: setCurrentScreen sends the current
 * screen (id, name, class) for a package. No such service is bound on this host.
 * app/dispatch/TaskRunnable also asks it for the app instance id of a request and sends it the
 * default event parameters.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.os.RemoteException;

public interface AppInstanceIdService {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;

    String getAppInstanceId(AppRequestInfo request) throws RemoteException;

    void setDefaultEventParameters(Bundle parameters, AppRequestInfo request) throws RemoteException;
}
