/*
 * Stand-in for the consent SDK's ConsentInformation implementation class (obfuscated zzj in
 * com.google.android.gms.internal.consent_sdk), which the app casts consentInformation to. It
 * answers as on a device with no network: requestConsentInfoUpdate reports an INTERNET_ERROR
 * FormError to the failure listener, later on the main looper; the status stays UNKNOWN, so
 * canRequestAds() stays false.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

public final class zzj implements ConsentInformation {
    private static zzj instance;

    private final int consentStatus = ConsentStatus.UNKNOWN;

    public static synchronized zzj getInstance() {
        if (instance == null) {
            instance = new zzj();
        }
        return instance;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> onFailure.onConsentInfoUpdateFailure(
                new FormError(FormError.ErrorCode.INTERNET_ERROR, "No network: consent information was not updated.")));
    }

    @Override
    public boolean canRequestAds() {
        return consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED;
    }

    @Override
    public int getConsentStatus() {
        return consentStatus;
    }
}
