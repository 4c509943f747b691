/*
 * Stands in for the measurement SDK's internal bundle receiver, the binder callback that answers a
 * measurement query (obfuscated com.google.android.gms.internal.measurement.zzdd in the SDK version
 * that app/dispatch/TaskRunnable and app/measurement/tasks/ResultRunnable name; the served class
 * of that name is package-private and something else). zza hands the answer over.
 */
package measurementinternal;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzdd {
    void zza(Bundle answer) throws RemoteException;
}
