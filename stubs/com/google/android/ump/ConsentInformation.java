/*
 * Stand-in for the consent SDK's ConsentInformation (com.google.android.ump), which is not served
 * here. The only implementation is com.google.android.gms.internal.consent_sdk.zzj, which answers
 * as a device without a network would: the update fails, the status stays UNKNOWN and ads may not
 * be requested.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    /** The SDK's consent statuses. */
    final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {}
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    boolean canRequestAds();

    int getConsentStatus();
}
