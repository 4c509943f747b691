/*
 * Runs after the splash screen's consent information updates and decides whether ads may load. It
 * logs the consent state, then either ends the ad flow and moves on, or initializes the Mobile Ads
 * SDK once. Completion of that initialization hands off to SplashAdInitializer.
 */
package app.ui;

import android.os.RemoteException;
import android.util.Log;

import app.consent.GoogleMobileAdsConsentManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.FormError;
import com.video.videoconverter.ui.activity.SplashActivity;

public final class SplashConsentListener implements GoogleMobileAdsConsentManager.ConsentListener {
    public final SplashActivity activity;

    @Override
    public final void onConsentInfoUpdated(FormError formError) {
        boolean loadAnyway;
        SplashActivity activity = this.activity;
        String tag = activity.tag;
        StringBuilder builder = new StringBuilder("lfffff fffff ");
        GoogleMobileAdsConsentManager consentManager = activity.googleMobileAdsConsentManager;
        builder.append(consentManager.consentInformation.canRequestAds());
        Log.w(tag, builder.toString());

        // A form error with code 3 still lets loading go ahead. Any other error, or no error,
        // leaves the decision to canRequestAds.
        if (formError != null) {
            if (formError.getErrorCode() == 3) {
                loadAnyway = true;
            } else {
                loadAnyway = false;
            }
            Log.w(activity.tag, formError.getErrorCode() + ": " + formError.getMessage());
        } else {
            loadAnyway = false;
        }

        GoogleMobileAdsConsentManager currentManager = activity.googleMobileAdsConsentManager;
        // With no consent to request ads and no override, adFlowFinished is set before
        // continueToNextScreen and no ad work starts.
        if (!currentManager.consentInformation.canRequestAds() && !loadAnyway) {
            activity.adFlowFinished = true;
            activity.continueToNextScreen();
            return;
        }
        Log.w(activity.tag, "start load ad");
        // getAndSet makes SDK initialization run once per activity, even if consent updates arrive
        // more than once.
        if (!activity.mobileAdsInitialized.getAndSet(true)) {
            Log.w(activity.tag, "init ads sdk");
            SplashAdInitializer splashAdInitializer = new SplashAdInitializer(activity);
            // MobileAds.initialize runs initialization once per process: a call while it is running
            // queues the initializer, and a call after it has finished gets the current status at
            // once.
            MobileAds.initialize(activity, splashAdInitializer);
        }
    }

    public SplashConsentListener(SplashActivity activity) {
        this.activity = activity;
    }

}
