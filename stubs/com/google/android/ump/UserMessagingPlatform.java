/*
 * Stand-in for the consent SDK's UserMessagingPlatform (com.google.android.ump), which is not
 * served here. getConsentInformation returns the one no-network ConsentInformation (zzj). No
 * consent form can be loaded or shown: loadAndShowConsentFormIfRequired answers its listener, later
 * on the main looper as the SDK would, with an INTERNET_ERROR FormError.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.consent_sdk.zzj;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return zzj.getInstance();
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(noNetwork()));
    }

    static FormError noNetwork() {
        return new FormError(FormError.ErrorCode.INTERNET_ERROR, "No network: the consent form cannot be loaded.");
    }
}
