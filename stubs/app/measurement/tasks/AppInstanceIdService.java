/*
 * Stands in for the measurement SDK's interface of the bound measurement service (not public in
 * firebase-analytics), as ResultRunnable kind 4 calls it: setCurrentScreen sends the current
 * screen (id, name, class) for a package. No such service is bound on this host.
 */
package app.measurement.tasks;

import android.os.RemoteException;

public interface AppInstanceIdService {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
