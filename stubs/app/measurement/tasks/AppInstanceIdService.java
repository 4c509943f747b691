/*
 * Stands in for the binder interface of the measurement service (not public in
 * firebase-analytics), as the decompiled grab-bag app/dispatch/TaskRunnable calls it: the app
 * instance id for a request, and the default event parameters. No service is bound here.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.os.RemoteException;

public interface AppInstanceIdService {
    String getAppInstanceId(AppRequestInfo request) throws RemoteException;

    void setDefaultEventParameters(Bundle parameters, AppRequestInfo request) throws RemoteException;
}
