/*
 * Stands in for the measurement SDK's internal parameter helper (not public in
 * firebase-analytics) as ResultRunnable kind 0 uses it: returnLong hands a long to a service
 * callback in a Bundle under "r", as the callback's caller reads it. A RemoteException from the
 * callback is written to the log.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import measurementinternal.zzdd;

public class ParamValidator {
    public void returnLong(zzdd callback, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            callback.zza(bundle);
        } catch (RemoteException e) {
            Log.w("FA", "Error returning long value to wrapper", e);
        }
    }
}
