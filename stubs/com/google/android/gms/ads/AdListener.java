/*
 * Stand-in for Google Mobile Ads (classic) AdListener, which is not served here: the banner and
 * native loaders' event callbacks. Every method does nothing unless overridden; the stand-in SDK
 * only ever calls onAdFailedToLoad.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}

    public void onAdFailedToLoad(LoadAdError adError) {}

    public void onAdLoaded() {}
}
