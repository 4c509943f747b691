/*
 * Stand-in for Google Mobile Ads (classic) native ad listener wrapper (zzbrf), which is not served
 * here: keeps the app's listener, which a loaded native ad would reach. None loads here.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class zzbrf {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public zzbrf(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
