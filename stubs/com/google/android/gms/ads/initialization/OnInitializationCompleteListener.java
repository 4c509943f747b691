/*
 * Stand-in for Google Mobile Ads (classic) OnInitializationCompleteListener, which is not served
 * here: told once the stand-in SDK's initialization is complete.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
