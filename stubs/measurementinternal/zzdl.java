/*
 * Stands in for the measurement SDK's init-parameters parcel as app/task/TaskRunner names it
 * (com.google.android.gms.internal.measurement.zzdl in that SDK version). The served
 * firebase-analytics 21.3.0 has a package-private class of that name, and a class in that package
 * would replace the real one, so TaskRunner's import points here. Only the fields it reads: the
 * origin (zze) and the dynamite bundle (zzg).
 */
package measurementinternal;

import android.os.Bundle;

public class zzdl {
    public String zze;
    public Bundle zzg;
}
