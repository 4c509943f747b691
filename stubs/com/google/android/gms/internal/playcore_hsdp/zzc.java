/*
 * Stands in for the parcel helpers of Play's HSDP/HPOA service clients (obfuscated
 * playcore_hsdp.zzc; not served here), as the decompiled grab-bag app/dispatch/TaskRunnable uses
 * them: zzc(parcel, value) writes a parcelable behind a presence flag (0 for null), and zza is the
 * class-load marker the client reads.
 */
package com.google.android.gms.internal.playcore_hsdp;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzc {
    public static final int zza = 0;

    private zzc() {
    }

    public static void zzc(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
