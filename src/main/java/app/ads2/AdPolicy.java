/*
 * Says whether an ad may be requested right now: ads must be enabled (AdConfig) and the consent
 * information must allow ad requests.
 */
package app.ads2;

import com.google.android.gms.internal.consent_sdk.zzj;

public final class AdPolicy {
    private AdPolicy() {}

    public static boolean canShowAds() {
        return AdConfig.isAdEnabled() && zzj.getInstance().canRequestAds();
    }
}
