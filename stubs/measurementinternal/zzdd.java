/*
 * Stands in for com.google.android.gms.internal.measurement.zzdd, the callback through which the
 * measurement service hands a result back to its caller (a Bundle, possibly null). The served
 * firebase-analytics 21.3.0 keeps that class package-private, and a class in that package would
 * replace the real one, so ResultRunnable's import points here.
 */
package measurementinternal;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzdd {
    void zza(Bundle result) throws RemoteException;
}
