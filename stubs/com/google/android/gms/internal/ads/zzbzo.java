/*
 * Stand-in for Google Mobile Ads (classic) internal logger (zzbzo), which is not served here.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzbzo {
    private zzbzo() {}

    public static void zzh(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void zzk(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
