/*
 * Stand-in for Google Mobile Ads (classic) internal executors (zzbzd), which are not served here:
 * zzb is the background executor.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class zzbzd {
    public static final Executor zzb = Executors.newSingleThreadExecutor();

    private zzbzd() {}
}
