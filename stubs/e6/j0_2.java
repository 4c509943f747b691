/*
 * Stand-in for the Google Mobile Ads (classic) native ad loader builder binder (obfuscated
 * e6.j0_2), which is not served here: it keeps the native ad listener, the ad listener and the
 * options, and zze() builds the loader binder over them.
 */
package e6;

import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbrf;

public final class j0_2 {
    public final String adUnitId;
    public zzbrf nativeAdListener;
    public x3_2 adListener;
    public zzbdz options;

    public j0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void zzk(zzbrf listener) {
        this.nativeAdListener = listener;
    }

    public void zzl(x3_2 listener) {
        this.adListener = listener;
    }

    public void zzo(zzbdz options) {
        this.options = options;
    }

    public e3_2 zze() {
        return new e3_2(this);
    }
}
