/*
 * Stand-in for the measurement SDK's init-parameters parcel as the decompiled grab-bag
 * app/task/TaskRunner names it (zzdl; the served jar's class of that name is another, package-
 * private one). Only the fields it reads: the origin (zze) and the dynamite bundle (zzg).
 */
package measurementinternal;

import android.os.Bundle;

public class zzdl {
    public String zze;
    public Bundle zzg;
}
