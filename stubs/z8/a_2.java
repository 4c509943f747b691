/*
 * Stand-in for Google Mobile Ads next-gen InterstitialAd (obfuscated z8.a_2), which is not served
 * here: a loaded interstitial that can be shown with an event callback. No interstitial ever loads
 * in the stand-in SDK, so no instance exists.
 */
package z8;

import android.app.Activity;

import ads.response.c_2;

public interface a_2 {
    void setAdEventCallback(c_2 callback);

    void show(Activity activity);
}
