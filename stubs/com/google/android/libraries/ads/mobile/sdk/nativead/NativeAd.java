/*
 * Stand-in for Google Mobile Ads next-gen NativeAd, which is not served here. No native ad ever
 * loads in the stand-in SDK, so no instance is made; destroy is what the app calls on cached ads.
 */
package com.google.android.libraries.ads.mobile.sdk.nativead;

public interface NativeAd {
    void destroy();
}
