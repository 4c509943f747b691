/*
 * Callback object for SplashActivity with two entry points. a passes a billing result and purchase
 * list to SplashActivity.acknowledgePurchases, with true for kind 1 and false for any other kind.
 * b handles the end of the consent step: it either marks the user pro and navigates on, or starts
 * a single ad load. The choice depends on whether ads may be requested and on the form error code.
 */
package app.listeners;

import android.util.Log;

import app.ads2.AdActionTask;
import app.ads2.AdHelper;
import app.consent.GoogleMobileAdsConsentManager;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.video.videoconverter.ui.activity.SplashActivity;
import java.util.List;

public final class ConsentResultListener implements v5.l_2 {
    public final int kind;
    public final SplashActivity activity;

    public ConsentResultListener(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.activity = splashActivity;
    }

    public void a(v5.f_2 billingResult, List list) {
        switch (this.kind) {
            case 1:
                ce.j.e(billingResult, "result");
                ce.j.e(list, "list");
                SplashActivity.acknowledgePurchases(this.activity, true, billingResult, list);
                return;
            default:
                ce.j.e(billingResult, "result");
                ce.j.e(list, "list");
                SplashActivity.acknowledgePurchases(this.activity, false, billingResult, list);
                return;
        }
    }

    public void b(ka.h_2 formError) {
        SplashActivity splashActivity = this.activity;
        String tag = splashActivity.TAG;
        GoogleMobileAdsConsentManager consentManager = splashActivity.googleMobileAdsConsentManager;
        if (consentManager == null) {
            ce.j.h("googleMobileAdsConsentManager");
            throw null;
        }
        Log.w(tag, "lfffff fffff " + ((zzj) consentManager.consentInformation).canRequestAds());
        String tag2 = splashActivity.TAG;
        int consentType = 0;
        if (formError != null) {
            int consentStatus = formError.a;
            // A form error with code 3 does not block loading the ad
            if (consentStatus == 3) {
                consentType = 1;
            }
            Log.w(tag2, consentStatus + ": " + formError.b);
        }
        GoogleMobileAdsConsentManager consentManager2 = splashActivity.googleMobileAdsConsentManager;
        if (consentManager2 == null) {
            ce.j.h("googleMobileAdsConsentManager");
            throw null;
        }
        // The pro-navigation branch is taken only when ads cannot be requested and no error with
        // code 3 arrived. For example, a null formError with canRequestAds false sets isPro and
        // calls navigateNext without loading an ad.
        if (!((zzj) consentManager2.consentInformation).canRequestAds() && consentType == 0) {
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
