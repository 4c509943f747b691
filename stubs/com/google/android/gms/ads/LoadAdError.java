/*
 * Stand-in for Google Mobile Ads (classic) LoadAdError, which is not served here. Every load in
 * the stand-in SDK ends with one: code ERROR_CODE_NETWORK_ERROR, as on a device with no network.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every stand-in load reports. */
    static LoadAdError noNetwork() {
        return new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "Network error: no ad was loaded.",
                MobileAds.ERROR_DOMAIN);
    }
}
