/*
 * Stand-in for the Google Mobile Ads (classic) task that creates a native ad loader builder
 * (obfuscated e6.l_2), which is not served here: d() returns the builder binder for the unit.
 */
package e6;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbnq;

public final class l_2 {
    public final String adUnitId;

    public l_2(Object client, Context context, String adUnitId, zzbnq options) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new j0_2(adUnitId);
    }
}
