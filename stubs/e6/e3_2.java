/*
 * Stand-in for the Google Mobile Ads (classic) ad loader binder (obfuscated e6.e3_2), which is not
 * served here. zzg(request) sends one request: as on a device with no network, the builder's ad
 * listener hears later, on the main looper, that the load failed with a network error. Built over
 * the no-op builder (f3_2) it tells nobody.
 */
package e6;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public final class e3_2 {
    public final Object builder;

    public e3_2(Object builder) {
        this.builder = builder;
    }

    public void zzg(Object request) {
        if (!(builder instanceof j0_2)) {
            return;
        }
        final x3_2 listener = ((j0_2) builder).adListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR,
                        "Network error: no ad was loaded.", MobileAds.ERROR_DOMAIN));
            }
        });
    }
}
