/*
 * Stand-in for the loader of Google Mobile Ads next-gen RewardedAd (obfuscated c9.b_2), which is
 * not served here: a(request, callback) tells the callback later, on the main looper, that the
 * load failed with a network error.
 */
package c9;

import android.os.Handler;
import android.os.Looper;

import t8.f_2;
import t8.h_2;
import t8.r_2;

public final class b_2 {
    private b_2() {}

    public static void a(h_2 request, f_2 callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new r_2(2, "Network error: no ad was loaded.")));
    }
}
