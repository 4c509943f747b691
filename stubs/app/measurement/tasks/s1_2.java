/*
 * Stand-in for the measurement SDK's internal interface of a part that can reach the shared
 * services (obfuscated s1_2, not public in firebase-analytics), as the decompiled grab-bag
 * ads.config.ViewConfig implements it: the app context, the clock, the flag defaults, the
 * diagnostic logger and the worker.
 */
package app.measurement.tasks;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public interface s1_2 {
    Context zza();

    Clock zzb();

    aa.e_2 zzd();

    DiagnosticLogger zzj();

    f1 zzl();
}
