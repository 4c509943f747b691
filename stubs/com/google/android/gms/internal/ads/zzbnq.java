/*
 * Stand-in for Google Mobile Ads (classic) internal adapter options parcel (zzbnq), which is not
 * served here. It carries nothing.
 */
package com.google.android.gms.internal.ads;

public final class zzbnq {
}
