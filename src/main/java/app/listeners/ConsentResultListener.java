/*
 * Callback object for SplashActivity with two entry points. onQueryPurchasesResponse passes a billing result and purchase
 * list to SplashActivity.acknowledgePurchases, with true for kind 1 and false for any other kind.
 * b handles the end of the consent step: it either marks the user pro and navigates on, or starts
 * a single ad load. The choice depends on whether ads may be requested and on the form error code.
 */
package app.listeners;

import android.util.Log;

import app.ads2.AdActionTask;
import app.ads2.AdHelper;
import app.consent.GoogleMobileAdsConsentManager;
import com.google.android.ump.ConsentInformation;
import com.video.videoconverter.ui.activity.SplashActivity;
import java.util.List;

public final class ConsentResultListener implements com.android.billingclient.api.PurchasesResponseListener {
    public final int kind;
    public final SplashActivity activity;

    public ConsentResultListener(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.activity = splashActivity;
    }

    @Override
    public void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult billingResult, List list) {
        switch (this.kind) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "result");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
                SplashActivity.acknowledgePurchases(this.activity, true, billingResult, list);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "result");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
                SplashActivity.acknowledgePurchases(this.activity, false, billingResult, list);
                return;
        }
    }

    public void b(com.google.android.ump.FormError formError) {
        SplashActivity splashActivity = this.activity;
        String tag = splashActivity.TAG;
        GoogleMobileAdsConsentManager consentManager = splashActivity.googleMobileAdsConsentManager;
        if (consentManager == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        Log.w(tag, "lfffff fffff " + ((ConsentInformation) consentManager.consentInformation).canRequestAds());
        String tag2 = splashActivity.TAG;
        int consentType = 0;
        if (formError != null) {
            int consentStatus = formError.getErrorCode();
            // A form error with code 3 does not block loading the ad
            if (consentStatus == 3) {
                consentType = 1;
            }
            Log.w(tag2, consentStatus + ": " + formError.getMessage());
        }
        GoogleMobileAdsConsentManager consentManager2 = splashActivity.googleMobileAdsConsentManager;
        if (consentManager2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        // The pro-navigation branch is taken only when ads cannot be requested and no error with
        // code 3 arrived. For example, a null formError with canRequestAds false sets isPro and
        // calls navigateNext without loading an ad.
        if (!((ConsentInformation) consentManager2.consentInformation).canRequestAds() && consentType == 0) {
            splashActivity.isPro = true;
            splashActivity.navigateNext();
            return;
        }
        Log.w(tag2, "start load ad");
        // getAndSet(true) returns the previous value, so only the first call to reach this point
        // starts loadAd and later calls return.
        if (splashActivity.navigationGuard.getAndSet(true)) {
            return;
        }
        AdHelper.loadAd(splashActivity, new AdActionTask(splashActivity, 11));
    }
}
