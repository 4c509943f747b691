/*
 * Stand-in for the Google Mobile Ads (classic) ad listener wrapper (obfuscated e6.x3_2), which is
 * not served here: a is the app's AdListener.
 */
package e6;

import com.google.android.gms.ads.AdListener;

public final class x3_2 {
    public final AdListener a;

    public x3_2(AdListener listener) {
        this.a = listener;
    }
}
