/*
 * Stand-in for Google Mobile Ads (classic) internal flag registry (zzbbf), which is not served
 * here: zza(context) loads flags (nothing to load), zzjA is the background-load flag.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbbf {
    public static final Object zzjA = new Object();

    private zzbbf() {}

    public static void zza(Context context) {
    }
}
