/*
 * Stand-in for Google Mobile Ads (classic) internal client-side flags (zzbcw), which are not served
 * here: zzc is the background-load switch, which reads as off.
 */
package com.google.android.gms.internal.ads;

public final class zzbcw {
    public static final Flag zzc = new Flag();

    private zzbcw() {}

    public static final class Flag {
        public Object zze() {
            return Boolean.FALSE;
        }
    }
}
