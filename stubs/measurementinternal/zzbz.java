/*
 * Stands in for the install-referrer service interface as app/task/TaskRunner names it
 * (com.google.android.gms.internal.measurement.zzbz in that SDK version). The served
 * firebase-analytics 21.3.0 has another class of that name, and a class in that package would
 * replace the real one, so TaskRunner's import points here. zza asks the service for the referrer
 * details; with no store service on this host it answers null.
 */
package measurementinternal;

import android.os.Bundle;

public class zzbz {
    public Bundle zza(Bundle request) {
        return null;
    }
}
